/*
 * Lists the available payment methods for an order, one row per GoodsPayBean, and keeps a single
 * selection. The selection is held in two places: each bean's checked flag and the
 * mCheckedPosition index, and a click updates both. Rows of type "3" and "5" show the balance and
 * coin amounts passed to the constructor, and they reveal a tip when that amount is below the
 * amount to pay. When the balance is short, the type "3" row gets no check icon and no click
 * listener. The caller reads the choice through getCheckedPayType.
 */
package com.velsanix.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.GoodsPayBean;

import java.util.List;

public class GoodsPayAdapter extends RefreshAdapter<GoodsPayBean> {
    private String balanceVal, coinVal, payVal;
    /**
     * The field defaults to 0, so the first click on another row clears the checked flag of row 0.
     */
    private int mCheckedPosition;
    private Drawable mCheckedDrawable;
    private Drawable mCheckedDrawable2;

    public GoodsPayAdapter(Context context, List<GoodsPayBean> list,String balanceVal, String coinVal, String payVal) {
        super(context, list);
        this.balanceVal = balanceVal;
        this.coinVal = coinVal;
        this.payVal = payVal;
        mCheckedDrawable = ContextCompat.getDrawable(mContext, R.mipmap.main_ic_pay_type_slelct);
        mCheckedDrawable2 = ContextCompat.getDrawable(mContext, R.mipmap.main_ic_pay_type_slelct_2);
    }

    /**
     * This returns the first bean whose flag is set, or null when none is checked.
     */
    public GoodsPayBean getCheckedPayType() {
        for (GoodsPayBean bean : mList) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_goods_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }

    /**
     * The holder binds a row and owns its click handling, which reads and updates the adapter's
     * mCheckedPosition.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;
        TextView tip;
        ImageView mCheckImg;
        View view_line;

        public Vh(View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.thumb);
            mName = itemView.findViewById(R.id.name);
            mCheckImg = itemView.findViewById(R.id.img_check);
            view_line = itemView.findViewById(R.id.view_line);
            tip = itemView.findViewById(R.id.tip);
        }

        void setData(GoodsPayBean bean, int position) {
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            // The divider is hidden only on the last row.
            if (position == getItemCount() - 1){
                view_line.setVisibility(View.GONE);
            }else{
                view_line.setVisibility(View.VISIBLE);
            }
            switch (bean.getType()) {
                case "3":
                    mName.setText(String.format("%s: %s%s", bean.getName(), mContext.getString(R.string.money_symbol), balanceVal));
                    // For example, a balance of "10.00" against a pay amount of "25.5" gives 10 <
                    // 25.5, so the tip is shown.
                    if (NumberUtil.toDouble(balanceVal) >= NumberUtil.toDouble(payVal)){
                        tip.setVisibility(View.GONE);
                    }else{
                        tip.setVisibility(View.VISIBLE);
                    }
                    break;
                case "5":
                    // The coin row uses a fixed label instead of bean.getName().
                    mName.setText(String.format("果实余额: %s", coinVal));
                    if (NumberUtil.toDouble(coinVal) >= NumberUtil.toDouble(payVal)){
                        tip.setVisibility(View.GONE);
                    }else{
                        tip.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    mName.setText(bean.getName());
                    break;
            }
            // Balance payment stays unselectable when the balance doesn't cover the amount
            if (NumberUtil.toDouble(balanceVal) < NumberUtil.toDouble(payVal)){
                if ("3".equals(bean.getType())){
                    return;
                }
            }
            mCheckImg.setImageDrawable(bean.isChecked() ? mCheckedDrawable : mCheckedDrawable2);
            // The listener captures the position at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing.
                    if (position == mCheckedPosition) {
                        return;
                    }
                    // The new row is checked before the old one is cleared, and both rows are
                    // refreshed with a payload so they rebind.
                    mList.get(position).setChecked(true);
                    mList.get(mCheckedPosition).setChecked(false);
                    notifyItemChanged(position, "payload");
                    notifyItemChanged(mCheckedPosition, "payload");
                    // This assignment must come after the second notify, which still needs the old
                    // index.
                    mCheckedPosition = position;
                }
            });
        }
    }
}
