/*
 * Keeps one socket connection to the IM server and moves protobuf messages over it, framed with a
 * 12-byte header. connect() resets the result subject and registers a network listener for
 * reconnection. execConnect() opens the socket, retrying up to three times after 3-second delays,
 * under a 10-second timeout. On success a 30-second heartbeat starts and a data callback buffers
 * bytes in cached until whole packets can be split by handleDataPacket(). Replies go to
 * requestPool and other messages to dataReceiveCallback. Command names and numeric ids are
 * translated through the name2id table loaded from cmdid.json in the constructor.
 */
package com.teltaria.framework.im;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiException;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.imdef.ImError;
import com.google.protobuf.GeneratedMessageV3;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.future.Cancellable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 先完成最基础的功能，Socket链接。并且提供监听回调
 * <p>建立链接 {@link #connect()} 并且监听网络变化，在断网恢复后自动连接上</p>
 * <p>断开链接 {@link #disconnect()} 并且取消监听网络变化</p>
 * <p>添加状态回调 {@link #addConnectListener(IMConnectListener)} 可以监听到建立链接或者断开链接的状态</p>
 * <p>移除状态回调 {@link #removeConnectListener(IMConnectListener)} </p>
 */
class IMConnectManager {

    private final static String TAG = "IMConnectManager";

    /** System property ldsports.im ("host:port") points the socket elsewhere; unset, the gateway stays. */
    private static final String IM_ADDRESS = System.getProperty("ldsports.im");
    /**
     * The property value is split at its last colon. For example, "somehost:9000" gives host
     * "somehost" and port 9000. The value must contain a colon; without the property, beta mode
     * chooses between the two gateway hosts.
     */
    private static final String SERVER_HOST = IM_ADDRESS != null ? IM_ADDRESS.substring(0, IM_ADDRESS.lastIndexOf(':'))
            : GlobalConfig.isBetaMode()
            ? "beta-gw.im-gateway.example"
            : "gw.im-gateway.example";
    /**
     * The text after the last colon must parse as an int. Without the property the port is 12001.
     */
    private static final int IM_PORT = IM_ADDRESS != null ? Integer.parseInt(IM_ADDRESS.substring(IM_ADDRESS.lastIndexOf(':') + 1)) : 12001;
    /**
     * The header holds the body length in bytes 0-1, the request id in bytes 2-3 and the command
     * id in bytes 4-5, followed by six more bytes; all are little-endian.
     */
    private static final int PREFIX_LEN = 12;// 消息包头

    /** 全局唯一的单例对象，这个通过 {@link #connect()} 来链接获取数据 */
    private static IMConnectManager instance;
    /** 链接回执监听者 */
    private Subject<Boolean> callbackSubject = BehaviorSubject.create();
    /* Socket链接对象 */
    private AsyncSocket mSocket = null;
    /* 发送数据的时候自动添加的请求对象 */
    private SocketRequestPool requestPool = new SocketRequestPool();
    /** Socket链接状态通知 */
    private List<IMConnectListener> connectListenerList;
    /** 发送心跳 */
    private Timer mTimer;
    private TimerTask mTTask = null;
    private static final int HEARTBEAT_PERIOD = 30_000;
    /**
     * Handle of the pending connect attempt. It is cancelled before a new attempt, on timeout and
     * by disconnect().
     */
    private Cancellable cancellableSocket;
    /**
     * Receives every message that is neither a heartbeat nor a matched reply. handleDataPacket()
     * calls it without a null check, so it must be set before data arrives.
     */
    private DataReceiveCallback dataReceiveCallback;
    /** 网络监听，网络恢复后，接着连接 */
    private BroadcastManager.OnNetChangeListener onNetChangeListener;
    /**
     * 是否已建立连接
     */
    private boolean connected = false;

    /**
     * True only from a successful connect callback until either disconnect method runs.
     */
    boolean isConnected() {
        return connected;
    }

    /**
     * 标记一次连接是否正在处理中
     */
    private boolean connecting = false;
    /**
     * 建立链接的开始时间，如果指定时间内还没有反应，直接取消再走失败逻辑
     */
    private long startConnectTime = 0;

    /**
     * connect() treats an attempt older than this as stale, and execConnect() posts the timeout
     * with this delay.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 10_000;// 10秒没有链接上就取消

    /**
     * 连接失败后的重试次数
     */
    private int retryTimes = 3;// 默认重试3次

    /* 超时取消 */
    private Runnable cancelCallback = () -> {
        // This runs DEFAULT_CONNECT_TIMEOUT after an attempt starts. It does nothing if the
        // attempt already succeeded or was already cleared. It clears connecting and notifies
        // callbackSubject with an error.
        if (isConnected() || !connecting)// 有可能已经在短时间内连接上了，或者断开连接主动置位取消
            return;
        if (cancellableSocket != null) {
            cancellableSocket.cancel();
        }
        cancellableSocket = null;
        connecting = false;
        callbackSubject.onError(new SocketException("connect timeout"));
    };

    /**
     * 获取单例的方式
     * @return {@link IMConnectManager}
     */
    static IMConnectManager getInstance() {
        // Created on first call. Because the constructor throws when the command table cannot be
        // loaded, this first call can throw.
        if (instance == null)
            instance = new IMConnectManager();
        return instance;
    }

    /**
     * 私有化访问权限，读取assets中的cmdid映射
     */
    private IMConnectManager() {
        connectListenerList = new ArrayList<>();
        try {
            // Reads the whole asset into one string line by line. The line breaks are dropped,
            // which JSON parsing tolerates.
            StringBuilder result = new StringBuilder();
            AssetManager assetManager = ContextProvider.get().getAssets();
            InputStreamReader inputStreamReader =
                    new InputStreamReader(assetManager.open("cmdid.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line = null;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
            JSONObject jsonObject = new JSONObject(result.toString());
            // Each name in name2id maps to a JSON array whose first element is that command's
            // numeric id.
            cmdIdObject = jsonObject.optJSONObject("name2id");
            inputStreamReader.close();
            bf.close();
        } catch (Exception e) {
            // Any read or parse failure is only printed and leaves cmdIdObject null, which the
            // check below turns into an exception.
            e.printStackTrace();
        }

        // Throwing here means no instance ever exists without a command table, so later lookups
        // can use cmdIdObject directly.
        if (cmdIdObject == null) {
            throw new RuntimeException("cmdid\u6620\u5c04\u5bf9\u8c61\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5assert\u5185\u90e8json\u6587\u4ef6");
        }
    }

    /**
     * 正式连接socket
     * @return 返回一个正在监听的结果订阅对象，订阅者将在这个对象中进行阻塞，等待结果
     */
    Observable<Boolean> connect() {
        // A second connect() within 10 seconds of an attempt's start returns the same subject. An
        // older attempt is treated as stuck and a new one starts.
        if (connecting) {// 如果连接中
            if (System.currentTimeMillis() - startConnectTime > DEFAULT_CONNECT_TIMEOUT) {
                connecting = false;// 重置，有可能外部回调处理错误
            } else {// 没有超过指定时间，立即返回正在链接的回调，请不要重复连接
                return this.callbackSubject;
            }
        }

        // 结束旧的回调
        if (callbackSubject != null) {
            // Completes the previous subject so its subscribers finish, then replaces it.
            // Subscribers of earlier calls never see this attempt's result.
            callbackSubject.onComplete();
            callbackSubject = BehaviorSubject.create();// 新建一个完全空的回调
        }

        // 在进行链接的时候，添加监听
        if (onNetChangeListener == null) {
            // Registered once and kept until disconnect() removes it, so repeated connect() calls
            // do not add duplicate listeners.
            onNetChangeListener = new BroadcastManager.OnNetChangeListener() {

                // Becomes true only after a no-network event and stays true afterwards. Wi-Fi or
                // mobile notifications before any outage therefore never open a connection.
                boolean shouldResume = false;// 是否应该重新开启连接

                @Override
                public void onNoNetwork() {
                    // 网络断开时，如果已连接则断开连接
                    if (isConnected()) {
                        // Passing an error makes listeners receive onDisconnected.
                        disconnect(new SocketException("\u7f51\u7edc\u5df2\u65ad\u5f00"));
                    }
                    shouldResume = true;// 网络恢复后需要重连
                }

                @Override
                public void onWifi() {
                    if (shouldResume && !isConnected() && !connecting)
                        connect();
                }

                @Override
                public void onMobile() {
                    if (shouldResume && !isConnected() && !connecting)
                        connect();
                }

            };
            BroadcastManager.getInstance().addOnNetChangeListener(onNetChangeListener);
        }

        // Reset only by an explicit connect(). The automatic retries inside execConnect() share
        // and count down this value.
        retryTimes = 3;// 重试次数还原

        execConnect(callbackSubject);// 执行连接

        return callbackSubject;
    }

    private void execConnect(Subject<Boolean> callbackSubject) {
        // Only one pending attempt exists at a time; a retry replaces whatever attempt is still
        // pending.
        if (cancellableSocket != null) {// 取消上次连接阶段
            cancellableSocket.cancel();
        }

        connecting = true;
        // connect() reads this to decide whether a pending attempt is stale.
        startConnectTime = System.currentTimeMillis();
        cancellableSocket = AsyncServer.getDefault().connectSocket(SERVER_HOST, IM_PORT,
                (e, mSocket) -> {
                    Log.d(TAG, "connect established");
                    // Cleared for both outcomes. During the 3-second retry wait connecting is
                    // false, so a timeout firing then returns early and connect() would start
                    // afresh.
                    connecting = false;
                    if (e != null) {
                        // With retryTimes at 3, failures one to three schedule retries (3 to 2 to
                        // 1 to 0), and the fourth failure errors the subject, giving four attempts
                        // in total.
                        if (retryTimes > 0) {
                            connected = false;
                            // 延迟3秒后重试
                            Observable.create(emitter -> {
                                execConnect(callbackSubject);
                                emitter.onNext(callbackSubject);
                                emitter.onComplete();
                            })
                                    .delaySubscription(3, TimeUnit.SECONDS)
                                    .subscribe(new SimpleSubscriber());

                            retryTimes--;
                        } else {
                            // 网络连接错误，通知回调
                            callbackSubject.onError(e);
                        }
                        return;
                    }

                    connected = true;
                    // The lambda parameter shadows the field, so this.mSocket must be named
                    // explicitly.
                    this.mSocket = mSocket;

                    startSendHeartBeat();

                    // After onComplete, a BehaviorSubject gives late subscribers only completion,
                    // not the true value.
                    callbackSubject.onNext(true);// 回调通知建立连接
                    callbackSubject.onComplete();

                    // 通知连接成功
                    for (IMConnectListener connectListener : connectListenerList) {
                        // Each listener is guarded so that an exception in one still lets the rest
                        // be notified.
                        try {
                            connectListener.onConnected();
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    }

                    mSocket.setDataCallback((emitter, bb) -> {
                        byte[] data;
                        try {
                            // Leftover bytes from earlier callbacks are placed in front of the new
                            // chunk. For example, 5 cached bytes plus a 4-byte chunk make 9 bytes,
                            // fewer than 12, so they are cached again.
                            if (cached.length > 0) {
                                byte[] chunk = bb.getAllByteArray();
                                data = new byte[cached.length + chunk.length];
                                System.arraycopy(cached, 0, data, 0, cached.length);
                                System.arraycopy(chunk, 0, data, cached.length, chunk.length);
                                cached = new byte[0];
                            } else{
                                data = bb.getAllByteArray();
                            }
                            if (data.length < PREFIX_LEN) {
                                cached = data;
                                return;
                            }
                        } catch (ArrayIndexOutOfBoundsException e1) {
                            // On this exception the cache is dropped and parsing uses only what bb
                            // returns now.
                            cached = new byte[0];
                            data = bb.getAllByteArray();
                        }
                        handleDataPacket(data);

                    });

                    // A remote close goes through the private disconnect with an error, so
                    // listeners are told and pending requests are released.
                    mSocket.setClosedCallback((error) -> {
                        // 连接被关闭，按断开处理
                        disconnect(error != null ? error : new SocketException("connection closed"));
                    });
                });

        // Removing any earlier posting leaves only the newest attempt's timeout pending.
        AsyncServer.getDefault().removeAllCallbacks(cancelCallback);
        AsyncServer.getDefault().postDelayed(cancelCallback, DEFAULT_CONNECT_TIMEOUT);
    }

    /**
     * Holds an incomplete packet, header included, between data callbacks. disconnect clears it so
     * the next connection starts on a packet boundary.
     */
    private byte[] cached = new byte[0];

    /**
     * 由于网络的波动，首先就有可能造成包结粘
     * 出现包结粘的时候，第一个数据包的包头数据是正常的，
     * 包头指明数据长度，从而剪切出这一个数据包，
     * 如果发现后面还有剩余的数据，认为是包结粘，从而剪切，递归解析。
     *
     * 如果包头不完整，直接置进 cached 字段，等待下一个数据包的到来
     *
     * @param data 数据包
     */
    private void handleDataPacket(byte[] data) {
        /* 解析包头 */
        int msgLen = fromByteArrayToInt(data, 0, 2);// 1-2字节是长度
        // Fields are little-endian. For example, bytes 0x10 0x00 read as length 16.
        int requestId = fromByteArrayToInt(data, 2, 2);// 3-4字节是请求id
        int cmdId = fromByteArrayToInt(data, 4, 2);// 5-6字节是消息名称id
        // An unknown id yields an empty name, which is neither a heartbeat nor a known reply, so
        // it reaches dataReceiveCallback.
        String cmdName = getCmdName(cmdId);

        // 解析包体，所剩长度不足，无法解析，需要等待下一个数据包
        if (msgLen > (data.length - PREFIX_LEN)) {
            cached = data;
            return;
        }

        /* 解析包体 */
        byte[] bodyData = new byte[msgLen];
        System.arraycopy(data, PREFIX_LEN, bodyData, 0, msgLen);
        log("onRecv: cmdid = " + cmdName + " requestId = " + requestId);

        /* 常规处理业务逻辑 */
        if (!cmdName.equals("heartbeat")) {
            // Only when requestPool.onReply returns false is the body treated as a message pushed
            // by the server.
            if (!requestPool.onReply(cmdName, requestId, bodyData)) {// 来自请求的回复
                // 没有再请求队列中找到这个回复，可以就解析成正常的数据消息
                if (TextUtils.equals("HfError", cmdName)) {
                    ImError errorMsg = ProtoDataManager.parseProto(ImError.class, bodyData);
                    if (errorMsg != null) {
                        if (errorMsg.getMessage().contains("No connection could be made")) {
                            disconnect(new ApiException(errorMsg.getCodeValue(), errorMsg.getMessage()));
                        } else if (errorMsg.getCode() == ErrorType.NewLogin) {
                            // 在其他设备登录，断开连接
                            disconnect(new ApiException(errorMsg.getCodeValue(), errorMsg.getMessage()));
                        } else {
                            // 来自服务器的错误信息
                            dataReceiveCallback.onReceiveData(cmdName, bodyData);
                        }
                    }
                } else {
                    dataReceiveCallback.onReceiveData(cmdName, bodyData);
                }
            }
        }

        // 有可能发生了包结粘，如果两个包相连的话，
        // 第一包的数据包正常，未被截断，否则不会走到这里
        if (data.length <= PREFIX_LEN + msgLen) return;

        // 真的包结粘了
        Log.d(TAG, "handleDataPacket: new packet found");
        byte[] packetHeaderData = new byte[data.length - PREFIX_LEN - msgLen];
        System.arraycopy(data, PREFIX_LEN + msgLen, packetHeaderData, 0, packetHeaderData.length);

        // 剩余的数据长度无法解析包头
        if (packetHeaderData.length < PREFIX_LEN) {
            cached = packetHeaderData;
            return;
        }

        // 递归解析下一包
        handleDataPacket(packetHeaderData);

    }

    // 收到断开连接的通知
    private void disconnect(Throwable error) {
        // Callbacks are detached before close() so that closing cannot re-enter this method
        // through the closed callback.
        if (mSocket != null) {
            // 主动取消监听回调
            mSocket.setDataCallback(null);
            mSocket.setClosedCallback(null);

            mSocket.close();
            mSocket = null;// 被动置位
        }
        stopSendHeartBeat();

        connected = false;
        cached = new byte[0];

        // 通知长链断开连接
        if (error != null) {
            for (IMConnectListener connectListener : connectListenerList) {
                try {
                    connectListener.onDisconnected(error);
                } catch (Exception ec) {
                }
            }
        }

        // 通知socket断开，请求需要处理
        requestPool.onSocketDisconnected();
    }

    /**
     * 主动断开Socket，取消Socket的监听回调，通知断开连接
     */
    void disconnect() {
        // 取消网络监听
        BroadcastManager.getInstance().removeOnNetChangeListener(onNetChangeListener);
        // Stops automatic reconnects. The next connect() registers a fresh network listener.
        onNetChangeListener = null;

        if (cancellableSocket != null) {
            cancellableSocket.cancel();
            cancellableSocket = null;
        }
        // With connecting false, a timeout still pending returns without touching the subject.
        connecting = false;

        // 断开连接 并且清除后续的处理流程 比如自动连接
        disconnect(null);
    }

    void addConnectListener(IMConnectListener connectListener) {
        // Duplicates, judged by equals, are ignored, so a listener is called at most once per
        // event.
        if (connectListenerList.contains(connectListener)) return;
        connectListenerList.add(connectListener);
    }

    void removeConnectListener(IMConnectListener connectListener) {
        if (!connectListenerList.contains(connectListener)) return;
        connectListenerList.remove(connectListener);
    }

    void setDataReceiveCallback(DataReceiveCallback dataReceiveCallback) {
        this.dataReceiveCallback = dataReceiveCallback;
    }

    void removeDataReceiveCallback() {
        this.dataReceiveCallback = null;
    }

    /**
     * 发送请求，以消息类名作为cmdid
     * @param body proto消息体
     * @return 等待服务器对应回复数据的订阅对象
     */
    Observable<byte[]> sendRequest(GeneratedMessageV3 body) {
        // The message class's simple name is used as the command name, so it must be a key in
        // name2id.
        if (body == null) return Observable.error(new ApiException("\u8bf7\u6c42\u6570\u636e\u5f02\u5e38"));
        return sendRequest(body.getClass().getSimpleName(), body);
    }
    Observable<byte[]> sendRequest(String cmdid, GeneratedMessageV3 body) {
        // Fails at once with a SocketException when not connected, and nothing is registered.
        if (!isConnected())
            return Observable.error(new SocketException("\u94fe\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc(-1)"));

        /* 将请求回调注册进 注册表中 */
        Subject<byte[]> callback = BehaviorSubject.create(); // 用于等待者阻塞链接拿数据并且串行化流程
        int requestId = generateRequestId();
        // Registered before sending so that a fast reply already finds its callback in the pool.
        requestPool.add(cmdid, requestId, callback);// 添加到等待池中，返回数据之后再提取并移除
        /* 将请求组装并且发送出去 */
        sendPackage(cmdid, requestId, body.toByteArray());

        log("sendRequest: cmdid = " + cmdid + " requestId = " + requestId + " content: " + body.getAllFields());

        // 默认是在回调线程中执行订阅事件，需要另请线程执行网络请求
        return callback.subscribeOn(Schedulers.io());
    }

    // 纯粹的发包，可以省去操作获取回复
    void sendPackage(GeneratedMessageV3 body) {
        if (body == null) return;
        sendPackage(body.getClass().getSimpleName(), body);
    }

    void sendPackage(String cmdid, GeneratedMessageV3 body) {
        if (body == null) return;
        Log.d(TAG, "sendPackage: " + body.getAllFields());
        // Fire-and-forget: a fresh id is used and nothing is registered for a reply.
        sendPackage(cmdid, generateRequestId(), body.toByteArray());
    }

    /**
     * 消息组装发送
     * <p>消息由12字节的包头和消息体组成，包头包含消息体长度，请求id，消息名称id</p>
     * @param cmdid 消息名字
     * @param requestId 请求id
     * @param bodyData 消息体
     */
    private void sendPackage(String cmdid, int requestId, byte[] bodyData) {
        // getCmdId returns 0 for names missing from the table. The pending request is then failed
        // instead of being sent.
        if (getCmdId(cmdid) == 0) {
            log("sendPackage: send failed, unknown cmdid: " + cmdid);
            requestPool.onError(cmdid, requestId, new ApiException("unknown cmdid"));
            return;
        }

        // The request pool is told of the disconnect so that waiting requests are released.
        if (!isConnected()) {
            log("sendPackage: socket disconnected, send failed, cmdid = " + cmdid);
            requestPool.onSocketDisconnected();// 关闭
            return;
        }

        // For example, a 5-byte body with request id 1234 and command id 7 gets the header 05 00
        // D2 04 07 00 64 00 00 00 00 00. Only the low 16 bits of each field fit.
        byte[] packetData = new byte[bodyData.length + PREFIX_LEN];
        // 1-2字节是长度
        fromIntToByteArray(packetData, 0, 2, bodyData.length);
        // 3-4字节是请求id
        fromIntToByteArray(packetData, 2, 2, requestId);
        // 5-6字节是消息名称id
        fromIntToByteArray(packetData, 4, 2, getCmdId(cmdid));
        // 7-8字节固定为0x0064，9-12字节为0
        fromIntToByteArray(packetData, 6, 2, 0x0064);
        fromIntToByteArray(packetData, 8, 2, 0x0000);
        fromIntToByteArray(packetData, 10, 2, 0x0000);

        // 将body的数据拷贝过去，得到完整发送包
        System.arraycopy(bodyData, 0, packetData, PREFIX_LEN, bodyData.length);

        ByteBufferList bufferList = new ByteBufferList(packetData);
        // The bytes are written only while a socket object exists.
        if (mSocket != null)
            mSocket.write(bufferList);

        log("send package cmdid = " + cmdid);
    }

    /**
     * @return 当前时间毫秒数对10000取余，范围是0-9999
     */
    private int generateRequestId() {
        // For example, a clock of 1234567 ms gives 4567. Two requests within the same millisecond
        // get the same id.
        long time = System.currentTimeMillis();
        int subMod = (int) (time - time / 10000 * 10000); // 求解移除时间低位之后的 0 到 9999
        if (subMod > 65535)
            subMod -= 65535;
        return subMod;
    }

    private JSONObject cmdIdObject;

    /**
     * 将int按小端写入byte数组的指定位置
     */
    private void fromIntToByteArray(byte[] array, int start, int length, int value) {
        // Writes the least significant byte first. For example, value 0x0064 over 2 bytes becomes
        // 0x64 then 0x00.
        int offset = 0;
        for (int i = start; i < start + length; i++) {
            array[i] = (byte) ((value >> offset) & 0xFF);// 逐个字节转为一个byte，得到最终的包头数据
            offset += 8;// 更改偏移量
        }
    }

    /**
     * 将byte数组对应位置上的数提取，返回int
     */
    private int fromByteArrayToInt(byte[] array, int start, int length) {
        int value = 0;
        int offset = 0;
        for (int i = start; i < start + length; i++) {
            // Masking with 0xFF stops sign extension, so byte 0xD2 counts as 210 rather than -46.
            value += (array[i] & 0xFF) << offset;
            offset += 8;
        }
        return value;
    }

    private int getCmdId(String name) {
        // Returns 0 for unknown names, so 0 doubles as "no id". Only the array's first element is
        // used.
        if (!cmdIdObject.has(name)) return 0;// none id
        JSONArray array = cmdIdObject.optJSONArray(name);
        return array.optInt(0);
    }

    private String getCmdName(int cmdId) {
        // Scans every name for each incoming packet and returns the first match in the JSON
        // object's key order.
        Iterator<String> iterator = cmdIdObject.keys();
        while (iterator.hasNext()) {
            String name = iterator.next();
            JSONArray array = cmdIdObject.optJSONArray(name);
            if (array.optInt(0) == cmdId) {// 全局匹配的第一个，返回
                return name;
            }
        }

        return "";// 没有找到对应的名字
    }

    /**
     * 建立链接后启动心跳，每30秒发送一次，会先取消之前的心跳
     */
    private void startSendHeartBeat() {
        if (mTTask != null) {
            mTTask.cancel();
        }

        mTTask = new TimerTask() {
            @Override
            public void run() {
                // The heartbeat body is JSON text, not protobuf, and is framed like any other
                // packet.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("cmdid", "heartbeat");
                    jsonObject.put("t", "zhanqitv");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendPackage("heartbeat", generateRequestId(), jsonObject.toString().getBytes());
            }
        };

        if (mTimer != null) {
            mTimer.cancel();
        }
        // The Timer runs on its own thread. The first beat comes 30 seconds after connecting, and
        // sendPackage skips it if the socket is down.
        mTimer = new Timer();
        mTimer.schedule(mTTask, HEARTBEAT_PERIOD, HEARTBEAT_PERIOD);
    }

    private void stopSendHeartBeat() {
        if (mTTask != null) {
            mTTask.cancel();
            mTTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void log(String msg) {
        // Traffic logging happens only in debug mode.
        if (!GlobalConfig.isDebugMode()) return;
        Log.d(IMConnectManager.TAG, msg);
    }

}
