/*
 * Seeds two messages on the IM server object before login. It then opens the conversation list the
 * way a user would from the main screen and checks the list against the server as a message is
 * pushed and a conversation is deleted. rows turns the visible rows into name|last|unread strings,
 * rowOf finds one row by name, and text reads a TextView. Every check goes through waitUntil,
 * because IM traffic is handled off the main thread.
 */
package com.obdano.ldsports.im;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.main.MainActivity;
import com.obdano.ldsports.stub.ImServerStub;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.im.IMCore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab's message entry opens the IM conversation list, kept in step with the IM server. */
@RunWith(AppTestRunner.class)
public class IMConversationActivityTest {

    @Test
    public void listShowsServerConversationsPushedMessagesAndDeletes() throws Exception {
        IMCore.getInstance().logout();   // IMCore lives on across tests: start as a fresh user
        IMCore.getInstance().clearCache();
        ImServerStub im = StubServers.im();
        // Senders 10001 and 10003 each write once to user 10002, the account logged in below, so
        // two conversations with one unread message each are expected; 10003 appears as 小红.
        im.sendAs(10001, 10002, "欢迎参赛");
        im.sendAs(10003, 10002, "一起组队吗");
        // Login happens after seeding, so the messages are already waiting when the list first
        // loads.
        TestSupport.login("13800000002");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message button lives in the mine tab, so that tab is opened and idled first. The
        // click only records the intent, which is then used to build the list activity by hand.
        main.getViewBinding().mainBottomMineBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ib_message).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IMConversationActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(IMConversationActivity.class, intent).setup().get()
                .findViewById(R.id.rcv_conversation_list);
        waitUntil("the server's conversations",
                () -> rows(list).containsAll(List.of("小红|一起组队吗|1", "赛事主办方|欢迎参赛|1")));

        im.sendAs(10003, 10002, "在吗");
        // A new message moves that conversation to the top and raises its unread count from 1 to
        // 2.
        waitUntil("the pushed message", () -> rows(list).get(0).equals("小红|在吗|2"));

        // A long press asks for confirmation. The positive button closes the dialog at once, while
        // the removal from the list and from the server happens later.
        rowOf(list, "小红").performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.zq_alert_dialog_positive_btn).performClick();
        assertFalse(confirm.isShowing());
        waitUntil("the row gone", () -> !rows(list).toString().contains("小红"));
        // The server's id for the pair 10002/10003; its absence from 10002's list shows the delete
        // reached the server and not only the local list.
        String cid = ImServerStub.conversationId(10002, 10003);
        // (the stub's protobuf classes are not the sandbox's: compare their text)
        waitUntil("the server's list without it", () -> !im.conversationsOf(10002).toString().contains(cid));
        // The other conversation is left untouched.
        assertTrue(rows(list).contains("赛事主办方|欢迎参赛|1"));
    }

    /** Each conversation row as "name|last message|unread", top to bottom. */
    private static List<String> rows(RecyclerView list) {
        // Re-measured at 720 x 1280 on every call so that rows bound since the last call become
        // children; only rows that fit in that height are listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows held by any other holder type are skipped.
            if (!(list.getChildViewHolder(row) instanceof IMConversationAdapter.ConversationItemHolder)) continue;
            // The badge's text is read whatever its visibility.
            rows.add(text(row, R.id.tv_msg_title) + "|" + text(row, R.id.tv_last_msg) + "|" + text(row, R.id.badge_unread));
        }
        return rows;
    }

    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row) instanceof IMConversationAdapter.ConversationItemHolder
                    && text(row, R.id.tv_msg_title).equals(name)) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
