/*
 * Shows one prize-draw item by inflating a fixed layout into this LinearLayout and filling it from
 * a LuckBean. Both constructors inflate and then look up the child views, so setData works only
 * after construction. Click listeners go to two inner containers, not to the item view itself.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.LuckBean;

import java.util.Date;

public class LuckItemView extends LinearLayout {
    private Context mContext;
    private View view;
    private ImageView mThumb;
    private TextView mName;
    private TextView mPrizeValue;
    private TextView mTotalJoiners;
    private TextView mJoinerLimit;
    private TextView mJoinScore;
    private TextView mWaitJoiners;
    private LinearLayout mLLluck;
    private LinearLayout mAll;

    long dangqianshijianchuo = 0;
    long jieshushijian = 0;
    long daojishi = 10;

    public LuckItemView(Context context) {
        super(context);
        mContext = context;
        // With this as the root, inflate attaches the layout as children of this view and returns
        // this, so view and this are the same object.
        view = inflate(context, R.layout.view_item_view_luck, this);
        init();
    }
    public LuckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_luck, this);
        init();
    }

    private void init() {

        mLLluck = view.findViewById(R.id.ll_luck);
        mAll = view.findViewById(R.id.ll_all);
        mThumb = (ImageView) view.findViewById(R.id.thumb);
        mName = (TextView) view.findViewById(R.id.name);
        mPrizeValue = (TextView) view.findViewById(R.id.prize_value);
        mTotalJoiners = (TextView) view.findViewById(R.id.total_joiners);
        mJoinerLimit = (TextView) view.findViewById(R.id.joiner_limit);
        mJoinScore = (TextView) view.findViewById(R.id.join_score);
        mWaitJoiners = (TextView) view.findViewById(R.id.wait_joiners);

    }

    public void setData(LuckBean bean) {
        ImgLoader.display(mContext, bean.getThumb(), mThumb);
        mName.setText(bean.getTitle());
        mPrizeValue.setText (bean.getPrizeValue());
        // Each count is joined to fixed Chinese text with concat, so a null from any of these
        // getters throws a NullPointerException.
        mTotalJoiners.setText(bean.getTotalJoiners().concat("人参与"));
        mJoinerLimit.setText("满".concat(bean.getJoinerLimit().concat("份开奖")));
        mJoinScore.setText(bean.getJoinScore().concat("积分参与"));
        // Current time in whole seconds; the end time on the next line must be a numeric string,
        // or Long.valueOf throws NumberFormatException.
        dangqianshijianchuo = new Date().getTime() / 1000;
        jieshushijian = Long.valueOf(bean.getLotteryEndTime());
        //1已开奖0未开奖

        if(bean.getLotteryFlag().equals("0")){
            mWaitJoiners.setText("差".concat(bean.getWaitJoiners()).concat("份开奖"));
        }else{
            mWaitJoiners.setText("开奖中");
            daojishi = jieshushijian-dangqianshijianchuo;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Overrides the View method, so a listener set on this item goes to the inner ll_luck
        // container and not to the item itself.
        mLLluck.setOnClickListener(listener);

    }

    public void setOnAllClickListener(OnClickListener listener) {
        mAll.setOnClickListener(listener);

    }

}
