/*
 * Uploads one image file to a server as a multipart/form-data POST over HTTPS on a background
 * AsyncTask, and reports the outcome through ImageUploadCallback. Callers create an instance, may
 * add text fields and a size limit through the chained setters, and then call start, which stores
 * the callback and runs a new task. The task checks the file and reworks the bitmap through
 * ImageUtil. It writes each request parameter as a text part, then the JPEG as a part named
 * "file", and parses the reply as JSON. A reply whose "code" is 0 goes to onSuccess on the UI
 * thread, and any other outcome calls onFail with the message the task recorded.
 */
package com.teltaria.framework.common;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.teltaria.framework.user.UserDataManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class ImageUploader {

    /**
     * Sent as text/plain parts ahead of the image, in HashMap iteration order rather than
     * insertion order. A repeated key keeps only its last value, and each value goes through
     * String.valueOf, so a null value is sent as "null".
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private String filePath;
    private String uploadUrl;
    private ImageUploadCallback imageUploadCallback;
    /**
     * Byte limit handed to ImageUtil.matrixCompressByLimit; the default is 2 * 1024 * 1024 =
     * 2,097,152 bytes.
     */
    private int limitSize = 2 * 1024 * 1024;

    public static ImageUploader newInstance(String filePath, String uploadUrl) {
        return new ImageUploader(filePath, uploadUrl);
    }

    public ImageUploader(String filePath, String uploadUrl) {
        this.filePath = filePath;
        this.uploadUrl = uploadUrl;
    }

    /**
     * The callback lives on the outer instance and the task reads it at every stage, so a second
     * start replaces the callback that an earlier, still-running task will call. Each call builds
     * a new task because an AsyncTask instance can execute only once.
     */
    public void start(ImageUploadCallback imageUploadCallback) {
        this.imageUploadCallback = imageUploadCallback;
        new ImageUploadTask().execute();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Returns this so that setup calls chain before start; the value counts only if it is set
     * before doInBackground reads it.
     */
    public ImageUploader setUploadLimitSize(int limitSize) {
        this.limitSize = limitSize;
        return this;
    }

    /**
     * Returns this for chaining; entries count only if they are added before the background thread
     * walks the map while writing the body.
     */
    public ImageUploader putReqeustParams(String key, Object value) {
        requestParams.put(key, value);
        return this;
    }

    /**
     * Holds the state of one run: message is the text handed to onFail, and result is the raw
     * reply body.
     */
    private class ImageUploadTask extends AsyncTask<String, Integer, JSONObject> {

        String result = null;
        String message;
        /**
         * A fresh random boundary for each task, which makes it unlikely to appear inside the
         * field values or the image bytes.
         */
        String BOUNDARY = UUID.randomUUID().toString();
        String PREFIX = "--";
        String LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the thread that called execute and before any file or network
            // access, so onStart always comes first.
            if (imageUploadCallback != null) {
                imageUploadCallback.onStart();
            }
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            final File file = new File(filePath);
            // A missing path or a directory ends the run here with a message and without opening a
            // connection.
            if (!file.exists()) {
                message = "上传对象不存在";
                return null;
            }
            if (!file.isFile()) {
                message = "上传对象非文件";
                return null;
            }
            String fileName = file.getName();
            Log.d("ImageUploadTask", "filePath = " + filePath);
            Log.d("ImageUploadTask", "fileName = " + fileName);
            long fileSize = file.length();
            /**获取压缩质量*/
            final Bitmap bitmapSource = ImageUtil.getBitmap(filePath);
            final int compressQuality = ImageUtil.getCompressQuality(bitmapSource, fileSize);
            Log.d("ImageUploadTask", "quality: " + compressQuality);
            Log.d("ImageUploadTask", "limitSize: " + limitSize);
            // compressQuality is used again when the JPEG is encoded below, so both steps share
            // one quality value.
            final Bitmap bitmap = ImageUtil.matrixCompressByLimit(bitmapSource, compressQuality, limitSize);
            try {
                Log.d("ImageUploadTask", "upload url: " + uploadUrl);
                URL url = new URL(uploadUrl);
                // The cast expects an https URL; any other kind of connection throws
                // ClassCastException, which the catch turns into onFail.
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setReadTimeout(10 * 1000);
                httpsURLConnection.setConnectTimeout(10 * 1000);
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setUseCaches(false);
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setRequestProperty("User-Agent", "LDSports/");
                httpsURLConnection.setRequestProperty("Charset", "UTF-8");
                httpsURLConnection.setRequestProperty("Connection", "keep-alive");
                // The boundary in this header must be the same one that separates the parts in the
                // body.
                httpsURLConnection.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
                /*cookie*/
                httpsURLConnection.setRequestProperty("Cookie", UserDataManager.getUserCookieStr());
                // Request properties must all be set before the output stream is opened;
                // everything written from here on is the request body.
                DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());

                // Each part is written as "--boundary", CRLF, headers, a blank line, the value in
                // UTF-8, and CRLF. writeBytes keeps only the low 8 bits of each char, so keys and
                // fileName stay intact only if they are ASCII.
                for (String key : requestParams.keySet()) {
                    dataOutputStream.writeBytes(PREFIX + BOUNDARY);
                    dataOutputStream.writeBytes(LINE_END);
                    dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + LINE_END);
                    dataOutputStream.writeBytes("Content-Type: text/plain" + LINE_END);
                    dataOutputStream.writeBytes(LINE_END);
                    dataOutputStream.write(String.valueOf(requestParams.get(key)).getBytes("UTF-8"));
                    dataOutputStream.writeBytes(LINE_END);
                }

                dataOutputStream.writeBytes(PREFIX + BOUNDARY);
                dataOutputStream.writeBytes(LINE_END);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"" + LINE_END);
                dataOutputStream.writeBytes("Content-Type: image/jpeg; charset=UTF-8" + LINE_END);
                dataOutputStream.writeBytes(LINE_END);

                /**将bitmap转换为字节流，写入dataOutputStream*/
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The whole JPEG is built in memory and then copied into the body in 1024-byte
                // chunks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArrayOutputStream);

                InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                int bytes;
                byte[] buffer = new byte[1024];
                while ((bytes = inputStream.read(buffer)) != -1) {
                    dataOutputStream.write(buffer, 0, bytes);
                }
                inputStream.close();

                dataOutputStream.writeBytes(LINE_END);
                // A CRLF ends the image data, and "--boundary--" closes the multipart body.
                dataOutputStream.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
                dataOutputStream.flush();
                dataOutputStream.close();


                // The body is already flushed and closed, so this call waits for the server's
                // status.
                int code = httpsURLConnection.getResponseCode();
                Log.d("ImageUploadTask", "code: " + code);
                // Only HTTP 200 is read; any other status returns null without setting message.
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream iis = httpsURLConnection.getInputStream();
                    int ch;
                    ByteArrayOutputStream buff = new ByteArrayOutputStream();
                    // The raw bytes are collected first and decoded as UTF-8 once the body is read.
                    while ((ch = iis.read()) != -1) {
                        buff.write(ch);
                    }
                    result = buff.toString("UTF-8");
                    Log.d("ImageUploadTask", "result: " + result);
                    // A body that is not JSON throws JSONException, which the catch below reports.
                    JSONObject object = new JSONObject(result);
                    // optInt gives 0 when "code" is absent or not numeric, so such a reply also
                    // counts as success.
                    int statusCode = object.optInt("code");
                    if (statusCode == 0) {
                        message = "上传成功";
                        return object;
                    } else {
                        // optString gives an empty string when "desc" is absent.
                        message = object.optString("desc");
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (Exception exp) {
                exp.printStackTrace();
                message = exp.getMessage();
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            if (jsonObject != null) {
                if (imageUploadCallback != null) {
                    imageUploadCallback.onSuccess(jsonObject);
                }
            } else {
                if (imageUploadCallback != null) {
                    imageUploadCallback.onFail(message);
                }
            }
        }
    }

    /**
     * onStart fires before any work, and then onFail or onSuccess fires once the task finishes.
     */
    public interface ImageUploadCallback {
        void onStart();

        void onFail(String message);

        void onSuccess(JSONObject responseObject);
    }
}
