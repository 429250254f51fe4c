/*
 * Runs the checkout screen for a goods order. It reads the order id, amount and flags from the
 * intent, loads the payment channels and a countdown from GoodsPaySource, and lets the user pick
 * one channel. Balance and fruit channels pay with a single server call. Channels 1 and 2 get
 * signed data and hand off to PayPresenter, whose callback either reports at once for group orders
 * or polls the server every two seconds for up to 30 seconds. Outcomes reach PayHelper through
 * onPayResult, and isPayResultDeal lets onDestroy report a failure when no outcome was recorded.
 */
package com.velsanix.mall.activity.pay;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.dialog.CommonInfoWithTitleDialog;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.pay.PayCallback;
import com.velsanix.common.pay.PayPresenter;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.StringUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.databinding.MallDialogGoodsPayBinding;

import java.text.DecimalFormat;
import java.util.HashMap;

public class GoodsPayActivity extends MvvmActivity<MallDialogGoodsPayBinding, GoodsPayViewModel> {
    /**
     * payDialog follows viewModel.loadingPay during balance payments; getPayInfoDialog follows
     * loadingGetPayInfo while polling, and its title is rewritten each second with the seconds
     * left.
     */
    private final LoadingDialog payDialog = new LoadingDialog();
    private final LoadingDialog getPayInfoDialog = new LoadingDialog();

    /**
     * 是否处理了支付结果
     */
    private Boolean isPayResultDeal = false;

    /**
     * Once true, the polling observer issues no more queries and late "not paid" or error replies
     * are ignored.
     */
    private boolean isGetPayInfoFinish = false;     //是否获得支付结果
    /**
     * Set as soon as any query returns from GoodsPaySource, even an unsuccessful one; the error
     * branch uses it to tell "no answer at all" from "answered but not paid".
     */
    private boolean isGetPayInfoAnswer = false;     //是否收到接口响应

    @Override
    public int onBindLayout() {
        return R.layout.mall_dialog_goods_pay;
    }

    @Override
    public Class<GoodsPayViewModel> onBindBaseViewMode() {
        return GoodsPayViewModel.class;
    }

    /**
     * The intent extras are copied into the view model before the adapter is built, because the
     * adapter reads isExchange and getBalanceList sends order_id and amount.
     */
    @Override
    public void init() {
        paddingStatusBar(bind.topTitle.topBar);
        viewModel.order_id = getIntent().getStringExtra("id");
        viewModel.amount = getIntent().getStringExtra("amount");
        viewModel.isExchange = getIntent().getBooleanExtra("isExchange", false);
        viewModel.isGroup = getIntent().getBooleanExtra("isGroup", false);

        bind.topTitle.titleView.setText("乐购收银台");
        payDialog.setTitle("付款中");
        payDialog.setCancelable(false);

        goodsPayadapter = new GoodsPayAdapter(this, viewModel.payList);
        goodsPayadapter.setExchange(viewModel.isExchange);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bind.recyclerView.setAdapter(goodsPayadapter);

        // Loading the channels also starts the countdown and creates payPresenter, which thirdPay
        // needs for the handoff.
        getBalanceList();
    }

