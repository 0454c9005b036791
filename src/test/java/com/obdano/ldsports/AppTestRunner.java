package com.obdano.ldsports;

import com.obdano.ldsports.common.DownloadService;
import com.obdano.ldsports.stub.StubServers;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Method;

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
        StubServers.startAll();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.obdano.ldsports.stub")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * ButterKnife's click debouncer is re-armed by a task on the main looper; Robolectric drops pending tasks
     * between tests, so each test starts with it armed, as a new process does. The app registers its download
     * receiver once per process (a static field): after a test it goes with that test's Application, so the next
     * test's Application registers its own.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        }

        @Override
        public void afterTest(Method method) {
            ReflectionHelpers.setStaticField(DownloadService.class, "downloadReceiver", null);
            super.afterTest(method);
        }
    }
}
