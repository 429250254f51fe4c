/*
 * Renders withdrawal-log rows straight from CashOutLogUIBean strings: the method's type name, the
 * amount after the currency symbol, the request time and the status text. Only the row at layout
 * position 0 shows an extra top spacer.
 */
package com.velsanix.main.activity.cashout.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.bean.CashOutLogUIBean;

public class CashOutLogAdapter extends BaseQuickAdapter<CashOutLogUIBean, BaseViewHolder> {

    private View.OnClickListener mOnClickListener;

    public CashOutLogAdapter(Context context) {
        super(R.layout.main_item_rv_cash_out_log);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashOutLogUIBean item) {
        View viewMargin = baseViewHolder.getView(R.id.view_margin);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvCashOutAmount = baseViewHolder.getView(R.id.tv_cash_out_amount);
        TextView tvCashOutTime = baseViewHolder.getView(R.id.tv_cash_out_time);
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);

        tvName.setText(item.type_name);
        // The symbol comes from the money_symbol resource and is joined to the raw money string
        // with no number formatting, so "12.50" is shown as the symbol followed by "12.50".
        tvCashOutAmount.setText(String.format("%s%s", tvCashOutAmount.getContext().getResources().getString(R.string.money_symbol), item.money));
        // The "提现时间：" prefix is a fixed literal, not a string resource.
        tvCashOutTime.setText(String.format("提现时间：%s", item.addTime));
        tvStatus.setText(item.stat_name);

        //第一条的时候 上面显示margin
        if (baseViewHolder.getLayoutPosition() == 0) {
            viewMargin.setVisibility(View.VISIBLE);
        } else {
            // The spacer is hidden explicitly because holders are recycled. A holder that once
            // showed position 0 would otherwise keep the margin at a later position.
            viewMargin.setVisibility(View.GONE);
        }
    }
}