    @Override
    public void bindData() {
        RxBinding.bindClickN(bind.slPay, view -> pay(), 3000);

        viewModel.loadingPay.observe(this, isLoading -> {
            if (isLoading) payDialog.show(getSupportFragmentManager(), "payDialog");
            else payDialog.dismiss();
        });
        viewModel.loadingGetPayInfo.observe(this, isLoading -> {
            if (isLoading)
                getPayInfoDialog.show(getSupportFragmentManager(), "getPayInfoDialog");
            else getPayInfoDialog.dismiss();
        });

        // isFruitPay changes whenever the selection moves between the fruit channel (type 5) and
        // any other, and both amount labels are redrawn in the matching unit.
        viewModel.isFruitPay.observe(this, isFruitPay -> {
            bind.ivMoneyGoldIcon.setVisibility(isFruitPay ? View.VISIBLE : View.GONE);
            bind.ivMoneyPayGoldIcon.setVisibility(isFruitPay ? View.VISIBLE : View.GONE);

            if (isFruitPay) {
                // Fruit totals are shown as integers from fruitAmount, with no currency sign.
                String amount = NumberUtil.toInt(viewModel.fruitAmount) + "";
                SpanUtils.with(bind.tvAmount).append(amount).setFontSize(SizeUtils.dp2px(34)).create();
                bind.tvPayAmount.setText(String.format("%s", NumberUtil.toInt(viewModel.fruitAmount)));
            } else {
                String amount = NumberUtil.numberDealPrice(NumberUtil.numberDealPrice(viewModel.amount));
                // For a formatted price such as "12.50" the split gives "12" and "50", drawn as a
                // small "¥ ", a large "12" and a small ".50"; a value with no decimal point leaves
                // tvAmount unchanged.
                String[] split = amount.split("\\.");
                if (split.length >= 2) {
                    SpanUtils.with(bind.tvAmount)
                            .append("¥ ").setFontSize(SizeUtils.dp2px(20))
                            .append(split[0]).setFontSize(SizeUtils.dp2px(34))
                            .append("." + split[1]).setFontSize(SizeUtils.dp2px(20))
                            .create();
                }
                bind.tvPayAmount.setText(String.format("¥%s", NumberUtil.numberDealPrice(viewModel.amount)));
            }
        });
    }

    private PayPresenter payPresenter;

    protected GoodsPayAdapter goodsPayadapter;

    @Override
    public void onDestroy() {
        // Teardown releases payPresenter, reports a failure if no outcome was recorded, and clears
        // both flags so the countdown and polling loops end on their next check.
        if (payPresenter != null) payPresenter.release();
        payPresenter = null;
        if (!isPayResultDeal) onPayResult(false, viewModel.order_id);
        isRunning = false;
        isGetPayResultRunning = false;
        super.onDestroy();
    }

    /**
     * Read by the background countdown loop; only onDestroy clears it, so the loop runs until the
     * page is destroyed.
     */
    private boolean isRunning = true;
    /**
     * Seconds left to pay, taken from countDownTime; a background thread decrements it once per
     * second and showTime reads it on the main thread.
     */
    private int time = 0;

    /**
     * The background loop posts time and then decrements it each second. The main-thread observer
     * redraws the clock, or, once the value is negative, reports failure and closes the page. A
     * zero or unparsed countdown starts no timer.
     */
    private void startCountdown() {
        if (time <= 0) return;
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.observe(this, aLong -> {
            if (aLong < 0) {
                onPayResult(false, viewModel.order_id);
                dismiss();
            } else {
                showTime();
            }
        });
        RxjavaExecutor.doInBack(this, () -> {
            while (isRunning) {
                mutableLiveData.postValue(time);
                Thread.sleep(1000);
                time--;
            }
        }, throwable -> {
        });
    }


    /**
     * Splits time into hours, minutes and seconds, each shown with two digits; for 3725 seconds,
     * hour is 1, 125 remain, minute is 2 and second is 5, giving 01:02:05.
     */
    private void showTime() {
        long time = this.time;
        final int hour = (int) time / (60 * 60);
        time = time - hour * (60 * 60);
        long minute = time / 60;
        time = time - minute * 60;
        long second = time;
        DecimalFormat dataFormat = new DecimalFormat("00");
        bind.tvHour.setText(dataFormat.format(NumberUtil.toInt("" + hour)));
        bind.tvMinute.setText(dataFormat.format(NumberUtil.toInt("" + minute)));
        bind.tvSecond.setText(dataFormat.format(NumberUtil.toInt("" + second)));
    }

