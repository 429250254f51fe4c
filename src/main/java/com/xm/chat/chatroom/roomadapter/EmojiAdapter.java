/*
 * Shows each EmojiBean's image in an item_emoji cell, and on tap passes the bean's code to the
 * chat room view model's insertEmoji.
 */
package com.xm.chat.chatroom.roomadapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.xm.chat.chatroom.ChatRoomViewModel;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder>
{

    ChatRoomViewModel viewModel;
    public EmojiAdapter(List<EmojiBean> data, ChatRoomViewModel viewModel ) {
        super(R.layout.item_emoji, data);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiBean item) {
        ((ImageView)helper.getView(R.id.image_face)).setImageResource(item.resId);
        // The listener is set again on every bind, so a recycled cell reports the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.insertEmoji( item.code );
            }
        });
    }
}
