package com.obdano.ldsports;

import com.obdano.ldsports.stub.StubServers;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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
}
