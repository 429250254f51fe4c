/*
 * Shows one offline order, using the id that the host activity put into the shared view model.
 * init wires the click handlers, loads the detail once in the background, and starts a loop that
 * polls the same request every three seconds. setOrderDetailData binds each result to the views.
 * An unverified order shows a QR code and turns polling on, while any other status shows the
 * consumed state and stops the loop. The two volatile flags are the only link between the main
 * thread and the polling loop, and onDestroy clears both of them.
 */
package com.velsanix.main.activity.offline.order;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.H5;
import com.velsanix.common.http.HttpToast;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentOfflineOrderDetailBinding;
import com.velsanix.main.utils.QRCodeUtil;

public class OffLineOrderDetailFragment extends DataBindFragment<MainFragmentOfflineOrderDetailBinding> {

    /**
     * Obtained as an activity-scoped view model, so it is the same instance the activity filled
     * with the order id.
     */
    private OffLineOrderDetailViewModel viewModel;

    /**
     * needCheck decides whether each pass of the loop sends a request, and threadRunning decides
     * whether the loop keeps going. Both are written on the main thread and read on the background
     * thread, so they are volatile to make those writes visible to the loop.
     */
    private volatile Boolean needCheck = false;
    private volatile Boolean threadRunning = true;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_offline_order_detail;
    }

    @Override
    protected void bindData() {

    }

    private void activityEvent() {
        // Opens the chat route with a fixed group id and the friend id -1.
        RxBinding.bindClick5(bind.ivService, v -> {
            //联系客服
            ARouter.getInstance().build("/chat/ChatRoomActivity").withString("groupId", "10086").withString("friendId", "-1").withString("friendName", "在线客服").navigation();
        });
        // Copies the text currently shown in the view, so the copy matches whatever
        // setOrderDetailData bound most recently.
        RxBinding.bindClick5(bind.orderInfo.tvOrderNoCopy, v -> {
            // 复制订单号
            ClipboardUtils.copyText(bind.orderInfo.tvOrderNo.getText());
            ToastUtilXM.show("复制成功");
        });
        RxBinding.bindClick5(bind.orderInfo.tvCouponNoCopy, v -> {
            // 复制卡券号
            ClipboardUtils.copyText(bind.orderInfo.tvCouponNo.getText());
            ToastUtilXM.show("复制成功");
        });
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.root);
        bind.titleView.setText("订单详情");

        // The view model must be fetched before the request below runs, because that request reads
        // viewModel.id.
        viewModel = getActivityViewModel(OffLineOrderDetailViewModel.class);
        activityEvent();

        // Polling starts right after the first request, but every pass is a no-op until a result
        // marks the order unverified and sets needCheck.
        getBuyerOrderDetail(viewModel.id);
        checkOrderStatus();
    }

    private void getBuyerOrderDetail(String id) {
        RxjavaExecutor.doBackToMain(this, () -> {
            return viewModel.getBuyerOrderDetail(id);
        }, result -> {
            // A non-success result is thrown as an exception carrying the server message instead
            // of being bound to the views.
            if (!result.isSuc) {
                throw new Exception(result.msg);
            }
            setOrderDetailData(result.data);
        }, object -> {
            HttpToast.toastError(object);
        });
    }

    /**
     * Sends the same request as the initial load but stays silent. A failed poll neither throws
     * nor toasts, so the screen keeps its last data and the next pass tries again.
     */
    private void recycle(String id) {
        RxjavaExecutor.doBackToMain(this, () -> {
            return viewModel.getBuyerOrderDetail(id);
        }, result -> {
            if (result.isSuc) {
                setOrderDetailData(result.data);
            }
        }, object -> {
        });
    }

    /**
     * bean set 数据
     */
    private void setOrderDetailData(OffLineOrderDetailUiBean bean) {

        // The click listener is bound again on every result, so it always opens the page with the
        // ids from the latest data.
        RxBinding.bindClick5(bind.llGoodsInfo, v -> {
            //进入团购页面
            H5.navLeaderGroupPage2(getActivity(), bean.id, bean.groupId, bean.otherGoodsId,bean.storeId);
        });
        //商品信息
        Glide.with(mContext).load(bean.goodsImgUrl).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8))).into(bind.ivGoodsPic);
        bind.tvGoodsName.setText(bean.goodsName);
        bind.tvFormat.setText(bean.format);
        bind.tvNum.setText(String.format("x %s", bean.num));
        // The formatted price is split at its dot. For example, 12.50 becomes "¥ " and ".50" in
        // small grey text with "12" large in between.
        String pri = NumberUtil.numberDealPrice(bean.price);
        String[] s = pri.split("\\.");
        // When the formatted price has no dot, the split yields one part, so tvPrice is left
        // unchanged.
        if (s.length >= 2) {
            SpanUtils.with(bind.tvPrice)
                    .append("¥ ")
                    .setFontSize(SizeUtils.dp2px(10)).setForegroundColor(0xFF999999)
                    .append(s[0])
                    .setFontSize(SizeUtils.dp2px(14)).setForegroundColor(0xFF111111)
                    .append("." + s[1])
                    .setFontSize(SizeUtils.dp2px(10)).setForegroundColor(0xFF999999)
                    .create();
        }
        bind.tvSunNum.setText(String.format("赠送%s阳光", bean.sunNum));
        // The typeface is loaded from the assets again on each bind, which includes every
        // successful poll.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "D-DINExp-Bold.ttf");
        bind.tvCode.setTypeface(typeface);
        bind.tvCode.setText(bean.getCodeFormat());
        //商家信息
        bind.tvShopName.setText(bean.shopName);
        bind.tvAddress.setText(bean.shopAddress);
        bind.tvPhone.setText(bean.phoneNumber);
        bind.tvSunSum.setText(NumberUtil.numberDealInt(bean.sunSum));
        bind.tvPayAmount.setText(String.format("¥ %s", NumberUtil.numberDealPrice(bean.payAmount)));
        //订单信息
        bind.orderInfo.tvOrderNo.setText(bean.orderNo);
        bind.orderInfo.tvCouponNo.setText(bean.couponNo);
        bind.orderInfo.tvAddTime.setText(bean.addTime);
        bind.orderInfo.tvNote.setText(bean.note);
        // The check reads the view text after it is set, so a null or empty note both fall back to
        // the placeholder text.
        if (TextUtils.isEmpty(bind.orderInfo.tvNote.getText().toString())) {
            bind.orderInfo.tvNote.setText("暂无");
        }
        bind.orderInfo.tvPayType.setText(bean.payTypeName);
        bind.orderInfo.tvPayTime.setText(bean.payTime);

        //二维码 or 已消费
        if (bean.isNonVerify()) {
            bind.slPointLeft.setVisibility(View.VISIBLE);
            bind.slPointRight.setVisibility(View.VISIBLE);
            bind.ivLine.setVisibility(View.VISIBLE);
            bind.clQrCodeInfo.setVisibility(View.VISIBLE);

            bind.tvStatus.setVisibility(View.GONE);
            bind.orderInfo.clCouponNo.setVisibility(View.GONE);
            bind.orderInfo.llUseTime.setVisibility(View.GONE);

            setQrCodeData(bean.qrcode);
            // 未核销才检测订单更新
            needCheck = true;
        } else {
            bind.slPointLeft.setVisibility(View.GONE);
            bind.slPointRight.setVisibility(View.GONE);
            bind.ivLine.setVisibility(View.GONE);
            bind.clQrCodeInfo.setVisibility(View.GONE);

            bind.tvStatus.setVisibility(View.VISIBLE);
            bind.orderInfo.clCouponNo.setVisibility(View.VISIBLE);
            bind.orderInfo.llUseTime.setVisibility(View.VISIBLE);
            bind.orderInfo.tvUseTime.setText(bean.useTime);
            bind.tvStatus.setText("已消费");
            // Clearing both flags ends the polling loop once its current three-second sleep
            // finishes.
            needCheck = false;
            threadRunning = false;
        }
    }


    private void setQrCodeData(String qrcodeText) {
        // The QR bitmap is built off the main thread at 128 dp square and then set on the main
        // thread.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> {
            //二维码
            Bitmap qrcode = QRCodeUtil.createQRCode(qrcodeText, SizeUtils.dp2px(128), SizeUtils.dp2px(128), null);
            return qrcode;
        }, result -> {
            bind.ivQrCode.setImageBitmap(result);
        });
    }


    public void checkOrderStatus() {
        // Each pass calls recycle, which starts its own async request and returns at once, so a
        // pass never waits for the previous response. The loop ends only when threadRunning
        // becomes false.
        RxjavaExecutor.doInBack(getActivity(), () -> {
            while (threadRunning) {
                if (needCheck) {
                    recycle(viewModel.id);
                }
                Thread.sleep(3000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the polling loop, which would otherwise keep sleeping and looping in the
        // background after this fragment is destroyed.
        threadRunning = false;
        needCheck = false;
    }
}
