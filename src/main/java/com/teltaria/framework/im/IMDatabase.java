/*
 * Keeps one lazily built Room database for IM data, shared across the process through getInstance,
 * and IM code reaches its tables through the DAO that imDao returns from that instance.
 */
package com.teltaria.framework.im;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.teltaria.framework.common.ContextProvider;

/**
 * The IM cache (schema version 3, tables IMConversation, IMMessage, IMContact); Room finds the
 * committed IMDatabase_Impl by name. IM code reads and writes it on the calling thread, the main
 * thread included.
 */
public abstract class IMDatabase extends RoomDatabase {
    private static IMDatabase instance;

    /**
     * Synchronized so that two threads making the first call at once cannot build two Room
     * instances over the same file; every later call returns the cached one.
     */
    public static synchronized IMDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(ContextProvider.get(), IMDatabase.class, "im.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    abstract IMDao imDao();
}
