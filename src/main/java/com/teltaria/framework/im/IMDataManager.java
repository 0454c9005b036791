/*
 * Keeps the in-memory IM state in step with the Room database and the server. loadCache fills
 * contacts and conversations from the database, and syncConversationList merges the server's list.
 * The two updateOnMessageReceive methods store a pushed message, move its conversation to the top,
 * and tell the conversation's message manager and the registered listeners. Each list change ends
 * with a ConversationChangedEvent on the default EventBus, so views reload from
 * getConversationList. clearCache resets both memory and the database.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.ImGetConversationListReply;
import com.teltaria.zqproto.imdef.ImGetConversationListRequest;
import com.teltaria.zqproto.imdef.OneConversation;
import com.teltaria.zqproto.imdef.OneMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The IM cache in memory: the conversation list (newest message first, the same list object for
 * the UI to show), contacts and the current user, backed by {@link IMDatabase}. Every change of
 * the list is posted as a {@link ConversationChangedEvent}; list changes happen on the main thread.
 */
public class IMDataManager {
    /**
     * Ordered by last message time, newest first; handed out by getConversationList and changed in
     * place, never replaced.
     */
    private final List<IMConversation> conversationList = new ArrayList<>();
    private final List<IMContact> contactList = new ArrayList<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside onReceive without
     * breaking the notification loop.
     */
    private final List<IMMessageReceiveListener> receiveListeners = new CopyOnWriteArrayList<>();
    private IMContact selfInfo;
    private boolean loaded = false;

    public boolean loaded() {
        return loaded;
    }

    /**
     * Reads contacts and conversations from the database on the calling thread, so the list is
     * filled before the returned Observable emits.
     */
    public Observable<Boolean> loadCache() {
        return Observable.fromCallable(() -> {
            IMDao dao = IMDatabase.getInstance().imDao();
            // Contacts are loaded first so each conversation below can be linked to its contact
            // object.
            contactList.clear();
            contactList.addAll(dao.getAllContacts());
            conversationList.clear();
            for (IMConversation conversation : dao.getAllConversations()) {
                IMContact contact = findContact(conversation.getContactUid());
                // A conversation whose contact row is missing gets a placeholder that holds only
                // the uid, so every cached conversation has a non-null contact.
                if (contact == null) {
                    contact = new IMContact();
                    contact.setUid(conversation.getContactUid());
                }
                conversation.setContact(contact);
                // The last message is found by its local id; a missing row leaves it null, which
                // sorts the conversation to the end.
                conversation.setLastMessage(dao.getMessageByLocalId(conversation.getLastMsgLocalId()));
                conversationList.add(conversation);
            }
            sortConversations();
            loaded = true;
            EventBus.getDefault().post(ConversationChangedEvent.all());
            return true;
        });
    }

    /**
     * Asks the server for the user's conversations and merges them into the list and the
     * database; contacts whose profile changed are updated. Conversations only known locally stay.
     */
    public Observable<Object> syncConversationList() {
        return IMConnectManager.getInstance().sendRequest(ImGetConversationListRequest.newBuilder().build())
                .flatMap(new ReplyParseFunction<>(ImGetConversationListReply.class))
                .observeOn(AndroidSchedulers.mainThread())
                .map(reply -> {
                    IMDao dao = IMDatabase.getInstance().imDao();
                    // Each server conversation is matched by id; a new one is appended and then
                    // placed by the sort below.
                    for (OneConversation remote : reply.getConversationList()) {
                        IMContact contact = findContact(remote.getToUid());
                        // A contact is written back only when the server sent a user that differs
                        // from it, which avoids a database write per conversation.
                        if (contact != null && remote.hasUser() && !contact.isSame(remote.getUser())) {
                            contact.updateFromProto(remote.getUser());
                            dao.insertContact(contact);
                        }
                        IMConversation conversation = findConversation(remote.getConversationId());
                        if (conversation == null) {
                            conversation = new IMConversation();
                            conversationList.add(conversation);
                        }
                        conversation.setType(remote.getConversationTypeValue());
                        conversation.updateFromProto(remote);
                    }
                    sortConversations();
                    EventBus.getDefault().post(ConversationChangedEvent.all());
                    return reply;
                });
    }

    public void clearCache() {
        conversationList.clear();
        contactList.clear();
        selfInfo = null;
        loaded = false;
        // Memory is cleared before the database, and the event tells views to show the now empty
        // list.
        IMDatabase.getInstance().clearAllTables();
        EventBus.getDefault().post(ConversationChangedEvent.all());
    }

