/*
 * Runs background work on one shared cached thread pool, which reuses idle threads and starts new
 * ones with no upper limit.
 */
package com.teltaria.framework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static final ExecutorService SUB_THREAD = Executors.newCachedThreadPool();

    public static void executeOnSubThread(Runnable runnable) {
        SUB_THREAD.execute(runnable);
    }
}
