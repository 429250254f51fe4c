/*
 * Holds the home-page banner carousel. The constructor attaches an ImageAdapter over an initially
 * empty list, ties the banner to the host's lifecycle and adds a circle indicator. setData swaps
 * in the section's slides and sets a click listener that copies the tapped slide into a
 * BannerUIBean and passes it to BannerClickHelper for navigation.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.adapter.ImageAdapter;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图
 * **/
public class MainHomeBannerViewHolder extends RecyclerView.ViewHolder {
  private Context mContext;
  private View banner_wrap;
  private Banner banner;
  private ImageAdapter adapter;
  private List<BannerBean> banner_list = new ArrayList<>();

  public MainHomeBannerViewHolder(Context context, View itemView) {
    super(itemView);
    this.mContext = context;
    this.banner_wrap = itemView.findViewById(R.id.banner_wrap);
    this.banner = itemView.findViewById(R.id.banner);
    this.adapter = new ImageAdapter(mContext, banner_list);
    this.banner.setAdapter(adapter);
    // The cast requires the context to be a LifecycleOwner, such as an AppCompatActivity; any
    // other context throws ClassCastException.
    this.banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
    this.banner.setIndicator(new CircleIndicator(mContext));
  }

  public void setData(final List<BannerBean> list) {
    if (this.banner == null) return;
    if (list == null || list.size() == 0) {
      // A null or empty list collapses the item to 0x0. Later non-empty data does not restore the
      // original layout params.
      this.itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    }
    adapter.setDatas(list);
    adapter.notifyDataSetChanged();
    // A new listener is set on every bind. It captures this call's list, so click positions map to
    // the current data.
    banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
      @Override
      public void OnBannerClick(BannerBean data, int position) {
        // Clicks whose position falls outside the captured list are ignored.
        if (list != null && position >= 0 && position < list.size()) {
          BannerBean bannerBean = list.get(position);
          BannerUIBean UIBean = new BannerUIBean();
          UIBean.slidePic = bannerBean.getSlide_pic();
          UIBean.slideUrl = bannerBean.getSlide_url();
          UIBean.jumpType = bannerBean.getType();
          UIBean.relateId = bannerBean.getRelate_id();
          BannerClickHelper.getInstance().OnJump(mContext,UIBean);
        }
      }
    });
  }
}
