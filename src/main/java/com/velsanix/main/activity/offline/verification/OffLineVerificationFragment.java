/*
 * Shows a scanned coupon's details and lets the store mark it as used. On init the fragment takes
 * the activity-scoped view model, wires the verify button, loads the coupon info and builds a
 * spinner dialog. A verify tap sets loading to true, which shows the dialog. The fragment then
 * calls the server on a background thread, reloads the info and hides the dialog. setData shows
 * the verify button only while the status is unused.
 */
package com.velsanix.main.activity.offline.verification;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.http.HttpToast;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentOfflineVerificationBinding;

public class OffLineVerificationFragment extends DataBindFragment<MainFragmentOfflineVerificationBinding> {
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_offline_verification;
    }

    private OffLineVerificationViewModel viewModel;
    /**
     * Drives the loading dialog through the observer in bindData; only verification() sets it.
     */
    MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Built in initLoading. The loading observer dereferences it, which is safe only because
     * loading changes on a button tap, after init has run.
     */
    BaseNiceDialog dialog;

    private void activityEvent() {
        // Each tap on the verify button goes to verification().
        RxBinding.bindClick5(bind.slVerification, v -> {
            verification();
        });
    }

    @Override
    protected void bindData() {
        loading.observe(this, isLoading -> {
            if (isLoading) {
                dialog.show(getChildFragmentManager());
            } else if (dialog.isVisible()) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.topTitle.topBar);
        bind.topTitle.titleView.setText("核销商品");
        // Activity-scoped, so this is the instance whose scanBean the activity filled from the
        // intent before adding the fragment.
        viewModel = getActivityViewModel(OffLineVerificationViewModel.class);
        activityEvent();
        getVerificationInfo();
        initLoading();
    }

    void initLoading() {

        dialog = NiceDialog.init()
                .setLayout(R.layout.main_dialog_offline_verfication_loading)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        // Spins the loading view from 0 to -360 degrees every 800 ms, with a
                        // linear interpolator and no end, giving a steady counter-clockwise
                        // rotation.
                        ValueAnimator arrowAni = ValueAnimator.ofFloat(0.0F, -360.0F);
                        arrowAni.setRepeatCount(ValueAnimator.INFINITE);
                        arrowAni.setRepeatMode(ValueAnimator.RESTART);
                        arrowAni.setInterpolator(new LinearInterpolator());
                        arrowAni.setDuration(800);
                        arrowAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                holder.getView(R.id.loading).setRotation((Float) animation.getAnimatedValue());
                            }
                        });
                        // Stops the animator when the view leaves the window and restarts it on
                        // reattach, so it does not keep running while the dialog is closed.
                        holder.getView(R.id.loading).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                // The guard avoids restarting it, since it is already started at
                                // the end of onCreate.
                                if (!arrowAni.isStarted()) {
                                    arrowAni.start();
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                arrowAni.cancel();
                            }
                        });
                        arrowAni.start();
                    }
                }).setDimAmount(0)
                .setOutCancel(false);
    }


    private void getVerificationInfo() {
        // Runs the request off the main thread and handles the result on it. A failed result is
        // rethrown so that the error handler shows one toast for both server and network errors.
        RxjavaExecutor.<MethodResultT<OffLineVerificationUIBean>>doBackToMain(getViewLifecycleOwner(),
                () -> viewModel.getVerificationInfo(),
                (t) -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }
                    setData(t.data);
                }, (e) -> {
                    HttpToast.toastError(e);
                });
    }

    private void verification() {
        loading.setValue(true);
        RxjavaExecutor.<MethodResult>doBackToMain(getViewLifecycleOwner(),
                () -> {
                    // Runs on the background thread, so the spinner stays up for at least half a
                    // second before the request goes out.
                    Thread.sleep(500);
                    return viewModel.verification();
                },
                (t) -> {
                    if (!t.isSuc) {
                        throw new Exception(t.msg);
                    }
                    // Reloads the info so setData can redraw the status and hide the button once
                    // the coupon is no longer "1".
                    getVerificationInfo();
                    loading.setValue(false);
                    ToastUtilXM.show("核销成功");
                }, (e) -> {
                    // The dialog must also close on errors, or it would stay up, since it cannot
                    // be cancelled by tapping outside.
                    loading.setValue(false);
                    HttpToast.toastError(e);
                });
    }

    private void setData(OffLineVerificationUIBean data) {
        bind.clVerificationInfo.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(data.goodsImgUrl)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4)))
                .into(bind.ivGoodsPic);

        bind.tvGoodsName.setText(data.goodsName);
        bind.tvUser.setText(data.user);
        bind.tvUserId.setText(String.format("(ID:%s)", data.userId));
        bind.tvCouponNo.setText(data.getCouponNoFormat());
        bind.tvStatus.setText(data.getStatusName());

        // First resets to hidden and grey, because setData runs again after each verify and must
        // undo the unused styling.
        bind.slVerification.setVisibility(View.GONE);
        bind.tvStatus.setTextColor(Color.parseColor("#999999"));
        if (data.isNonVerify()) {
            bind.slVerification.setVisibility(View.VISIBLE);
            bind.tvStatus.setTextColor(Color.parseColor("#FF6200"));
        }
    }
}
