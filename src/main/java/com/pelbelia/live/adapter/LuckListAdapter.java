/*
 * Lists lottery rows in a RecyclerView, giving the first row its own layout and a yellow period
 * number, and runs a one-second countdown per row for rows whose lottery flag is not "0". setData
 * stores the bean as the tag of the choujiang view, and the attach listener and the click listener
 * read it back from there. When a countdown reaches zero the holder calls
 * ActionListener.onRefreshClick, so setActionListener is expected to be called before such a row
 * is shown. Clicks on a "0"-flag row go to the inherited item click listener.
 */
package com.pelbelia.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.live.R;
import com.pelbelia.live.bean.LuckBean;

import java.util.Date;
import java.util.List;

public class LuckListAdapter extends RefreshAdapter<LuckBean> {
    private View.OnClickListener mOnClickListener;
    private String mLiveUid;
    private String mStream;
    private ActionListener mActionListener;
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    private static final int HEAD = 0;
    private static final int BODY = 1;

    public LuckListAdapter(Context context, List<LuckBean> list, String liveUid, String stream) {
        super(context, list);
        mLiveUid = liveUid;
        mStream = stream;
        // Both constructors build the same listener; it passes the row's bean from the view tag
        // and always the constant HEAD (0) as the second argument, never the row position.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((LuckBean) tag, HEAD);
                }
            }
        };
    }

    public LuckListAdapter(Context context, String liveUid, String stream) {
        super(context);
        mLiveUid = liveUid;
        mStream = stream;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((LuckBean) tag, HEAD);
                }
            }
        };
    }

    /**
     * Replaces the whole contents and redraws every row; the elements are added to mList, so later
     * changes to the argument list do not show.
     */
    public void refreshList( List<LuckBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 gets the HEAD view type, so only the first row uses item_luck_01; both
        // layouts must hold the ids that Vh looks up.
        if(viewType == HEAD){
            View view= mInflater.inflate(R.layout.item_luck_01, parent, false);
            return new Vh(view);
        }else{
            View view= mInflater.inflate(R.layout.item_luck, parent, false);
            return new Vh(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh)vh).setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() ;
    }
    @Override
    public int getItemViewType(int position) {
        // Compares the position with HEAD because HEAD is 0; every other position, including 1, is
        // BODY.
        if (position == HEAD) {
            return HEAD;
        } else {
            return BODY;
        }
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mThumb;
        TextView mName;
        TextView choujiang;
        TextView mWaitJoiners;
        /**
         * Current time in epoch seconds, sampled in setData.
         */
        private long dangqianshijianchuo=0;
        /**
         * Lottery end time from the bean, treated as epoch seconds because it is subtracted from
         * getTime()/1000.
         */
        private long jieshushijian=0;
        /**
         * Seconds left; the runnable shows this value and then decrements it.
         */
        private long daojishi=10;


        /**
         * Each holder owns its own handler and countdown. The countdown stops when the row leaves
         * the window and starts again when it comes back.
         */
        Handler handler = new Handler();
        /**
         * Each tick shows the remaining seconds, schedules the next tick one second later, then
         * decrements. With 5 seconds left the row shows 5s, 4s, 3s, 2s and 1s on successive ticks,
         * and the sixth tick finds 0 and asks for a refresh instead.
         */
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                if (daojishi <= 0) {
                    handler.removeCallbacks(runnable);

                    // The chain ends here without rescheduling; mActionListener has to be set by
                    // this point.
                    mActionListener.onRefreshClick();//刷新当前页面
                    return;
                }
                choujiang.setText(""+String.valueOf(daojishi)+"s");
                handler.postDelayed(this,1000);//1S执行一次。
                daojishi--;
            }
        };

        public Vh(View itemView) {
            super(itemView);
            mThumb = (ImageView) itemView.findViewById(R.id.thumb);
            mName = (TextView) itemView.findViewById(R.id.name);
            mWaitJoiners = (TextView) itemView.findViewById(R.id.wait_joiners);
            choujiang = (TextView) itemView.findViewById(R.id.choujiang);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Object tag = choujiang.getTag();
                    if (tag != null && !"0".equals(((LuckBean) tag).getLotteryFlag())) {
                        // Recomputes the remaining seconds from the wall clock, because no ticks
                        // ran while the row was detached; an end time of 1000 and a current time
                        // of 990 give 10.
                        daojishi = jieshushijian - new Date().getTime() / 1000;
                        // Removing first keeps a single tick chain even when attach follows a bind
                        // that already posted one.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops ticking, so an off-screen holder neither updates its text nor requests
                    // a refresh.
                    handler.removeCallbacks(runnable);
                }
            });


        }
        void setData(LuckBean bean,int position) {


            // The tag is how the attach listener and mOnClickListener find this row's bean, so it
            // is set before anything else for the new bean.
            choujiang.setTag(bean);
            choujiang.setText(bean.getJoinScore().concat("积分抽奖"));

            ImgLoader.display(mContext, bean.getThumb(), mThumb);

            mName.setText(bean.getTitle());
            // With period "12" the text begins 第12期, so the span from index 1 to 3 covers only the
            // period digits.
            SpannableString sb= new SpannableString("第"+bean.getActivityPeriods()+"期 "+"剩余".concat(bean.getWaitJoiners()).concat("份"));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
            sb.setSpan(colorSpan, 1, bean.getActivityPeriods().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//期号标红
            // The head row gets a yellow span over the same range, on top of the red one.
            if(position==HEAD){
                ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(Color.parseColor("#FFFF00"));
                sb.setSpan(colorSpan01, 1, bean.getActivityPeriods().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//首项期号变黄
            }
            mWaitJoiners.setText(sb);


            Date date = new Date();
            dangqianshijianchuo = date.getTime()/1000;
            // Long.valueOf throws NumberFormatException if the end time is not a plain integer
            // string.
            jieshushijian= Long.valueOf(bean.getLotteryEndTime());
            // Flag "0" makes the button clickable and cancels any countdown left over from a
            // previous bean bound to this recycled holder.
            if(bean.getLotteryFlag().equals("0")){
                choujiang.setOnClickListener(mOnClickListener);
                handler.removeCallbacks(runnable);//避免重复调用定时器
            }else{
                //开奖中。
                SpannableString btbWeiJuLei = new SpannableString("第"+bean.getActivityPeriods()+"期，开奖中...");
                ForegroundColorSpan colorSpan01 = new ForegroundColorSpan(Color.parseColor("#FF0000"));
                btbWeiJuLei.setSpan(colorSpan01, 1, bean.getActivityPeriods().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//期号标红
                ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
                // For period "12" the text is 第12期，开奖中..., and the range from 4 to 11 runs from
                // the full-width comma through the last dot.
                btbWeiJuLei.setSpan(mForegroundColorSpan, bean.getActivityPeriods().length()+2, bean.getActivityPeriods().length()+9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//"开奖中..."标红
                mWaitJoiners.setText(btbWeiJuLei);
                // Uses the time sampled above; if the end time has already passed, this is zero or
                // negative and the first tick, one second later, requests a refresh.
                daojishi=jieshushijian-dangqianshijianchuo;
                // An empty listener replaces mOnClickListener, so a reused holder stops forwarding
                // clicks for a previous "0"-flag bean.
                choujiang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                handler.removeCallbacks(runnable);//避免重复调用定时器
                handler.postDelayed(runnable,1000);//1S执行一次。
            }


        }

    }

    /**
     * Implemented by the host so it can reload data when a countdown ends.
     */
    public interface ActionListener {
        void onRefreshClick();
    }


}
