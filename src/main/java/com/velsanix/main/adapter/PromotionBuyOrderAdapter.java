/*
 * Lists promotion purchase orders, one row per PromotionBuyOrderBean, with the buyer's avatar and
 * name, earnings prefixed by the money symbol, order number, payment time and status name. The
 * caption above the earnings is picked from the bean's status code. The payment time is hidden but
 * keeps its space when none is recorded. Each row is tagged with its bean on bind.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.PromotionBuyOrderBean;

public class PromotionBuyOrderAdapter extends RefreshAdapter<PromotionBuyOrderBean> {


    public PromotionBuyOrderAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored.
        return new Vh(mInflater.inflate(R.layout.item_promotion_buy_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_income_title;
        TextView tv_income_expect;
        TextView tv_order_no;
        TextView tv_pay_time;
        TextView tv_status;

        public Vh(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_income_title = itemView.findViewById(R.id.tv_income_title);
            tv_income_expect = itemView.findViewById(R.id.tv_income_expect);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_pay_time = itemView.findViewById(R.id.tv_pay_time);
            tv_status = itemView.findViewById(R.id.tv_status);

        }

        void setData(PromotionBuyOrderBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getAvatar(), iv_head);
            tv_name.setText(bean.getUser_nicename());
            // Earnings go through NumberUtil.numberDealPrice and are joined directly after the
            // money_symbol string, with no space between them.
            tv_income_expect.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getEarnings())));
            tv_order_no.setText(String.format("订单号：%s", bean.getOrderno()));
            tv_status.setText(bean.getStatus_name());
            // A null, empty or "0" pay time counts as not paid; INVISIBLE rather than GONE keeps
            // the field's space in the layout.
            if (!TextUtils.isEmpty(bean.getPaytime()) && !bean.getPaytime().equals("0")) {
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getPaytime());
            } else {
                tv_pay_time.setVisibility(View.INVISIBLE);
            }
            // getStatus_code must not be null, because a switch on a null String throws. Codes
            // other than these three clear the title.
            switch (bean.getStatus_code()) {
                // e.g. code "1001" shows the estimated-income caption, "1002" settled income, and
                // "1003" the original estimate.
                case "1002":
                    tv_income_title.setText("结算收益");
                    break;
                case "1001":
                    tv_income_title.setText("预估收益");
                    break;
                case "1003":
                    tv_income_title.setText("原预估收益");
                    break;
                default:
                    tv_income_title.setText("");
                    break;
            }

        }
    }

}
