/*
 * Backs a product-detail RecyclerView over a list of strings, where each entry is either an image
 * URL or, for the first row only, HTML text. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the string to the
 * holder's setData. Image rows resize themselves to the screen width while keeping the picture's
 * aspect ratio. In the text row, a WebView offers to save an image on long press.
 */
package com.velsanix.mall.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.utils.DonwloadSaveImg;
import com.velsanix.mall.R;

import java.util.List;

public class GoodsDetailAdapter extends RefreshAdapter<String> {

    /**
     * When true, list entry 0 is HTML body text and every later entry is an image URL.
     */
    private boolean mHasText;

    public GoodsDetailAdapter(Context context, List<String> list, boolean hasText) {
        super(context, list);
        mHasText = hasText;
    }

    @Override
    public int getItemViewType(int position) {
        // With text present, position 0 gets type -1 and positions 1, 2, … get 0. Without text,
        // every position gets 0.
        if (mHasText) {
            if (position == 0) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new TextVh(mInflater.inflate(R.layout.item_goods_detail_text, parent, false));
        }
        return new ImageVh(mInflater.inflate(R.layout.item_goods_detail_img, parent, false));
    }

    /**
     * Both holder types extend Vh, so this cast holds for every holder this adapter creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shared base so binding can pass the string without knowing the row type.
     */
    abstract class Vh extends RecyclerView.ViewHolder {

        public Vh(View itemView) {
            super(itemView);
        }

        public abstract void setData(String url);
    }

    class ImageVh extends Vh {

        ImageView mImageView;
        ImgLoader.DrawableCallback mDrawableCallback;

        public ImageVh(View itemView) {
            super(itemView);
            // The root view of the image layout must itself be an ImageView for this cast.
            mImageView = (ImageView) itemView;
            // Built once per holder and reused on every bind, so the callback always targets this
            // holder's view.
            mDrawableCallback = new ImgLoader.DrawableCallback() {
                @Override
                public void onLoadSuccess(Drawable drawable) {
                    float intrinsiWidth = drawable.getIntrinsicWidth();
                    float intrinsiHeight = drawable.getIntrinsicHeight();
                    ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                    // Example: screen width 1080 px and a drawable of 500×750 give 1080 × 750 /
                    // 500 = 1620 px.
                    int newHeight = (int) (getScreenWidth(mContext) *
                            intrinsiHeight / intrinsiWidth);
                    // Only triggers a new layout pass when the height actually changes, for
                    // example when a recycled row shows an image of a different shape.
                    if (layoutParams.height != newHeight) {
                        layoutParams.height = newHeight;
                        mImageView.requestLayout();
                    }
                    mImageView.setImageDrawable(drawable);
                }

                @Override
                public void onLoadFailed() {
                    // Clears the view so a recycled row does not keep showing its previous image.
                    mImageView.setImageDrawable(null);
                }
            };
        }

        @Override
        public void setData(String url) {
            // The drawable comes back through mDrawableCallback, which sizes the view and then
            // sets the image.
            ImgLoader.displayDrawable(mContext, url, mDrawableCallback);
        }
    }

    class TextVh extends Vh {

        WebView mWebView;
        public TextVh(View itemView) {
            super(itemView);
            // The root view of the text layout must itself be a WebView for this cast.
            mWebView = (WebView) itemView;
            //表示按住事件
            mWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                    // The dialog appears only when the press lands on an image, either a plain one
                    // or one inside a link.
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                            hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        String[] items = {"保存图片"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // For these two hit types, getExtra holds the image's URL.
                                    DonwloadSaveImg.donwloadImg(mContext, hitTestResult.getExtra());
                                }
                            }
                        });
                        builder.show();
                    }
                    // Returning true consumes every long press, even one that is not on an image.
                    return true;
                }
            });
        }

        @Override
        public void setData(String url) {
            // Despite its parameter name, the bound string is HTML markup that gets wrapped in
            // html and body tags.
            mWebView.loadDataWithBaseURL(null, "<html><body>" + url + "</body></html>",
                    "text/html", "", "GBK");
        }
    }
}
