/*
 * Shows a full-screen QR-code poster for one goods item and lets the user save it as an image.
 * showQrCodeDialog stores the activity and a new ProcessResultUtil in instance fields, fills the
 * poster views from a ShareQrCodeUIBean, and wires the save button. The save button asks for the
 * storage permissions before calling saveImage. saveImage reads the context field, so
 * showQrCodeDialog must run first on the same instance.
 */
package com.velsanix.main.activity.offline.dialog;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.ProcessResultUtil;
import com.velsanix.main.R;
import com.velsanix.main.utils.ScreenshotUtil;

public class ShareQrCodeDialogShower {

    /**
     * Replaced on each showQrCodeDialog call; saveImage passes it to RxjavaExecutor and to the
     * file write.
     */
    private FragmentActivity context;
    /**
     * Built from the current activity on each show; only the save button's permission request uses
     * it.
     */
    private ProcessResultUtil mProcessResultUtil;

    public void showQrCodeDialog(FragmentActivity context, ShareQrCodeUIBean qrCodeUIBean) {
        this.context = context;
        mProcessResultUtil = new ProcessResultUtil(context);

        NiceDialog.init()
                .setLayout(R.layout.main_dialog_share_qr_code)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        View clShareInfo = holder.getView(R.id.cl_share_info);
                        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
                        ImageView ivGoodsPic = (ImageView) holder.getView(R.id.iv_goods_pic);
                        ImageView ivExcellentTag = (ImageView) holder.getView(R.id.iv_excellent_tag);
                        TextView tvGoodsName = (TextView) holder.getView(R.id.tv_goods_name);
                        TextView tvDescribe = (TextView) holder.getView(R.id.tv_describe);
                        TextView tvCashBack = (TextView) holder.getView(R.id.tv_cash_back);
                        ImageView ivQrCode = (ImageView) holder.getView(R.id.iv_qr_code);
                        TextView tvSave = (TextView) holder.getView(R.id.tv_save);

                        // CenterCrop comes before RoundedCorners, so the corners are cut from the
                        // cropped image; the 6 dp radius is turned into pixels for the screen
                        // density.
                        Glide.with(context)
                                .load(qrCodeUIBean.goodsImgUrl)
                                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)))
                                .into(ivGoodsPic);
                        Glide.with(context)
                                .load(qrCodeUIBean.qrcodeImageUrl)
                                .into(ivQrCode);
                        tvGoodsName.setText(qrCodeUIBean.goodsName);
                        // Price and describe share one line, with the price passed through
                        // NumberUtil.numberDealPrice first. With the bean's defaults, the line is
                        // ¥, the processed form of 290.87, five spaces, then the describe text.
                        tvDescribe.setText(String.format("¥%s     %s", NumberUtil.numberDealPrice(qrCodeUIBean.price), qrCodeUIBean.describe));
                        tvCashBack.setText(String.format("¥%s", NumberUtil.numberDealPrice(qrCodeUIBean.cashBack)));
                        //是否显示精选标志
                        ivExcellentTag.setVisibility(View.GONE);
                        // The tag was set to GONE just above, so it shows only when isExcellent is
                        // true, whatever the layout declares.
                        if (qrCodeUIBean.isExcellent) {
                            ivExcellentTag.setVisibility(View.VISIBLE);
                        }
                        RxBinding.bindClick5(ivClose, view -> {
                            dialog.dismiss();
                        });

                        RxBinding.bindClick5(tvSave, view -> {
                            // saveImage runs only from the callback handed in with the two storage
                            // permissions. It captures the clShareInfo container looked up above,
                            // not the whole dialog.
                            mProcessResultUtil.requestPermissions(
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            saveImage(clShareInfo);
                                        }
                                    });
                        });
                    }
                })
                .setDimAmount(0.7f)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(context.getSupportFragmentManager());
    }

    private void saveImage(View view) {
        RxjavaExecutor.doBackToMain(context,
                () -> {
                    // The first lambda renders the view to a bitmap and writes it, returning the
                    // boolean that the second lambda turns into a success or failure toast.
                    Bitmap bitmap = ScreenshotUtil.getBitmapByView(view);
                    return ScreenshotUtil.getPathByFile(context, bitmap);
                },
                (success) -> {
                    if (success) {
                        ToastUtilXM.show("保存图片成功");
                    } else {
                        ToastUtilXM.show("保存失败");
                    }
                });
    }
}
