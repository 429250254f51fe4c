/*
 * Binds each RemoteFriendBean into chat_item_rv_friend_list through BaseQuickAdapter's convert,
 * which is called for each row as it comes into view.
 */
package com.xm.chat.chatlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.xm.chat.chatlist.model.RemoteFriendBean;
import com.xm.chat.chatroom.roomadapter.Dp2px;
import com.xm.chat.util.ChatTimeUtil;
import com.xm.chat.util.EmojiUtil;

/**
 * One row per recent conversation: avatar, name, last message, time and unread count.
 */
public class ChatFriendListAdapter extends BaseQuickAdapter<RemoteFriendBean, BaseViewHolder> {

    /**
     * This is needed for the dp conversion and for Glide.
     */
    private final Context mContext;

    public ChatFriendListAdapter(Context context) {
        super(R.layout.chat_item_rv_friend_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteFriendBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvUnread = helper.getView(R.id.tv_unread_num);
        helper.setText(R.id.tv_nickname, item.nickname);
        // Emoji codes in the last message are drawn as pictures sized to 16dp.
        helper.setText(R.id.tv_content, EmojiUtil.parseEmojiContent(item.content, Dp2px.dp2px(mContext, 16)));
        // create_time is in seconds.
        helper.setText(R.id.tv_time, ChatTimeUtil.friendListTime(item.createTime * 1000L));
        // More than 99 unread shows "99+".
        tvUnread.setVisibility(item.unreadNum > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the count is hidden, so a recycled row never shows a stale
        // number.
        tvUnread.setText(item.unreadNum > 99 ? "99+" : String.valueOf(item.unreadNum));
        // A failed or empty avatar falls back to the default icon, cropped to a circle like the
        // others.
        Glide.with(mContext).load(item.avatar).error(R.mipmap.chat_ic_avatar_default).circleCrop().into(ivAvatar);
    }
}
