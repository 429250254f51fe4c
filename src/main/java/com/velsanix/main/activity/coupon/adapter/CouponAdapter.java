/*
 * Binds each CouponUIBean to a main_item_rv_coupon row: received amount, remaining balance, the
 * receive and expiry times, and one of two styles. An active entry gets the first color set with
 * the badge hidden. An expired or used entry gets the alternate color set and a visible badge
 * naming its state.
 */
package com.velsanix.main.activity.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.bean.CouponUIBean;

/*
* 我的津贴列表 适配器
* */
public class CouponAdapter extends BaseQuickAdapter<CouponUIBean, BaseViewHolder> {

    public CouponAdapter(Context context) {
        super(R.layout.main_item_rv_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponUIBean item) {
        TextView tvTotalAmount = (TextView) helper.getView(R.id.tv_total_amount);
        TextView tvBalance = (TextView) helper.getView(R.id.tv_balance);
        TextView tvStartTime = (TextView) helper.getView(R.id.tv_start_time);
        TextView tvLimitTime = (TextView) helper.getView(R.id.tv_limit_time);

        ShadowLayout slRoot = (ShadowLayout) helper.getView(R.id.sl_root);

        View clExpired = helper.getView(R.id.cl_expired);
        TextView tvExpired = (TextView) helper.getView(R.id.tv_expired);

        // Both amounts go through numberDeal2 before display, while the two times are shown as
        // received.
        tvTotalAmount.setText(String.format("获得津贴  ¥%s", NumberUtil.numberDeal2(item.amount)));
        tvBalance.setText(NumberUtil.numberDeal2(item.balance));
        tvStartTime.setText(String.format("领取时间: %s", item.startTime));
        tvLimitTime.setText(String.format("过期时间: %s", item.limitTime));

        // Expired and used entries share one style and the badge. When both flags are true, the
        // expired text wins because it is checked first.
        if (item.isExpired || item.isUsed){
            slRoot.setLayoutBackground(Color.parseColor("#FFF5F5F5"));
            slRoot.setStrokeColor(Color.parseColor("#FFD9D9D9"));
            tvTotalAmount.setTextColor(Color.parseColor("#FF666666"));
            tvStartTime.setTextColor(Color.parseColor("#FF999999"));
            tvLimitTime.setTextColor(Color.parseColor("#FF999999"));
            clExpired.setVisibility(View.VISIBLE);
            if (item.isExpired){
                tvExpired.setText("已过期");
            }
            else if (item.isUsed){
                tvExpired.setText("已使用");
            }
        }
        else{
            // Every color and the badge visibility are reset here because rows are reused. Without
            // this, a row last bound to an expired entry would keep that style for an active one.
            slRoot.setLayoutBackground(Color.parseColor("#FFFFF9EC"));
            slRoot.setStrokeColor(Color.parseColor("#FFFFE7AF"));
            tvTotalAmount.setTextColor(Color.parseColor("#FFA46200"));
            tvStartTime.setTextColor(Color.parseColor("#FF333333"));
            tvLimitTime.setTextColor(Color.parseColor("#FF333333"));
            clExpired.setVisibility(View.GONE);
        }

    }
}
