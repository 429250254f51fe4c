/*
 * A bottom-anchored dialog fragment that offers four actions on the poster shown by its host
 * activity: share to WeChat friends, share to WeChat Moments, share to QQ, or save to storage.
 * onCreateDialog inflates the layout and sizes the window, then onActivityCreated finds the four
 * rows and routes their clicks to onClick. The view fields are therefore set only after both
 * callbacks have run. Each action renders the host's share view into a bitmap inside an
 * RxjavaExecutor task. WeChat gets the bitmap, QQ gets a file path, and saving writes the file and
 * reports the result with a toast.
 */
package com.velsanix.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.share.MobShare;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.promotion.MainPromotionPosterShareActivity;
import com.velsanix.main.utils.ScreenshotUtil;

import java.lang.ref.WeakReference;

/**
 * 功能描述:  用于选择向哪个平台分享海报
 */
public class SharePlatformDialog extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private View mRootView;
    private LinearLayout ll_wx_friend;
    private LinearLayout ll_wx_moments;
    private LinearLayout ll_qq;
    private LinearLayout ll_download;


    private MutableLiveData<String> bitmapPathLive = new MutableLiveData<String>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WeakReference<Activity> mActivity = new WeakReference<>(getActivity());
        mContext = mActivity.get();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The layout is inflated with no parent, so the window's size comes from
        // setWindowAttributes rather than from the layout root.
        mRootView = inflater.inflate(R.layout.main_dialog_share_platform, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog's own window is made full width and only as tall as its content, is pinned to
        // the bottom edge, and uses the bottomToTopAnim animation.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is assigned in onCreateDialog, which the DialogFragment lifecycle runs before
        // this callback, so the lookups here find the inflated rows.
        ll_wx_friend = mRootView.findViewById(R.id.ll_wx_friend);
        ll_wx_moments = mRootView.findViewById(R.id.ll_wx_moments);
        ll_qq = mRootView.findViewById(R.id.ll_qq);
        ll_download = mRootView.findViewById(R.id.ll_download);

        ll_wx_friend.setOnClickListener(this);
        ll_wx_moments.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_download.setOnClickListener(this);

    }

    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When canClick() returns false, the click is dropped and the dialog stays open, because
        // this return also skips dismiss().
        if (!ClickUtil.canClick())
            return;
        if (id == R.id.ll_wx_friend) {
            // If WeChat is missing, only a toast is shown, and the dialog still closes below.
            if (MobShare.isWXInstall()) {
                shareImageByBitmap("WX_FRIEND");
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
        } else if (id == R.id.ll_wx_moments) {
            if (MobShare.isWXInstall()) {
                shareImageByBitmap("WX_MOMENTS");
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
        } else if (id == R.id.ll_qq) {
            if (MobShare.isQQInstall()) {
                shareImageByPath();
            } else {
                ToastUtilXM.show("请先安装QQ客户端！");
            }
        } else if (id == R.id.ll_download) {
            saveFile();
        }
        // This runs for every click that passes the guard, even when the app is missing. Any
        // background task was already submitted and keeps its own reference to mContext.
        dismiss();
    }

    private void shareImageByBitmap(String platform) {
        // The first lambda casts the host to MainPromotionPosterShareActivity and captures its
        // share content as a bitmap. Its result goes to the second lambda, which shares the bitmap
        // with an empty path.
        RxjavaExecutor.doBackToMainForever(() -> ScreenshotUtil.getBitmapByView(((MainPromotionPosterShareActivity) mContext).getShareContent()),
                bitmap -> MobShare.sharePicture(platform, bitmap, ""));
    }

    private void shareImageByPath() {
        // QQ is given a file rather than a bitmap: the captured bitmap is written out, and the
        // path is shared with a null bitmap.
        RxjavaExecutor.doBackToMainForever(() -> {
            Bitmap bitmapByView = ScreenshotUtil.getBitmapByView(((MainPromotionPosterShareActivity) mContext).getShareContent());
            return ScreenshotUtil.getPathByBitmap(mContext, bitmapByView);
        }, s -> MobShare.sharePicture("QQ", null, s));
    }

    private void saveFile() {
        // This task has no result callback, so the success or failure toast is shown from inside
        // the task itself.
        RxjavaExecutor.doInBackForever(() -> {
            Bitmap bitmapByView = ScreenshotUtil.getBitmapByView(((MainPromotionPosterShareActivity) mContext).getShareContent());
            // getPathByFile reports through its boolean return whether the bitmap was saved.
            boolean pathByFile = ScreenshotUtil.getPathByFile(mContext, bitmapByView);
            if (pathByFile) {
                ToastUtilXM.show("保存成功！");
            } else {
                ToastUtilXM.show("保存失败！");
            }
        });

    }

}
