/*
 * Lists cash-out records in a RecyclerView, each row showing the amount, the cash-out time and the
 * status name. setData stores the bean as the row's tag. One shared listener reads the tag back
 * and passes the bean to the item click listener held by RefreshAdapter. canClick gates that
 * listener against repeated taps.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.PromotionCashOutLogBean;

public class PromotionCashOutLogAdapter extends RefreshAdapter<PromotionCashOutLogBean> {


    /**
     * Does nothing if the row has not been bound yet, so its tag is null, or if no item listener
     * is registered.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {//item点击事件监听
        @Override
        public void onClick(View v) {

            if (!canClick()) {//处理连点
                return;
            }

            Object tag = v.getTag();

            if (tag != null && mOnItemClickListener != null) {
                // The position argument is always 0, so the receiver gets the bean but not its row
                // index.
                mOnItemClickListener.onItemClick((PromotionCashOutLogBean) tag, 0);
            }
        }
    };


    public PromotionCashOutLogAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_promotion_cash_out_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i));
        }
    }


    public class Vh extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_cash_out_amount;
        TextView tv_cash_out_time;
        TextView tv_status;

        public Vh(View itemView) {
            super(itemView);

            // Wired once per holder; recycling changes only the tag, so the same listener serves
            // every bean.
            itemView.setOnClickListener(mOnClickListener);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_cash_out_amount = (TextView) itemView.findViewById(R.id.tv_cash_out_amount);
            tv_cash_out_time = (TextView) itemView.findViewById(R.id.tv_cash_out_time);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);

        }


        //数据区域
        void setData(PromotionCashOutLogBean bean) {

            itemView.setTag(bean);

            // The money value is shown as given, with no number formatting; "100" appears as ￥100.
            tv_cash_out_amount.setText(String.format("￥%s", bean.getMoney()));
            // Puts the fixed cash-out-time prefix before the raw addtime text.
            tv_cash_out_time.setText(String.format("提现时间：%s", bean.getAddtime() ));
            tv_status.setText(bean.getStat_name());
        }
    }
}
