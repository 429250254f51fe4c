/*
 * Shows the detail of one offline coupon or prepaid-card order, fetched through the
 * activity-scoped view model whose id the host activity sets before adding this fragment. init
 * wires the click handlers, runs one fetch that toasts any failure, then starts a background loop
 * that refetches every three seconds while the order is still waiting to be used. Each successful
 * fetch goes through setOrderDetailData, which resets the conditional views to their defaults
 * before applying the status and card-type rules, so repeated refreshes redraw the page from the
 * latest result. The two volatile flags are the state shared between the main thread and the
 * polling loop.
 */
package com.velsanix.main.activity.offline.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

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
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentCouponOrderDetailBinding;
import com.velsanix.main.utils.QRCodeUtil;
import com.xm.api.ChatApiDataSource;

public class CouponOrderDetailFragment extends DataBindFragment<MainFragmentCouponOrderDetailBinding> {
    private CouponOrderDetailViewModel viewModel;
    /**
     * Set true by setOrderDetailData only when the loaded order is unused, so the loop refetches
     * only while a QR code is on screen; it starts false, so nothing is refetched before the first
     * result arrives.
     */
    private volatile Boolean needCheck = false;
    /**
     * Keeps the checkOrderStatus loop alive; it turns false once a loaded order is not unused, or
     * when the fragment is destroyed, and nothing sets it true again.
     */
    private volatile Boolean threadRunning = true;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_coupon_order_detail;
    }

    /**
     * Wires the customer service, order-number copy and coupon-number copy clicks, each through
     * bindClick5.
     */
    private void activityEvent() {
        RxBinding.bindClick5(bind.ivService, v -> { // 客服
            RouteUtil.forwardServerChatRoom();
            ChatApiDataSource.statistic("10", viewModel.id);
        });
        RxBinding.bindClick5(bind.orderInfo.tvOrderNoCopy, v -> {
            ClipboardUtils.copyText(bind.orderInfo.tvOrderNo.getText().toString().trim());
            ToastUtilXM.show("复制成功");
        });
        RxBinding.bindClick5(bind.orderInfo.tvCouponNoCopy, v -> {
            // The coupon number is shown grouped in fours, so spaces are stripped to copy the
            // plain code; for example, 1234 5678 90 copies as 1234567890.
            ClipboardUtils.copyText(bind.orderInfo.tvCouponNo.getText().toString().replace(" ", ""));
            ToastUtilXM.show("复制成功");
        });
    }


    @Override
    protected void bindData() {

    }

    @Override
    protected void init() {
        paddingStatusBar(bind.root);
        bind.titleView.setText("订单详情");
        viewModel = getActivityViewModel(CouponOrderDetailViewModel.class);
        activityEvent();
        // The first load reports failure by toast; later loads through recycle stay silent.
        getBuyerOrderDetail(viewModel.id);
        // Started right after the first fetch is queued; it only refetches once a loaded result
        // has set needCheck.
        checkOrderStatus();
    }

    private void getBuyerOrderDetail(String orderId) {
        // The fetch runs off the main thread and the result callback on the main thread; an
        // unsuccessful result is turned into an exception so that its message reaches the error
        // toast.
        RxjavaExecutor.doBackToMain(this, () ->
                viewModel.getBuyerOrderDetail(orderId), t -> {
            if (!t.isSuc) throw new Exception(t.msg);
            setOrderDetailData(t.data);
        }, e -> ToastUtilXM.show(e.getMessage()));
    }

    /**
     * The polling refresh makes the same fetch as getBuyerOrderDetail but ignores unsuccessful
     * results and errors, so the loop does not toast every three seconds.
     */
    private void recycle(String orderId) {
        RxjavaExecutor.doBackToMain(this, () ->
                viewModel.getBuyerOrderDetail(orderId), t -> {
            if (!t.isSuc) return;
            setOrderDetailData(t.data);
        }, e -> {

        });
    }

    /**
     * Runs on the first load and on every poll result, so each conditional block sets its default
     * visibility before applying its case.
     */
    private void setOrderDetailData(CouponOrderDetailUiBean data) {
        // 商品
        RxBinding.bindClick5(bind.llGoodsInfo, v -> {
            // The goods row opens the group page with ids from this result and the current user's
            // inviteId from app config, not the bean's inviteId.
            H5.navLeaderGroupPage2(getActivity(), data.id, data.groupId, data.otherGoodsId,
                    data.storeId, CommonAppConfig.getInstance().getUserBean().inviteId);
        });
        Glide.with(mContext)
                .load(data.goodsImgUrl)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))
                .into(bind.ivGoodsPic);

        bind.tvGoodsName.setText(data.goodsName);
        bind.tvFormat.setText(data.format);
        bind.tvNum.setText(String.format("x %s", data.num));
        bind.tvEndDate.setText(String.format("有效期至: %s", data.endTime));

        // The price is split at the decimal point to draw the integer part larger; if the
        // formatted price is 12.50, "¥ " and ".50" are drawn at 10dp in grey and "12" at 14dp in
        // dark. With no decimal part, tvPrice keeps its previous text.
        String[] dis = NumberUtil.numberDealPrice(data.price).split("\\.");
        if (dis.length >= 2) {
            SpanUtils.with(bind.tvPrice)
                    .append("¥ ").setFontSize(SizeUtils.dp2px(10)).setForegroundColor(0XFF999999)
                    .append(dis[0]).setFontSize(SizeUtils.dp2px(14)).setForegroundColor(0XFF111111)
                    .append("." + dis[1]).setFontSize(SizeUtils.dp2px(10)).setForegroundColor(0XFF999999)
                    .create();
        }
        // The gift sunshine views default to hidden and appear only when sunNum parses to more
        // than zero.
        bind.slSunNum.setVisibility(View.GONE);
        bind.llSunSum.setVisibility(View.GONE);
        bind.viewDivider.setVisibility(View.GONE);

        if (NumberUtil.toDouble(data.sunNum) > 0) {
            bind.slSunNum.setVisibility(View.VISIBLE);
            bind.tvSunNum.setText(String.format("赠送%s阳光", data.sunNum));
            bind.llSunSum.setVisibility(View.VISIBLE);
            bind.viewDivider.setVisibility(View.VISIBLE);
        }


        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "D-DINExp-Bold.ttf");
        bind.tvCode.setTypeface(typeface);
        bind.tvCode.setText(data.getCodeFormat());

        bind.tvShopName.setText(data.shopName);
        bind.tvAddress.setText(data.shopAddress);
        bind.tvPhone.setText(data.phoneNumber);

        bind.tvSunSum.setText(NumberUtil.numberDealInt(data.sunSum));
        bind.tvPayAmount.setText(String.format("¥ %s", NumberUtil.numberDealPrice(data.payAmount)));

        // 订单信息
        bind.orderInfo.tvOrderNo.setText(data.orderNo);
        bind.orderInfo.tvCouponNo.setText(data.getCodeFormat());
        bind.orderInfo.tvAddTime.setText(data.addTime);
        bind.orderInfo.tvNote.setText(data.note);
        // Checking the view's text rather than the field covers both a null note and an empty
        // note.
        if (TextUtils.isEmpty(bind.orderInfo.tvNote.getText().toString()))
            bind.orderInfo.tvNote.setText("暂无");
        bind.orderInfo.tvPayType.setText(data.payTypeName);
        bind.orderInfo.tvPayTime.setText(data.payTime);


        // 状态
        bind.tvStatus.setText(data.getStatusName());

        // These defaults suit a used or expired order: QR section hidden, coupon number row shown,
        // grey status text.
        bind.slPointLeft.setVisibility(View.GONE);
        bind.slPointRight.setVisibility(View.GONE);
        bind.ivLine.setVisibility(View.GONE);
        bind.clQrCodeInfo.setVisibility(View.GONE);
        bind.orderInfo.clCouponNo.setVisibility(View.VISIBLE);
        bind.tvStatus.setTextColor(Color.parseColor("#999999"));

        // Only an unused order shows the QR code in orange and keeps polling; any other status
        // ends the loop.
        if (data.isNonUse()) {
            bind.slPointLeft.setVisibility(View.VISIBLE);
            bind.slPointRight.setVisibility(View.VISIBLE);
            bind.ivLine.setVisibility(View.VISIBLE);
            bind.clQrCodeInfo.setVisibility(View.VISIBLE);
            bind.tvStatus.setTextColor(Color.parseColor("#ff6200"));
            setQrCodeData(data.qrcode);
            needCheck = true;
        } else {
            needCheck = false;
            threadRunning = false;
        }

        // A prepaid card swaps the waiting-to-use tag for its remaining balance.
        bind.slWaitUseTag.setVisibility(View.VISIBLE);
        bind.slRestAmount.setVisibility(View.GONE);
        bind.orderInfo.llUseTime.setVisibility(View.GONE);

        // 储值卡显示余额
        if (data.isPrepaidCard()) {
            bind.slWaitUseTag.setVisibility(View.GONE);
            bind.slRestAmount.setVisibility(View.VISIBLE);
            bind.tvRestAmount.setText(String.format("余额:  ¥%s", NumberUtil.numberDealPrice(data.restAmount)));
        }
        // The expired and used-coupon cases share the time row and differ only in title and value;
        // they cannot both apply, because status is either -1 or 2.
        if (data.isExpire()) {
            bind.orderInfo.tvUseTimeTitle.setText("过期时间");
            bind.orderInfo.llUseTime.setVisibility(View.VISIBLE);
            bind.orderInfo.tvUseTime.setText(data.endTime);
        }
        // 如果是使用了 券才给显示消费时间
        if (data.isCoupon() && data.isUse()) {
            bind.orderInfo.tvUseTimeTitle.setText("消费时间");
            bind.orderInfo.llUseTime.setVisibility(View.VISIBLE);
            bind.orderInfo.tvUseTime.setText(data.useTime);
        }
    }

    private void setQrCodeData(String qrcode) {
        // Builds a 128dp square QR bitmap in the background and sets it on the main thread, tied
        // to the view lifecycle owner.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () ->
                QRCodeUtil.createQRCode(qrcode,
                        SizeUtils.dp2px(128), SizeUtils.dp2px(128), null), bitmap -> {
            bind.ivQrCode.setImageBitmap(bitmap);
        });
    }

    /**
     * The loop checks needCheck, then sleeps 3000 ms, and stops once threadRunning is false; it is
     * started with the host activity passed to doInBack.
     */
    public void checkOrderStatus() {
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
        // Clearing both flags lets the loop exit after its current sleep.
        needCheck = false;
        threadRunning = false;
    }
}
