/*
 * Lists cash-out records, one row per PromotionCashOutLogBean, showing the amount prefixed by the
 * money symbol, the cash-out time and a status name. Each row is tagged with its bean on bind. A
 * shared click listener, gated by canClick, passes that bean to mOnItemClickListener from
 * RefreshAdapter.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.main.R;
import com.velsanix.main.bean.PromotionCashOutLogBean;

public class PromotionCashOutLogAdapter extends RefreshAdapter<PromotionCashOutLogBean> {


    public PromotionCashOutLogAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_promotion_cash_out_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }

    public class Vh extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_cash_out_amount;
        TextView tv_cash_out_time;
        TextView tv_status;

        public Vh(View itemView) {
            super(itemView);
            // The listener only reads the tag when a click happens, so attaching it before the
            // views are looked up is harmless.
            itemView.setOnClickListener(mOnClickListener);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_cash_out_amount = itemView.findViewById(R.id.tv_cash_out_amount);
            tv_cash_out_time = itemView.findViewById(R.id.tv_cash_out_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        void setData(PromotionCashOutLogBean bean) {
            // The click handler reads this tag to recover the bean for the row.
            itemView.setTag(bean);
            tv_cash_out_amount.setText(String.format("%s%s", mContext.getResources().getString(R.string.money_symbol), bean.getMoney()));
            tv_cash_out_time.setText(String.format("提现时间：%s", bean.getAddtime()));
            tv_status.setText(bean.getStat_name());
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object object = v.getTag();
            // A row with no tag is ignored, and when no item listener is registered the click is
            // dropped as well.
            if (null != object) {
                if (mOnItemClickListener != null) {
                    final PromotionCashOutLogBean bean = (PromotionCashOutLogBean) object;
                    // The position argument is always 0 rather than the row's adapter position, so
                    // listeners must identify the row by the bean.
                    mOnItemClickListener.onItemClick(bean, 0);
                }
            }
        }
    };
}
