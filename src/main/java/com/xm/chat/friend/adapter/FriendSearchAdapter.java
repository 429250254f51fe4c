/*
 * Renders the search results from FriendViewModel.findFriends: friend rows with a follow button,
 * plus EMPTY and FOOTER rows that use their own static layouts, since only NORMAL rows are bound.
 * The constructor leaves the data list to the base class default, so results are supplied later
 * through the base adapter.
 */
package com.xm.chat.friend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.lihang.ShadowLayout;
import com.xm.chat.friend.bean.FriendUiBean;

public class FriendSearchAdapter extends BaseMultiItemQuickAdapter<FriendUiBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public FriendSearchAdapter(Context context) {
        this.mContext = context;
        addItemType(FriendUiBean.ITEM_TYPE_NORMAL, R.layout.chat_item_rv_friend_normal);
        addItemType(FriendUiBean.ITEM_TYPE_EMPTY, R.layout.view_no_data_add_friend);
        addItemType(FriendUiBean.ITEM_TYPE_FOOTER, R.layout.view_footer_add_friend);
        addChildClickViewIds(R.id.ll_follow);
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendUiBean item) {
        int itemType = item.getItemType();
        // Non-recyclable holders, as in FriendAdapter. EMPTY and FOOTER rows pass through convert
        // untouched, so the footer's totalNumber is not shown here.
        helper.setIsRecyclable(false);
        if (itemType == FriendUiBean.ITEM_TYPE_NORMAL) {
            convertNormal(helper, item);
        }
    }

    private void convertNormal(BaseViewHolder helper, FriendUiBean item) {
        View space_top = helper.getView(R.id.space_top);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        ShadowLayout ll_follow = helper.getView(R.id.sl_follow);
        TextView tv_follow = helper.getView(R.id.tv_follow);
        View bottom_line = helper.getView(R.id.bottom_line);

        // Unlike the other adapters, the name is followed by the user id in parentheses, e.g. name
        // "abc" and uid "42" read "abc (42)".
        tv_name.setText(String.format("%s (%s)", item.name,item.uid));
        tv_follow.setText(item.isFollow() ? "取消关注" : "关注");
        tv_follow.setTextColor(item.isFollow() ? 0xFF999999 : 0xFFFFFFFF);
        ll_follow.setLayoutBackground(Color.parseColor(item.isFollow() ? "#FFFFFFFF" : "#FFFF6200"));
        ll_follow.setStrokeWidth(item.isFollow() ? SizeUtils.dp2px(0.5f) : 0);
        ll_follow.setStrokeColor(Color.parseColor("#FF999999"));
        // With findFriends output, the first result sits at position 0 and gets the top spacer.
        // When a footer follows, the last result is not the last data item and keeps its divider.
        space_top.setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        bottom_line.setVisibility(helper.getLayoutPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.imgUrl).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(18))).into(iv_icon);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }
}
