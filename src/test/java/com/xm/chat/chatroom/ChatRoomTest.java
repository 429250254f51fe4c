package com.xm.chat.chatroom;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;

import com.velsanix.common.Router.RouteUtil;
import com.xm.IMPresenter;
import com.xm.ImTestBase;
import com.xm.db.table.MessageHistory;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatRoomTest extends ImTestBase {

    /** Opens the chat with FRIEND as the friend lists do, and waits for its first page. */
    private ChatRoomActivity openRoom(String history) {
        serve("chat/v1/chat/message", chatOk("{\"list\":[" + history + "]}"));
        serve("chat/v1/msg/unreadNum", chatOk("{\"total\":3,\"followNum\":0}"));
        RouteUtil.forwardChatRoom(FRIEND, "小王");
        Intent intent = nextStarted();
        ChatRoomActivity room = launch(ChatRoomActivity.class, intent);
        assertTrue(await(() -> viewModel(room).hasLoadFirstPage));
        return room;
    }

    private static ChatRoomViewModel viewModel(ChatRoomActivity room) {
        return new ViewModelProvider(room).get(ChatRoomViewModel.class);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String field(String frame, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(frame);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void aPushedMessageIsStoredShownAckedAndCounted() {
        IMPresenter presenter = startIm();
        ChatRoomActivity room = openRoom("");

        Backend.sendFrame(pushText("900", "你好"));

        assertTrue(await(() -> shows(room.bind.recyclerViewChat, "你好")));
        MessageHistory row = row(FRIEND, "900");
        assertEquals(ME, row.userId);
        assertEquals(FRIEND, row.fromId);
        assertTrue(await(() -> frame("receipt.received") != null));
        assertEquals("900", field(frame("receipt.received"), "msgid"));
        assertTrue(await(() -> presenter.noticeNumHolderMutableLiveData.getValue() != null));
        assertEquals(3, presenter.noticeNumHolderMutableLiveData.getValue().getNoticeNum());
    }

    @Test
    public void sendingTextSendsMsgSendAndMarksTheRowSent() {
        startIm();
        ChatRoomActivity room = openRoom("");

        room.bind.messageInput.setText("在吗");
        room.bind.chatBtnSend.performClick();

        assertTrue(await(() -> frame("msg.send") != null));
        String send = frame("msg.send");
        assertEquals(FRIEND, field(send, "to"));
        assertTrue(send, send.contains("\"body\":{\"msg\":\"在吗\"}"));
        String localId = field(send, "msgidClient");
        assertTrue(await(() -> row(FRIEND, localId).msgStatus == 1));
        assertTrue(await(() -> shows(room.bind.recyclerViewChat, "在吗")));
    }

    @Test
    public void aFailedSendCanBeResent() {
        ChatRoomActivity room = openRoom("");
        // Not yet logged in to the IM: the message is kept and marked failed.
        room.bind.messageInput.setText("晚点聊");
        room.bind.chatBtnSend.performClick();
        assertTrue(await(() -> newest(FRIEND) != null && newest(FRIEND).msgStatus == -1));
        String localId = newest(FRIEND).localMsgId;

        startIm();
        viewModel(room).resend(localId);

        assertTrue(await(() -> frame("msg.send") != null));
        assertEquals(localId, field(frame("msg.send"), "msgidClient"));
        assertTrue(await(() -> row(FRIEND, localId).msgStatus == 1));
    }

    @Test
    public void historyLoadsFromTheServer() {
        String old = "{\"eventType\":1,\"msgTimestamp\":1700000000000,\"msgid\":\"801\",\"msgType\":0,\"body\":{\"msg\":\"上次的消息\"},"
                + "\"fromUser\":{\"user_id\":\"" + FRIEND + "\",\"nickname\":\"小王\",\"avatar\":\"\",\"is_kefu\":\"0\"},\"to\":\"" + ME + "\",\"is_read\":1}";
        ChatRoomActivity room = openRoom(old);

        assertTrue(await(() -> shows(room.bind.recyclerViewChat, "上次的消息")));
        assertEquals(FRIEND, Backend.formOf("chat/v1/chat/message").get("to"));
        assertEquals("1", Backend.formOf("chat/v1/chat/message").get("eventType"));
        assertEquals("上次的消息", JSON.parseObject(row(FRIEND, "801").remoteJsonData).getString("msg"));
    }
}
