/*
 * Lists promotion purchase orders in a RecyclerView. Each row shows the buyer's avatar and
 * nickname, the income amount, the order number, the pay time and the status name. setData refills
 * every view from the bean on each bind. The label over the income is chosen from the status code.
 * The rows have no click handling.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.PromotionBuyOrderBean;

public class PromotionBuyOrderAdapter extends RefreshAdapter<PromotionBuyOrderBean> {


    public PromotionBuyOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_promotion_buy_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i));
        }
    }


    /**
     * Looks up its views once in the constructor, so binding only sets text, images and
     * visibility.
     */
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

            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_income_title = (TextView) itemView.findViewById(R.id.tv_income_title);
            tv_income_expect = (TextView) itemView.findViewById(R.id.tv_income_expect);
            tv_order_no = (TextView) itemView.findViewById(R.id.tv_order_no);
            tv_pay_time = (TextView) itemView.findViewById(R.id.tv_pay_time);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }


        //数据区域
        void setData(PromotionBuyOrderBean bean) {

            itemView.setTag(bean);

            ImgLoader.display(mContext, bean.getAvatar(), iv_head);

            tv_name.setText(bean.getUser_nicename());
            // Puts ￥ before whatever NumberUtil.numberDealPrice returns for the earnings; if it
            // returns "3.50", the row reads ￥3.50.
            tv_income_expect.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getEarnings())));
            tv_order_no.setText(String.format("订单号：%s", bean.getOrderno()));
            tv_status.setText(bean.getStatus_name());

            // An empty or "0" pay time hides the field with INVISIBLE, which keeps its space so
            // the row layout does not shift. The else branch sets VISIBLE again because a recycled
            // holder may have been hidden.
            if (TextUtils.isEmpty(bean.getPaytime()) || bean.getPaytime().equals("0")) {
                tv_pay_time.setVisibility(View.INVISIBLE);
            } else {
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_pay_time.setText(bean.getPaytime());
            }


            // Only status codes 1001, 1002 and 1003 set the income title. Any other code clears
            // the title text on this holder.
            switch (bean.getStatus_code()) {
                case "1001":
                case "1002":
                case "1003":
                    // Tests the same code again to pick the label: 1001, 1002 and 1003 each map to
                    // their own text. Switching on a String throws if the code is null.
                    switch (bean.getStatus_code()) {
                        case "1001":
                            tv_income_title.setText("预估收益");
                            break;
                        case "1002":
                            tv_income_title.setText("结算收益");
                            break;
                        case "1003":
                            tv_income_title.setText("原预估收益");
                            break;
                    }
                    break;
                default:
                    // Clearing matters because a recycled holder would otherwise keep the previous
                    // order's label.
                    tv_income_title.setText("");
                    break;
            }


        }
    }

}
