/*
 * Runs an in-memory instant-messaging server on a loopback socket. Each client gets a daemon
 * thread that reads 12-byte headers and length-prefixed bodies, then dispatches on a command name
 * looked up in the id table the constructor loads. The server's monitor guards all shared maps:
 * users, message history, per-user conversation views, receive factors and online connections.
 * Each connection serializes its own socket writes on itself. A client must log in first, and the
 * token predicate decides; a second login for the same uid takes over, and the older connection
 * gets an error push and is closed. A sent message is refused on a bad recipient, a banned word or
 * a recipient who blocks all. Otherwise it gets the next id, both sides' views become visible, the
 * recipient's unread count rises, and it is pushed if the recipient is online. Deleting hides a
 * conversation and records its last message id, so lists and history show only newer messages.
 */
package com.obdano.ldsports.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.comm.HfError;
import com.teltaria.zqproto.imdef.ConversationTypeEnum;
import com.teltaria.zqproto.imdef.FactorType;
import com.teltaria.zqproto.imdef.ImDelRequest;
import com.teltaria.zqproto.imdef.ImGetConversationListReply;
import com.teltaria.zqproto.imdef.ImGetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImGetReply;
import com.teltaria.zqproto.imdef.ImGetRequest;
import com.teltaria.zqproto.imdef.ImLoginReply;
import com.teltaria.zqproto.imdef.ImLoginRequest;
import com.teltaria.zqproto.imdef.ImRecv;
import com.teltaria.zqproto.imdef.ImSendReply;
import com.teltaria.zqproto.imdef.ImSendRequest;
import com.teltaria.zqproto.imdef.ImSetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImSetRecvFactorRequest;
import com.teltaria.zqproto.imdef.OneConversation;
import com.teltaria.zqproto.imdef.OneMessage;
import com.teltaria.zqproto.user.UserInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

/**
 * The IM socket server for tests and the start, on a loopback port, in memory. It speaks
 * IMConnectManager's framing: a 12-byte little-endian header (body length, request id, cmd id,
 * 0x0064, zeros) and a protobuf body, cmd ids from src/main/assets/cmdid.json; a reply echoes the
 * request id, pushes carry id 0xFFFF (the client's ids are 0-9999). Errors are answered as HfError
 * (code 1, message 2, the shape of every reply). Login takes the token the backend stand-in issued:
 * tokenCheck(uid, token) decides. P2P only; conversation ids are the client's MD5 of "min-max".
 */
public final class ImServerStub {
    private static final int PUSH_ID = 0xFFFF;

    /** Words whose messages are refused with FilterErr. */
    public final Set<String> bannedWords = new HashSet<>();

    private final BiPredicate<Integer, String> tokenCheck;
    private final Map<String, Integer> name2id = new HashMap<>();
    private final Map<Integer, String> id2name = new HashMap<>();
    private final Map<Integer, UserInfo> users = new HashMap<>();
    private final Map<String, List<OneMessage>> history = new HashMap<>();
    private final Map<Integer, Map<String, View>> views = new HashMap<>();
    private final Map<Integer, ImSetRecvFactorRequest> factors = new HashMap<>();
    private final Map<Integer, Conn> online = new HashMap<>();
    private int nextId = 1;
    private ServerSocket serverSocket;

    /** One user's side of a conversation; deleting hides it and the messages so far. */
    private static final class View {
        final int peer;
        int unread;
        int clearedUpTo;
        boolean visible;

        View(int peer) {
            this.peer = peer;
        }
    }

