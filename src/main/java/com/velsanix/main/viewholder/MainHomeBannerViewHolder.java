/*
 * Shows a swipeable carousel of banner images in a list row. The constructor wires an adapter over
 * an initially empty list, a lifecycle observer and a dot indicator. setData swaps in the data,
 * hides or restores the row depending on whether the list is empty, and installs a click listener.
 * The listener copies the tapped item's fields into a BannerUIBean and hands it to
 * BannerClickHelper for navigation.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.adapter.ImageAdapter;
import com.velsanix.main.bean.BannerBean;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainHomeBannerViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private View banner_wrap;
    private Banner banner;
    private ImageAdapter adapter;
    private List<BannerBean> banner_list = new ArrayList<>();
    /**
     * Layout params saved before the first collapse, so they can be put back when data returns.
     */
    private ViewGroup.LayoutParams mOrigParams;
    /**
     * True while the row is shrunk to 0x0; it keeps mOrigParams from being overwritten on repeated
     * empty calls.
     */
    private boolean mCollapsed;

    public MainHomeBannerViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;

        banner_wrap = itemView.findViewById(R.id.banner_wrap);
        banner = itemView.findViewById(R.id.banner);
        adapter = new ImageAdapter(mContext,banner_list);
        banner.setAdapter(adapter);
        // mContext must implement LifecycleOwner or this cast throws; the carousel then follows
        // that owner's lifecycle.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        banner.setIndicator(new CircleIndicator(mContext));
    }

    public void setData(List<BannerBean> list){
        if(banner == null){
            return;
        }
        // A null or empty list shrinks the row to 0x0 so it takes no space; the list still goes to
        // the adapter. A later non-empty list restores the earlier size.
        if(list == null || list.size() == 0){
            // Without this guard a second empty call would save the 0x0 params, and a later
            // restore would leave the row hidden.
            if(!mCollapsed){
                mOrigParams = itemView.getLayoutParams();
                mCollapsed = true;
            }
            itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        }else if(mCollapsed){
            mCollapsed = false;
            if(mOrigParams != null){
                itemView.setLayoutParams(mOrigParams);
            }
        }
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
        // The listener is replaced on every call and captures this call's list, so taps resolve
        // against the newest data.
        banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // The bounds check drops taps when the list is null or the position is out of
                // range, for example after an empty update.
                if(list != null && position >= 0 && position < list.size()){
                    BannerBean item = list.get(position);
                    BannerUIBean bannerUIBean = new BannerUIBean();
                    bannerUIBean.slidePic = item.getSlide_pic();
                    bannerUIBean.slideUrl = item.getSlide_url();
                    bannerUIBean.jumpType = item.getType();
                    bannerUIBean.relateId = item.getRelate_id();

                    BannerClickHelper.getInstance().OnJump(mContext,bannerUIBean);
                }

            }
        });
    }

}
