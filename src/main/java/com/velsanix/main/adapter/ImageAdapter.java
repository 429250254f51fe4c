/*
 * Feeds BannerBean items to a banner carousel. Each page is an ImageView built in code, with no
 * layout file, that fills the page and is center-cropped. Binding loads the bean's slide picture
 * into it through ImgLoader.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.activity.home.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {
    private Context mContext;

    public ImageAdapter(Context context, List<BannerBean> mDatas){
        super(mDatas);
        this.mContext = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view takes the parent's context, while image loading later uses the context passed
        // to the constructor.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Only the picture is bound; position and size are not used.
        ImgLoader.display(mContext, data.getSlide_pic(), holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's root view is itself the image, so no view lookup is needed.
         */
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