    /**
     * Adding a listener twice keeps one entry, so it is told once per message.
     */
    public void addMessageReceiveListener(IMMessageReceiveListener listener) {
        if (!receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeMessageReceiveListener(IMMessageReceiveListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * A message pushed by the server (any thread). One already stored (same remote id) is
     * ignored; an unknown sender starts a conversation, and its profile is fetched with the list.
     */
    public void updateOnMessageReceive(String conversationId, OneMessage proto) {
        // All work is moved to the main thread, and this call returns before that work runs.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            IMDao dao = IMDatabase.getInstance().imDao();
            // The duplicate check uses the server's message id, so a message pushed twice is
            // stored once.
            if (dao.getMessageByRemoteId(proto.getId()) != null) return;
            IMMessage message = IMMessage.create(conversationId, proto);
            IMConversation conversation = findConversation(conversationId);
            if (conversation == null) {
                // The other party is the recipient when the user sent the message, and the sender
                // otherwise; a message from uid 7 to the user opens a conversation with 7.
                conversation = IMConversation.createP2P(message.isSelf() ? message.getToUid() : message.getFromUid());
                conversation.setId(conversationId);
            }
            // The message is stored before the in-memory update, so a listener that reads the
            // database already finds it.
            dao.insertMessage(message);
            updateOnMessageReceive(message, conversation);
            // When the contact's profile is incomplete, the conversation list is synced, which
            // updates changed contacts; any error is only printed through SimpleSubscriber.
            if (!conversation.getContact().isComplete()) {
                syncConversationList().subscribe(new SimpleSubscriber<>());
            }
        });
    }

    /**
     * A new message of a conversation, received or sent: the conversation takes it as its last
     * message (counting it unread when it is not the user's own), moves to the top of the list,
     * and the conversation's message list and the receive listeners are told.
     */
    public void updateOnMessageReceive(IMMessage message, IMConversation conversation) {
        conversation.updateByMessage(message);
        int oldPosition = conversationList.indexOf(conversation);
        if (oldPosition >= 0) {
            conversationList.remove(oldPosition);
        }
        // Worked move: a conversation at index 3 is removed and put back at 0, posting update(3,
        // 0); a conversation not yet in the list is simply inserted at 0, posting insert().
        conversationList.add(0, conversation);
        EventBus.getDefault().post(oldPosition < 0 ? ConversationChangedEvent.insert()
                : ConversationChangedEvent.update(oldPosition, 0));
        conversation.getMessageManager().onReceiveMessage(message);
        for (IMMessageReceiveListener listener : receiveListeners) {
            listener.onReceive(message);
        }
    }

    public IMConversation findConversation(int contactUid) {
        for (IMConversation conversation : conversationList) {
            // Only point-to-point conversations match by uid; other types are skipped even when
            // the contact uid is equal.
            if (conversation.getType() == IMConversation.TYPE_P2P && conversation.getContactUid() == contactUid) {
                return conversation;
            }
        }
        return null;
    }

    public IMConversation findConversation(String conversationId) {
        for (IMConversation conversation : conversationList) {
            // Every listed conversation needs a non-null id, since equals is called on it; a null
            // conversationId matches nothing.
            if (conversation.getId().equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    public List<IMConversation> getConversationList() {
        return conversationList;
    }

    public IMContact findContact(int uid) {
        for (IMContact contact : contactList) {
            if (contact.getUid() == uid) {
                return contact;
            }
        }
        return null;
    }

    public List<IMContact> getContactList() {
        return contactList;
    }

    /**
     * The logged-in user as a contact, rebuilt when the user changes.
     */
    public IMContact getSelfInfo() {
        // The uid is compared on every call, so after a user switch the next call makes a fresh
        // contact instead of renaming the old one.
        int uid = UserDataManager.getUidAsInteger();
        if (selfInfo == null || selfInfo.getUid() != uid) {
            selfInfo = new IMContact();
            selfInfo.setUid(uid);
        }
        selfInfo.setNickname(UserDataManager.getUserNickName());
        selfInfo.setAvatar(UserDataManager.getUserAvatar());
        return selfInfo;
    }

    private void sortConversations() {
        // Comparing c2 with c1 gives descending order; the sort is stable, so conversations with
        // equal times keep their previous order.
        Collections.sort(conversationList, (c1, c2) -> Long.compare(lastTime(c2), lastTime(c1)));
    }

    private static long lastTime(IMConversation conversation) {
        // A conversation with no last message counts as time 0 and sorts after any conversation
        // with a positive time.
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimeSec();
    }
}
