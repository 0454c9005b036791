/*
 * Drives a real IMMessageManager against the IM stub server, signing in through openAs and reading
 * the manager's message list by index. In the first test the sends fill that list in a fixed
 * order. The second test puts messages on the server while nobody is online and checks that they
 * appear once the conversation loads.
 */
package com.teltaria.framework.im;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.stub.StubServers;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The status a sent message takes from the IM server's answer: sent, filtered (with a tip), failed. */
@RunWith(AppTestRunner.class)
public class IMMessageManagerTest {

    @Test
    public void sendStatusFollowsTheReply() {
        IMCore core = IMCore.getInstance();
        IMMessageManager manager = openAs("13800000004", 10005);
        // This is the list the manager updates, read live below: index 0 is "hello", 1 the
        // filtered message, 2 its tip and 3 the failed send.
        List<IMMessage> list = manager.getMessageList();

        TestObserver<Object> sent = manager.sendTextMessage("hello").test();
        // The send emits the stored message once the server answers, and by then its remote id is
        // set.
        waitUntil("the reply", () -> sent.valueCount() == 1);
        IMMessage ok = (IMMessage) sent.values().get(0);
        assertEquals(IMMessage.STATUS_NORMAL, ok.getStatus());
        assertTrue(ok.getRemoteId() > 0);
        assertTrue(StubServers.im().conversationsOf(10005).toString().contains("hello"));

        // The stub rejects a text that contains a banned word; the tip row arrives as a separate
        // list entry, so the wait covers both.
        StubServers.im().bannedWords.add("外挂");
        TestObserver<Object> filtered = manager.sendTextMessage("卖外挂").test();
        waitUntil("the filter error", () -> filtered.errorCount() == 1 && list.size() == 3);
        assertEquals(IMMessage.STATUS_BAD_WORD, list.get(1).getStatus());
        assertEquals("消息包含敏感词", IMMessageUtil.getMessageText(list.get(2)));

        // Logging out leaves no connection, so this send errors and the message stays in the list
        // marked as failed.
        core.logout();
        TestObserver<Object> failed = manager.sendTextMessage("断线了").test();
        waitUntil("the send error", () -> failed.errorCount() == 1);
        assertEquals(IMMessage.STATUS_SEND_FAILED, list.get(3).getStatus());
        assertTrue(list.get(3).getContent().contains("断线了"));
        manager.removeMessageListListener();
    }

    @Test
    public void openedConversationStoresTheServersHistory() throws InterruptedException {
        IMCore.getInstance().logout();   // nobody online: the messages wait on the server
        StubServers.im().sendAs(10003, 10005, "比赛几点开始");
        StubServers.im().sendAs(10003, 10005, "在吗");
        Thread.sleep(1000);   // a local page holds the messages from before the current second
        IMMessageManager manager = openAs("13800000005", 10003);
        List<IMMessage> list = manager.getMessageList();
        // test() subscribes, which starts the load; the rows come from the server, so the wait is
        // on the list size.
        manager.loadMessages().test();
        waitUntil("the server's messages", () -> list.size() == 2);
        assertEquals("比赛几点开始", IMMessageUtil.getMessageText(list.get(0)));
        assertEquals("在吗", IMMessageUtil.getMessageText(list.get(1)));
        manager.removeMessageListListener();
    }

    /** Signs in afresh (IMCore lives on across tests), logs in to IM and opens the conversation with contactUid. */
    private static IMMessageManager openAs(String mobile, int contactUid) {
        IMCore core = IMCore.getInstance();
        // Drops what the previous test left on the shared IMCore before signing in as mobile.
        core.logout();
        core.clearCache();
        TestSupport.login(mobile);
        core.login().test();
        // login() only subscribes, and online status comes later, so this waits for it.
        waitUntil("IM login", core::isOnline);
        IMMessageManager manager = core.openConversation(contactUid).getMessageManager();
        manager.setMessageListListener(new IMMessageListListener() {
            public void onListChanged() { }
            public void onItemInserted(int position, int count) { }
            public void onItemDeleted(IMMessage message, int position) { }
            public void onItemChanged(IMMessage message, int position) { }
        });
        return manager;
    }
}
