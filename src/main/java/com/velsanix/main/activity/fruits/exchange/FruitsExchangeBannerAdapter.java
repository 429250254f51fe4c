/*
 * Banner adapter that shows each FruitUiBean.Banner as an image filling the slide. onCreateHolder
 * builds a bare ImageView holder, and onBindView loads the slide's picture URL into it through
 * ImgLoader, using the context given at construction.
 */
package com.velsanix.main.activity.fruits.exchange;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.glide.ImgLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FruitsExchangeBannerAdapter extends BannerAdapter<FruitUiBean.Banner, FruitsExchangeBannerAdapter.BannerViewHolder> {
    private Context mContext;

    public FruitsExchangeBannerAdapter(Context context, List<FruitUiBean.Banner> bannerList) {
        super(bannerList);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the slide exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, FruitUiBean.Banner data, int position, int size) {
        // Only the picture is bound here; the slide's link fields are read by the click listener
        // that FruitsExchangeGoodsAdapter attaches to the Banner.
        ImgLoader.display(mContext, data.bannerPictureUrl, holder.imageView);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
