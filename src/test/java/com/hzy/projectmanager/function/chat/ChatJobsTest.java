/*
 * Checks the early-warning screen after login, with the contacts flagged as loaded. The test waits
 * until the adapter holds the electricity conversation, then checks the water and electricity
 * conversations' latest text and time. It confirms that no warn4 conversation is listed and reads
 * the unread badge on the water row.
 */
package com.hzy.projectmanager.function.chat;

import static com.hzy.projectmanager.Screens.open;
import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hzy.modulebase.common.ZhjConstants;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.function.chat.activity.ChatWarningNewActivity;
import com.hzy.projectmanager.function.chat.adapter.ConversationAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/** Chat's early warnings: per type the latest warning the cost module stored, with the count of the unread ones. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void freshServer() {
        // The server store is reset so the warnings and unread counts are only the seeded ones.
        AppServer.reset();
    }

    private static EMConversation row(ConversationAdapter adapter, String id) {
        for (EMConversation c : adapter.getData()) {
            if (id.equals(c.conversationId())) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void eachTypeShowsItsLatestWarningAndUnreadCount() {
        Screens.login();
        // the contacts have loaded, as they have when the chat tab opens this screen
        ZhjConstants.HAS_INIT_CONTRACT = true;

        ChatWarningNewActivity screen = open(ChatWarningNewActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rcv_content);
        ConversationAdapter adapter = (ConversationAdapter) rv.getAdapter();
        // The electricity conversation is taken as the sign that the list has loaded before the
        // other rows are read.
        await(() -> row(adapter, "username_hzy_cost_electricity") != null);

        EMConversation water = row(adapter, "username_hzy_cost_water");
        assertEquals("二号楼用水超出计划", ((EMTextMessageBody) water.getLastMessage().getBody()).getMessage());
        assertEquals(1717500000000L, water.getLastMessage().getMsgTime());
        assertEquals("塔吊用电超出计划", ((EMTextMessageBody) row(adapter, "username_hzy_cost_electricity").getLastMessage().getBody()).getMessage());
        assertNull(row(adapter, "username_hzy_cost_warn4"));

        // The row index is taken from the water conversation's position in the adapter data, so
        // the badge read belongs to it whatever the list's order.
        TextView unread = Screens.row(rv, adapter.getData().indexOf(water)).findViewById(R.id.unread_msg_number);
        assertNotNull(unread);
        assertEquals("2", unread.getText().toString());
    }
}
