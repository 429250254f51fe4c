/*
 * Lists past draw periods, each showing its winning time, a period label and a pile of avatar
 * images. Tapping a row reads the bean from its tag and opens the draw-detail screen with the
 * activity id, period and title.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.KaiJiangXiangQingActivity;
import com.pelbelia.main.bean.WangQiJiLuBean;
import com.pelbelia.main.views.PileLayout;

import java.util.List;

public class MainWinningLogAdapter extends RefreshAdapter<WangQiJiLuBean> {

    public MainWinningLogAdapter(Context context, List<WangQiJiLuBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_main_winningw_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i));
    }


    /**
     * Delegates to the parent without changing the count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mName;
        ImageView mThumb;
        TextView mWinningTimet;
        TextView mActivityPeriods;
        PileLayout mtouxiangliebiao;


        /**
         * Only the time, period and avatar-pile views are looked up.
         */
        public Vh(View itemView) {
            super(itemView);
            mWinningTimet = (TextView) itemView.findViewById(R.id.winning_time);
            mActivityPeriods = (TextView) itemView.findViewById(R.id.activity_periods);
            mtouxiangliebiao= (PileLayout) itemView.findViewById(R.id.pile_layout);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(WangQiJiLuBean bean) {
            itemView.setTag(bean);
            mWinningTimet.setText(bean.getWinningTime());
            // Wraps the period in its label, so "12" becomes "第12期".
            mActivityPeriods.setText("第".concat(bean.getActivityPeriods()).concat("期"));
            LayoutInflater lif = LayoutInflater.from(mContext);
            //清空图片
            mtouxiangliebiao.removeAllViews();
            //添加图片
            for (int i=0;i<bean.getAvatarThumb().length;i++){
                // Passing the pile as parent gives the avatar its layout params without attaching
                // it; it is added explicitly below. The cast requires item_praise's root to be a
                // RoundedImageView.
                RoundedImageView view = (RoundedImageView) lif.inflate(R.layout.item_praise, mtouxiangliebiao, false);
                // Each avatar URL is loaded asynchronously by Glide into its own view, in array
                // order.
                Glide.with(mContext).load(bean.getAvatarThumb()[i]).into(view);
                mtouxiangliebiao.addView(view);
            }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WangQiJiLuBean bean = (WangQiJiLuBean) v.getTag();
            // Forwards the activity id, period and title of the tapped row's bean.
            KaiJiangXiangQingActivity.forward(mContext,bean.getActivityId(),bean.getActivityPeriods(),bean.getActivityTitle());
        }
    };


}
