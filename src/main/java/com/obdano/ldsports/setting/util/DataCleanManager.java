/*
 * Reports and empties the app's cache. getTotalCacheSize adds up the recursive byte count of the
 * internal and external cache directories and formats it. clearAllCache deletes everything inside
 * both directories but keeps the directories themselves. A null or absent directory counts as zero
 * bytes and is skipped when clearing.
 */
package com.obdano.ldsports.setting.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the app's internal and external cache directories.
 */
public class DataCleanManager {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String getTotalCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Bytes in the largest unit that keeps the value at least 1, two decimals above bytes:
     * 0 gives "0B", 1536 gives "1.50KB".
     */
    static String formatSize(long bytes) {
        double size = bytes;
        int unit = 0;
        // Stops at GB, so larger sizes stay in GB: 5 TB prints as 5120.00GB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number without decimals, so 1023 gives 1023B. The US locale keeps
        // a dot as the decimal separator.
        return unit == 0 ? bytes + UNITS[0] : String.format(Locale.US, "%.2f%s", size, UNITS[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or a permission problem, and that directory then
        // counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete only removes empty directories; for a
            // plain file listFiles gives null and the call returns at once.
            deleteContents(child);
            child.delete();
        }
    }
}
