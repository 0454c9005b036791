/*
 * Declares the storage operations of the IM cache for contacts, conversations and messages. The
 * varargs write methods act on each given row. The reads look rows up by uid, by local or remote
 * id, or by conversation id.
 */
package com.teltaria.framework.im;

import java.util.List;

/**
 * Room DAO of the IM cache; the committed IMDao_Impl holds its SQL. Inserts replace.
 */
interface IMDao {
    void insertContact(IMContact... contacts);

    void insertConversation(IMConversation... conversations);

    void insertMessage(IMMessage... messages);

    void deleteContact(IMContact... contacts);

    void deleteConversation(IMConversation... conversations);

    void deleteMessage(IMMessage... messages);

    void updateContact(IMContact... contacts);

    void updateConversation(IMConversation... conversations);

    void updateMessage(IMMessage... messages);

    void clearMessages(String conversationId);

    /**
     * This lookup and the single-message lookups return one row, or null when none matches.
     */
    IMContact getContact(int uid);

    List<IMContact> getAllContacts();

    List<IMConversation> getAllConversations();

    IMMessage findLatestMessage(String conversationId);

    IMMessage getMessageByLocalId(int localId);

    IMMessage getMessageByRemoteId(int remoteId);

    List<IMMessage> getMessageList(String conversationId);

    List<IMMessage> pageLoadMessageList(String conversationId, int size, long time);

    List<IMMessage> loadNewInsertedMessages(String conversationId, long time);
}