    public ImServerStub(BiPredicate<Integer, String> tokenCheck) throws IOException {
        this.tokenCheck = tokenCheck;
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."),
                "src/main/assets/cmdid.json")), StandardCharsets.UTF_8);
        JsonObject map = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("name2id");
        for (String name : map.keySet()) {
            int id = map.getAsJsonArray(name).get(0).getAsInt();
            name2id.put(name, id);
            id2name.put(id, name);
        }
    }

    /** Listens on 127.0.0.1 (port 0 = any free one), sets ldsports.im and returns the port. */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Conn conn = new Conn(serverSocket.accept());
                    Thread t = new Thread(conn, "im-stub-conn");
                    t.setDaemon(true);
                    t.start();
                }
            } catch (IOException closed) {
                // stop() closed the socket
            }
        }, "im-stub-accept");
        accept.setDaemon(true);
        accept.start();
        System.setProperty("ldsports.im", "127.0.0.1:" + serverSocket.getLocalPort());
        return serverSocket.getLocalPort();
    }

    public synchronized void stop() throws IOException {
        serverSocket.close();
        for (Conn conn : new ArrayList<>(online.values())) {
            conn.socket.close();
        }
    }

    /** Profile sent with the conversations whose peer this user is. */
    public synchronized void addUser(int uid, String nickname, String avatar) {
        users.put(uid, UserInfo.newBuilder().setUid(uid).setNickname(nickname).setAvatar(avatar).build());
    }

    /** A text message from one user to another, as if sent by the first one's app. */
    public int sendAs(int fromUid, int toUid, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        OneMessage msg = store(fromUid, toUid, conversationId(fromUid, toUid), 1, content.toString());
        deliver(conversationId(fromUid, toUid), msg);
        return msg.getId();
    }

    /** What the conversation list request answers for this user, newest first. */
    public synchronized List<OneConversation> conversationsOf(int uid) {
        List<OneConversation> list = new ArrayList<>();
        for (Map.Entry<String, View> e : views.getOrDefault(uid, new HashMap<>()).entrySet()) {
            View view = e.getValue();
            List<OneMessage> msgs = history.get(e.getKey());
            if (!view.visible || msgs.get(msgs.size() - 1).getId() <= view.clearedUpTo) continue;
            list.add(OneConversation.newBuilder()
                    .setConversationId(e.getKey())
                    .setToUid(view.peer)
                    .setUnreadCount(view.unread)
                    .setLastContent(msgs.get(msgs.size() - 1))
                    .setUser(users.getOrDefault(view.peer, UserInfo.newBuilder().setUid(view.peer).build()))
                    .setConversationType(ConversationTypeEnum.P2P)
                    .build());
        }
        list.sort(Comparator.comparingInt((OneConversation c) -> c.getLastContent().getId()).reversed());
        return list;
    }

    public static String conversationId(int uid1, int uid2) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(
                    (Math.min(uid1, uid2) + "-" + Math.max(uid1, uid2)).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized View view(int uid, String cid, int peer) {
        return views.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(cid, k -> new View(peer));
    }

    private synchronized OneMessage store(int from, int to, String cid, int type, String content) {
        OneMessage msg = OneMessage.newBuilder().setId(nextId++).setFromUid(from).setToUid(to)
                .setTypeValue(type).setSendTime(System.currentTimeMillis() * 1_000_000L)
                .setContent(content).build();
        history.computeIfAbsent(cid, k -> new ArrayList<>()).add(msg);
        view(from, cid, to).visible = true;
        View peerView = view(to, cid, from);
        peerView.visible = true;
        peerView.unread++;
        return msg;
    }

    private void deliver(String cid, OneMessage msg) {
        Conn conn;
        synchronized (this) {
            conn = online.get(msg.getToUid());
        }
        if (conn != null) {
            conn.write("ImRecv", PUSH_ID, ImRecv.newBuilder().setConversationId(cid).setMsg(msg).build());
        }
    }

    /** One client socket; uid is set by a successful login. */
    private final class Conn implements Runnable {
        final Socket socket;
        final OutputStream out;
        int uid;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                byte[] header = new byte[12];
                while (true) {
                    in.readFully(header);
                    byte[] body = new byte[u16(header, 0)];
                    in.readFully(body);
                    handle(id2name.getOrDefault(u16(header, 4), ""), u16(header, 2), body);
                }
            } catch (IOException closed) {
                synchronized (ImServerStub.this) {
                    online.remove(uid, this);
                }
            }
        }

        void handle(String cmd, int rid, byte[] body) throws IOException {
            if (cmd.equals("heartbeat")) return;
            if (cmd.equals("ImLoginRequest")) {
                login(ImLoginRequest.parseFrom(body), rid);
                return;
            }
            if (uid == 0) {
                error(rid, ErrorType.NotLogin, "未登录");
                return;
            }
            switch (cmd) {
                case "ImLogoutRequest":
                    synchronized (ImServerStub.this) {
                        online.remove(uid, this);
                    }
                    uid = 0;
                    break;
                case "ImSendRequest":
                    send(ImSendRequest.parseFrom(body), rid);
                    break;
                case "ImGetRequest":
                    write("ImGetReply", rid, ImGetReply.newBuilder().addAllMsg(history(ImGetRequest.parseFrom(body))).build());
                    break;
                case "ImDelRequest": {
                    ImDelRequest req = ImDelRequest.parseFrom(body);
                    synchronized (ImServerStub.this) {
                        View view = view(uid, req.getConversationId(), req.getToUid());
                        List<OneMessage> msgs = history.getOrDefault(req.getConversationId(), new ArrayList<>());
                        view.visible = false;
                        view.unread = 0;
                        view.clearedUpTo = msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).getId();
                    }
                    break;
                }
                case "ImGetRecvFactorRequest": {
                    ImSetRecvFactorRequest f = factor(uid);
                    write("ImGetRecvFactorReply", rid, ImGetRecvFactorReply.newBuilder()
                            .setRecvFactor(f.getRecvFactor()).setRecvLevel(f.getRecvLevel()).build());
                    break;
                }
                case "ImSetRecvFactorRequest":
                    synchronized (ImServerStub.this) {
                        factors.put(uid, ImSetRecvFactorRequest.parseFrom(body));
                    }
                    write("ImSetRecvFactorReply", rid, ImSetRecvFactorReply.newBuilder().build());
                    break;
                case "ImGetConversationListRequest":
                    write("ImGetConversationListReply", rid, ImGetConversationListReply.newBuilder()
                            .addAllConversation(conversationsOf(uid)).build());
                    break;
                default:
                    error(rid, ErrorType.CmdidFail, "unknown cmdid " + cmd);
            }
        }

        void login(ImLoginRequest req, int rid) throws IOException {
            if (!tokenCheck.test(req.getUid(), req.getToken())) {
                error(rid, ErrorType.TokenFail, "登录已失效");
                return;
            }
            Conn old;
            synchronized (ImServerStub.this) {
                old = online.put(req.getUid(), this);
            }
            uid = req.getUid();
            write("ImLoginReply", rid, ImLoginReply.newBuilder().build());
            if (old != null && old != this) {
                old.write("HfError", PUSH_ID, HfError.newBuilder().setCode(ErrorType.NewLogin).setMessage("帐号在其它设备登录").build());
                old.socket.close();
            }
        }

        void send(ImSendRequest req, int rid) throws IOException {
            if (req.getToUid() == 0 || req.getToUid() == uid) {
                error(rid, ErrorType.ParamErr, "接收人错误");
                return;
            }
            for (String word : bannedWords) {
                if (req.getContent().contains(word)) {
                    error(rid, ErrorType.FilterErr, "消息包含敏感词");
                    return;
                }
            }
            if (factor(req.getToUid()).getRecvFactor() == FactorType.block_all) {
                error(rid, ErrorType.TargetRejection, "对方拒收消息");
                return;
            }
            OneMessage msg = store(uid, req.getToUid(), req.getConversationId(), req.getTypeValue(), req.getContent());
            write("ImSendReply", rid, ImSendReply.newBuilder().setId(msg.getId()).build());
            deliver(req.getConversationId(), msg);
        }

        /** Newest first, older than last_id when it is set, after what this user deleted. */
        List<OneMessage> history(ImGetRequest req) {
            List<OneMessage> page = new ArrayList<>();
            synchronized (ImServerStub.this) {
                View view = views.getOrDefault(uid, new HashMap<>()).get(req.getConversationId());
                if (view == null) return page;
                view.unread = 0;
                List<OneMessage> msgs = history.getOrDefault(req.getConversationId(), new ArrayList<>());
                for (int i = msgs.size() - 1; i >= 0 && page.size() < (req.getCount() == 0 ? 100 : req.getCount()); i--) {
                    OneMessage m = msgs.get(i);
                    if (m.getId() <= view.clearedUpTo) break;
                    if (req.getLastId() == 0 || m.getId() < req.getLastId()) page.add(m);
                }
            }
            return page;
        }

        void error(int rid, ErrorType code, String message) {
            write("HfError", rid, HfError.newBuilder().setCode(code).setMessage(message).build());
        }

        void write(String cmd, int rid, MessageLite body) {
            byte[] data = body.toByteArray();
            byte[] packet = new byte[12 + data.length];
            int[] header = {data.length, rid, name2id.get(cmd), 0x0064};
            for (int i = 0; i < header.length; i++) {
                packet[i * 2] = (byte) header[i];
                packet[i * 2 + 1] = (byte) (header[i] >> 8);
            }
            System.arraycopy(data, 0, packet, 12, data.length);
            try {
                synchronized (this) {
                    out.write(packet);
                    out.flush();
                }
            } catch (IOException e) {
                // the client is gone; its reader ends the connection
            }
        }
    }

    private synchronized ImSetRecvFactorRequest factor(int uid) {
        return factors.getOrDefault(uid, ImSetRecvFactorRequest.getDefaultInstance());
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }
}
