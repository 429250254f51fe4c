/*
 * Shows winning-notification messages, where each row has a time, an avatar and the message title
 * followed by a fixed colored link text. Tapping the bubble opens the draw detail screen. The
 * constructor builds one span and one click listener, and every holder shares them. setData stores
 * the bean as the bubble's tag so the listener can read the activity id and periods back.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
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
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.KaiJiangXiangQingActivity;
import com.pelbelia.main.bean.ZhongJiangXiaoXiBean;

public class ZhongJiangMessageAdapter extends RefreshAdapter<ZhongJiangXiaoXiBean> {

    /**
     * A single span instance is built once and appended to every row's text.
     */
    private SpannableString mSpan;
    private View.OnClickListener mOnClickListener;

    public ZhongJiangMessageAdapter(Context context) {
        super(context);
        mSpan = new SpannableString("点击查看");
        // The span covers characters 0 to 4, which is the whole four-character string, in opaque
        // blue (ARGB 0xff0072ff). With exclusive bounds, text added at either edge is not colored.
        mSpan.setSpan(new ForegroundColorSpan(0xff0072ff), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOnClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhongJiangXiaoXiBean bean = (ZhongJiangXiaoXiBean) v.getTag();
                // The last argument is true rather than a title, so this calls a different forward
                // overload than the past-draws list uses.
                KaiJiangXiangQingActivity.forward(mContext,bean.getActivityId(),bean.getActivityPeriods(),true);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return new Vh(mInflater.inflate(R.layout.item_zhongjiang_xiaoxi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder{

        TextView mTime;
        ImageView mAvatar;
        TextView mText;
        View mBtnBubble;

        public Vh(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mText = (TextView) itemView.findViewById(R.id.text);
            mBtnBubble = itemView.findViewById(R.id.btn_bubble);
            // Only the bubble is clickable, not the whole row.
            mBtnBubble.setOnClickListener(mOnClickListener);
        }

        void setData(ZhongJiangXiaoXiBean bean){
            mBtnBubble.setTag(bean);
            mTime.setText(bean.getAddtime());
            ImgLoader.displayAvatar(mContext, bean.getAvatarThumb(), mAvatar);
            // setText replaces any earlier content before the append, so a recycled row ends up
            // with exactly one link suffix.
            mText.setText(bean.getTitle());
            mText.append(mSpan);
        }
    }

}
