/*
 * Shows a user's lottery entries, one row per entry, with thumbnail, lucky number, title, prize
 * text, period and join time. setData stores the bean as the row's tag, and the shared click
 * listener reads it back. It routes to the prize details screen when hasPrize is "1" and to the
 * lottery screen otherwise.
 */
package com.pelbelia.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.RouteUtil;
import com.pelbelia.live.R;
import com.pelbelia.live.bean.LuckLogBean;

public class MainLuckLogAdapter extends RefreshAdapter<LuckLogBean> {

    private static final int HEAD = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private View mHeadView;

    public MainLuckLogAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout, whatever view type is passed in.
        return new Vh(mInflater.inflate(R.layout.item_lucklog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mActivityTitle;
        TextView mWinningPrize;
        TextView mLuckyNo;
        TextView created_at;
        TextView activity_periods;

        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mLuckyNo = (TextView) itemView.findViewById(R.id.lucky_no);
            mActivityTitle = (TextView) itemView.findViewById(R.id.activity_title);
            mWinningPrize = (TextView) itemView.findViewById(R.id.winning_prize);
            created_at = (TextView) itemView.findViewById(R.id.created_at);
            activity_periods = (TextView) itemView.findViewById(R.id.activity_periods);
            // The field initializer has already run by the time holders are created, so this
            // listener is non-null; it reads the bean from the tag that setData sets.
            itemView.setOnClickListener(mOnClickListener);


        }

        void setData(LuckLogBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mThumb);

            mLuckyNo.setText("我的幸运号码：".concat(bean.getLuckyNo()));
            mActivityTitle.setText(bean.getTitle());
            mWinningPrize.setText(bean.getWinningPrize());
            activity_periods.setText("第"+bean.getActivityPeriods()+"期");
            created_at.setText("参与时间："+bean.getCreatedAt());

            // Only the exact string "1" counts as a prize and turns the text red; any other value
            // gets 0xFF999999, an opaque grey.
            if(bean.getHasPrize().equals("1")){
                mWinningPrize.setTextColor(Color.RED);
            }else{
                mWinningPrize.setTextColor(0xFF999999);
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on setData having tagged the row before it can be clicked.
            LuckLogBean mLuckLogBean =  (LuckLogBean) v.getTag();
            // A winning entry opens the details screen with its activity id and period, while any
            // other entry reopens the lottery by activity id alone.
            if(mLuckLogBean.getHasPrize().equals("1")){
                 //领奖：活动Id、第几期
                RouteUtil.forwardKaiJiangXiangQingActivity(mLuckLogBean.getActivityId(),mLuckLogBean.getActivityPeriods());
            }else{
                //参与界面。
                RouteUtil.forwardLuckActivity(mLuckLogBean.getActivityId());
            }

        }
    };

}
