/*
 * Binds the bank-selection list: each CashOutBankUIBean fills one row of the bank item layout with
 * its name and its logo. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.velsanix.main.activity.cashout.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.bean.CashOutBankUIBean;

public class CashOutBankAdapter extends BaseQuickAdapter<CashOutBankUIBean, BaseViewHolder> {

    private View.OnClickListener mOnClickListener;

    public CashOutBankAdapter(Context context) {
        super(R.layout.main_item_rv_cash_out_bank_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashOutBankUIBean item) {
        ImageView ivLogo = baseViewHolder.getView(R.id.iv_logo);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);

        tvName.setText(item.name);
        // Glide is tied to the ImageView's context, so the load follows that view's lifecycle. A
        // recycled row's earlier request is replaced by the new logo URL.
        Glide.with(ivLogo.getContext())
                .load(item.logo)
                .into(ivLogo);
    }
}
