/*
 * Shows the scanned card or coupon and runs its verification. On start it fetches the order
 * through the view model and draws it in setData, which also stores the order type and balance on
 * that view model for the amount screen. Tapping verify either redeems a coupon here or posts the
 * amount-edit page tag, which the activity turns into a fragment swap. The loading LiveData drives
 * a spinner dialog: true opens it, false makes the dialog dismiss itself.
 */
package com.velsanix.main.activity.offline.verification;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentCardVerificationBinding;

public class CardVerificationFragment extends DataBindFragment<MainFragmentCardVerificationBinding> {
    /**
     * Obtained with getActivityViewModel; type, restAmount and canVerification written or read
     * here are also used by the amount screen, and scanBean is filled by the activity.
     */
    private CardVerificationViewModel viewModel;
    /**
     * Set to true before the coupon request and false when it finishes; observed in bindData to
     * open the spinner and by the spinner itself to close.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_card_verification;
    }

    private void activityEvent() {
        // Neither branch runs until setData has set the view model type, and setData shows this
        // button only for orders with status 1.
        RxBinding.bindClick5(bind.slVerification, view -> {
            if (viewModel.isCoupon()) {
                verificationCoupon();
            }
            if (viewModel.isPrepaidCard()) {
                // Makes no server call; the activity observes this tag and replaces this fragment
                // with the amount screen on the back stack.
                viewModel.nextPageTag.postValue(CardVerificationViewModel.prePaidCardAmountEdit);
            }
        });
    }

    @Override
    protected void bindData() {
        loading.observe(getViewLifecycleOwner(), it -> {
           if (it) {
               show();
           }
        });
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.topTitle.topBar);
        bind.topTitle.titleView.setText("核销商品");
        viewModel = getActivityViewModel(CardVerificationViewModel.class);
        activityEvent();
        getVerificationInfo();
    }

    private void show() {
        NiceDialog.init().setLayout(R.layout.main_dialog_offline_verfication_loading)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        // Ties the close to the dialog's own lifecycle: the observer dismisses it
                        // on a false value and is removed when the dialog is destroyed.
                        loading.observe(dialog, it -> {
                            if (!it) {
                                dialog.dismiss();
                            }
                        });

                        // One full turn from 0 to -360 degrees every 800 ms, linear and repeated
                        // without end, so the icon spins counter-clockwise at a steady rate.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, -360f);
                        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                        valueAnimator.setInterpolator(new LinearInterpolator());
                        valueAnimator.setDuration(800);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                holder.getView(R.id.loading).setRotation((float) valueAnimator.getAnimatedValue());
                            }
                        });
                        // Restarts the spin if the view is reattached and cancels it on detach, so
                        // the endless animator does not keep running after the dialog view leaves
                        // the window.
                        holder.getView(R.id.loading).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                if (!valueAnimator.isStarted()) {
                                    valueAnimator.start();
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                valueAnimator.cancel();
                            }
                        });
                        valueAnimator.start();
                    }
                })
                .setDimAmount(0f)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    private void getVerificationInfo() {
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(),
                () -> {
                    return viewModel.getVerificationInfo();
                }, it -> {
                    if (!it.isSuc) {
                        // A failed result becomes an exception carrying the server message, so
                        // setData only receives data from a successful result.
                        throw  new Exception(it.msg);
                    }
                    setData(it.data);
                }, it -> {
                    ToastUtilXM.show(it.getMessage());
                });
    }


    private void verificationCoupon() {
        loading.setValue(true);
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(),
                () -> {
                    // Waits half a second on the background thread before calling the server, so
                    // the spinner stays up for at least that long.
                    Thread.sleep(500);
                    return viewModel.verificationCoupon();
                }, it -> {
                    if (!it.isSuc) {
                        throw  new Exception(it.msg);
                    }
                    // Refetches the order so setData redraws status and the verify button from the
                    // server's latest record.
                    getVerificationInfo();
                    loading.setValue(false);
                    ToastUtilXM.show("核销成功");
                }, it -> {
                    loading.setValue(false);
                    ToastUtilXM.show(it.getMessage());
                });
    }

    private void setData(CardVerificationUiBean cardVerificationUiBean) {
        // Stores the order type and balance on the view model: the click handler branches on type,
        // and the amount screen compares its input against restAmount.
        viewModel.type = cardVerificationUiBean.orderType;
        viewModel.restAmount = NumberUtil.toDouble(cardVerificationUiBean.residualValue);
        bind.layoutGoodsInfo.clVerificationInfo.setVisibility(View.VISIBLE);

        Glide.with(mContext).load(cardVerificationUiBean.goodsImgUrl)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4)))
                .into(bind.layoutGoodsInfo.ivGoodsPic);
        bind.layoutGoodsInfo.tvGoodsName.setText(cardVerificationUiBean.goodsName);
        bind.layoutGoodsInfo.tvUser.setText(cardVerificationUiBean.user);
        bind.layoutGoodsInfo.tvUserId.setText(String.format("(ID:%s)", cardVerificationUiBean.userId));
        bind.layoutGoodsInfo.tvCouponNo.setText(cardVerificationUiBean.getCouponNoFormat());
        // Status text defaults to grey and switches to orange only for status 1, which
        // getStatusName labels as pending use.
        bind.layoutGoodsInfo.tvStatus.setTextColor(Color.parseColor("#999999"));
        bind.layoutGoodsInfo.tvStatus.setText(cardVerificationUiBean.getStatusName());
        bind.slVerification.setVisibility(View.GONE);
        if (cardVerificationUiBean.isNonVerify()) {
            bind.layoutGoodsInfo.tvStatus.setTextColor(Color.parseColor("#FF6200"));
        }
        // The verify button shows only for a status 1 order while canVerification is true; the
        // amount screen sets it false after a successful prepaid verification, so the button stays
        // hidden on return.
        if (cardVerificationUiBean.isNonVerify() && viewModel.canVerification) {
            bind.slVerification.setVisibility(View.VISIBLE);
        }

        if (viewModel.isPrepaidCard()) {
            // For prepaid cards the goods name gets a 64dp right margin while the card tag and the
            // ¥ balance row are made visible.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bind.layoutGoodsInfo.tvGoodsName.getLayoutParams();
            layoutParams.rightMargin = SizeUtils.dp2px(64);
            bind.layoutGoodsInfo.tvGoodsName.setLayoutParams(layoutParams);
            bind.layoutGoodsInfo.llRestAmount.setVisibility(View.VISIBLE);
            bind.layoutGoodsInfo.slPrepaidCardTag.setVisibility(View.VISIBLE);
            bind.layoutGoodsInfo.tvRestAmount.setText(String.format("¥%s", NumberUtil.numberDealPrice(cardVerificationUiBean.residualValue)));
        }

    }
}
