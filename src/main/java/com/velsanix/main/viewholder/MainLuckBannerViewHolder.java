/*
 * Combines a banner carousel with a scrolling overlay of short messages in one row. The
 * constructor starts a danmaku player bound to the overlay view and wires the carousel as the home
 * banner holder does. setData swaps the carousel data and collapses or restores the row.
 * setDanMuData starts a single background loop that cycles through the messages, loads each
 * sender's avatar as a circle-cropped bitmap, and sends one item to the player every 2 to 2.9
 * seconds. release clears isRunning to end that loop and releases the player.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.kuaishou.akdanmaku.ui.DanmakuView;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.main.R;
import com.velsanix.main.adapter.ImageAdapter;
import com.velsanix.main.bean.BannerBean;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.bean.DanMuBean;
import com.velsanix.main.utils.BannerClickHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainLuckBannerViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private Banner banner;
    private DanmakuView dan_mu_view_k;
    private DanmakuPlayer danmakuPlayer;
    private ImageAdapter adapter;
    private List<BannerBean> banner_list = new ArrayList<>();
    /**
     * Captured at the first empty update, so a later non-empty update can restore the row's real
     * size.
     */
    private ViewGroup.LayoutParams originalLayoutParams;
    /**
     * Cleared by release; the background loop checks it before each message and exits once it is
     * false.
     */
    private Boolean isRunning = true;
    /**
     * Index of the next message to send; it is advanced and wrapped only by the background loop.
     */
    private int position_temp_ = 0;
    /**
     * Set before the background task starts, so later setDanMuData calls return without
     * starting a second loop.
     */
    private Boolean haveDanmuData = false;

    public MainLuckBannerViewHolder(Context mContext, View itemView) {
        super(itemView);
        this.mContext = mContext;
        banner = itemView.findViewById(R.id.banner);
        dan_mu_view_k = itemView.findViewById(R.id.dan_mu_view_k);
        MySimpleRenderer renderer = new MySimpleRenderer();
        // The player is started at construction, so messages sent later show without a separate
        // start call.
        danmakuPlayer = new DanmakuPlayer(renderer,null);
        danmakuPlayer.bindView(dan_mu_view_k);
        danmakuPlayer.updatePlaySpeed(0.7f);
        danmakuPlayer.start(null);

        adapter = new ImageAdapter(mContext, banner_list);
        banner.setAdapter(adapter);
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);
        banner.setIndicator(new CircleIndicator(mContext));
    }

    /**
     * After this call the loop stops once its current sleep or image load returns, and the
     * released player should not be used again.
     */
    public void release() {
        isRunning = false;
        if (danmakuPlayer != null) {
            danmakuPlayer.release();
        }
    }


    public void setData(List<BannerBean> list) {
        if (banner == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            // Saving only when nothing is stored keeps the original params instead of the 0x0 ones
            // from an earlier collapse.
            if (originalLayoutParams == null) {
                originalLayoutParams = itemView.getLayoutParams();
            }
            itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        } else if (originalLayoutParams != null) {
            itemView.setLayoutParams(originalLayoutParams);
        }
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
        banner.setOnBannerListener(new OnBannerListener<BannerBean>() {
            @Override
            public void OnBannerClick(BannerBean data, int position) {
                // Taps outside the current list, or with a null list, are ignored.
                if (list != null && position >= 0 && position < list.size()) {
                    BannerBean item = list.get(position);
                    BannerUIBean bannerUIBean = new BannerUIBean();
                    bannerUIBean.slidePic = item.getSlide_pic();
                    bannerUIBean.slideUrl = item.getSlide_url();
                    bannerUIBean.jumpType = item.getType();
                    bannerUIBean.relateId = item.getRelate_id();

                    BannerClickHelper.getInstance().OnJump(mContext, bannerUIBean);
                }

            }
        });
    }

    public void setDanMuData(List<DanMuBean> danMuList) {
        if(haveDanmuData==true){
            return;
        }
        if (danMuList == null || danMuList.size() == 0) {
            return;
        }
        haveDanmuData = true;
        position_temp_ = 0;
        // mContext must be a LifecycleOwner for this cast; the loop runs on a background thread
        // tied to that owner.
        RxjavaExecutor.doInBack((LifecycleOwner) mContext, () -> {
            while (isRunning) {
                // Wraps back to the first entry after the last. An empty list never reaches here.
                if (position_temp_ > danMuList.size() - 1) {
                    position_temp_ = 0;
                }

                DanMuBean danMuBean = danMuList.get(position_temp_);
                Random random = new Random();
                // The random id keeps items distinct, and the player's current time makes each
                // message show as soon as it is sent; the title is the text.
                DanmakuItemData danmakkuItemData = new DanmakuItemData(
                        random.nextLong(),
                        danmakuPlayer.getCurrentTimeMs(),
                        danMuBean.getTitle(),
                        1,
                        20,
                        Color.RED,
                        9,
                        2,
                        9,
                        2323L,
                        0
                );

                // submit().get() blocks this background thread until the 100px circle-cropped
                // avatar is ready; a failed load throws and ends the loop.
                Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .circleCrop()
                        .load(danMuBean.getAvatar_thumb())
                        .override(100)
                        .submit()
                        .get();

                // A null bitmap ends the loop for good, and because haveDanmuData stays true no
                // later call starts a new one.
                if(bitmap == null){
                    return;
                }
                danmakuPlayer.send(new MyDanmakkuItem(danmakkuItemData, danmakuPlayer,bitmap));
                // Sleeps 2000 ms plus 0 to 900 ms in steps of 100, so consecutive messages come
                // 2.0 to 2.9 seconds apart.
                Thread.sleep(2000 + random.nextInt(10) * 100);
                // Advanced after sending; the check at the top of the loop wraps it back to 0.
                position_temp_++;
            }
        });
    }
}
