/*
 * Lets the operator enter an amount, plus goods text, to deduct from the prepaid card shown on the
 * order screen. The balance comes from restAmount, which that screen set on the view model; the
 * click handler checks the amount against it, then a confirm dialog starts verification. A
 * successful verification clears canVerification on the view model and pops back to the order
 * screen. The loading LiveData drives a spinner dialog the same way as on the order screen.
 */
package com.velsanix.main.activity.offline.verification;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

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
import com.velsanix.main.databinding.MainFragmentPrepaidCardAmountEditBinding;
import com.velsanix.main.utils.CommonValueFilter;
import com.velsanix.main.utils.MoneyValueFilter;

public class PrepaidCardAmountEditFragment extends DataBindFragment<MainFragmentPrepaidCardAmountEditBinding> {
    private CardVerificationViewModel viewModel;
    /**
     * True opens the spinner through bindData; false makes the open spinner dismiss itself.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_prepaid_card_amount_edit;
    }

    private void activityEvent() {
        RxBinding.bindClick5(bind.slVerification, view -> {
            // Checks run in order and stop at the first failure: empty input, a value of zero or
            // less, then a value above restAmount. With restAmount 50, input 60 opens the balance
            // dialog and input 20 opens the confirm dialog showing the ¥ amount.
            if (TextUtils.isEmpty(bind.etAmount.getText().toString().trim())) {
                ToastUtilXM.show("请输入核销金额");
                return;
            }
            if (NumberUtil.toDouble(bind.etAmount.getText().toString().trim()) <= 0) {
                ToastUtilXM.show("核销金额不能为0");
                return;
            }
            if (NumberUtil.toDouble(bind.etAmount.getText().toString().trim()) > viewModel.restAmount) {
                showAmountNotEnoughDialog("用户余额不足");
                return;
            }
            // Nothing is sent here; the request runs only when the confirm dialog's OK is tapped.
            showAmountConfirmDialog(String.format("¥%s", NumberUtil.numberDealPrice(bind.etAmount.getText().toString())));
        });
        bind.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Sets the pale colour and marks the button not clickable for empty or
                // non-positive input; since the watcher only fires on change, the look before any
                // typing comes from the layout.
                if (TextUtils.isEmpty(editable.toString()) || NumberUtil.toDouble(editable.toString()) <= 0) {
                    bind.slVerification.setLayoutBackground(Color.parseColor("#FFFFC099"));
                    bind.slVerification.setClickable(false);
                } else {
                    bind.slVerification.setLayoutBackground(Color.parseColor("#FFFF6200"));
                    bind.slVerification.setClickable(true);
                }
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


        // The goods field uses CommonValueFilter plus a length cap; the amount field uses a cap
        // plus MoneyValueFilter with setDigits(2).
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new CommonValueFilter();
        filters[1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning an empty string drops an edit whose replaced range ends past index 99,
                // so once the text holds 100 characters, typing at the end is refused; null keeps
                // the edit as typed.
                if (dend > 99) {
                    return "";
                }
                return null;
            }
        };

        InputFilter[] filters2 = new InputFilter[2];
        filters2[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Same kind of cap at ten characters: with 10 characters present, an append has
                // dend 10 and is dropped.
                if (dend > 9) {
                    return "";
                }
                return null;
            }
        };
        filters2[1] = new MoneyValueFilter().setDigits(2);

        bind.etGoods.setFilters(filters);
        bind.etAmount.setFilters(filters2);
        // restAmount was set by the order screen's setData before this page was opened.
        bind.tvRestAmount.setText(String.format("用户余额:  ¥%s", NumberUtil.numberDealPrice(viewModel.restAmount)));
    }

    private void show() {
        NiceDialog.init().setLayout(R.layout.main_dialog_offline_verfication_loading)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        // The dialog registers its own observer, so it closes on the next false
                        // even though this fragment's observer only reacts to true.
                        loading.observe(dialog, it -> {
                            if (!it) {
                                dialog.dismiss();
                            }
                        });

                        // Spins the loading icon one counter-clockwise turn every 800 ms, without
                        // end, until the view detaches.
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

    private void verification() {
        loading.setValue(true);
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(),
                () -> {
                    // A half-second wait before the request keeps the spinner visible for at least
                    // that long.
                    Thread.sleep(500);
                    return viewModel.verificationPrepaidCard(bind.etGoods.getText().toString(), bind.etAmount.getText().toString());
                }, it -> {
                    // A failure with code 1002 shows the server message in the balance dialog
                    // instead of a toast and stays on this page.
                    if (!it.isSuc && it.code == 1002) {
                        loading.setValue(false);
                        showAmountNotEnoughDialog(it.msg);
                        return;
                    }
                    if (!it.isSuc) {
                        // Any other failure becomes an exception carrying the server message.
                        throw  new Exception(it.msg);
                    }
                    loading.setValue(false);
                    ToastUtilXM.show("核销成功");
                    // Clearing this flag keeps the order screen's verify button hidden when it
                    // next draws the order.
                    viewModel.canVerification = false;
                    // Pops the back stack entry added by the activity, returning to the order
                    // screen.
                    getActivity().onBackPressed();
                }, it -> {
                    loading.setValue(false);
                    ToastUtilXM.show(it.getMessage());
                });
    }

    public void showAmountConfirmDialog(String content) {
        // Shown on the activity's fragment manager, unlike the spinner, which uses this fragment's
        // child manager.
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_confirm_amount)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvContent = (TextView) holder.getView(R.id.tv_amount);
                        View x = holder.getView(R.id.sl_x);
                        View ok = holder.getView(R.id.sl_ok);
                        tvContent.setText(content);
                        // OK starts the request and closes the confirm dialog; the spinner opened
                        // by verification is a separate dialog.
                        RxBinding.bindClick5(ok, v -> {
                            verification();
                            dialog.dismiss();
                        });
                        RxBinding.bindClick5(x, v -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.7f)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Used both for the local balance check and for a code 1002 server reply; its only button
     * closes it.
     */
    public void showAmountNotEnoughDialog(String content) {
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_amount_not_enough)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                        View ok = holder.getView(R.id.sl_ok);
                        tvContent.setText(content);
                        RxBinding.bindClick5(ok, v -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.7f)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .show(getActivity().getSupportFragmentManager());
    }
}
