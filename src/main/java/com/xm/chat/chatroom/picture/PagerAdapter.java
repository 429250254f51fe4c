/*
 * Binds each PictureInfoUIBean in the list to one preview page, loading the picture with Glide
 * from the bean's resolved path and switching a progress bar and a failure layout as the request
 * ends. A long press opens a bottom dialog whose download action is handed to the hosting
 * PicturePreviewActivity, and a tap finishes the activity. The context is cast to
 * AppCompatActivity, FragmentActivity and PicturePreviewActivity, so it must be that activity and
 * not any other Context.
 */
package com.xm.chat.chatroom.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.xmqq.R;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;

import java.util.List;

public class PagerAdapter extends BaseQuickAdapter<PictureInfoUIBean, BaseViewHolder> {

    /**
     * Hosting activity; it serves as the Glide context, the fragment manager source for the dialog
     * and the receiver of download and finish calls.
     */
    private Context mContext;

    public PagerAdapter(Context context, List<PictureInfoUIBean> data) {
        super(R.layout.chat_item_vp_ui_for_picture_preview, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureInfoUIBean item) {
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        ImageView imageView = helper.getView(R.id.iv_pic);
        View ll_loading_fail = helper.getView(R.id.ll_loading_fail);
        // The spinner is shown again on every bind because row views are reused, and it is hidden
        // only from the Glide listener below.
        progressBar.setVisibility(View.VISIBLE);

        Glide.with(mContext)
                .load(item.getPictureRealPath())
                .listener(new RequestListener<Drawable>() {
                    // Hides the spinner and shows the failure layout.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.INVISIBLE);
                        ll_loading_fail.setVisibility(View.VISIBLE);
                        // Returning false leaves Glide's own failure handling on the target in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Hides both the spinner and the failure layout, so a reused view that
                        // failed before is cleared once a load succeeds.
                        progressBar.setVisibility(View.INVISIBLE);
                        ll_loading_fail.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide still set the drawable into the ImageView.
                        return false;
                    }
                })
                .into(imageView);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDownloadDialog(item);
                // Returning true consumes the long press, so the tap listener below does not also
                // fire and close the screen.
                return true;
            }
        });

        // A single tap leaves the preview by finishing the hosting activity.
        imageView.setOnClickListener(v -> ((AppCompatActivity) mContext).finish());
    }

    private void showDownloadDialog(PictureInfoUIBean uiBean) {
        // Builds a bottom-anchored, wrap-height dialog from its layout each time a long press
        // happens.
        NiceDialog.init().setLayout(R.layout.chat_dialog_photo_download)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        View sl_photo_download = holder.getView(R.id.sl_photo_download);
                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        // Starts the download in the activity for this page's bean, then closes
                        // the dialog.
                        sl_photo_download.setOnClickListener(view -> {
                            ((PicturePreviewActivity)mContext).download(uiBean);
                            dialog.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> dialog.dismiss());
                    }
                }).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setWidth(-1)
                .setFragmentManager(((FragmentActivity)mContext).getSupportFragmentManager()).show();
    }
}
