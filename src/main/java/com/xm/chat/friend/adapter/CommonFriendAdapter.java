/*
 * Binds CommonFriendUiBean rows, as returned by the follow and fan lists, to one row layout with
 * an avatar, a name and a follow button, and supports load-more paging. Follow button clicks are
 * reported through the child click id registered in the constructor.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.lihang.ShadowLayout;
import com.xm.chat.friend.bean.CommonFriendUiBean;

public class CommonFriendAdapter extends BaseQuickAdapter<CommonFriendUiBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public CommonFriendAdapter(Context context) {
        super(R.layout.chat_item_rv_friend_normal);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_follow);
    }


    /**
     * When isFollow() is true the button shows the unfollow label in grey on white with a 0.5dp
     * grey border. Otherwise it shows the follow label in white on orange with zero stroke width,
     * which hides the grey stroke color set in both cases. The top spacer shows only at position
     * 0, and the divider is hidden only on the last item of getData().
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonFriendUiBean item) {
        View space_top = helper.getView(R.id.space_top);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        ShadowLayout ll_follow = helper.getView(R.id.sl_follow);
        TextView tv_follow = helper.getView(R.id.tv_follow);
        View bottom_line = helper.getView(R.id.bottom_line);

        tv_name.setText(item.name);
        tv_follow.setText(item.isFollow() ? "取消关注" : "关注");
        tv_follow.setTextColor(item.isFollow() ? 0xFF999999 : 0xFFFFFFFF);
        ll_follow.setLayoutBackground(Color.parseColor(item.isFollow() ? "#FFFFFFFF" : "#FFFF6200"));
        ll_follow.setStrokeWidth(item.isFollow() ? SizeUtils.dp2px(0.5f) : 0);
        ll_follow.setStrokeColor(Color.parseColor("#FF999999"));
        space_top.setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        bottom_line.setVisibility(helper.getLayoutPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);
        // Avatar is center-cropped first, then given 18dp rounded corners.
        Glide.with(mContext).load(item.imgUrl).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(18))).into(iv_icon);
    }

    /**
     * Builds the module on this adapter; the argument is not used.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }
}
