/*
 * Drives the friend-topic screen against the local Backend: each test serves canned replies for
 * the friend API paths, forwards the router to the my-friend path, launches the activity that
 * starts, and then waits for text to appear before checking the form fields the screen sent.
 * `friends` builds a list reply, and `find` searches the view tree for a shown `TextView` with
 * exact text.
 */
package com.xm.chat.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.xmqq.R;
import com.velsanix.common.Router.RouteUtil;
import com.xm.ImTestBase;

import org.junit.Test;

import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FriendTopicTest extends ImTestBase {

    /**
     * Builds a list reply for the given names. `sub_user` ids count up from 3000, so the first
     * name gets "3000" and the second "3001", and `total` is the name count as a string.
     */
    private static String friends(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Puts a comma before every entry except the first, which keeps the JSON array valid.
            list.append(i == 0 ? "" : ",").append("{\"sub_user\":\"").append(3000 + i).append("\",\"user_nicename\":\"").append(names[i])
                    .append("\",\"avatar\":\"\",\"follow\":\"0\"}");
        }
        return chatOk("{\"list\":[" + list + "],\"total\":\"" + names.length + "\"}");
    }

    @Test
    public void myFriendsPageAndAFollowSendsItsCall() {
        serve("chat/v1/friend/getFriendList", friends("阿明", "阿红"));
        serve("chat/v1/friend/getNewFollowNum", chatOk("{\"num\":\"0\"}"));
        serve("chat/v1/friend/follow", chatOk("[]"));
        RouteUtil.forward(RouteUtil.PATH_CHAT_MY_FRIEND);
        FriendTopicActivity topic = launch(FriendTopicActivity.class, nextStarted());
        View root = topic.getWindow().getDecorView();

        // Two names were served with total "2", so the page is expected to show the first name and
        // the "2个伙伴" count text.
        assertTrue(await(() -> find(root, "阿明") != null && find(root, "2个伙伴") != null));
        Map<String, String> page = Backend.formOf("chat/v1/friend/getFriendList");
        assertEquals("1", page.get("page"));
        assertEquals("15", page.get("size"));

        View row = find(root, "阿明");
        // Climbs from the name's `TextView` to the first ancestor that holds a follow button,
        // which is that name's row.
        while (row.findViewById(R.id.ll_follow) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_follow).performClick();
        assertTrue(await(() -> Backend.lastRequest("chat/v1/friend/follow") != null));
        // "3000" is the `sub_user` of 阿明, the first entry served.
        assertEquals("3000", Backend.formOf("chat/v1/friend/follow").get("to"));
        // The row changes 1.5 s after the answer.
        assertTrue(awaitDelayed(() -> find(root, "取消关注") != null));
    }

    @Test
    public void theHeaderOpensTheFansList() {
        serve("chat/v1/friend/getFriendList", friends("阿明"));
        serve("chat/v1/friend/getFollowMeList", friends("小粉"));
        RouteUtil.forward(RouteUtil.PATH_CHAT_MY_FRIEND);
        FriendTopicActivity topic = launch(FriendTopicActivity.class, nextStarted());
        View root = topic.getWindow().getDecorView();
        assertTrue(await(() -> root.findViewById(R.id.cl_follow_me) != null));

        root.findViewById(R.id.cl_follow_me).performClick();

        assertTrue(await(() -> find(root, "小粉") != null && find(root, "关注我的") != null));
        assertEquals("1", Backend.formOf("chat/v1/friend/getFollowMeList").get("page"));
    }

    /**
     * Depth-first search in child order that returns the first match, or null. The `isShown` check
     * keeps hidden views that carry the same text from matching.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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
