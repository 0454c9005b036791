/*
 * Downloads APK files through the system DownloadManager, can report their progress, and opens the
 * package installer when a download completes. newDownload enqueues a request and records its
 * download id under the version name in a static map shared by all instances. The listener variant
 * also starts a single-thread scheduler that queries each watched download every two seconds and
 * posts the result to a Handler. The Handler passes each result to its listener, drops listeners
 * whose downloads finished, failed or vanished, and shuts the scheduler down when none remain. A
 * static completion receiver matches finished ids against the map and launches installation.
 */
package com.obdano.ldsports.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.teltaria.framework.common.ZhanqiStorageManager;
import com.teltaria.framework.permission.PermissionManager;
import com.obdano.ldsports.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DownloadService {
    private static final int MSG_PROGRESS_UPDATE_ID = 101;
    /**
     * Maps version name to DownloadManager id. It is static, so isDownloading and stopDownload see
     * downloads started by any instance. Entries leave it only through stopDownload or the
     * completion receiver.
     */
    private static Map<String, Long> downloadTaskMap = new HashMap<>();
    private Context context;
    /**
     * Static, so registerDownloadReceiver creates at most one receiver across instances until
     * unregisterDownloadReceiver clears it.
     */
    private static BroadcastReceiver downloadReceiver;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Per-instance listeners keyed by version name. The scheduler iterates this map and the
     * Handler removes entries from it.
     */
    private Map<String, DownloadProgressListener> progressListenerMap = new HashMap<>();
    private Handler progressUpdateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d("DownloadService Handler", progressListenerMap.toString());
            if (msg.what == MSG_PROGRESS_UPDATE_ID) {
                DownloadProgressObject progressObj = (DownloadProgressObject) msg.obj;
                if (progressObj == null) {
                    Log.e("DownloadService Handler", "receive null progressObj");
                    return;
                }
                Log.d("DownloadService Handler", progressObj.toString());
                // STATUS_NONE (0) passes this check, so a listener sees one final update with
                // status 0 before it is removed below.
                if (progressObj.getStatus() >= 0) {
                    DownloadProgressListener listener = progressListenerMap.get(progressObj.downloadName);
                    if (listener != null) listener.onProgressUpdate(progressObj);
                }

                // Downloads that finished, failed or have no row stop being polled. Pending,
                // running and paused ones keep their listener.
                switch (progressObj.getStatus()) {
                    case DownloadProgressObject.STATUS_NONE:
                    case DownloadManager.STATUS_SUCCESSFUL:
                    case DownloadManager.STATUS_FAILED:
                        progressListenerMap.remove(progressObj.downloadName);
                        break;
                }
                // Shutting down after the last listener is gone ends polling. A later call to the
                // listener variant of newDownload creates a fresh scheduler.
                if (progressListenerMap.size() == 0 && scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdown();
                }
            }
        }
    };

    public DownloadService(Context context) {
        this.context = Objects.requireNonNull(context, "context");
    }

    public boolean isDownloading(String versionName) {
        return downloadTaskMap.containsKey(versionName);
    }

    public void newDownload(String url, final String versionName) {
        // Without install-package permission the request is never enqueued and no id is recorded.
        if (!PermissionManager.hasInstallPackagePermission()) {
            Toast.makeText(context, context.getString(R.string.permission_rejected_apk_install), Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        //允许的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //下载时通知栏显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //显示下载界面
        request.setVisibleInDownloadsUi(true);
        request.setTitle(versionName);
        request.setDescription("正在下载");
        request.setMimeType("application/vnd.android.package-archive");
        //设置下载后文件存放的位置
        request.setDestinationUri(getDownloadUri(versionName));
        //将下载请求放入队列
        long reference = downloadManager.enqueue(request);
        // Reusing a version name overwrites its id, so only the latest download under that name is
        // tracked.
        downloadTaskMap.put(versionName, reference);
    }

    /**
     * The listener is added even when the permission check made the download a no-op. Its first
     * poll then finds no id, gets status 0 and is removed.
     */
    public void newDownload(String url, String versionName, DownloadProgressListener listener) {
        newDownload(url, versionName);
        progressListenerMap.put(versionName, listener);
        // Any earlier scheduler is shut down and replaced. The new one polls every listener in the
        // map, so a single scheduler serves all of this instance's watched downloads.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) scheduledExecutorService.shutdown();
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Runs at once and then every two seconds. Results go through the Handler, so listeners
        // are called on the thread whose looper the Handler was created with, not on the scheduler
        // thread.
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                for (String key : progressListenerMap.keySet()) {
                    DownloadProgressObject downloadProgressObject = getDownloadStatus(key);
                    progressUpdateHandler.sendMessage(progressUpdateHandler.obtainMessage(MSG_PROGRESS_UPDATE_ID, downloadProgressObject));
                }
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    public void stopDownload(String versionName) {
        if (downloadTaskMap.containsKey(versionName)) {
            stopDownload(downloadTaskMap.get(versionName));
        }
    }

    /**
     * Acts only if the id is tracked. It then removes the download from DownloadManager and
     * removes the first map entry holding that id.
     */
    public void stopDownload(long taskId) {
        if (downloadTaskMap.containsValue(taskId)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.remove(taskId);
            downloadTaskMap.values().remove(taskId);
        }
    }

    /**
     * Builds the path <root>/<versionName>.apk and creates an empty file if it is missing. A
     * failure to create the file is only logged, and the file URI is still returned.
     */
    public Uri getDownloadUri(String versionName) {
        String fileName = getAppRootPath() + "/" + versionName + ".apk";
        File file = new File(fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Uri.fromFile(file);
        } else {
            return Uri.fromFile(file);
        }
    }

    public String getAppRootPath() {
        // The folder is a game_downloads directory under the app's external cache and is created
        // on demand.
        String rootPath = ZhanqiStorageManager.fetchExtCacheDirectory("game_downloads").getPath();
        File rootFolder = new File(rootPath);
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }
        return rootPath;
    }

    public void registerDownloadReceiver() {
        if (downloadReceiver != null)
            return;
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The id is boxed to Long so that equals can compare it with the map's values. A
                // broadcast without the extra gives -1.
                Long receiveDownloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                for (Iterator<Map.Entry<String, Long>> iterator = downloadTaskMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<String, Long> element = iterator.next();
                    if (element.getValue().equals(receiveDownloadID)) {
                        Uri install = downloadManager.getUriForDownloadedFile(receiveDownloadID);
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(receiveDownloadID);
                        Cursor cursor = downloadManager.query(query);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                // When DownloadManager gives no content URI, a successful download
                                // falls back to the local file URI from the query.
                                if (install == null && DownloadManager.STATUS_SUCCESSFUL == status) {
                                    String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                    install = Uri.parse(uri);
                                }
                            }
                            cursor.close();
                        }
                        // A download with no usable URI, such as a failed one, is dropped from the
                        // map without installing.
                        if (install == null) {
                            iterator.remove();
                            break;
                        }
                        Intent installIntent = new Intent(Intent.ACTION_VIEW);
                        installIntent.setDataAndType(install, "application/vnd.android.package-archive");
                        // NEW_TASK is needed because a broadcast receiver context is not an
                        // activity. The read grant lets the installer open a content URI.
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The entry is removed before the installer is launched, and the loop
                        // stops after the first match.
                        iterator.remove();
                        context.startActivity(installIntent);
                        break;
                    }
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void unregisterDownloadReceiver() {
        if (downloadReceiver == null) return;
        context.unregisterReceiver(downloadReceiver);
        downloadReceiver = null;
    }

    /**
     * Returns an object with only the name and status 0 when the name has no id or the query finds
     * no row. Otherwise status, total bytes and downloaded bytes come from the first row.
     */
    private DownloadProgressObject getDownloadStatus(String versionName) {
        DownloadProgressObject progressObj = new DownloadProgressObject();
        progressObj.setDownloadName(versionName);
        if (downloadTaskMap.get(versionName) != null) {
            long taskId = downloadTaskMap.get(versionName);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(taskId);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor !=null) {
                try {
                    if(cursor.moveToFirst()) {
                        progressObj.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)));
                        progressObj.setTotalSize(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                        progressObj.setFinishedSize(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        }
        return progressObj;
    }

    public static class DownloadProgressObject {
        /**
         * Marks that no DownloadManager row was found. It is not one of DownloadManager's own
         * status values.
         */
        public static final int STATUS_NONE = 0;
        private String downloadName;
        private int status = STATUS_NONE;
        private int totalSize;
        private long finishedSize;
        private double percentage;

        public String getDownloadName() {
            return downloadName;
        }

        public void setDownloadName(String downloadName) {
            this.downloadName = downloadName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public long getFinishedSize() {
            return finishedSize;
        }

        public void setFinishedSize(long finishedSize) {
            this.finishedSize = finishedSize;
        }

        public double getPercentage() {
            if (totalSize <= 0) return 0;
            // Truncates to two decimals instead of rounding. For example, 1 of 3 bytes gives
            // 33.333…, times 100 is 3333.3, cut to 3333, so the result is 33.33. A total of 0 or
            // less gives 0.
            percentage = finishedSize * 1.0f / totalSize * 100;
            return percentage = (int)(percentage * 100) / 100.0;
        }
    }
    /**
     * Called through the Handler with each polled result, including the final one that ends
     * polling.
     */
    public interface DownloadProgressListener {
        void onProgressUpdate(DownloadProgressObject progressObject);
    }
}
