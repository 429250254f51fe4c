/*
 * Shows live-room cards with a cover, host avatar, host name, optional title, goods badge, viewer
 * count and a room-type icon. Every row shares one click listener. It reads the bean from the row
 * tag set in setData and asks MainActivity to open the room, so the adapter's context must be a
 * MainActivity.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.live.bean.LiveBean;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.utils.MainIconUtil;

import java.util.List;

public class MainShoppingLiveAdapter extends RefreshAdapter<LiveBean> {

    public MainShoppingLiveAdapter(Context context, List<LiveBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_main_shopping_live, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        ((Vh) vh).setData(mList.get(i), i);
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView mCover;
        ImageView mAvatar;
        TextView mName;
        TextView mTitle;
        TextView zhengzaikan;
        ImageView mType;
        ImageView mImgGoodsIcon;   //有商品的小图标

        public Vh(View itemView) {
            super(itemView);
            mCover = (ImageView) itemView.findViewById(R.id.cover);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            zhengzaikan= (TextView) itemView.findViewById(R.id.zhengzaikan);
            mType = (ImageView) itemView.findViewById(R.id.type);
            mImgGoodsIcon= (ImageView) itemView.findViewById(R.id.img_goods_icon);
            // The listener is attached once per holder. The tag set in setData tells it which bean
            // was tapped.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(LiveBean bean, int position) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), mCover);
            ImgLoader.display(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            String title = bean.getTitle();
            // A null or empty title hides the title view. Visibility is changed only when it
            // differs from the current state.
            if (TextUtils.isEmpty(title)) {
                if (mTitle.getVisibility() == View.VISIBLE) {
                    mTitle.setVisibility(View.GONE);
                }
            } else {
                if (mTitle.getVisibility() != View.VISIBLE) {
                    mTitle.setVisibility(View.VISIBLE);
                }
                mTitle.setText(title);
            }
            // The layout may not contain the goods icon, hence the null check. Only isshop == 1
            // shows it; any other value makes it INVISIBLE, which keeps its space.
            if(mImgGoodsIcon!=null){
                if (bean.getIsshop() == 1) {
                    if(mImgGoodsIcon.getVisibility() != View.VISIBLE){
                        mImgGoodsIcon.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (mImgGoodsIcon.getVisibility() == View.VISIBLE) {
                        mImgGoodsIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Appends the viewer suffix to the raw count, so "120" becomes "120人正在看".
            zhengzaikan.setText(bean.getNums().concat("人正在看"));
            // MainIconUtil maps the room type to a drawable resource.
            mType.setImageResource(MainIconUtil.getLiveTypeIcon(bean.getType()));
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("直播",v.getTag().toString());
            LiveBean bean = (LiveBean) v.getTag();
            ((MainActivity) mContext).watchLive(bean,"liveHome",0);
        }
    };


}
