/*
 * Shows the user's winning prizes in a RecyclerView, one row layout per item, filled from
 * RefreshAdapter's mList by Vh.setData. setData stores each row's bean as the tag of the row and
 * of its claim button. One shared listener reads that tag back and opens either the prize details
 * screen or the claim screen. The same hasRedeem check decides whether the claim button or the
 * claimed label is shown.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.GetMyWinningPrizeInfoActivity;
import com.pelbelia.main.activity.award.LingQuJiangPinActivity;
import com.pelbelia.main.bean.WinningPrizeBean;

public class MyWinningPrizeAdapter extends RefreshAdapter<WinningPrizeBean> {

    private View mHeadView;
    private static final int HEAD = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private String mSaleString;

    private String mMoneySymbol;


    /**
     * Shared by every holder, so it knows which prize was tapped only from the view tag that
     * setData last stored.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            if (!canClick()) {//处理连点
                return;
            }

            WinningPrizeBean winningPrizeBean = (WinningPrizeBean)v.getTag();

            // Only the exact string "1" counts as redeemed; any other value, such as "0", goes to
            // the claim screen.
            if (winningPrizeBean.getHasRedeem().equals("1")) {
                GetMyWinningPrizeInfoActivity.forward(mContext, winningPrizeBean);//查看
            } else {
                LingQuJiangPinActivity.forward(mContext, winningPrizeBean);//领取
            }

        }
    } ;


    public MyWinningPrizeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row uses the same prize layout.
        return new Vh(mInflater.inflate(R.layout.item_my_winning_prize_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    /**
     * Looks up its views once when created and wires the clicks there; setData only writes values.
     */
    class Vh extends RecyclerView.ViewHolder {

        ImageView mThumb;
        TextView mLuckyNo;
        TextView mActivityTitle;
        TextView prize_value;
        TextView lingqu, yilingqu;

        TextView activity_periods;
        TextView created_at;


        public Vh(View itemView) {
            super(itemView);

            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mLuckyNo = (TextView) itemView.findViewById(R.id.lucky_no);
            mActivityTitle = (TextView) itemView.findViewById(R.id.activity_title);
            prize_value = (TextView) itemView.findViewById(R.id.prize_value);
            lingqu = (TextView) itemView.findViewById(R.id.lingqu);
            yilingqu = (TextView) itemView.findViewById(R.id.yilingqu);

            activity_periods = (TextView) itemView.findViewById(R.id.activity_periods);
            created_at = (TextView) itemView.findViewById(R.id.created_at);

            lingqu.setOnClickListener(mOnClickListener);//领取奖品点击事件监听
            // The whole row and the claim button share one listener, so a tap on a redeemed row
            // opens its details.
            itemView.setOnClickListener(mOnClickListener);
        }

        //数据区域
        void setData(WinningPrizeBean bean) {
            // Holders are recycled, so both tags must be reset on every bind, or a tap would open
            // the previous row's prize.
            lingqu.setTag(bean);
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);
            mActivityTitle.setText(bean.getWinningPrize());
            prize_value.setText(bean.getPrizeValue());

            // Wraps the period number, e.g. period "12" is shown as 第12期.
            activity_periods.setText("第".concat(bean.getActivityPeriods()).concat("期"));
            // concat with an empty prefix yields the creation time text unchanged; concat needs a
            // non-null argument.
            created_at.setText("".concat(bean.getCreatedAt()));

            if (bean.getHasRedeem().equals("1")) {//已领取
                // Each branch sets both views, so a recycled row never keeps the other state's
                // visibility.
                lingqu.setVisibility(View.GONE);
                yilingqu.setVisibility(View.VISIBLE);
            } else {//未领取
                lingqu.setVisibility(View.VISIBLE);
                yilingqu.setVisibility(View.GONE);
            }

        }
    }
}
