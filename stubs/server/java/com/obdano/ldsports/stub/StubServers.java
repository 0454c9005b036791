/*
 * startAll runs once per JVM: it starts the HTTP server, builds the IM server that checks tokens
 * against it and copies its users, then starts the MQTT broker.
 */
package com.obdano.ldsports.stub;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Test-side starter for the in-process stand-ins of the app's servers. It starts them once per JVM
 * on loopback ports and sets the address settings the app reads when its network classes load, so
 * call it before AppNetworkManager, URLFactory or UploadTask is first touched.
 */
public final class StubServers {
    private static ApiStubServer api;
    private static ImServerStub im;

    private StubServers() { }

    public static synchronized void startAll() {
        if (api != null) return;
        try {
            api = new ApiStubServer();
            int port = api.start();
            System.setProperty("ldsports.api", api.baseUrl());
            System.setProperty("ldsports.upload", "http://127.0.0.1:" + port);
            // The IM login carries the hf_esports cookie that the backend issued at app login.
            im = new ImServerStub((uid, token) -> String.valueOf(uid).equals(api.uidForToken(token)));
            api.users().forEach(u -> im.addUser(u.get("uid").getAsInt(), u.get("nickname").getAsString(),
                    u.has("avatar") ? u.get("avatar").getAsString() : ""));
            im.start(0);
            MqttBrokerStub.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The IM stand-in (started on first use). */
    public static ImServerStub im() {
        startAll();
        return im;
    }

    /** The backend stand-in (started on first use): SMS codes, payment, match states for tests. */
    public static ApiStubServer api() {
        startAll();
        return api;
    }
}
