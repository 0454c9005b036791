/*
 * Models one chat conversation (id, peer uid, unread count, blocked flag, contact and last
 * message) and writes its state to the local database through IMDatabase's dao. Instances come
 * from createP2P, which derives a stable id from the two user ids, or are refreshed from a server
 * OneConversation in updateFromProto. Each sent or received message passes through
 * updateByMessage, which moves the last message and unread count and saves the row again. Contact
 * lookups and the self uid come from the IMCore singleton's data manager. The IMMessageManager is
 * built on the first getMessageManager call and reused after that.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.OneConversation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class IMConversation {
    public static final int TYPE_P2P = 0;
    public static final int TYPE_GROUP = 1;

    private String id = "";
    private int type;
    private int contactUid;
    private int lastMsgLocalId;
    private int unread = 0;
    private int blocked;
    private IMContact contact;
    private IMMessage lastMessage;
    private IMMessageManager messageManager;

    IMConversation() {

    }


    /**
     * Reuses the cached contact when the data manager has one, else a placeholder holding only the
     * uid; the conversation is neither listed nor saved here.
     */
    static IMConversation createP2P(int contactUid) {
        IMConversation conversation =new IMConversation();
        conversation.setId(generateP2PConversationId(contactUid));
        conversation.setContactUid(contactUid);
        IMContact contact = IMCore.getInstance().getDataManager().findContact(contactUid);
        if(contact == null){
            contact = new IMContact();
            contact.setUid(contactUid);
        }
        conversation.setContact(contact);
        conversation.setType(TYPE_P2P);
        return conversation;
    }

    /**
     * Order matters: first make sure the server's last message exists locally, then reload the
     * newest local message, then resolve the contact, and only then save the conversation row. All
     * dao calls run on the calling thread.
     */
    void updateFromProto(OneConversation remoteCvr) {
        IMDao dao = IMDatabase.getInstance().imDao();
        setId(remoteCvr.getConversationId());
        setBlocked(remoteCvr.getSocial() == OneConversation.Social.block ? 1 : 0);
        setUnread(remoteCvr.getUnreadCount());
        setContactUid(remoteCvr.getToUid());
        // The lookup by remote id keeps the same server message from being inserted twice.
        IMMessage lastMessage = dao.getMessageByRemoteId(remoteCvr.getLastContent().getId());
        if (lastMessage == null) {
            lastMessage = IMMessage.create(getId(), remoteCvr.getLastContent());
            // A remote id of 0 means the server sent no real last message, so nothing is stored.
            if(lastMessage.getRemoteId() != 0){
                dao.insertMessage(lastMessage);
            }
        }
        // Takes whichever local message is newest, which may be newer than the server's; if none
        // exists, the previous lastMessage and lastMsgLocalId stay.
        lastMessage = dao.findLatestMessage(id);
        if(lastMessage != null){
            setLastMessage(lastMessage);
            setLastMsgLocalId(lastMessage.getLocalId());
        }
        // A new contact goes into both the in-memory list and the database; an existing contact is
        // kept as is and not refreshed from remoteCvr.getUser().
        IMContact contact = IMCore.getInstance().getDataManager().findContact(remoteCvr.getToUid());
        if (contact == null) {
            contact = new IMContact();
            contact.updateFromProto(remoteCvr.getUser());
            IMCore.getInstance().getDataManager().getContactList().add(contact);
            dao.insertContact(contact);
        }
        setContact(contact);
        dao.insertConversation(this);
    }

    /**
     * For an outgoing message the peer is the recipient, otherwise the sender. Example: with
     * unread at 2, a peer message makes it 3, while one's own message leaves it at 2.
     */
    void updateByMessage(IMMessage msg){
        boolean fromSelf = msg.getFromUid() == IMCore.getInstance().getDataManager().getSelfInfo().getUid();
        setContactUid(fromSelf? msg.getToUid() : msg.getFromUid());
        setLastMessage(msg);
        setLastMsgLocalId(msg.getLocalId());
        if(!fromSelf){
            setUnread(getUnreadCount() + 1);
        }
        IMDatabase.getInstance().imDao().insertConversation(this);
    }

    void setId(String id) {
        // Null becomes "", so getId never returns null.
        this.id = id == null ? "" : id;
    }

    void setType(int type) {
        this.type = type;
    }

    void setContactUid(int contactUid) {
        this.contactUid = contactUid;
    }

    int getLastMsgLocalId() {
        return lastMsgLocalId;
    }

    void setLastMsgLocalId(int lastMsgId) {
        this.lastMsgLocalId = lastMsgId;
    }

    int getUnread() {
        return unread;
    }

    void setUnread(int unread) {
        this.unread = unread;
    }

    int getBlocked() {
        return blocked;
    }

    void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    void setContact(IMContact contact) {
        this.contact = contact;
    }

    /**
     * A null message is ignored, so the previous last message is kept.
     */
    void setLastMessage(IMMessage msg){
        if(msg == null) return;
        lastMessage = msg;
        lastMsgLocalId = msg.getLocalId();
    }

    @Override
    public String toString() {
        return "IMConversation{" +
                "id='" + id + '\'' +
                ", contactUid=" + contactUid +
                ", lastMsgLocalId=" + lastMsgLocalId +
                ", unread=" + unread +
                ", blocked=" + blocked +
                ", contact=" + contact +
                ", lastMessage=" + lastMessage +
                '}';
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getContactUid() {
        return contactUid;
    }

    public IMContact getContact() {
        return contact;
    }

    public int getUnreadCount() {
        return unread;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    /**
     * Only the value 1, which updateFromProto writes for a blocked social state, counts as
     * blocked.
     */
    public boolean isBlocked() {
        return blocked == 1;
    }

    /**
     * The contactUid current at the first call is passed into the manager and kept there.
     */
    public IMMessageManager getMessageManager() {
        if(id == null) return null;
        if(messageManager == null) {
            messageManager = new IMMessageManager(this, contactUid);
        }
        return messageManager;
    }

    /**
     * The two uids are sorted so both users get the same id. Example: self 42 with contact 7 and
     * self 7 with contact 42 both hash "7-42". The result is the MD5 of those UTF-8 bytes as 32
     * hex characters.
     */
    private static String generateP2PConversationId(int contactId) {

        int uid = UserDataManager.getUidAsInteger();

        String in = Math.min(uid, contactId) + "-" + Math.max(uid, contactId);

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(in.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] resultByteArray = messageDigest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : resultByteArray) {
            // Masking maps the signed byte to 0..255, and values below 16 get a leading zero so
            // each byte gives exactly two characters: 0x0a becomes "0a".
            int tmp = b & 0xff;
            if (Integer.toHexString(tmp).length() == 1) {
                sb.append("0").append(Integer.toHexString(tmp));
            } else {
                sb.append(Integer.toHexString(tmp));
            }
        }
        return sb.toString().toLowerCase(Locale.getDefault());
    }


}
