/*
 * Receives an UploadTask's lifecycle events; QiNiuUploader uses one to advance its queue, and each
 * task forwards every event to a caller-set instance too.
 */
package com.teltaria.framework.common.upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UploadCallback {

    void onPause(UploadTask task);

    void onComplete(UploadTask task, String key, ResponseInfo responseInfo, JSONObject response);

    void onError(UploadTask task, String error);

    void onCanceled(UploadTask task);

    void onProgress(UploadTask task, double percentage);

}
