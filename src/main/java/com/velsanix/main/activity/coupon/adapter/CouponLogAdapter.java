/*
 * Binds each CouponLogUIBean to a main_item_rv_coupon_log row showing the title, remaining balance
 * and time. The sign of the change amount selects both the text prefix and the color.
 */
package com.velsanix.main.activity.coupon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.bean.CouponLogUIBean;

/*
* 我的津贴流水 适配器
* */
public class CouponLogAdapter extends BaseQuickAdapter<CouponLogUIBean, BaseViewHolder> {

    private Context mContext;

    public CouponLogAdapter(Context context) {
        super(R.layout.main_item_rv_coupon_log);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponLogUIBean item) {
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvChangeAmount = (TextView) helper.getView(R.id.tv_change_amount);
        TextView tvBalanceAmount = (TextView) helper.getView(R.id.tv_balance_amount);
        TextView tvAddDate = (TextView) helper.getView(R.id.tv_add_date);

        tvTitle.setText(item.name);
        // The balance is shown unformatted after the "剩余¥" prefix, unlike the change amount.
        tvBalanceAmount.setText(String.format("剩余¥%s", item.balance));
        tvAddDate.setText(item.addTime);

        // Zero or positive amounts get an explicit "+" (for example "3" becomes "+" followed by
        // numberDeal2("3")). Negative amounts, which the ViewModel produces for trade_type "2",
        // are shown without an added sign and in the other color.
        if (NumberUtil.toDouble(item.changeAmount) >= 0){
            tvChangeAmount.setText("+" + NumberUtil.numberDeal2(item.changeAmount));
            tvChangeAmount.setTextColor(Color.parseColor("#FF07C160"));
        }
        else {
            tvChangeAmount.setText(NumberUtil.numberDeal2(item.changeAmount));
            tvChangeAmount.setTextColor(Color.parseColor("#FFE02B0B"));
        }

    }
}
