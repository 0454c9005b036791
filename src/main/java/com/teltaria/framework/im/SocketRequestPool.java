/*
 * Keeps each pending socket request, keyed by its sequence number, until a reply, an error, a
 * timeout or a disconnect resolves it through its Subject. add stores the entry and starts a
 * one-second tick on a new thread, and each tick runs checkTimeout. onReply, onError and
 * checkTimeout remove entries and stop the tick once the map is empty. onReply and checkTimeout
 * lock the entry and recheck the map, so those two never resolve the same request twice.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.common.SimpleSubscriber;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 用于缓存请求
 */
public final class SocketRequestPool {
    private static final String TAG = "SocketRequestPool";
    // 保存每个请求，待收到 tcp 返回时，再取出来; the socket thread, the timeout tick and senders use it at once
    private Map<Integer, RequestCacheObject> cacheObjectMap = new ConcurrentHashMap<>();

    private DisposableObserver<Long> checkObserver;

    private int timeoutMills = 10 * 1000;

    /**
     * 设置超时，默认 10 秒
     */
    public void setTimeout(int mills) {
        // Values under one second are raised to 1000, so setTimeout(500) gives 1000 ms and
        // setTimeout(5000) stays 5000 ms.
        this.timeoutMills = mills < 1000 ? 1000 : mills;
    }

    public void add(String cmdid, int seq, Subject<byte[]> callback) {
        RequestCacheObject cache = new RequestCacheObject();
        cache.cmdid = cmdid;
        cache.requestId = seq;
        cache.addTime = System.currentTimeMillis();
        cache.callback = callback;

        // A repeated seq replaces the earlier entry, and the earlier Subject then hears nothing
        // from this pool.
        cacheObjectMap.put(seq, cache);
        // Returns at once when a tick is already running, so many adds share one tick.
        startTimeoutCheck();
    }

    public boolean onReply(String cmdid, int seq, byte[] data) {
        if (!cacheObjectMap.containsKey(seq)) {
            return false;
        }

        RequestCacheObject cacheObject = cacheObjectMap.get(seq);
        if (cacheObject == null) return false;

        // If the timeout tick removed this entry first, the recheck fails and the reply is
        // dropped, so the subject never gets both data and a timeout error.
        synchronized (cacheObject) {
            if (cacheObjectMap.get(seq) != cacheObject) return false;
            if (cacheObject.callback != null) cacheObject.callback.onNext(data);
            cacheObjectMap.remove(seq);
        }

        if (cacheObjectMap.isEmpty()) stopTimeoutCheck();
        return true;
    }

    public void onError(String cmdid, int seq, Throwable throwable) {
        if (!cacheObjectMap.containsKey(seq)) return;

        RequestCacheObject cacheObject = cacheObjectMap.get(seq);
        if (cacheObject == null) return;

        if (cacheObject.callback != null) {
            cacheObject.callback.onError(throwable);
        }
        cacheObjectMap.remove(seq);

        if (cacheObjectMap.isEmpty()) stopTimeoutCheck();
    }

    /**
     * socket断开时回调的方法 ,对用于本地缓存的回调都做相应处理
     */
    public void onSocketDisconnected() {
        stopTimeoutCheck();
        // Every pending subject is failed with a SocketException before the map is emptied.
        for (int key : cacheObjectMap.keySet()) {
            cacheObjectMap.get(key).callback.onError(new SocketException("server disconnected"));
        }
        cacheObjectMap.clear();
    }


    /**
     * Drops all entries without notifying their subjects.
     */
    void cancelAll() {
        stopTimeoutCheck();
        cacheObjectMap.clear();
    }

    private void startTimeoutCheck() {
        if (checkObserver != null) return;

        // Each tick, once a second, calls checkTimeout.
        checkObserver = new SimpleSubscriber<Long>() {
            @Override public void onNext(Long aLong) {
                checkTimeout();
            }
        };

        // The tick runs on a separate thread, while add and onReply touch the same map from their
        // callers.
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .subscribe(checkObserver);
    }

    private void stopTimeoutCheck() {
        if (checkObserver == null) return;

        // Clearing the field lets a later add start a fresh tick.
        checkObserver.dispose();
        checkObserver = null;
    }

    private void checkTimeout() {
        long now = System.currentTimeMillis();
        List<Integer> timeoutSeqs = new ArrayList<>();

        // With timeoutMills 10000, an entry added 10500 ms ago is collected because 10500 > 10000,
        // while one exactly 10000 ms old waits for the next tick.
        for (int seq : cacheObjectMap.keySet()) {
            if (now - cacheObjectMap.get(seq).addTime > timeoutMills) {
                timeoutSeqs.add(seq);
            }
        }

        // 对超时的请求执行回调
        for (int seq : timeoutSeqs) {
            RequestCacheObject timedOut = cacheObjectMap.get(seq);
            if (timedOut == null) continue;
            synchronized (timedOut) {
                // The two-argument remove succeeds only while this same entry is still mapped, so
                // an entry already answered by onReply is skipped.
                if (!cacheObjectMap.remove(seq, timedOut)) continue;
                if (timedOut.callback != null) {
                    String err = "tcp request have no reply after " + timeoutMills + "ms";
                    timedOut.callback.onError(new SocketTimeoutException(err));
                }
            }
        }

        if (cacheObjectMap.isEmpty()) stopTimeoutCheck();
    }

    /**
     * One pending request: its command, its sequence number, when add stored it, and the subject
     * that gets the result.
     */
    class RequestCacheObject {
        String cmdid; // socket 请求命令
        int requestId; // socket 请求 id
        long addTime; //请求开始的时间
        Subject<byte[]> callback; // 请求回调
    }
}
