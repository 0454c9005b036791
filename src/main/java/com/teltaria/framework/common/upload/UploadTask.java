/*
 * Uploads one local file to Qiniu cloud storage through the Qiniu Android SDK and tracks its state
 * in the STATUS_ values. start checks the path and size limit, then either fetches a remote name
 * and token from the app's API or, when both are already set, uploads at once. The SDK's progress,
 * completion and cancellation hooks update the status. Each event goes first to the queue callback
 * set by QiNiuUploader and then to the caller's callback. pause and cancel only set flags that the
 * SDK polls through a cancellation signal, so the upload stops and reports back asynchronously.
 */
package com.teltaria.framework.common.upload;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.MD5Util;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadTask {

    private static final String TAG = UploadTask.class.getSimpleName();

    /**
     * Three minutes in milliseconds, the unit in which loadVideoInfo stores duration.
     */
    public static final long MAX_VIDEO_DURATION = 3 * 60 * 1000L;
    /**
     * Limits in bytes; start rejects a file whose length is at least the limit, so a video of
     * exactly 300 MB (314572800 bytes) fails.
     */
    public static final long VIDEO_MAX_UPLOAD_SIZE = 300 * 1024 * 1024L;
    public static final long IMAGE_MAX_UPLOAD_SIZE = 50 * 1024 * 1024L;

    /**
     * Directory under the external cache where the SDK's FileRecorder keeps its resume records.
     */
    private static final String UPLOAD_TEMP_PATH = ContextProvider.get().getExternalCacheDir() + File.separator + "com.zhanqi.ACG" + File.separator + "uploadTemp";

    /**
     * Selects the size check in start and the request body in execGetUploadToken; defaults to
     * video.
     */
    private int uploadType = UPLOAD_TYPE_VIDEO;

    public static final int UPLOAD_TYPE_VIDEO = 0;
    public static final int UPLOAD_TYPE_IMAGE = 1;
    public static final int UPLOAD_TYPE_AUDIO = 2;
    public static final int UPLOAD_TYPE_FILE = 3;
    public static final int UPLOAD_TYPE_MOBILE_UPLOAD = 5;

    /**
     * Set by QiNiuUploader to drive its queue, and always called before callback for the same
     * event.
     */
    private UploadCallback queueCallback;
    private UploadCallback callback;


    private String title;
    private String path;
    private String md5;
    private long duration;
    private String coverUrl;
    /**
     * Starts as paused, whose value 0 is also the default of the status column in
     * UploadDatabaseHelper.
     */
    private int status = STATUS_PAUSED;
    private double percentage;
    private String mediaType;
    private int categoryId;
    private String token;
    /**
     * Object key and upload token. When both are set, start skips the token request, as for a task
     * restored from the database.
     */
    private String remoteName;


    /**
     * Polled by the cancellation signal while an upload runs; a new task counts as paused until
     * start clears both flags.
     */
    private boolean paused = true;
    private boolean canceled = false;

    /**
     * Non-negative values are live states; the negative ones are end states reached through cancel
     * or failure.
     */
    public static final int STATUS_PAUSED = 0;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_CANCELED = -1;
    public static final int STATUS_ERROR = -2;

    private UploadManager mUploadManager;

    public UploadTask() {
        try {
            initUploadManager();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initUploadManager() throws IOException {
        FileRecorder fileRecorder = new FileRecorder(UPLOAD_TEMP_PATH);
        // Record keys combine the SDK key with the reversed absolute path. For example, key a.mp4
        // and file /sdcard/v.mp4 give a.mp4_._4pm.v/dracds/, so a record matches one key and file
        // pair and an interrupted upload can resume from it.
        KeyGenerator keyGen = (key, file) -> key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
        Configuration.Builder builder = new Configuration.Builder().recorder(fileRecorder, keyGen);
        // ldsports.upload (e.g. http://127.0.0.1:PORT) replaces Qiniu's host lookup with that host.
        String uploadHost = System.getProperty("ldsports.upload");
        if (uploadHost != null) {
            builder.zone(new FixedZone(new String[]{URI.create(uploadHost).getAuthority()}));
        }
        Configuration config = builder.build();
        mUploadManager = new UploadManager(config);
    }

    /**
     * True only while queued or uploading; the paused, completed, canceled and error states all
     * give false.
     */
    public boolean isBegun() {
        return status == STATUS_WAITING || status == STATUS_PROGRESS;
    }

    /**
     * Sets duration in milliseconds only when the metadata value is all digits; a missing file or
     * non-numeric value leaves it unchanged.
     */
    private void loadVideoInfo() {
        File file = new File(path);
        if (!file.exists())
            return;
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(ContextProvider.get(), Uri.fromFile(file));
        String durationField = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (!TextUtils.isEmpty(durationField) && TextUtils.isDigitsOnly(durationField)) {
            duration = Long.parseLong(durationField);
        }
        try { metadataRetriever.release(); } catch (IOException ignored) { }
    }

    /**
     * Hashes the first and last 4 KB of the file together with its length.
     */
    public static String generateFileMD5(String path) {
        File file = new File(path);
        if (!file.exists())
            return "";
        // Missing files and files shorter than 8 KB get an empty string rather than a hash.
        if (file.length() < 8 * 1024)
            return "";
        RandomAccessFile raf = null;
        byte[] headAndTail = new byte[8 * 1024];

        try {
            raf = new RandomAccessFile(file, "r");
            byte[] buffer = new byte[4 * 1024];
            raf.seek(0);
            raf.read(buffer);
            System.arraycopy(buffer, 0, headAndTail, 0, 4 * 1024);
            // For a 10000-byte file this reads bytes 5904 to 9999. Both blocks are decoded as text
            // in the default charset, and the decimal length, here 10000, is appended before
            // hashing.
            raf.seek(raf.length() - 4 * 1024);
            raf.read(buffer);
            System.arraycopy(buffer, 0, headAndTail, 4 * 1024, 4 * 1024);

            return MD5Util.md5(new String(headAndTail) + file.length());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (raf != null)
                    raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void start() {
        // Both flags are reset first so that a paused or canceled task can be started again
        // without the cancellation signal stopping it at once.
        canceled = false;
        paused = false;
        // Validation failures report through execErrorCallback without touching status;
        // QiNiuUploader's queue callback is what marks them as errors.
        if (TextUtils.isEmpty(path)) {
            execErrorCallback("文件路径为空");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            execErrorCallback("上传文件不存在：" + file.getPath());
            return;
        }
        if (!file.isFile()) {
            execErrorCallback("上传路径不是文件：" + file.getPath());
            return;
        }
        // Only video and image have a size limit, and only video reads its duration; audio, file
        // and other types go straight on.
        if (uploadType == UPLOAD_TYPE_VIDEO) {
            loadVideoInfo();
            if (file.length() >= VIDEO_MAX_UPLOAD_SIZE) {
                execErrorCallback("上传文件大小超过限制(300MB)");
                return;
            }
        } else if (uploadType == UPLOAD_TYPE_IMAGE) {
            if (file.length() >= IMAGE_MAX_UPLOAD_SIZE) {
                execErrorCallback("上传文件大小超过限制(50MB)");
                return;
            }
        }
        // A fresh task asks the server for a name and token first. A task that already has both,
        // such as one restored from the database, uploads directly.
        if (TextUtils.isEmpty(remoteName) || TextUtils.isEmpty(token)) {
            execGetUploadToken(file);
        } else {
            execVideoUpload();
        }
    }



    /**
     * The request body has one key chosen by type. Image sends a list with one entry holding type
     * IMAGE and the file name; video, audio and file send an empty list; any other type sends an
     * empty body. The answer arrives on the main thread, and the first element of its tokens array
     * supplies remoteName and token before the upload begins.
     */
    private void execGetUploadToken(File uploadFile) {
        List<Map<String, Object>> tokenList = new ArrayList<>();
        Map<String, Object> file = new ArrayMap<>();
        Map<String, Object> uploadBody = new ArrayMap<>();

        try {
            if (uploadType == UPLOAD_TYPE_VIDEO) {
                uploadBody.put("video", tokenList);
            } else if (uploadType == UPLOAD_TYPE_IMAGE) {
                file.put("type", "IMAGE");
                file.put("filename", uploadFile.getName());
                tokenList.add(file);
                uploadBody.put("token", tokenList);
            } else if (uploadType == UPLOAD_TYPE_AUDIO) {
                uploadBody.put("audio", tokenList);
            } else if (uploadType == UPLOAD_TYPE_FILE) {
                uploadBody.put("file", tokenList);
            }

            AppNetworkManager.getCommonApi().getUploadToken(uploadBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            super.onNext(jsonObject);
                            JSONArray jsonArray = jsonObject.optJSONArray("tokens");
                            UploadTask.this.remoteName = jsonArray.optJSONObject(0).optString("filename");
                            UploadTask.this.token = jsonArray.optJSONObject(0).optString("token");
                            Log.v("devuser", "token received");
                            execVideoUpload();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // Unlike validation errors, a failed token request sets STATUS_ERROR
                            // itself before reporting.
                            setStatus(STATUS_ERROR);
                            execErrorCallback("获取上传token失败");
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Starts the SDK upload of path under remoteName with token; the SDK then calls the progress
     * handler repeatedly and the completion handler once.
     */
    private void execVideoUpload() {
        Map<String, String> params = new HashMap<>();
        UpCompletionHandler completionHandler = (key, responseInfo, response) -> {
            Log.d(TAG, "key: " + key);
            Log.d(TAG, "responseInfo: " + responseInfo.toString());
            if (response != null) {
                Log.d(TAG, "response: " + response.toString());
            }
            // Results are checked in order: success, broken network, server error, cancellation,
            // then anything else as an error carrying the HTTP status code.
            if (responseInfo.isOK()) {
                setStatus(STATUS_COMPLETED);
                if (queueCallback != null) {
                    queueCallback.onComplete(this, key, responseInfo, response);
                }
                if (callback != null) {
                    callback.onComplete(this, key, responseInfo, response);
                }
            } else if (responseInfo.isNetworkBroken()) {
                setStatus(STATUS_ERROR);
                execErrorCallback("网络异常");
            } else if (responseInfo.isServerError()) {
                setStatus(STATUS_ERROR);
                execErrorCallback("server error");
            } else if (responseInfo.isCancelled()) {
                // The paused flag is tested first, so a task both paused and canceled reports a
                // pause; with neither flag set, nothing is reported.
                if (paused) {
                    setStatus(STATUS_PAUSED);
                    if (queueCallback != null) {
                        queueCallback.onPause(UploadTask.this);
                    }
                    if (callback != null) {
                        callback.onPause(UploadTask.this);
                    }
                } else if (canceled) {
                    setStatus(STATUS_CANCELED);
                    if (queueCallback != null) {
                        queueCallback.onCanceled(UploadTask.this);
                    }
                    if (callback != null) {
                        callback.onCanceled(UploadTask.this);
                    }
                }
            } else {
                setStatus(STATUS_ERROR);
                execErrorCallback("未知错误(" + responseInfo.statusCode + ")");
            }
        };
        UpProgressHandler uploadProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                percentage = percent;
                // Every progress report sets STATUS_PROGRESS, which is how QiNiuUploader.dequeue
                // learns the task is running.
                setStatus(STATUS_PROGRESS);
                if (queueCallback != null) {
                    queueCallback.onProgress(UploadTask.this, percentage);
                }
                if (callback != null) {
                    callback.onProgress(UploadTask.this, percentage);
                }
            }
        };

        UpCancellationSignal cancellationSignal = new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                // The SDK polls this. pause and cancel take effect only when it next does, and the
                // completion handler then sees a cancelled result.
                return paused || canceled;
            }
        };

        // No extra params, no MIME type and no CRC check.
        UploadOptions options = new UploadOptions(params, null, false, uploadProgressHandler, cancellationSignal);

        mUploadManager.put(getPath(), remoteName, token, completionHandler, options);
    }

    /**
     * Reports only; the caller decides whether to set STATUS_ERROR. The queue callback runs first,
     * so QiNiuUploader may start its next task before the caller's callback sees the error.
     */
    private void execErrorCallback(String error) {
        if (queueCallback != null) {
            queueCallback.onError(UploadTask.this, error);
        }
        if (callback != null) {
            callback.onError(UploadTask.this, error);
        }

    }

    /**
     * Only raises the flag; STATUS_CANCELED and onCanceled follow from the completion handler once
     * the SDK notices.
     */
    public void cancel() {
        canceled = true;
    }

    /**
     * Only raises the flag; STATUS_PAUSED and onPause follow from the completion handler once the
     * SDK stops the upload.
     */
    public void pause() {
        paused = true;
    }

    public UploadTask setTitle(String title) {
        this.title = title;
        return this;
    }

    public UploadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public UploadTask setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public UploadTask setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public UploadTask setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public UploadTask setVideoUploadCallback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The package-private setters are used by QiNiuUploader to drive the queue and by
     * UploadDatabaseHelper to restore saved tasks.
     */
    UploadTask setQueueCallback(UploadCallback queueCallback) {
        this.queueCallback = queueCallback;
        return this;
    }

    UploadTask setStatus(int status) {
        this.status = status;
        return this;
    }

    public UploadTask setMD5(String md5) {
        this.md5 = md5;
        return this;
    }

    UploadTask setToken(String token) {
        this.token = token;
        return this;
    }

    UploadTask setRemoteName(String remoteName) {
        this.remoteName = remoteName;
        return this;
    }

    UploadTask setPercentage(double percentage) {
        this.percentage = percentage;
        return this;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getMD5() {
        return md5;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getStatus() {
        return status;
    }

    public long getVideoDuration() {
        return duration;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getMediaType() {
        return mediaType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getToken() {
        return token;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public String toString() {
        return "VideoUploadTask{" +
                "title='" + title + '\'' +
                ", path='" + path + '\'' +
                ", md5='" + md5 + '\'' +
                ", duration=" + duration +
                ", coverUrl='" + coverUrl + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", categoryId=" + categoryId +
                ", token='" + token + '\'' +
                ", remoteName='" + remoteName + '\'' +
                ", status=" + status +
                ", percentage=" + percentage +
                ", paused=" + paused +
                ", canceled=" + canceled +
                '}';
    }
}
