/*
 * Starts one shared Moquette broker per JVM on a loopback port and waits up to about five seconds
 * for the port to be bound. It then sets that address as a system property. publishToUser sends
 * through a short-lived Paho client, and stop allows a later restart.
 */
package com.obdano.ldsports.stub;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The MQTT broker for tests and the start: Moquette (io.moquette:moquette-broker, from Maven Central) run
 * in-process on a free loopback port, in memory, accepting any client, with its telemetry off. start()
 * sets the ldsports.mqtt property the app reads and returns the port.
 */
public final class MqttBrokerStub {

    private static Server server;

    private MqttBrokerStub() {
    }

    public static synchronized int start() throws IOException {
        if (server == null) {
            Properties p = new Properties();
            p.setProperty("host", "127.0.0.1");
            p.setProperty("port", "0");
            p.setProperty("websocket_port", "disabled");
            p.setProperty("allow_anonymous", "true");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("telemetry_enabled", "false");
            Server s = new Server();
            s.startServer(new MemoryConfig(p));
            // The bound port is read on the broker's own thread just after the bind.
            for (int i = 0; i < 500 && s.getPort() == 0; i++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            server = s;
        }
        System.setProperty("ldsports.mqtt", "tcp://127.0.0.1:" + server.getPort());
        return server.getPort();
    }

    /** Client ids connected now (the app connects as "ldsports_" + uid). */
    public static synchronized java.util.List<String> connectedClientIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        server.listConnectedClients().forEach(c -> ids.add(c.getClientID()));
        return ids;
    }

    /** Publishes a system message to a user's topic, as the backend would. */
    public static void publishToUser(String uid, String json) throws MqttException {
        MqttClient c = new MqttClient(System.getProperty("ldsports.mqtt"), "stub-publisher", new MemoryPersistence());
        c.connect();
        c.publish("ldsports/user/" + uid, json.getBytes(StandardCharsets.UTF_8), 1, false);
        c.disconnect();
        c.close();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }
}
