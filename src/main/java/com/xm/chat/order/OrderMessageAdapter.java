/*
 * Binds one order row per OrderMessageUIBean: order number, formatted time, goods name, a status
 * line chosen by purchase kind, a price and a rounded thumbnail. The price shows either as a
 * gold-coin amount or with the currency symbol. Taps on the row root go to the child-click
 * listener the caller sets, and the LoadMoreModule hook gives the list paging.
 */
package com.xm.chat.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.NumberUtil;

public class OrderMessageAdapter extends BaseQuickAdapter<OrderMessageUIBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public OrderMessageAdapter(Context context) {
        super(R.layout.chat_item_rv_ui_for_order_message);
        mContext = context;
        // Registers the row root, so a tap anywhere on it arrives as a child click carrying the
        // row position.
        addChildClickViewIds(R.id.sl_root);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageUIBean item) {
        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        TextView tv_date = helper.getView(R.id.tv_date);
        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        ImageView iv_gold = helper.getView(R.id.iv_gold);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_goods_type = helper.getView(R.id.tv_goods_type);
        TextView tv_goods_status = helper.getView(R.id.tv_goods_status);

        tv_order_no.setText(String.format("订单号: %s", item.orderNo));
        tv_date.setText(item.getAddTimeStr());
        tv_goods_name.setText(item.goodsName);

        // There are three cases. A group buy with spellStatus "2" shows spellStatusStr as a tag,
        // followed by "｜" and statusStr. Any other group buy hides the tag and shows
        // spellStatusStr. A normal order hides the tag and shows statusStr.
        if (item.isSpell()) {

            //拼购且拼购状态为 2：显示拼购状态标签和订单状态
            if (item.isSpell() && "2".equals(item.spellStatus)) {

                // Visibility is set in every branch because recycled rows keep the previous item's
                // view state.
                tv_goods_type.setVisibility(View.VISIBLE);
                tv_goods_type.setText(item.spellStatusStr);
                tv_goods_status.setText(String.format("｜%s", item.statusStr));

            } else {
                //其他拼购状态只显示拼购状态
                tv_goods_type.setVisibility(View.GONE);

                tv_goods_status.setText(String.format("%s", item.spellStatusStr));
            }
        } else {
            //普通购买 状态直接显示
            tv_goods_type.setVisibility(View.GONE);
            tv_goods_status.setText(String.format("%s", item.statusStr));
        }


        //金币购买 is_exchange=1


        if (item.isExchange()) {
            // Gold-coin orders show the icon and the price passed through
            // NumberUtil.numberDealInt. Other orders prefix the money_symbol string to the raw
            // goodsPrice.
            iv_gold.setVisibility(View.VISIBLE);
            tv_price.setText(String.format("%s", NumberUtil.numberDealInt(item.goodsPrice)));
        } else {
            iv_gold.setVisibility(View.GONE);
            tv_price.setText(String.format("%s%s", mContext.getResources().getString(R.string.money_symbol), item.goodsPrice));
        }
        // Center-crop runs before rounding, so the 4 dp corners land on the cropped image.
        Glide.with(mContext).load(item.goodsPic).transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(4))).into(iv_goods_pic);

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {

        // Supplies the load-more module that BaseQuickAdapter attaches because this adapter
        // implements LoadMoreModule.
        return new BaseLoadMoreModule( OrderMessageAdapter.this);
    }


}
