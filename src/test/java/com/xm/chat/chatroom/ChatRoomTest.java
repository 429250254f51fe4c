/*
 * Exercises the chat room with FRIEND: a pushed message, sending text, resending a failed send,
 * loading history, uploading a picture, sending an order card to the service, and opening a
 * picture preview. openRoom stubs the history and unread-count services and waits until the view
 * model has loaded its first page. What the client sent is read back from the socket frames
 * through frame and field, and stored messages through row and newest. Most tests call startIm
 * before sending; the resend test opens the room first, so its first send happens while not logged
 * in.
 */
package com.xm.chat.chatroom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lib.xmqq.R;

import com.velsanix.common.Router.RouteUtil;
import com.xm.IMPresenter;
import com.xm.MsgFile;
import com.xm.ImTestBase;
import com.xm.chat.chatroom.picture.PicturePreviewActivity;
import com.xm.chat.order.OrderMessageTopicActivity;
import com.xm.db.table.MessageHistory;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatRoomTest extends ImTestBase {

    /** Opens the chat with FRIEND as the friend lists do, and waits for its first page. */
    private ChatRoomActivity openRoom(String history) {
        // History is stubbed on each call, so every test chooses the first page; an empty string
        // gives an empty list.
        serve("chat/v1/chat/message", chatOk("{\"list\":[" + history + "]}"));
        // The total of 3 is the count the push test expects in the presenter's notice number.
        serve("chat/v1/msg/unreadNum", chatOk("{\"total\":3,\"followNum\":0}"));
        RouteUtil.forwardChatRoom(FRIEND, "小王");
        Intent intent = nextStarted();
        ChatRoomActivity room = launch(ChatRoomActivity.class, intent);
        // The flag turns true once the first history page is applied, so later assertions do not
        // race that load.
        assertTrue(await(() -> viewModel(room).hasLoadFirstPage));
        return room;
    }

    private static ChatRoomViewModel viewModel(ChatRoomActivity room) {
        // With the room as owner, each call returns the same ChatRoomViewModel instance for that
        // room.
        return new ViewModelProvider(room).get(ChatRoomViewModel.class);
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static String field(String frame, String name) {
        // Matches only string values ("name":"..."). A numeric field such as "type":1 yields null,
        // which is why those fields are checked with contains.
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(frame);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void aPushedMessageIsStoredShownAckedAndCounted() {
        IMPresenter presenter = startIm();
        ChatRoomActivity room = openRoom("");

        // A text from FRIEND with msgid 900; it must be shown, stored, acknowledged with
        // receipt.received and followed by a refreshed unread count.
        Backend.sendFrame(pushText("900", "你好"));

        assertTrue(await(() -> shows(room.bind.recyclerViewChat, "你好")));
        MessageHistory row = row(FRIEND, "900");
        // The row is looked up by FRIEND as conversation and the msgid as local id; it belongs to
        // ME and was sent by FRIEND.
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
        // msgidClient in the frame is the local id the row was stored under, and its status must
        // reach 1.
        assertTrue(await(() -> row(FRIEND, localId).msgStatus == 1));
        assertTrue(await(() -> shows(room.bind.recyclerViewChat, "在吗")));
    }

    @Test
    public void aFailedSendCanBeResent() {
        // startIm is not called yet, so this send happens with no IM login.
        ChatRoomActivity room = openRoom("");
        // Not yet logged in to the IM: the message is kept and marked failed.
        room.bind.messageInput.setText("晚点聊");
        room.bind.chatBtnSend.performClick();
        // The newest row is read because the local id is not known until the row exists; -1 is its
        // failed status.
        assertTrue(await(() -> newest(FRIEND) != null && newest(FRIEND).msgStatus == -1));
        String localId = newest(FRIEND).localMsgId;

        startIm();
        // Resending the stored row must reuse its local id as msgidClient and bring its status
        // from -1 to 1.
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
        // The history request names FRIEND as "to" with eventType "1", and the stored row keeps
        // the message body in remoteJsonData.
        assertEquals(FRIEND, Backend.formOf("chat/v1/chat/message").get("to"));
        assertEquals("1", Backend.formOf("chat/v1/chat/message").get("eventType"));
        assertEquals("上次的消息", JSON.parseObject(row(FRIEND, "801").remoteJsonData).getString("msg"));
    }

    @Test
    public void aPictureIsUploadedItsKeySentAndShownOnReopening() throws Exception {
        // The region points at the local backend, so the upload's PUT lands there under /upload,
        // then the bucket, then the key.
        serve("chat/v1/upload/config", chatOk("{\"region\":\"" + Backend.url() + "/upload\",\"bucket\":\"chat\",\"dir\":\"im/\","
                + "\"tmpSecretId\":\"id\",\"tmpSecretKey\":\"key\",\"sessionToken\":\"st\",\"startTime\":0,\"expiredTime\":4102444800}"));
        startIm();
        ChatRoomActivity room = openRoom("");
        // The picture is 40x30 and wider than tall, which is how the reopened room's drawable is
        // recognised.
        File picture = data.newFile("photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        viewModel(room).sendFile(Collections.singletonList(new MsgFile("image", picture.getPath())));

        assertTrue(await(() -> frame("msg.send") != null));
        assertEquals("image", Backend.formOf("chat/v1/upload/config").get("type"));
        // The last PUT recorded is taken as the upload; its path is "/upload/chat/" followed by
        // the key the msg.send frame carries as url.
        Backend.Request put = null;
        for (Backend.Request r : Backend.requests()) {
            if ("PUT".equals(r.method)) {
                put = r;
            }
        }
        String send = frame("msg.send");
        String url = field(send, "url");
        assertEquals("/upload/chat/" + url, put.path);
        // The key starts with the config dir "im/" and ME, and ends with FRIEND and ".png".
        assertTrue(url, url.startsWith("im/" + ME) && url.endsWith(FRIEND + ".png"));
        // type 1 in the sent frame marks a picture message.
        assertTrue(send, send.contains("\"type\":1"));

        // Reopened without the local file, the room shows the picture the upload stored.
        room.finish();
        // Deleting the local file means the reopened room can only show the picture by fetching
        // "oss/" plus the key, which the last assertion checks.
        picture.delete();
        ChatRoomActivity reopened = openRoom("");
        assertTrue(await(() -> {
            RecyclerView.ViewHolder row = reopened.bind.recyclerViewChat.findViewHolderForAdapterPosition(0);
            Drawable shown = row == null ? null : ((ImageView) row.itemView.findViewById(R.id.image_message)).getDrawable();
            // Width above height matches the 40x30 picture that was uploaded.
            return shown != null && shown.getIntrinsicWidth() > shown.getIntrinsicHeight();
        }));
        assertTrue(Backend.lastRequest("oss/" + url) != null);
    }

    @Test
    public void aPickedOrderIsSentAsACardToTheService() {
        // Stubs for the order picker: spell/lists returns the single order SP100 and order/lists
        // returns nothing.
        serve("chat/v1/chat/message", chatOk("{\"list\":[]}"));
        serve("chat/v1/spell/lists", chatOk("{\"list\":[{\"id\":\"5\",\"orderno\":\"SP100\",\"goods_id\":\"9\",\"addtime\":\"1700000000\","
                + "\"status\":\"1\",\"total\":\"19.90\",\"goods_name\":\"苹果\",\"status_str\":\"待发货\",\"spell_status\":\"2\",\"spell_status_str\":\"拼团成功\"}]}"));
        serve("chat/v1/order/lists", chatOk("{\"list\":[]}"));
        startIm();
        // Opens a one-to-one service chat with 3001 rather than the FRIEND room that openRoom
        // opens.
        RouteUtil.forwardServiceChatOneByOne("3001", "客服");
        ChatRoomActivity room = launch(ChatRoomActivity.class, nextStarted());
        assertTrue(await(() -> viewModel(room).hasLoadFirstPage));

        room.bind.btnOrder.performClick();
        OrderMessageTopicActivity picker = launch(OrderMessageTopicActivity.class, nextStarted());
        assertTrue(await(() -> find(picker.getWindow().getDecorView(), "订单号: SP100") != null));
        View card = find(picker.getWindow().getDecorView(), "订单号: SP100");
        // Walks up from the order-number text to the card whose id is sl_root, the view that takes
        // the click.
        while (card.getId() != R.id.sl_root) {
            card = (View) card.getParent();
        }
        card.performClick();

        // Picking the card must finish the picker and send msg.send to 3001 with eventType 0 and
        // type 2 carrying orderno SP100.
        assertTrue(picker.isFinishing());
        assertTrue(await(() -> frame("msg.send") != null));
        String send = frame("msg.send");
        assertEquals("3001", field(send, "to"));
        assertEquals("0", field(send, "eventType"));
        assertTrue(send, send.contains("\"type\":2") && send.contains("\"orderno\":\"SP100\""));
    }

    /**
     * A history entry for a picture (msgType 1) from FRIEND whose key is built from the msgid; the
     * time sets the order of entries.
     */
    private static String picture(String msgid, long time) {
        return "{\"eventType\":1,\"msgTimestamp\":" + time + ",\"msgid\":\"" + msgid + "\",\"msgType\":1,"
                + "\"body\":{\"name\":\"p.png\",\"url\":\"im/" + msgid + ".png\",\"ext\":\".png\",\"w\":40,\"h\":30,\"size\":100},"
                + "\"fromUser\":{\"user_id\":\"" + FRIEND + "\",\"nickname\":\"小王\",\"avatar\":\"\",\"is_kefu\":\"0\"},\"to\":\"" + ME + "\",\"is_read\":1}";
    }

    @Test
    public void tappingAPictureOpensThePreviewAtIt() {
        serve("chat/v1/chat/imgs", chatOk("{\"list\":[]}"));
        // 801 is one minute (60000 ms) older than 802.
        ChatRoomActivity room = openRoom(picture("801", 1700000000000L) + "," + picture("802", 1700000060000L));
        // Both rows must be bound before a position is tapped.
        assertTrue(await(() -> room.bind.recyclerViewChat.findViewHolderForAdapterPosition(1) != null));

        // Position 0 is the newest message, 802.
        room.bind.recyclerViewChat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_message).performClick();
        Intent intent = nextStarted();
        // The tapped message's msgid travels as localMessageId.
        assertEquals("802", intent.getStringExtra("localMessageId"));
        PicturePreviewActivity preview = launch(PicturePreviewActivity.class, intent);

        // chat/v1/chat/imgs returns no pictures, yet the pager holds both and opens at index 1, on
        // 802.
        assertTrue(await(() -> preview.bind.viewPager.getAdapter().getItemCount() == 2));
        assertEquals(1, preview.bind.viewPager.getCurrentItem());
        // The imgs request carries the tapped picture's msgid.
        assertEquals("802", Backend.formOf("chat/v1/chat/imgs").get("msgid"));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when no view matches.
     */
    private static View find(View view, String text) {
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
