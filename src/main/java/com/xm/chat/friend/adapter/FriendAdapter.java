/*
 * Renders the mixed list built by FriendViewModel.getFriendList, picking a layout per FriendUiBean
 * item type: header tiles, friend rows, an empty placeholder and a footer with the friend total.
 * convert dispatches on the type; the EMPTY layout gets no binding and shows as inflated. Clicks
 * on the three header tiles and on the follow button are reported as child clicks.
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
import com.velsanix.common.utils.NumberUtil;
import com.xm.chat.friend.bean.FriendUiBean;

import java.util.List;

public class FriendAdapter extends BaseMultiItemQuickAdapter<FriendUiBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public FriendAdapter(Context context, List<FriendUiBean> data) {
        super(data);
        this.mContext = context;
        addItemType(FriendUiBean.ITEM_TYPE_HEAD, R.layout.chat_item_rv_friend_head);
        addItemType(FriendUiBean.ITEM_TYPE_NORMAL, R.layout.chat_item_rv_friend_normal);
        addItemType(FriendUiBean.ITEM_TYPE_EMPTY, R.layout.view_no_data_friend_list);
        addItemType(FriendUiBean.ITEM_TYPE_FOOTER, R.layout.view_footer_friend_list);
        addChildClickViewIds(R.id.cl_add_friend, R.id.cl_i_follow, R.id.cl_follow_me, R.id.ll_follow);
    }


    @Override
    protected void convert(BaseViewHolder helper, FriendUiBean item) {
        int itemType = item.getItemType();
        // Marks the holder non-recyclable, so RecyclerView keeps it out of its recycle pool
        // instead of reusing it for another row.
        helper.setIsRecyclable(false);
        if (itemType == FriendUiBean.ITEM_TYPE_NORMAL) {
            convertNormal(helper, item);
        } else if (itemType == FriendUiBean.ITEM_TYPE_HEAD) {
            convertHeader(helper, item);
        } else if (itemType == FriendUiBean.ITEM_TYPE_FOOTER) {
            convertFooter(helper, item);
        }
    }

    private void convertHeader(BaseViewHolder helper, FriendUiBean item) {
        TextView tv_fans_append_number = helper.getView(R.id.tv_fans_append_number);
        // The new-fan badge shows only for a value above 0, and anything above 99 becomes an
        // ellipsis: "5" shows 5, "120" shows ···, "0" hides the badge.
        tv_fans_append_number.setVisibility(NumberUtil.toDouble(item.appendFansNumber) > 0 ? View.VISIBLE : View.GONE);

        if (NumberUtil.toDouble(item.appendFansNumber) > 99) {
            tv_fans_append_number.setText("···");
        } else {
            tv_fans_append_number.setText(item.appendFansNumber);
        }
    }

    private void convertFooter(BaseViewHolder helper, FriendUiBean item) {
        TextView tv_friend_number = helper.getView(R.id.tv_friend_number);
        // Fills the template with totalNumber, e.g. a total of 8 reads 8个伙伴.
        tv_friend_number.setText(String.format("%s个伙伴", item.totalNumber));
    }


    private void convertNormal(BaseViewHolder helper, FriendUiBean item) {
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
        // Positions count every row. With [HEAD, 3 friends, FOOTER], the header holds position 0
        // and the footer the last index, so no friend row shows the top spacer and all three show
        // the divider.
        space_top.setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
        bottom_line.setVisibility(helper.getLayoutPosition() != getData().size() - 1 ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.imgUrl).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(18))).into(iv_icon);
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a module bound to this adapter, not to the argument.
        return new BaseLoadMoreModule(this);
    }

}