    /**
     * Fetches channels and balances off the main thread and hands them to showBalanceList; a
     * failure only shows the error text, so no countdown or payPresenter is set up.
     */
    private void getBalanceList() {
        RxjavaExecutor.doBackToMain(this,
                () -> GoodsPaySource.getBalanceList(viewModel.order_id, viewModel.amount), result -> showBalanceList((GoodsPayUiBean) result.data),
                throwable ->
                {
                    ToastUtilXM.show(throwable.getMessage());
                });
    }

    private void showBalanceList(GoodsPayUiBean beanUiBean) {
        // An empty channel list stops here, before any selection, countdown or payPresenter is set
        // up.
        if (beanUiBean.typeList.size() == 0) return;
        viewModel.balanceValue = beanUiBean.balance;
        viewModel.fruitValue = beanUiBean.fruit;
        viewModel.isNew = "1".equals(beanUiBean.isNew);

        // The first channel is preselected, and isFruitPay follows whether it is the fruit
        // channel.
        beanUiBean.typeList.get(0).isSelect = true;
        viewModel.isFruitPay.postValue("5".equals(beanUiBean.typeList.get(0).type));

        viewModel.payList.clear();
        viewModel.payList.addAll(beanUiBean.typeList);

        viewModel.fruitAmount = beanUiBean.fruitToPay;
        goodsPayadapter.setList(viewModel.payList);
        // Taps on the current row are ignored, and so are taps on balance (3) or fruit (5) rows
        // that the view model reports as short. Otherwise the tapped row is marked and
        // getSelectUiBean is unmarked. Only then does selectPosition move and the list redraw.
        goodsPayadapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == viewModel.selectPosition) return;
            if ("3".equals(viewModel.payList.get(position).type) && !viewModel.isBalanceEnough())
                return;
            if ("5".equals(viewModel.payList.get(position).type) && !viewModel.isFruitEnough())
                return;
            viewModel.payList.get(position).isSelect = true;
            viewModel.getSelectUiBean().isSelect = false;
            viewModel.selectPosition = position;

