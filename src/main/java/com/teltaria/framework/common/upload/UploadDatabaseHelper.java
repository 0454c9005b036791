/*
 * Stores UploadTask fields in an SQLite table so tasks can be restored later. Rows for every user
 * share one database file and are separated by a userId column. Each read or write opens the
 * database and closes it before returning. In practice a row is keyed by userId and path, since
 * saving replaces any earlier row for that pair.
 */
package com.teltaria.framework.common.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.teltaria.framework.common.ContextProvider;

import java.util.ArrayList;
import java.util.List;

public class UploadDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = UploadDatabaseHelper.class.getSimpleName();

    private static final String DATABASE_NAME = "UploadVideoData";
    private static final String TABLE_UPLOAD = "UploadData";
    private static final int DATABASE_VERSION = 1;

    private String mUserId = "";

    private UploadDatabaseHelper(Context context, String name,
                                 SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Uses the application context from ContextProvider. An empty userId makes every read return
     * an empty list and every write do nothing.
     */
    UploadDatabaseHelper(String userId) {
        this(ContextProvider.get(), DATABASE_NAME, null, DATABASE_VERSION);
        mUserId = userId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTableSql = "CREATE TABLE IF NOT EXISTS " + TABLE_UPLOAD + " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                "userId VARCHAR NOT NULL," +
                "title VARCHAR NOT NULL DEFAULT ''," +
                "path VARCHAR NOT NULL DEFAULT ''," +
                "md5 VARCHR NOT NULL," +
                "token VARCHR DEFAULT ''," +
                "remoteName VARCHR DEFAULT ''," +
                "coverUrl VARCHAR NOT NULL DEFAULT ''," +
                "mediaType VARCHAR NOT NULL DEFAULT ''," +
                "categoryId INTEGER NOT NULL DEFAULT 0," +
                "percent FLOAT DEFAULT 0," +
                "status INTEGER NOT NULL DEFAULT 0" +
                ")";

        db.execSQL(createTableSql);
    }

    /**
     * Any version change drops the table, so the saved tasks of all users are lost and the schema
     * is rebuilt empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String deleteTableSql = "DROP TABLE IF EXISTS " + TABLE_UPLOAD;
        db.execSQL(deleteTableSql);
        onCreate(db);
    }

    /**
     * Builds each task through its setters. Duration and upload type have no column, so restored
     * tasks keep the defaults 0 and UPLOAD_TYPE_VIDEO.
     */
    List<UploadTask> getCachedUploadData() {
        if (TextUtils.isEmpty(mUserId))
            return new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        List<UploadTask> result = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_UPLOAD + " WHERE userId=?", new String[]{mUserId});
        while (cursor.moveToNext()) {
            UploadTask uploadTask = new UploadTask();
            uploadTask.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            uploadTask.setPath(cursor.getString(cursor.getColumnIndex("path")));
            uploadTask.setMD5(cursor.getString(cursor.getColumnIndex("md5")));
            uploadTask.setToken(cursor.getString(cursor.getColumnIndex("token")));
            uploadTask.setRemoteName(cursor.getString(cursor.getColumnIndex("remoteName")));
            uploadTask.setCoverUrl(cursor.getString(cursor.getColumnIndex("coverUrl")));
            uploadTask.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            uploadTask.setPercentage(cursor.getDouble(cursor.getColumnIndex("percent")));
            uploadTask.setMediaType(cursor.getString(cursor.getColumnIndex("mediaType")));
            uploadTask.setCategoryId(cursor.getInt(cursor.getColumnIndex("categoryId")));
            result.add(uploadTask);
        }
        cursor.close();
        db.close();
        return result;
    }

    void saveUploadData(UploadTask data) {
        if (TextUtils.isEmpty(mUserId))
            return;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("userId", mUserId);
        cv.put("title", data.getTitle());
        cv.put("path", data.getPath());
        cv.put("md5", data.getMD5());
        cv.put("token", data.getToken());
        cv.put("remoteName", data.getRemoteName());
        cv.put("coverUrl", data.getCoverUrl());
        cv.put("mediaType", data.getMediaType());
        cv.put("categoryId", data.getCategoryId());
        cv.put("percent", data.getPercentage());
        // A task saved mid-upload is stored as paused, so after reloading it never looks started
        // to isBegun or to QiNiuUploader.dequeue.
        if (data.getStatus() == UploadTask.STATUS_PROGRESS) {
            cv.put("status", UploadTask.STATUS_PAUSED);
        } else {
            cv.put("status", data.getStatus());
        }
        // Delete then insert acts as an upsert on (userId, path): saving the same path twice
        // leaves one row, with a new autoincrement id each time.
        db.delete(TABLE_UPLOAD, "userId=? AND path=?", new String[]{mUserId, data.getPath()});
        db.insert(TABLE_UPLOAD, null, cv);
        db.close();
    }

    void removeUploadData(UploadTask data) {
        if (TextUtils.isEmpty(mUserId))
            return;
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_UPLOAD, "userId=? AND path=?", new String[]{mUserId, data.getPath()});
        db.close();
    }
}
