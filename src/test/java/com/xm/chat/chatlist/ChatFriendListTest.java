/*
 * Opens the chat friend list by its route and checks the recent conversations from
 * chat/v1/msg/lists: names, last text and unread count. It also checks that a new-follow count
 * lights the friends red dot. It then taps the service conversation and checks that the chat room
 * opens flagged as a service chat. Views are located by their exact text through the recursive
 * find.
 */
package com.xm.chat.chatlist;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsanix.common.Router.RouteUtil;
import com.xm.ImTestBase;
import com.xm.chat.chatroom.ChatRoomActivity;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ChatFriendListTest extends ImTestBase {

    @Test
    public void showsTheRecentConversationsAndOpensOne() {
        serve("chat/v1/msg/lists", chatOk("{\"list\":["
                + "{\"eventType\":\"1\",\"id\":\"1\",\"type\":\"0\",\"unread_num\":2,\"content\":\"明天见\",\"avatar\":\"\",\"nickname\":\"小王\",\"user_id\":\"" + FRIEND + "\",\"create_time\":1700000000,\"is_kefu\":\"0\"},"
                + "{\"eventType\":\"0\",\"id\":\"2\",\"type\":\"0\",\"unread_num\":0,\"content\":\"您好\",\"avatar\":\"\",\"nickname\":\"客服\",\"user_id\":\"3001\",\"create_time\":1700000000,\"is_kefu\":\"1\"}]}"));
        serve("chat/v1/friend/getNewFollowNum", chatOk("{\"num\":\"1\"}"));
        RouteUtil.forward(RouteUtil.PATH_CHAT_FRIEND_LIST);
        ChatFriendListActivity list = launch(ChatFriendListActivity.class, nextStarted());

        View root = list.getWindow().getDecorView();
        // The rows arrive asynchronously. Once both names show, the first row's last message 明天见
        // and its unread count 2 are checked directly.
        assertTrue(await(() -> find(root, "小王") != null && find(root, "客服") != null));
        assertTrue(find(root, "明天见") != null && find(root, "2") != null);
        assertEquals("", Backend.formOf("chat/v1/msg/lists").get("last_user_id"));
        // getNewFollowNum returning num "1" must make the friends red dot visible.
        assertTrue(await(() -> list.bind.slRedPointMyFriend.getVisibility() == View.VISIBLE));

        ((View) find(root, "客服").getParent().getParent().getParent()).performClick();
        // The click goes to the name view's great-grandparent, the row that takes the click. This
        // intent is the one it started.
        Intent chat = nextStarted();
        assertNotNull(chat);
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The row with is_kefu "1" opens with its user_id 3001 as friendId and isService true.
        assertEquals("3001", chat.getStringExtra("friendId"));
        assertTrue(chat.getBooleanExtra("isService", false));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when no view matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
