/*
 * Resolves and creates app storage directories, deletes single files or whole directory trees,
 * drops a .nomedia marker into a folder, and reads files either as a JsonReader or as one string.
 * The cache and files lookups choose internal or external locations from HAS_EXTERNAL_STORAGE.
 * That flag and APP_EXT_STORAGE_ROOT are both computed once when the class loads, and the root
 * uses ContextProvider, so ContextProvider must already return a context before anything here is
 * first touched. Most failures are logged or printed rather than thrown.
 */
package com.teltaria.framework.common;

import android.os.Environment;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <p> HAS_EXTERNAL_STORAGE 属性代表了外部存储器是否识别
 */
public class ZhanqiStorageManager {

    private static final String TAG = "ZhanqiStorageManager";
    /**
     * Read once at class initialization, so a later mount or unmount is not reflected; the field
     * is public and non-final, so other code can overwrite it.
     */
    public static boolean HAS_EXTERNAL_STORAGE = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    /**
     * Ends with a separator so callers append a bare name, e.g. "<external root>/<package>/" +
     * "logs".
     */
    private static final String APP_EXT_STORAGE_ROOT = Environment.getExternalStorageDirectory()
            + File.separator
            + ContextProvider.get().getPackageName()
            + File.separator;

    /**
     * <p> 该方法创建的缓存文件夹都是为了存放不需要长期保存的东西，
     * <p> 如果没有外部存储声明的话是随着程序的uninstall而删除的。
     */
    public static File fetchExtCacheDirectory(String dirName) {
        File outDir;
        if (!HAS_EXTERNAL_STORAGE) {
            outDir = new File(ContextProvider.get().getCacheDir(), dirName);
        } else {
            outDir = new File(ContextProvider.get().getExternalCacheDir(), dirName);
        }
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        // mkdirs cannot succeed while a plain file holds the name, so that file is removed and the
        // directory is created again; the mkdirs result is not checked, so the returned path may
        // still be missing.
        if (!outDir.isDirectory()) {
            outDir.delete();// delete the file
            outDir.mkdirs();
        }
        return outDir;
    }
    /**
     * <p> 该方法创建的缓存文件夹都是为了存放需要长期保存的东西，
     * <p> 如果没有外部存储声明的话是随着程序的uninstall而删除的。
     */
    public static File fetchExtFilesDirectory(String dirName) {
        File outDir;
        if (HAS_EXTERNAL_STORAGE) {
            // getExternalFilesDir can return null, for example when the storage is unavailable,
            // which the null check below turns into a null result.
            outDir = ContextProvider.get().getExternalFilesDir(dirName);
        } else {
            outDir = new File(ContextProvider.get().getFilesDir(), dirName);
        }
        if (outDir == null) return null;
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        if (!outDir.isDirectory()) {
            outDir.delete();// delete the file
            outDir.mkdirs();
        }
        return outDir;
    }
    /**
     * 通过Environment.getExternalStorageDirectory()这个方法获取存储的物理存储地址
     */
    public static File fetchExtStorageDirectory(String dirName) {
        // A null or empty name returns null instead of the app root itself.
        if (TextUtils.isEmpty(dirName)) return null;

        final File extDir = new File(APP_EXT_STORAGE_ROOT + dirName);
        if (!extDir.exists()) {
            extDir.mkdirs();
            // A newly created directory is returned without checking whether mkdirs succeeded.
            return extDir;
        }
        // Unlike the cache and files lookups, a conflicting file is kept and null is returned.
        if (!extDir.isDirectory()) {
            Log.e(TAG, "fetchExtStorageDirectory: can't create cache directory, same name file already exists");
            return null;
        }

        return extDir;
    }

    /**
     * <p> 删除 外部缓存文件夹 中相对应的文件
     *
     */
    public static void deleteFile(String extCacheDirName, String speciFileName) {
        // The first argument is used as a parent path as given, not resolved against any cache
        // directory.
        final File file = new File(extCacheDirName, speciFileName);
        deleteFile(file);
    }

    public static void deleteFile(File file) {
        if (!file.exists()) {
            Log.w(TAG, "deleteExtFile: file does not exists: " + file.getPath());
            return;
        }
        file.delete();
    }

    /**
     * Expects a full directory path; a missing, empty or non-directory target only logs a warning.
     */
    public static void clearDirectory(String dirName) {
        if (TextUtils.isEmpty(dirName)) {
            Log.w(TAG, "clearExtDir: empty directory name");
            return;
        }
        final File dir = new File(dirName);
        if (!dir.exists()) {
            Log.w(TAG, "clearExtDir: no such cache directory: " + dirName);
            return;
        }
        if (!dir.isDirectory()) {
            Log.w(TAG, "clearExtDir: the target is not a directory: " + dirName);
            return;
        }
        // File.delete only removes an empty directory, so the entries are removed first.
        deleteRecursively(dir);
        // deleteRecursively also removes the directory itself, so it is recreated empty at the
        // same path.
        dir.mkdirs();
    }

    private static void deleteRecursively(File file) {
        // listFiles returns null for a plain file, which ends the recursion at leaves.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static void checkNoMedia(String subDir) {
        checkNoMedia(new File(subDir));
    }

    //在目录中放置 .nomedia 文件，避免媒体库扫描该目录
    public static void checkNoMedia(final File containDir) {
        // A missing folder is created; an existing non-directory is left untouched and gets no
        // marker.
        if (!containDir.exists()) {
            containDir.mkdirs();
        } else if (!containDir.isDirectory()) {
            return;
        }
        final File nomedia = new File(containDir, ".nomedia");
        if (nomedia.exists()) {
            return;
        }
        try {
            nomedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or cannot be opened; the caller owns the reader and
     * must close it.
     */
    public static JsonReader loadJSONFile(String jsonFilePath) {
        File file = new File(jsonFilePath);
        if (!file.exists()) return null;
        JsonReader jsonReader = null;
        try {
            jsonReader = new JsonReader(new FileReader(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return jsonReader;
    }

    /**
     * Returns "" for a missing file. Each line is re-joined with "\n", so "a\r\nb" becomes
     * "a\nb\n", and non-empty output always ends with a newline.
     */
    public static String loadString(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return "";
        StringBuilder sb = new StringBuilder();

        String s = "";
        BufferedReader br = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            br = new BufferedReader(new InputStreamReader(fis));
            // 一行一行的读
            while ((s = br.readLine()) != null) {
                sb.append(s);
                sb.append("\n");
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null)
                    br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }


}
