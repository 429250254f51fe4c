/*
 * A full-screen dialog fragment that previews a picture from a local file and lets the user share
 * a shop to WeChat. It can send a mini program card to a chat or post to Moments. Callers must
 * call addParams before the dialog is created, because onCreateDialog loads showPath into the
 * preview at once and the share methods read the other fields. Taps on the background or on the
 * cancel text close the dialog. Taps on the picture are consumed so they never reach the
 * background.
 */
package com.velsanix.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.lib.mvvm.other.ToastUtilXM;
import com.share.MobShare;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.nicedialog.Utils;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.main.R;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 功能描述:  用于分享海报时选择平台，微信好友或者朋友圈
 */
public class ShareShopDialog extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private View mRootView;
    private LinearLayout ll_wx_friend;
    private LinearLayout ll_wx_moments;
    private View llBackground;
    private TextView tvCancel;

    /**
     * These are filled only by addParams. showPath is the local file shown in the preview, and
     * uploadPath is the image passed to both share calls.
     */
    String title, content, link, src;
    String showPath, uploadPath;
    private ImageView ivPicture;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WeakReference<Activity> mActivity = new WeakReference<>(getActivity());
        mContext = mActivity.get();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mRootView = inflater.inflate(R.layout.main_dialog_share_picture, null);
        Dialog dialog = new Dialog(mContext, R.style.NiceDialogStyle);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        setWindowAttributes(dialog.getWindow());
        // Unlike a lifecycle-split setup, every view is found and wired here, so everything is
        // ready once the dialog exists.
        llBackground = mRootView.findViewById(R.id.ll_background);
        ivPicture = (ImageView) mRootView.findViewById(R.id.iv_picture);
        ll_wx_friend = mRootView.findViewById(R.id.ll_wx_friend);
        ll_wx_moments = mRootView.findViewById(R.id.ll_wx_moments);
        tvCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);

        ll_wx_friend.setOnClickListener(this);
        ll_wx_moments.setOnClickListener(this);

        // The background covers the area around the picture, so a tap outside the image closes the
        // dialog.
        llBackground.setOnClickListener(v -> dismiss());
        // 点击图片本身不关闭弹窗
        ivPicture.setOnClickListener(v -> {
        });
        tvCancel.setOnClickListener(v -> dismiss());

        // showPath must already be set, because new File(null) throws NullPointerException.
        Glide.with(mContext).load(new File(showPath)).into(ivPicture);

        return dialog;
    }

    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is sized to the full screen width and height, so the layout's background
        // fills the display and catches outside taps.
        params.width = Utils.getScreenWidth(getContext());
        params.height = Utils.getScreenHeight(getContext());
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A rejected click returns before dismiss(), so the dialog stays open.
        if (!ClickUtil.canClick())
            return;
        if (id == R.id.ll_wx_friend) {
            if (MobShare.isWXInstall()) {
                shareMyShopToWx();
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
        } else if (id == R.id.ll_wx_moments) {
            if (MobShare.isWXInstall()) {
                shareMyShopToWXMoments();
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
        }
        // The dialog closes after either option, whether or not WeChat is installed.
        dismiss();
    }

    public void addParams(String title, String content, String link, String src, String showPath, String uploadPath) {
        this.title = title;
        this.content = content;
        this.link = link;
        this.src = src;
        this.showPath = showPath;
        this.uploadPath = uploadPath;
    }


    /**
     * 分享我的店铺到微信对话
     */
    public void shareMyShopToWx() {
        // link is sent as the mini program target and uploadPath as the card image, with the
        // isProduct() flag passed through.
        MobShare.shareWXMiniProgramByPath(title, content, uploadPath, link, CommonAppConfig.isProduct());
    }

    /**
     * 分享我的店铺到微信朋友圈
     */
    public void shareMyShopToWXMoments() {
        // Moments uses src rather than link as the target, together with the same title, content
        // and uploadPath.
        MobShare.shareWXMomentsByPath(title, content, uploadPath, src);
    }
}
