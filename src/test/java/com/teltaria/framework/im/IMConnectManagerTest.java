/*
 * Stops the IM stub server and binds a plain ServerSocket to its port, so the test can write raw
 * bytes to IMConnectManager and read what it sends; the finally block restarts the stub on the
 * same port. A packet is a 12-byte header of little-endian 16-bit fields (body length, request id,
 * cmd id, 0x0064, then two zero fields) followed by the body. packet builds one, u16 reads a field
 * and readRequestId skips ahead to the request under test. onPort retries a bind while the port is
 * still held.
 */
package com.teltaria.framework.im;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.zqproto.imdef.ImGetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImGetRecvFactorRequest;
import com.teltaria.zqproto.imdef.ImRecv;

import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

/**
 * IMConnectManager's framing against a raw server put in the IM stand-in's place (its address is read once):
 * packets split across reads or stuck together, replies matched to requests by id, pushes passed on, timeout.
 */
@RunWith(AppTestRunner.class)
public class IMConnectManagerTest {
    private static final int GET_FACTOR = 110, GET_FACTOR_REPLY = 111, RECV = 106;   // ids in cmdid.json

    @Test
    public void splitAndStickyPacketsRepliesByIdAndTimeout() throws Exception {
        IMCore.getInstance().logout();
        IMConnectManager manager = IMConnectManager.getInstance();
        // An attempt an earlier test left running (a send while offline reconnects) ends first: connect() would
        // hand back that attempt's finished callback.
        waitUntil("no connect attempt in flight", () -> !ReflectionHelpers.<Boolean>getField(manager, "connecting"));
        manager.disconnect();
        int port = Integer.parseInt(System.getProperty("ldsports.im").replaceAll(".*:", ""));
        StubServers.im().stop();
        try (ServerSocket server = onPort(() -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress()))) {
            List<String> pushed = new CopyOnWriteArrayList<>();
            manager.setDataReceiveCallback((cmd, data) -> pushed.add(cmd + " " + ProtoDataManager.parseProto(ImRecv.class, data).getConversationId()));
            manager.connect().blockingFirst();
            try (Socket socket = server.accept()) {
                TestObserver<byte[]> reply = manager.sendRequest(ImGetRecvFactorRequest.getDefaultInstance()).test();
                // Reads packets until one with cmd 110 arrives; the answer below must carry the
                // same request id for the manager to match it.
                int requestId = readRequestId(new DataInputStream(socket.getInputStream()), GET_FACTOR);

                byte[] push = packet(RECV, 0xFFFF, ImRecv.newBuilder().setConversationId("c1").build().toByteArray());
                byte[] answer = packet(GET_FACTOR_REPLY, requestId, ImGetRecvFactorReply.newBuilder()
                        .setRecvLevel(7).setMessage("framing").build().toByteArray());
                ByteArrayOutputStream first = new ByteArrayOutputStream();
                first.write(push);
                // The first chunk is the whole push plus bytes 0-4 of the answer's 12-byte header.
                // The second, bytes 5-15, finishes the header (7 bytes) and starts the body (4
                // bytes). The third is the rest.
                first.write(answer, 0, 5);                      // a push stuck to half a header
                OutputStream out = socket.getOutputStream();
                for (byte[] chunk : new byte[][]{first.toByteArray(), Arrays.copyOfRange(answer, 5, 16),
                        Arrays.copyOfRange(answer, 16, answer.length)}) {
                    out.write(chunk);
                    out.flush();
                    // The pause lets the manager read each chunk separately rather than all three
                    // at once.
                    Thread.sleep(200);
                }
                reply.awaitCount(1);
                assertEquals(7, ImGetRecvFactorReply.parseFrom(reply.values().get(0)).getRecvLevel());
                assertEquals(List.of("ImRecv c1"), pushed);

                TestObserver<byte[]> unanswered = manager.sendRequest(ImGetRecvFactorRequest.getDefaultInstance()).test();
                // Nothing is written back, so the manager's own timeout must fail the request
                // within these 15 seconds, or assertError below fails.
                unanswered.awaitTerminalEvent(15, TimeUnit.SECONDS);
                unanswered.assertError(SocketTimeoutException.class);
            }
        } finally {
            manager.disconnect();
            onPort(() -> StubServers.im().start(port));
        }
    }

    /** Binds the port once the sockets the last server there accepted are closed. */
    private static <T> T onPort(Callable<T> bind) throws Exception {
        // Tries at most 51 times, 100 ms apart, so a port held for more than about 5 seconds
        // rethrows the BindException.
        for (int i = 0; ; i++) {
            try {
                return bind.call();
            } catch (BindException e) {
                if (i == 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** Reads the client's packets up to the first with this cmd id and returns its request id. */
    private static int readRequestId(DataInputStream in, int cmdId) throws Exception {
        byte[] header = new byte[12];
        while (true) {
            in.readFully(header);
            // The first header field is the body length, so reading that many bytes skips the
            // body.
            in.readFully(new byte[u16(header, 0)]);
            if (u16(header, 4) == cmdId) return u16(header, 2);
        }
    }

    private static byte[] packet(int cmdId, int requestId, byte[] body) {
        byte[] p = new byte[12 + body.length];
        // Each field goes out low byte first: a 300-byte body gives 0x2C then 0x01. Bytes 8 to 11
        // stay zero.
        int[] header = {body.length, requestId, cmdId, 0x0064};
        for (int i = 0; i < header.length; i++) {
            p[i * 2] = (byte) header[i];
            p[i * 2 + 1] = (byte) (header[i] >> 8);
        }
        System.arraycopy(body, 0, p, 12, body.length);
        return p;
    }

    private static int u16(byte[] b, int at) {
        // & 0xFF undoes the sign extension of Java's signed bytes, so 0x2C, 0x01 reads back as 300
        // and 0xFF, 0xFF as 65535.
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }
}
