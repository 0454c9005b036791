/*
 * Stores and reads chat contacts, conversations and messages in a Room SQLite database,
 * implementing IMDao. The constructor builds an insert, a delete and an update adapter for each of
 * the three entity types, plus one shared delete-by-conversation statement, all tied to the single
 * RoomDatabase in __db. Each write method wraps one adapter call in its own transaction, so a
 * batch is committed or rolled back as a whole. Each read method borrows a pooled RoomSQLiteQuery,
 * binds its arguments, runs it through DBUtil.query and copies cursor columns onto new entity
 * objects by column index. It then closes the cursor and releases the query in a finally block.
 */
package com.teltaria.framework.im;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IMDao_Impl implements IMDao {
  /**
   * Every adapter, the shared statement and every query below run against this one database, and
   * the transactions opened by the write methods belong to it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters use INSERT OR REPLACE, so a write never fails on a uniqueness clash. SQLite
   * removes the row that collides and stores the new one in its place.
   */
  private final EntityInsertionAdapter<IMContact> __insertionAdapterOfIMContact;

  private final EntityInsertionAdapter<IMConversation> __insertionAdapterOfIMConversation;

  private final EntityInsertionAdapter<IMMessage> __insertionAdapterOfIMMessage;

  /**
   * Delete adapters bind only the key column, so every other field of the entity passed in is
   * ignored. An entity whose key matches no row deletes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<IMContact> __deletionAdapterOfIMContact;

  private final EntityDeletionOrUpdateAdapter<IMConversation> __deletionAdapterOfIMConversation;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __deletionAdapterOfIMMessage;

  /**
   * Update adapters rewrite every column of the row whose key equals the entity's key. The key is
   * bound twice, once in SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<IMContact> __updateAdapterOfIMContact;

  private final EntityDeletionOrUpdateAdapter<IMConversation> __updateAdapterOfIMConversation;

  private final EntityDeletionOrUpdateAdapter<IMMessage> __updateAdapterOfIMMessage;

  /**
   * Deletes all messages of one conversation in a single statement. clearMessages borrows it and
   * returns it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMessages;

  /**
   * Only builds the adapters and the shared statement. No SQL runs here, because each one asks for
   * its query text through createQuery only when it first needs a compiled statement.
   */
  public IMDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMContact = new EntityInsertionAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // The column order in this string fixes the placeholder numbers used by bind: uid is 1,
        // nickname 2, avatar 3, identity 4, anchor 5 and gender 6. Changing one without the other
        // stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `IMContact` (`uid`,`nickname`,`avatar`,`identity`,`anchor`,`gender`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
        // A null string has to go through bindNull. A null nickname or avatar is stored as SQL
        // NULL, and the read methods turn it back into null.
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        stmt.bindLong(4, value.getIdentity());
        // The anchor flag is stored as 1 for true and 0 for false. getContact and getAllContacts
        // read any nonzero value back as true.
        final int _tmp;
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getGender());
      }
    };
    this.__insertionAdapterOfIMConversation = new EntityInsertionAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        // The Java property contactUid is stored in the column named toUid. getAllConversations
        // maps toUid back through setContactUid, so renaming either side breaks the round trip.
        return "INSERT OR REPLACE INTO `IMConversation` (`id`,`type`,`toUid`,`lastMsgLocalId`,`unread`,`blocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        // A null conversation id is stored as NULL. The delete and update adapters then bind NULL
        // into `id` = ?, which matches no row in SQL, so such a conversation cannot be removed or
        // changed through them.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getContactUid());
        stmt.bindLong(4, value.getLastMsgLocalId());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getBlocked());
      }
    };
    this.__insertionAdapterOfIMMessage = new EntityInsertionAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders, bound below in this exact order: localId 1 through ext
        // 11.
        return "INSERT OR REPLACE INTO `IMMessage` (`localId`,`remoteId`,`conversationId`,`fromUid`,`toUid`,`time`,`type`,`localSign`,`status`,`content`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getRemoteId());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getFromUid());
        stmt.bindLong(5, value.getToUid());
        // time is the only field that the read methods fetch with getLong. The other numeric
        // columns are read back with getInt.
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getLocalSign());
        stmt.bindLong(9, value.getStatus());
        // content and ext may both be null and are stored as NULL. Every message read method
        // checks isNull before calling getString on them.
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
      }
    };
    this.__deletionAdapterOfIMContact = new EntityDeletionOrUpdateAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // A contact is deleted by uid alone.
        return "DELETE FROM `IMContact` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfIMConversation = new EntityDeletionOrUpdateAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IMConversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        // A null id binds NULL, and `id` = NULL matches no row, so a conversation without an id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // A message is deleted by localId alone, so a message object holding only a remoteId
        // cannot be deleted through this adapter.
        return "DELETE FROM `IMMessage` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
    this.__updateAdapterOfIMContact = new EntityDeletionOrUpdateAdapter<IMContact>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation. updateContact
        // then never reaches setTransactionSuccessful, so every contact in that call is rolled
        // back.
        return "UPDATE OR ABORT `IMContact` SET `uid` = ?,`nickname` = ?,`avatar` = ?,`identity` = ?,`anchor` = ?,`gender` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMContact value) {
        stmt.bindLong(1, value.getUid());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        stmt.bindLong(4, value.getIdentity());
        final int _tmp;
        _tmp = value.isAnchor() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getGender());
        // Placeholder 7 is the WHERE key. It comes from the same getter as placeholder 1, so an
        // update never moves a row to a new uid. An entity whose uid was changed updates the row
        // holding the new uid, if there is one, and leaves the old row alone.
        stmt.bindLong(7, value.getUid());
      }
    };
    this.__updateAdapterOfIMConversation = new EntityDeletionOrUpdateAdapter<IMConversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `IMConversation` SET `id` = ?,`type` = ?,`toUid` = ?,`lastMsgLocalId` = ?,`unread` = ?,`blocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMConversation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getContactUid());
        stmt.bindLong(4, value.getLastMsgLocalId());
        stmt.bindLong(5, value.getUnread());
        stmt.bindLong(6, value.getBlocked());
        // The WHERE key is bound with the same null check as placeholder 1. A conversation with a
        // null id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfIMMessage = new EntityDeletionOrUpdateAdapter<IMMessage>(__db) {
      @Override
      public String createQuery() {
        // All eleven columns are rewritten, and the twelfth placeholder selects the row by
        // localId.
        return "UPDATE OR ABORT `IMMessage` SET `localId` = ?,`remoteId` = ?,`conversationId` = ?,`fromUid` = ?,`toUid` = ?,`time` = ?,`type` = ?,`localSign` = ?,`status` = ?,`content` = ?,`ext` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessage value) {
        stmt.bindLong(1, value.getLocalId());
        stmt.bindLong(2, value.getRemoteId());
        if (value.getConversationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationId());
        }
        stmt.bindLong(4, value.getFromUid());
        stmt.bindLong(5, value.getToUid());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getLocalSign());
        stmt.bindLong(9, value.getStatus());
        if (value.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        // For example, a message with localId 42 binds 42 at positions 1 and 12, so only the row
        // with localId 42 is rewritten. If no such row exists, nothing changes and no error is
        // raised.
        stmt.bindLong(12, value.getLocalId());
      }
    };
    // The delete-by-conversation statement is compiled once and reused. Only one caller at a time
    // holds it, between acquire and release.
    this.__preparedStmtOfClearMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A conversationId bound as NULL makes the condition unknown for every row, so nothing is
        // deleted.
        final String _query = "delete from IMMessage where conversationId = ?";
        return _query;
      }
    };
  }

  /**
   * All contacts go through one transaction. If binding or executing any of them throws,
   * endTransaction runs without setTransactionSuccessful and none are kept. With no arguments, the
   * adapter loops over nothing and the transaction commits with no change.
   */
  @Override
  public void insertContact(final IMContact... contacts) {
    // This Room guard fails fast when the blocking call is made while a suspending transaction is
    // active. It comes before beginTransaction so that nothing is left open when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMContact.insert(contacts);
      // This must be the last step inside try, because the transaction counts as successful once
      // it is marked.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always closes. It commits only when it was marked
      // successful; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as insertContact. A conversation that clashes with a stored
   * row on a unique key replaces that row.
   */
  @Override
  public void insertConversation(final IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMConversation.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Messages are written in array order inside one transaction. A later entry that clashes with an
   * earlier one on a unique key replaces it, so the last one wins.
   */
  @Override
  public void insertMessage(final IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple returns the number of rows it affected. That count is dropped here, so callers
   * cannot tell whether any contact was found.
   */
  @Override
  public void deleteContact(final IMContact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIMContact.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes conversation rows by id only, in one transaction.
   */
  @Override
  public void deleteConversation(final IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIMConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes message rows by localId only. All messages in one call are removed together or not at
   * all.
   */
  @Override
  public void deleteMessage(final IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIMMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each contact's whole row is rewritten, so a contact object with a null nickname or avatar
   * clears those columns.
   */
  @Override
  public void updateContact(final IMContact... contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIMContact.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all six conversation columns, including unread and blocked, for each conversation
   * whose id matches a stored row.
   */
  @Override
  public void updateConversation(final IMConversation... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIMConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every column is rewritten. To change one field, such as status, the caller must pass a fully
   * filled message, or content and ext are overwritten with null.
   */
  @Override
  public void updateMessage(final IMMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIMMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every message of a conversation in one statement. The shared statement is borrowed,
   * bound, run inside a transaction and then returned.
   */
  @Override
  public void clearMessages(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands over the shared compiled statement. It must be released in the finally block,
    // or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessages.acquire();
    int _argIndex = 1;
    // A null conversationId binds NULL, so no rows are deleted.
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, and that number is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, in finally, so it is returned even when
      // the delete threw.
      __preparedStmtOfClearMessages.release(_stmt);
    }
  }

  /**
   * Looks up one contact by uid. Returns null when there is no such row, and otherwise the first
   * row the cursor yields.
   */
  @Override
  public IMContact getContact(final int uid) {
    final String _sql = "select * from IMContact where uid = ?";
    // The query object comes from Room's pool, sized for one argument. It is released in the
    // finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, and the cursor stays open until the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column, for example after a schema change.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final IMContact _result;
      // With no matching row, moveToFirst is false and the method returns null, not an empty
      // contact.
      if(_cursor.moveToFirst()) {
        _result = new IMContact();
        _result.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.setNickname(null);
        } else {
          _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.setAvatar(null);
        } else {
          _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        _result.setIdentity(_cursor.getInt(_cursorIndexOfIdentity));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchor);
        _result.setAnchor(_tmp != 0);
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IMContact> getAllContacts() {
    // Each column is listed with an alias equal to its own name, so the name lookups below find
    // them. There is no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "select `IMContact`.`uid` AS `uid`, `IMContact`.`nickname` AS `nickname`, `IMContact`.`avatar` AS `avatar`, `IMContact`.`identity` AS `identity`, `IMContact`.`anchor` AS `anchor`, `IMContact`.`gender` AS `gender` from IMContact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfAnchor = CursorUtil.getColumnIndexOrThrow(_cursor, "anchor");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<IMContact> _result = new ArrayList<IMContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMContact _item;
        _item = new IMContact();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _item.setNickname(null);
        } else {
          _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _item.setAvatar(null);
        } else {
          _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        }
        _item.setIdentity(_cursor.getInt(_cursorIndexOfIdentity));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAnchor);
        _item.setAnchor(_tmp != 0);
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IMConversation> getAllConversations() {
    // Reads every conversation, unordered, with the same alias pattern as getAllContacts.
    final String _sql = "select `IMConversation`.`id` AS `id`, `IMConversation`.`type` AS `type`, `IMConversation`.`toUid` AS `toUid`, `IMConversation`.`lastMsgLocalId` AS `lastMsgLocalId`, `IMConversation`.`unread` AS `unread`, `IMConversation`.`blocked` AS `blocked` from IMConversation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The toUid column is read into contactUid, matching the insert adapter's binding at
      // position 3.
      final int _cursorIndexOfContactUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfLastMsgLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgLocalId");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      // With no conversations, the result is an empty list.
      final List<IMConversation> _result = new ArrayList<IMConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMConversation _item;
        _item = new IMConversation();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setContactUid(_cursor.getInt(_cursorIndexOfContactUid));
        _item.setLastMsgLocalId(_cursor.getInt(_cursorIndexOfLastMsgLocalId));
        _item.setUnread(_cursor.getInt(_cursorIndexOfUnread));
        _item.setBlocked(_cursor.getInt(_cursorIndexOfBlocked));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IMMessage findLatestMessage(final String conversationId) {
    // The subquery finds the largest time within the given conversation. The outer select then
    // matches on time within the same conversation, so the row returned by moveToFirst can be any
    // message of that conversation that has that time value. When the conversation has no
    // messages, MAX yields NULL, no row matches, and the method returns null.
    final String _sql = "select * from IMMessage where conversationId = ? and time in (select MAX(time) from IMMessage where conversationId = ?) ";
    // Room's pool supplies a query object with two argument slots, because the conversation id
    // appears in both the outer query and the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The same id is bound again, for the subquery. A null id binds NULL in both places, no row
    // matches, and the method returns null.
    _argIndex = 2;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.setConversationId(null);
        } else {
          _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        // time is read as a long, unlike the int-typed columns around it.
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _result.setExt(null);
        } else {
          _result.setExt(_cursor.getString(_cursorIndexOfExt));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a message by localId, the same key used by the delete and update adapters. Returns null
   * when it is absent.
   */
  @Override
  public IMMessage getMessageByLocalId(final int localId) {
    final String _sql = "select * from IMMessage where localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.setConversationId(null);
        } else {
          _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _result.setExt(null);
        } else {
          _result.setExt(_cursor.getString(_cursorIndexOfExt));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a message by remoteId. If several rows share a remoteId, the query has no ORDER BY, so
   * which of them comes first is not fixed.
   */
  @Override
  public IMMessage getMessageByRemoteId(final int remoteId) {
    final String _sql = "select * from IMMessage where remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final IMMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new IMMessage();
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _result.setConversationId(null);
        } else {
          _result.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _result.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _result.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _result.setExt(null);
        } else {
          _result.setExt(_cursor.getString(_cursorIndexOfExt));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message of one conversation with no ORDER BY, so callers must not rely on the
   * order. A null id returns an empty list.
   */
  @Override
  public List<IMMessage> getMessageList(final String conversationId) {
    final String _sql = "select * from IMMessage where conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.setConversationId(null);
        } else {
          _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.setExt(null);
        } else {
          _item.setExt(_cursor.getString(_cursorIndexOfExt));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one page of older messages, newest first. For example, with times 100, 200, 300 and 400,
   * time 350 and size 2, it returns 300 then 200. Passing 200 on the next call returns 100.
   */
  @Override
  public List<IMMessage> pageLoadMessageList(final String conversationId, final int size,
      final long time) {
    // The cutoff time is strict, so a message whose time equals the passed time is left out. Ties
    // on time are ordered by remoteId, descending. LIMIT 0,? means offset 0 and at most ? rows.
    final String _sql = "select * from IMMessage where conversationId = ? and time < ? order by time desc,remoteId desc limit 0,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    // size fills the third placeholder. 0 gives an empty list, and SQLite treats a negative limit
    // as no limit.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.setConversationId(null);
        } else {
          _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.setExt(null);
        } else {
          _item.setExt(_cursor.getString(_cursorIndexOfExt));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the messages of a conversation that are newer than time, oldest first, with ties on
   * time ordered by remoteId ascending. For example, with times 100, 200 and 300 and time 150, it
   * returns 200 then 300.
   */
  @Override
  public List<IMMessage> loadNewInsertedMessages(final String conversationId, final long time) {
    final String _sql = "select * from IMMessage where conversationId = ? and time > ? order by time asc,remoteId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    // The comparison is strict, so a message whose time equals the passed value is not returned
    // again.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfFromUid = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUid");
      final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalSign = CursorUtil.getColumnIndexOrThrow(_cursor, "localSign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final List<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessage _item;
        _item = new IMMessage();
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setRemoteId(_cursor.getInt(_cursorIndexOfRemoteId));
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _item.setConversationId(null);
        } else {
          _item.setConversationId(_cursor.getString(_cursorIndexOfConversationId));
        }
        _item.setFromUid(_cursor.getInt(_cursorIndexOfFromUid));
        _item.setToUid(_cursor.getInt(_cursorIndexOfToUid));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocalSign(_cursor.getInt(_cursorIndexOfLocalSign));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _item.setExt(null);
        } else {
          _item.setExt(_cursor.getString(_cursorIndexOfExt));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, because every entity field here maps directly to an SQLite type and no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
