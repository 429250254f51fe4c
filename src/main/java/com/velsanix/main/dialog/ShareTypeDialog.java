/*
 * A bottom sheet that offers four ways to share an invitation: open a poster screen, send a WeChat
 * mini program card, or post a registration link to WeChat Moments or to QQ. The invite code comes
 * from the "CODE" argument read in onActivityCreated. If no arguments were set, that method
 * returns before any view is found or listener set, so no option responds. Each click rebuilds
 * both the web registration URL and the mini program path, appending the code when there is one,
 * then dispatches on the view id.
 */
package com.velsanix.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lib.mvvm.other.ToastUtilXM;
import com.share.MobShare;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;

import java.lang.ref.WeakReference;

/**
 * 功能描述:  分享类型选择弹窗
 */
public class ShareTypeDialog extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private View mRootView;
    private TextView tv_share_qr_code;
    private TextView tv_share_link_wx_friend;
    private TextView tv_share_link_wx_moments;
    private TextView tv_share_link_qq;
    private TextView tv_cancel;

    /**
     * This is null when the "CODE" key is absent, and it is empty if an empty string was passed.
     * Both cases leave the share targets without a query.
     */
    private String code;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        WeakReference<Activity> mActivity = new WeakReference<>(getActivity());
        mContext = mActivity.get();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mRootView = inflater.inflate(R.layout.main_dialog_share_type, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Returning here also skips every findViewById and setOnClickListener below, so the
        // buttons stay inert.
        if (arguments == null) return;
        code = arguments.getString("CODE");
        tv_share_qr_code = mRootView.findViewById(R.id.tv_share_qr_code);
        tv_share_link_wx_friend = mRootView.findViewById(R.id.tv_share_link_wx_friend);
        tv_share_link_wx_moments = mRootView.findViewById(R.id.tv_share_link_wx_moments);
        tv_share_link_qq = mRootView.findViewById(R.id.tv_share_link_qq);
        tv_cancel = mRootView.findViewById(R.id.tv_cancel);

        tv_share_qr_code.setOnClickListener(this);
        tv_share_link_wx_friend.setOnClickListener(this);
        tv_share_link_wx_moments.setOnClickListener(this);
        tv_share_link_qq.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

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
        String logo = CommonAppConfig.getLogo();
        String miniProgramLogo = CommonAppConfig.getMiniProgramLogo();
        // For example, with code "A1" the url becomes getHost() + "/portal/index/reg?invite=A1"
        // and the mini program path ends in "register?teamCode=A1".
        String url = CommonAppConfig.getHost() + "/portal/index/reg";
        String miniProgramUrl = "/operation-pages/login/register/register";
        // TextUtils.isEmpty treats null and "" alike, so either leaves both targets without a
        // parameter.
        if (!TextUtils.isEmpty(code)) {
            url += "?invite=" + code;
            miniProgramUrl += "?teamCode=" + code;
        }
        if (id == R.id.tv_share_qr_code) {
            // The code is forwarded unchanged, even when it is null or empty.
            RouteUtil.forwardPromotionPosterShare(mContext, code);
            dismiss();
        } else if (id == R.id.tv_share_link_wx_friend) {
            if (MobShare.isWXInstall()) {
                // The mini program card uses miniProgramLogo and the in-app path, while Moments
                // and QQ use logo and the web url.
                MobShare.shareWXMiniProgram("【示例商城】好物实实在在",
                        "一款实实在在的网购APP", miniProgramLogo, miniProgramUrl, CommonAppConfig.isProduct());
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
            // Each share branch dismisses whether or not the app was found, so a missing app ends
            // with a toast and a closed dialog.
            dismiss();
        } else if (id == R.id.tv_share_link_wx_moments) {
            if (MobShare.isWXInstall()) {
                MobShare.shareLink("WX_MOMENTS",
                        "【示例商城】好物实实在在", "一款实实在在的网购APP", logo, url);
            } else {
                ToastUtilXM.show("请先安装微信！");
            }
            dismiss();
        } else if (id == R.id.tv_share_link_qq) {
            if (MobShare.isQQInstall()) {
                // QQ receives the same link share as Moments, with only the platform key changed.
                MobShare.shareLink("QQ",
                        "【示例商城】好物实实在在", "一款实实在在的网购APP", logo, url);
            } else {
                ToastUtilXM.show("请先安装QQ客户端！");
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {
            // Clicks on any other view fall through without closing the dialog.
            dismiss();
        }
    }
}
