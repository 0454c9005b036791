/*
 * Extends Robolectric's runner in three ways: it starts the servers in its constructor, keeps the
 * StubServers package out of instrumentation, and adds a per-test lifecycle. That lifecycle resets
 * shared state before each test and waits for the network to go quiet after it.
 */
package com.obdano.ldsports;

import com.obdano.ldsports.common.DownloadService;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.net.AppNetworkManager;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runner for the app's tests: starts the stand-in servers (stubs/server) once per JVM, before the
 * Application is created from the manifest, and shares them with the tests (their package is loaded outside
 * Robolectric's sandbox, so a test talks to the same server instance the app does).
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Runs when JUnit builds the runner for a test class, before any of its tests and so
        // before the Application exists.
        StubServers.startAll();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from each method's default configuration and changes only this package.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.obdano.ldsports.stub")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        // Robolectric creates this class to call beforeTest and afterTest around each test.
        return Lifecycle.class;
    }

    /**
     * ButterKnife's click debouncer is re-armed by a task on the main looper; Robolectric drops pending tasks
     * between tests, so each test starts with it armed, as a new process does. Each test also starts with the API
     * stand-in's seeded state and no session cookie (the app's cookie jar is static). The app registers its download
     * receiver once per process (a static field), and its screens subscribe to the default EventBus: after a test
     * both go with that test's Application, so no screen of an earlier test reacts to a later test's events. A test
     * ends once its requests are answered, so no late answer reaches the next test's app.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
            AppNetworkManager.clearCookie();
            try {
                // The checked IOException is rethrown unchecked, so a failed reset fails the test
                // before it runs.
                StubServers.api().reset();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void afterTest(Method method) {
            // Polls every 20 ms for at most 10 s; if the network is still busy at the end, it goes
            // on without failing.
            for (long end = System.currentTimeMillis() + 10_000; !TestSupport.networkIdle() && System.currentTimeMillis() < end; ) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupt fails the test instead of silently cutting the wait short.
                    throw new AssertionError(e);
                }
            }
            ReflectionHelpers.setStaticField(DownloadService.class, "downloadReceiver", null);
            // With this field null, the next EventBus.getDefault() builds a fresh bus.
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            super.afterTest(method);
        }
    }
}
