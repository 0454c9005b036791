/*
 * Builds the SQLite store for conversations, messages and contacts on top of Room.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates the three
 * tables, and the factory from the given configuration opens the file. Room calls createAllTables
 * on a fresh database and onOpen on every open, which records the database and starts invalidation
 * tracking. After migrations it calls onValidateSchema to compare the tables on disk with the
 * expected column lists. The invalidation tracker watches the same three tables, clearAllTables
 * empties them in one transaction, and imDao hands out a single lazily built DAO shared by all
 * callers.
 */
package com.teltaria.framework.im;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDatabase_Impl extends IMDatabase {
  // Written once under the lock in imDao and read without it; volatile makes a fully built
  // instance visible to other threads on the unlocked fast path.
  private volatile IMDao _iMDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version Room compares with the stored version to
    // decide whether migrations run; the two hashes at the end let it check that the stored
    // identity hash matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column defaults here must match the default strings given in onValidateSchema, or
        // validation reports the table as changed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMConversation` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `toUid` INTEGER NOT NULL DEFAULT 0, `lastMsgLocalId` INTEGER NOT NULL DEFAULT 0, `unread` INTEGER NOT NULL DEFAULT 0, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMMessage` (`localId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL DEFAULT 0, `conversationId` TEXT DEFAULT '', `fromUid` INTEGER NOT NULL, `toUid` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `localSign` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 0, `content` TEXT, `ext` TEXT, PRIMARY KEY(`localId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IMContact` (`uid` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `identity` INTEGER NOT NULL DEFAULT 0, `anchor` INTEGER NOT NULL DEFAULT 0, `gender` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uid`))");
        // The master table stores the identity hash; the value inserted below is the same first
        // hash passed to RoomOpenHelper, so a freshly created file passes the identity check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9decb50cc0ab4961f89add4bec6e093')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the three entity tables, then tells each registered callback that a destructive
        // migration happened so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `IMConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `IMMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `IMContact`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for the base class before the invalidation tracker is set up on
        // it and before any user callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations alter tables; nothing is
        // restored afterwards, so onPostMigrate is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives name, SQL type, NOT NULL flag, position in the primary key (1
        // for the key, 0 otherwise) and default value as written in the DDL, e.g. type has "0"
        // while blocked has no default.
        final HashMap<String, TableInfo.Column> _columnsIMConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsIMConversation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("lastMsgLocalId", new TableInfo.Column("lastMsgLocalId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMConversation.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMConversation = new TableInfo("IMConversation", _columnsIMConversation, _foreignKeysIMConversation, _indicesIMConversation);
        // TableInfo.read inspects the live table; any difference in columns, keys or indices makes
        // equals false, and the check fails with both descriptions in the message.
        final TableInfo _existingIMConversation = TableInfo.read(_db, "IMConversation");
        if (! _infoIMConversation.equals(_existingIMConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "IMConversation(com.teltaria.framework.im.IMConversation).\n"
                  + " Expected:\n" + _infoIMConversation + "\n"
                  + " Found:\n" + _existingIMConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsIMMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsIMMessage.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // conversationId is the one nullable column with a default, and that default is kept as
        // the SQL literal '' including its quotes, matching the CREATE statement.
        _columnsIMMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("fromUid", new TableInfo.Column("fromUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("toUid", new TableInfo.Column("toUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("localSign", new TableInfo.Column("localSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMMessage.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMMessage = new TableInfo("IMMessage", _columnsIMMessage, _foreignKeysIMMessage, _indicesIMMessage);
        final TableInfo _existingIMMessage = TableInfo.read(_db, "IMMessage");
        if (! _infoIMMessage.equals(_existingIMMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "IMMessage(com.teltaria.framework.im.IMMessage).\n"
                  + " Expected:\n" + _infoIMMessage + "\n"
                  + " Found:\n" + _existingIMMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsIMContact = new HashMap<String, TableInfo.Column>(6);
        _columnsIMContact.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("identity", new TableInfo.Column("identity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("anchor", new TableInfo.Column("anchor", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsIMContact.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIMContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIMContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIMContact = new TableInfo("IMContact", _columnsIMContact, _foreignKeysIMContact, _indicesIMContact);
        final TableInfo _existingIMContact = TableInfo.read(_db, "IMContact");
        if (! _infoIMContact.equals(_existingIMContact)) {
          return new RoomOpenHelper.ValidationResult(false, "IMContact(com.teltaria.framework.im.IMContact).\n"
                  + " Expected:\n" + _infoIMContact + "\n"
                  + " Found:\n" + _existingIMContact);
        }
        // Reached only when all three tables match; a failure returns at the first mismatched
        // table, so later tables are not checked or reported.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e9decb50cc0ab4961f89add4bec6e093", "4c9244c08542594e0b3dcb005f85acf1");
    // The file name comes from Room's configuration and the callback is the helper built above;
    // the factory from the configuration decides the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty and only the three entity tables
    // are observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "IMConversation","IMMessage","IMContact");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM are blocking disk work, so a call from the main thread is
    // rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `IMConversation`");
      _db.execSQL("DELETE FROM `IMMessage`");
      _db.execSQL("DELETE FROM `IMContact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletions into the main file and VACUUM then shrinks
      // it; VACUUM cannot run inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters IMDao_Impl needs, so Room can check that they were supplied.
    _typeConvertersMap.put(IMDao.class, IMDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  IMDao imDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads from each building a DAO.
    if (_iMDao != null) {
      return _iMDao;
    } else {
      synchronized(this) {
        if(_iMDao == null) {
          _iMDao = new IMDao_Impl(this);
        }
        return _iMDao;
      }
    }
  }
}
