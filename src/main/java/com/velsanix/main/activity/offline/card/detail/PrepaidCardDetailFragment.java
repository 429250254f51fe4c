/*
 * Shows a prepaid card's detail and keeps it current while the card is unused. init fetches the
 * detail once through the activity-scoped view model, wires the log link and starts a background
 * loop. The loop sleeps three seconds per round and refetches while needCheck is set.
 * setOrderDetailData fills the views, shows the QR block only for an unused card, and sets the two
 * volatile flags: an unused card keeps polling, and any other status ends the loop. onDestroy
 * clears both flags, so the loop exits after its current sleep.
 */
package com.velsanix.main.activity.offline.card.detail;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentPrepaidCardDetailBinding;
import com.velsanix.main.utils.QRCodeUtil;

public class PrepaidCardDetailFragment extends DataBindFragment<MainFragmentPrepaidCardDetailBinding> {

    /**
     * Shared with the host activity, which sets its id and observes its navigation values.
     */
    private PrepaidCardDetailViewModel viewModel;

    //是否需要刷新
    private volatile Boolean needCheck = false;

    /**
     * Loop guard written on the main thread and read on the polling thread, hence volatile; once
     * false, the loop is not restarted, because checkOrderStatus is called only from init.
     */
    private volatile Boolean threadRunning = true;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_prepaid_card_detail;
    }

    /**
     * The click only posts a navigation value; the activity observes it and pushes the log
     * fragment.
     */
    private void activityEvent() {

        //点击查看消费记录
        RxBinding.bindClick5(bind.tvLog, view -> viewModel.navigateToLog());
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.topBar);
        bind.titleView.setText("消费卡");

        // Taken from the activity scope, so the id the activity set in its init is visible here.
        viewModel = getActivityViewModel(PrepaidCardDetailViewModel.class);

        activityEvent();
        //获取订单数据
        getPrepaidDetail();

        // Polling starts at once, but needCheck stays false until a detail arrives with an unused
        // status, so early rounds only sleep.
        checkOrderStatus();

    }

    /**
     * 通过id获取订单数据
     */
    private void getPrepaidDetail() {
        // Unlike recycle, a failure here is surfaced: the failed result's message is thrown and
        // errors are shown as a toast.
        RxjavaExecutor.doBackToMain(this
                , () -> viewModel.getPrepaidCardDetail()
                , s -> {
                    if (!s.isSuc) {
                        throw new Exception(s.msg);
                    }
                    //设置界面数据
                    setOrderDetailData(s.data);
                }
                , e ->
                        ToastUtilXM.show(e.getMessage()
                        )
        );
    }

    //轮询刷新
    private void recycle() {
        // Polling variant: failed results and errors are dropped silently, so a bad response does
        // not raise a toast every three seconds.
        RxjavaExecutor.doBackToMain(this
                , () -> viewModel.getPrepaidCardDetail()
                , s -> {
                    if (!s.isSuc) {
                        return;
                    }
                    //设置界面数据
                    setOrderDetailData(s.data);
                }
                , e -> {
                }
        );
    }

    /**
     * Resets the status-dependent views to hidden and gray before revealing anything, because
     * polling calls this repeatedly and a card may move from unused to used between calls.
     */
    private void setOrderDetailData(PrepaidCardDetailUiBean data) {

        //商品图片
        Glide.with(mContext)
                .load(data.goodsImgUrl)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8)))
                .into(bind.ivGoodsPic);

        //商品名称
        bind.tvGoodsName.setText(data.goodsName);

        //有效期至
        bind.tvEndDate.setText(String.format("有效期至: %s", data.endTime));

        //状态
        bind.tvStatus.setText(data.getStatusName());

        //券码
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "D-DINExp-Bold.ttf");
        // The typeface is created from assets on every call, including each poll.
        bind.tvCode.setTypeface(tf);
        bind.tvCode.setText(data.getCodeFormat());

        //剩余余额
        bind.tvRestAmount.setText(String.format("余额:  ¥%s", NumberUtil.numberDealPrice(data.restAmount)));

        //商店名称
        bind.tvShopName.setText(data.shopName);
        //地址
        bind.tvAddress.setText(data.shopAddress);
        //手机号
        bind.tvPhone.setText(data.phoneNumber);

        bind.tvStatus.setTextColor(Color.parseColor("#999999"));

        bind.slPointLeft.setVisibility(View.GONE);
        bind.slPointRight.setVisibility(View.GONE);
        bind.ivLine.setVisibility(View.GONE);
        bind.clQrCodeInfo.setVisibility(View.GONE);

        bind.tvStatus.setTextColor(Color.parseColor("#999999"));


        // Status "1" shows the ticket notches, divider and QR info, colours the status orange and
        // keeps polling.
        if (data.isNonUse()) {
            //设置二维码数据

            bind.slPointLeft.setVisibility(View.VISIBLE);
            bind.slPointRight.setVisibility(View.VISIBLE);
            bind.ivLine.setVisibility(View.VISIBLE);
            bind.clQrCodeInfo.setVisibility(View.VISIBLE);
            bind.tvStatus.setTextColor(Color.parseColor("#ff6200"));

            setQrCodeData(data.qrcode);

            //未使用的才需要不断刷新
            needCheck = true;
        } else {
            //不需要刷新
            needCheck = false;
            // Any other status, including null, stops the loop for good.
            threadRunning = false;
        }

        // Status "2" hides the expiry line; expired cards keep it.
        if (data.isUse()) {
            bind.tvEndDate.setVisibility(View.GONE);
        }
    }

    /**
     * Renders a 128dp square QR bitmap from the coupon content in the background, tied to the view
     * lifecycle owner rather than to the fragment.
     */
    private void setQrCodeData(String qrcode) {
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner()
                , () -> QRCodeUtil.createQRCode(qrcode, SizeUtils.dp2px(128f), SizeUtils.dp2px(128f), null)
                , s -> bind.ivQrCode.setImageBitmap(s)
        );
    }

    //轮询检测
    public void checkOrderStatus() {
        // Runs on a background task tied to the activity; each round with needCheck set starts an
        // async refetch without waiting for it, so a slow request can overlap the next round.
        RxjavaExecutor.doInBack(getActivity(), () -> {
            while (threadRunning) {
                if (needCheck) {
                    recycle();
                }
                // With the sleep after the check, an unused card is refreshed about every three
                // seconds.
                Thread.sleep(3000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task itself is not cancelled here; clearing the flags lets it exit after at most one
        // more sleep.
        needCheck = false;
        threadRunning = false;
    }

    @Override
    protected void bindData() {

    }
}
