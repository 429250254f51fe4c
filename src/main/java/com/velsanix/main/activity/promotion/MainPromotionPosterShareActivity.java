/*
 * Renders a promotion poster and lets the user share it. The poster shows the current user's
 * avatar, nickname, the code passed in the intent, and a QR image built from a link fetched from
 * the server. init fills the static parts and wires the clicks, then requests the QR link. On
 * success the link is encoded into a bitmap that is set on ivQr. Tapping share or long-pressing
 * the poster area opens SharePlatformDialog, and getShareContent exposes the poster container
 * view.
 */
package com.velsanix.main.activity.promotion;

import android.view.View;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.QRBean;
import com.velsanix.main.databinding.MainActivityPosterShareBinding;
import com.velsanix.main.dialog.SharePlatformDialog;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.main.utils.QRCodeUtil;

public class MainPromotionPosterShareActivity extends DataBindActivity<MainActivityPosterShareBinding> implements View.OnClickListener {

    private String code;


    @Override
    public int onBindLayout() {
        return R.layout.main_activity_poster_share;
    }

    @Override
    public void init() {
        bind.tvTitle.setText("分享海报");
        // If the CODE extra is absent, code is null and tvCode shows empty text.
        code = getIntent().getStringExtra("CODE");
        paddingStatusBar(bind.llTitle);
        UserBean toUser= CommonAppConfig.getInstance().getUserBean();
        ImgLoader.display(this,toUser.getAvatar(),bind.ivAvatar);
        bind.tvName.setText(toUser.getUserNiceName());
        bind.tvCode.setText(code);


        bind.ivGoBack.setOnClickListener(this);
        bind.tvShare.setOnClickListener(this);

        // Returning true consumes the long press, so no ordinary click follows it on this view.
        bind.llShareContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new SharePlatformDialog().show(getSupportFragmentManager(), "dialog");
                return true;
            }
        });
        // Called last, so the avatar and text are already set while the QR request is still
        // pending.
        getQrCode();
    }

    private void getQrCode() {
        MainHttpUtil.getQrCode(new HttpCallbackX<QRBean>() {
            @Override
            public void onReqSuccess(RespDTO<QRBean> respDTO) throws Exception {
                // doBackToMain runs the supplier that encodes the returned href into a square
                // bitmap, 78 dp each side converted to pixels, and hands the result to the
                // consumer, which sets it on ivQr.
                RxjavaExecutor.doBackToMain(MainPromotionPosterShareActivity.this,
                        () -> {
                           return QRCodeUtil.createQRCode(respDTO.data.getHref(),DpUtil.dp2px(78),DpUtil.dp2px(78),null);
                        },(it) ->{
                                bind.ivQr.setImageBitmap(it);
                        });
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown as a toast and the QR area stays empty.
                ToastUtilXM.show(msg);
            }
        });
    }

    public View getShareContent(){
        return bind.llShareContent;
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtil.canClick rejects are dropped before the view id is examined, for
        // both the back and share buttons.
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_go_back) {
            finish();
        } else if (id == R.id.tv_share) {
            new SharePlatformDialog().show(getSupportFragmentManager(), "dialog");
        }
    }
}