            viewModel.isFruitPay.postValue("5".equals(viewModel.getSelectUiBean().type));
            adapter.notifyDataSetChanged();
        });

        time = NumberUtil.toInt(beanUiBean.countDownTime);
        startCountdown();

        //初始化支付工具类
        payPresenter = new PayPresenter(this);
        // payPresenter exists only once this point is reached, so thirdPay skips the handoff when
        // the channels never loaded.
        payPresenter.setServiceNameWx("Buyer.goodsOrderPay");
        payPresenter.setWxAppID(beanUiBean.wxAppid);

        // On success, group orders report straight away with the groupId saved by thirdPay, while
        // other orders wait for the server to confirm through polling. On failure the page reports
        // and closes.
        payPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                if (viewModel.isNew) {
                    CommonAppConfig.isPayGoodsForNewUser = true;
                }
                if (viewModel.isGroup) {
                    //拼团订单直接返回结果
                    onPayResult(true, viewModel.order_id, viewModel.groupId);
                    dismiss();
                } else {
                    viewModel.loadingGetPayInfo.postValue(true);
                    startPayResultRunnable();
                }
            }

            @Override
            public void onFailed() {
                ToastUtilXM.show("支付失败");
                onPayResult(false, viewModel.order_id);
                dismiss();
            }
        });
    }

    /**
     * Poll window in seconds, reset to 30 at the start of each polling run.
     */
    private int getPayResultTime = 30;
    private boolean isGetPayResultRunning = true;

    //获取支付结果定时任务
    private void startPayResultRunnable() {
        getPayResultTime = 30;
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.observe(this, aLong -> {
            // Nothing more is done once a result is known or the count has gone negative.
            if (isGetPayInfoFinish || aLong < 0) return;
            if (aLong % 2 == 0) getPayResultInfo();//轮询，2秒/次
            //显示文本
            getPayInfoDialog.setTitle(String.format("等待支付结果 %2ss", getPayResultTime));
        });
        RxjavaExecutor.doInBack(this, () -> {
            while (isGetPayResultRunning && getPayResultTime >= 0) {
                mutableLiveData.postValue(getPayResultTime);
                Thread.sleep(1000);
                getPayResultTime--;
            }
        });
    }

    /**
     * Only an in-range, non-null selection proceeds, and GoodsPaySource.checkBeforePay must
     * succeed before the channel is charged. Types other than 1, 2, 3 and 5 do nothing.
     */
    private void pay() {
        if (viewModel.selectPosition >= viewModel.payList.size()) return;
        GoodsPayListUiBean payDetailUiBean = viewModel.payList.get(viewModel.selectPosition);
        if (payDetailUiBean == null) return;

        RxjavaExecutor.doBackToMain(this,
                () -> {
                    MethodResult methodResult = GoodsPaySource.checkBeforePay(viewModel.order_id);
                    // Throwing sends a refused check to the error lambda, so its message appears
                    // as a toast.
                    if (!methodResult.isSuc) throw new Exception(methodResult.msg);
                    return methodResult;
                }, object -> {
                    if ("3".equals(payDetailUiBean.type)) {
                        balancePay("3");
                    } else if ("5".equals(payDetailUiBean.type)) {
                        balancePay("5");
                    } else if ("1".equals(payDetailUiBean.type)) {
                        thirdPay(payDetailUiBean.id, "1");
                    } else if ("2".equals(payDetailUiBean.type)) {
                        thirdPay(payDetailUiBean.id, "2");
                    }
                }, throwable -> {
                    ToastUtilXM.show(throwable.getMessage());
                });
    }

    /**
     * Pays from balance (3) or fruit (5) with one server call. Success is final, so the page sets
     * the new-user flag if needed, reports and closes with no polling. An error only hides the
     * dialog and shows the message, leaving the page open for another try.
     */
    private void balancePay(String type) {
        viewModel.loadingPay.postValue(true);
        RxjavaExecutor.doBackToMain(this,
                () -> {
                    MethodResult methodResult = GoodsPaySource.payOrder(viewModel.order_id, type);
                    if (!methodResult.isSuc) throw new Exception(methodResult.msg);
                    return methodResult;
                }, object -> {
                    viewModel.loadingPay.postValue(false);
                    if (viewModel.isNew) {
                        CommonAppConfig.isPayGoodsForNewUser = true;
                    }
                    onPayResult(true, viewModel.order_id);
                    dismiss();
                }, throwable -> {
                    viewModel.loadingPay.postValue(false);
                    ToastUtilXM.show(throwable.getMessage());
                });
    }

    /**
     * Asks the server for the channel's payment data, builds a signed query string and hands it,
     * with payId and alipayData, to payPresenter; the outcome arrives later through PayCallback.
     */
    private void thirdPay(String payId, String type) {
        RxjavaExecutor.doBackToMain(this,
                () -> {
                    MethodResultT methodResult = GoodsPaySource.payOrderByThird(viewModel.order_id, type);
                    if (!methodResult.isSuc) throw new Exception(methodResult.msg);
                    return (SignBean) methodResult.data;
                }, signBean -> {
                    // Kept for the group-order branch of PayCallback.onSuccess.
                    viewModel.groupId = signBean.groupId;
                    //拼接请求参数
                    CommonAppConfig appConfig = CommonAppConfig.getInstance();
                    // Seconds since the epoch; the same value is both signed and sent.
                    String time = String.valueOf((System.currentTimeMillis() / 1000));
                    String uid = appConfig.getUid();
                    String token = appConfig.getToken();
                    //组装签名
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", uid);
                    map.put("token", token);
                    map.put("time", time);
                    map.put("orderid", viewModel.order_id);
                    map.put("type", type);
                    String sign = HttpSignUtils.getSignV1(map);

                    String contact = StringUtil.contact(
                            "&uid=", uid,
                            "&token=", token,
                            "&time=", time,
                            "&sign=", sign,
                            "&orderid=", viewModel.order_id,
                            "&type=", type
                    );

                    if (payPresenter != null)
                        payPresenter.pay(payId, contact, signBean.alipayData);
                }, throwable -> {
                    ToastUtilXM.show(throwable.getMessage());
                });
    }

    /**
     * 获取支付结果
     */
    private void getPayResultInfo() {
        // A reply of "1" in isPaySuccess means paid, which reports success and closes the page.
        // Any other answer, or an error, only matters once getPayResultTime has reached 0. The
        // waiting dialog then closes and a failure or no-answer dialog appears.
        RxjavaExecutor.doBackToMain(this,
                () -> {
                    MethodResultT methodResult = GoodsPaySource.getPayResultInfo(viewModel.order_id);
                    // Set before the isSuc check, so even a refused reply counts as an answer.
                    isGetPayInfoAnswer = true;
                    if (!methodResult.isSuc) throw new Exception(methodResult.msg);
                    return "1".equals(((PayResultBean) methodResult.data).isPaySuccess);//1支付成功
                }, isPaySuccess -> {
                    if (isPaySuccess) {
                        viewModel.loadingGetPayInfo.postValue(false);
                        isGetPayInfoFinish = true;
                        onPayResult(true, viewModel.order_id);
                        dismiss();
                    } else {
                        if (isGetPayInfoFinish) return;
                        if (getPayResultTime <= 0) {
                            //超时仍未支付成功，提示支付失败
                            viewModel.loadingGetPayInfo.postValue(false);
                            showPayFailDialog();
                        }
                    }
                }, throwable -> {
                    // If no reply ever arrived and time is up, the no-answer dialog is shown
                    // instead of the failure dialog.
                    if (!isGetPayInfoAnswer && getPayResultTime <= 0) {
                        //没有收到任意响应时，提示支付未响应
                        viewModel.loadingGetPayInfo.postValue(false);
                        showPayNoAnswerDialog();
                    } else {
                        if (isGetPayInfoFinish) return;
                        if (getPayResultTime <= 0) {
                            viewModel.loadingGetPayInfo.postValue(false);
                            showPayFailDialog();
                        }
                    }
                });
    }

    /**
     * Closing the page runs onDestroy, which reports failure if no outcome was recorded.
     */
    public void dismiss() {
        finish();
    }

    /**
     * 支付失败 提示对话框
     */
    private void showPayFailDialog() {
        CommonInfoWithTitleDialog dialog = new CommonInfoWithTitleDialog(this, "支付失败", "请联系客服人工处理\n客服电话：400-000-0000");
        dialog.setContentGravity(Gravity.CENTER);
        // This listener does nothing, so the page stays open after the dialog; if no outcome was
        // recorded, onDestroy reports failure when the page closes.
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.show();
    }


    /**
     * 支付无响应 提示对话框
     */
    private void showPayNoAnswerDialog() {
        CommonInfoWithTitleDialog dialog = new CommonInfoWithTitleDialog(this, "支付未响应", "订单处理中，如您已付款请不要重复提交订单，稍后再查看订单详情，或联系人工客服处理\n客服电话：400-000-0000");
        // Closing this dialog reports failure and leaves the page.
        dialog.setOnDismissListener(dialog1 -> {
            onPayResult(false, viewModel.order_id);
            dismiss();
        });
        dialog.show();
    }

    //支付Result 回调
    private void onPayResult(boolean isPaySuccess, String orderId, String groupId) {
        // Both overloads mark the outcome as handled before passing it to PayHelper; this one also
        // carries the group id.
        isPayResultDeal = true;
        PayHelper.setResult(isPaySuccess, orderId, groupId);
    }

    private void onPayResult(boolean isPaySuccess, String orderId) {
        isPayResultDeal = true;
        PayHelper.setResult(isPaySuccess, orderId);
    }
}
