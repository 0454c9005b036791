/*
 * Bitmap helpers for loading, sizing, encoding and saving images. Images load from a file path, a
 * content Uri or an HTTP URL. For uploads, getCompressQuality picks a JPEG quality from the file
 * size, and matrixCompressByLimit shrinks the bitmap until its JPEG at that quality fits a byte
 * limit, measuring each try with jpegSize. bitmapToBase64 and saveBitmap always write JPEG at
 * quality 100.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtil {

    /** Decodes a local file; null if it is not an image. */
    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap getBitmap(Context context, Uri uri) throws IOException {
        // openInputStream throws FileNotFoundException when the Uri cannot be opened; the stream
        // is closed once decoding ends.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Downloads and decodes an image URL; blocks, so call it off the main thread. Null on any
     * failure.
     */
    public static Bitmap getbitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            // getInputStream throws for an HTTP error status, which ends in the null result; the
            // connection is disconnected whether decoding succeeds or not.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** JPEG quality for an upload: the bigger the source file, the lower the quality. */
    public static int getCompressQuality(Bitmap bitmap, long fileSize) {
        // Limits are inclusive. A 600 KB file (614,400 bytes) is over 500 * 1024 = 512,000 but
        // within 1,048,576, so it gets 90; anything above 3 MB gets 70.
        if (fileSize <= 500 * 1024) {
            return 100;
        } else if (fileSize <= 1024 * 1024) {
            return 90;
        } else if (fileSize <= 3 * 1024 * 1024) {
            return 80;
        }
        return 70;
    }

    /**
     * Scales the bitmap down until its JPEG at the given quality is at most limitBytes, and
     * returns the scaled bitmap (the source itself if it already fits).
     */
    public static Bitmap matrixCompressByLimit(Bitmap bitmap, int quality, int limitBytes) {
        Bitmap result = bitmap;
        // Each pass re-encodes the current bitmap to measure it, then scales both sides by 0.8, so
        // the pixel count falls to 64% per pass; a 1000x1000 bitmap becomes 800x800, then 640x640.
        // The size checks end the loop once a side is down to 1 pixel, even if the limit is still
        // exceeded.
        while (jpegSize(result, quality) > limitBytes && result.getWidth() > 1 && result.getHeight() > 1) {
            Matrix matrix = new Matrix();
            matrix.setScale(0.8f, 0.8f);
            result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
        }
        return result;
    }

    private static int jpegSize(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.size();
    }

    public static String bitmapToBase64(Bitmap bitmap) throws IOException {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }

    /** Writes a JPEG to path, creating the folder; a failure is only logged. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** [0] = width, [1] = height, read from the file header only. */
    public static int[] getImageWH(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so no pixel memory is allocated and decodeFile returns null;
        // the sizes are read from the options instead.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
