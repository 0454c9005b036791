/*
 * Runs uploads one at a time from a first-in, first-out list of UploadTask objects held in a
 * process-wide singleton, which init creates and getImpl returns. start adds a task and calls
 * dequeue, which begins the head task only when the current one is neither waiting nor in
 * progress. Each started task gets queueControlCallback. Because of that, every pause, completion,
 * error or cancellation it reports calls dequeue again and the next task runs. pause and cancel
 * flag a running task and drop a waiting one from the list.
 */
package com.teltaria.framework.common.upload;

import android.util.Log;

import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QiNiuUploader {
    private static final String TAG = QiNiuUploader.class.getSimpleName();

    /**
     * Stays null until init is called, and getImpl returns it as is.
     */
    private static QiNiuUploader instance;

    private List<UploadTask> mUploadingList = new ArrayList<>();

    private QiNiuUploader(String userId) {
        loadVideoUploadData();
    }

    /**
     * Only the first call builds the instance; later calls return early, whatever userId they
     * pass.
     */
    public static void init(String userId) {
        if (instance != null)
            return;
        instance = new QiNiuUploader(userId);
    }


    /**
     * The task most recently taken by dequeue; it stays here after it finishes until dequeue
     * replaces it.
     */
    private UploadTask uploadingObj;

    private UploadCallback queueControlCallback = new UploadCallback() {
        @Override
        public void onPause(UploadTask task) {
            dequeue();
        }

        @Override
        public void onComplete(UploadTask task, String key, ResponseInfo responseInfo, JSONObject response) {
            dequeue();
        }

        @Override
        public void onError(UploadTask task, String error) {
            // The error status must be set before dequeue. When UploadTask.start rejects a file it
            // reports onError without changing status, which would still be STATUS_WAITING from
            // enqueue and make dequeue return early.
            task.setStatus(UploadTask.STATUS_ERROR);
            dequeue();
        }

        @Override
        public void onCanceled(UploadTask task) {
            dequeue();
        }

        @Override
        public void onProgress(UploadTask task, double percentage) {

        }
    };

    public static QiNiuUploader getImpl() {
        return instance;
    }

    /**
     * Opens a helper just for this count and closes it; an empty userId gives 0 because the helper
     * returns an empty list.
     */
    public static int getCachedTaskCount(String userId) {
        UploadDatabaseHelper helper = new UploadDatabaseHelper(userId);
        Log.d(TAG, "getCachedTaskCount: " + helper.getCachedUploadData());
        int size = helper.getCachedUploadData().size();
        helper.close();
        return size;
    }

    public UploadTask createUploadTask(String filePath) {
        UploadTask uploadTask = new UploadTask();
        uploadTask.setPath(filePath);
        return uploadTask;
    }

    public void start(UploadTask task) {
        enqueue(task);
        dequeue();
    }

    public void start() {
        dequeue();
    }

    public void pause(UploadTask task) {
        if (task.getStatus() == UploadTask.STATUS_PROGRESS) {
            task.pause();
        }
        if (mUploadingList.contains(task)) {
            mUploadingList.remove(task);
            task.setStatus(UploadTask.STATUS_PAUSED);
        }
    }

    public void cancel(UploadTask task) {
        if (task != null) {
            task.cancel();
            task.setStatus(UploadTask.STATUS_CANCELED);
        }
        if (mUploadingList.contains(task)) {
            mUploadingList.remove(task);
        }
    }


    /**
     * A task still in the list reports STATUS_WAITING; the current task, or any other, reports its
     * own status.
     */
    public int getQueueTaskStatus(UploadTask task) {
        if (uploadingObj != null && uploadingObj.equals(task))
            return task.getStatus();
        if (mUploadingList.contains(task)) {
            return UploadTask.STATUS_WAITING;
        }
        return task.getStatus();
    }

    public void clearFinishedTask() {

    }

    /**
     * Does nothing while the current task is uploading, including a started task that has not yet
     * reported progress.
     */
    private void dequeue() {
        if (uploadingObj != null && (uploadingObj.getStatus() == UploadTask.STATUS_PROGRESS
                || uploadingObj.getStatus() == UploadTask.STATUS_WAITING))
            return;
        if (mUploadingList.size() <= 0)
            return;
        // The head leaves the list and gets the queue callback before start, so a synchronous
        // validation error already finds it dequeued.
        uploadingObj = mUploadingList.get(0);
        mUploadingList.remove(mUploadingList.get(0));
        uploadingObj.setQueueCallback(queueControlCallback);
        uploadingObj.start();
    }

    private void enqueue(UploadTask task) {
        if (mUploadingList.contains(task)) {
            return;
        }
        mUploadingList.add(task);
        task.setStatus(UploadTask.STATUS_WAITING);
    }

    private void loadVideoUploadData() {
    }
}
