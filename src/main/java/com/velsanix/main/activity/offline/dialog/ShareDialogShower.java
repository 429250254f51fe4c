/*
 * Shows a bottom sheet with three ways to share an OffLineShareBean. The mini-program card and the
 * moments link go straight to MobShare. The QR-code choice copies the goods fields into a
 * ShareQrCodeUIBean and opens a second dialog through ShareQrCodeDialogShower. Every option,
 * cancel included, dismisses the sheet after its action, so one opening starts at most one share.
 * The method is static and keeps no state of its own; the lambdas capture the activity and bean
 * passed in.
 */
package com.velsanix.main.activity.offline.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.share.MobShare;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;

/**
 * 分享类型弹框
 */
public class ShareDialogShower {

    /**
     * 显示分享类型弹框
     */
    public static void showQrCodeDialog(FragmentActivity context, OffLineShareBean offLineShareBean) {

        // All view lookup and click wiring happens in the onCreate callback. It receives the
        // holder for finding views and the dialog itself, which every handler closes.
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_share_type_off_line)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        View wxMini = holder.getView(R.id.ll_wx_mini);
                        View wxMoments = holder.getView(R.id.ll_wx_moments);
                        View qrCode = holder.getView(R.id.ll_qr_code);
                        TextView cancel = (TextView) holder.getView(R.id.tv_cancel);

                        RxBinding.bindClick5(wxMini, view -> {
                            MobShare.shareWXMiniProgram(offLineShareBean.miniTitle,
                                    offLineShareBean.miniText,
                                    offLineShareBean.miniImageUrl,
                                    offLineShareBean.miniUrl,
                                    offLineShareBean.isProduct);
                            dialog.dismiss();
                        });

                        RxBinding.bindClick5(wxMoments, view -> {
                            // The moments option uses the generic link share with the key
                            // "WX_MOMENTS". Only the four moments fields are passed, so isProduct
                            // plays no part here.
                            MobShare.shareLink("WX_MOMENTS", offLineShareBean.momentsTitle,
                                    offLineShareBean.momentsText,
                                    offLineShareBean.momentsImageUrl,
                                    offLineShareBean.momentsUrl);
                            dialog.dismiss();
                        });

                        RxBinding.bindClick5(qrCode, view -> {
                            // The QR-code dialog takes its own bean type, so the seven goods
                            // fields are copied one at a time. A new goods field must be added to
                            // both beans and to this copy, or the poster will keep that bean's
                            // default.
                            ShareQrCodeUIBean shareBean = new ShareQrCodeUIBean();
                            shareBean.goodsName = offLineShareBean.goodsName;
                            shareBean.goodsImgUrl = offLineShareBean.goodsImgUrl;
                            shareBean.describe = offLineShareBean.describe;
                            shareBean.qrcodeImageUrl = offLineShareBean.qrcodeImageUrl;
                            shareBean.price = offLineShareBean.price;
                            shareBean.cashBack = offLineShareBean.cashBack;
                            shareBean.isExcellent = offLineShareBean.isExcellent;

                            // A new shower per click, because ShareQrCodeDialogShower keeps the
                            // activity and its permission helper in instance fields set by
                            // showQrCodeDialog.
                            ShareQrCodeDialogShower shower = new ShareQrCodeDialogShower();
                            shower.showQrCodeDialog(context, shareBean);
                            dialog.dismiss();
                        });

                        RxBinding.bindClick5(cancel, view -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.7f)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(context.getSupportFragmentManager());
    }
}
