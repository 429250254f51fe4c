/*
 * Drives a withdrawal screen. It loads the bound-account info, shows the first account and the
 * balance, checks the typed amount against a 100000 cap and the balance, and submits the
 * withdrawal. viewModel.isSpell() picks the info request, the submit call and the config list
 * used. Loading runs in a chain: the info request posts infoUIBean, whose observer runs freshUI;
 * getConfig then posts tagList, whose observer sets the change-link text. Screen changes are
 * signalled by posting "1", "2" or "3" to nextPageTag rather than by starting screens here.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.bean.CashOutConfigUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutGuidePopEnableUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutInfoUIBean;
import com.velsanix.main.databinding.MainFragmentCashOutBinding;
import com.velsanix.main.utils.MoneyValueFilter;

public class CashOutFragment extends DataBindFragment<MainFragmentCashOutBinding> {

    /**
     * Assigned in init from the activity scope. Every observer and click handler registered in
     * bindData reads it, so it must be set before they run.
     */
    private CashOutTopicViewModel viewModel;

    /**
     * Text of the amount field just before each edit, kept so afterTextChanged can roll back an
     * entry over the cap.
     */
    private String temp_cash_out;


    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out;
    }

    @Override
    protected void bindData() {
        // The posted tag list itself is ignored; its arrival only triggers a re-read of the first
        // account in infoUIBean. That account is already present, because getConfig is only
        // started after info was posted.
        viewModel.tagList.observe(getViewLifecycleOwner(), o -> {
            if (viewModel.infoUIBean.getValue().list != null && viewModel.infoUIBean.getValue().list.size() > 0) {
                boolean isShowDuiBiWxPay = viewModel.infoUIBean.getValue().list.get(0).isWx();
                // Example: the first account is WeChat but WeChat withdrawal is disabled, so
                // neither branch matches and the label becomes the WeChat-paused notice instead of
                // "更换".
                if (viewModel.isWxUseEnable() && isShowDuiBiWxPay) {
                    bind.tvChange.setText("更换");
                } else if (viewModel.isBankCardUseEnable() && !isShowDuiBiWxPay) {
                    bind.tvChange.setText("更换");
                } else {
                    if (isShowDuiBiWxPay) {
                        bind.tvChange.setText("(微信提现暂停使用)");
                    } else {
                        bind.tvChange.setText("(银行卡提现暂停使用)");
                    }
                }
            }
        });
        viewModel.infoUIBean.observe(getViewLifecycleOwner(), this::freshUI);
        // The balance comes from freshUI, which parses the money string of each new info result.
        viewModel.balance.observe(getViewLifecycleOwner(), aDouble -> bind.tvCashOutAmount.setText(String.format("当前可提现余额 %s%s", mContext.getString(R.string.money_symbol)
                , NumberUtil.numberDealPrice(aDouble))));

        //全部
        bind.tvCashOutAll.setOnClickListener(v -> {
            // Fills the smaller of the balance and the 100000 cap. A balance of 350 fills 350, and
            // a balance of 250000 fills 100000. The cursor is then moved to the end of the text.
            if (viewModel.balance.getValue() < 100000) {
                bind.etCashOut.setText(NumberUtil.numberDealPrice(viewModel.balance.getValue()));
            } else {
                bind.etCashOut.setText(NumberUtil.numberDealPrice(100000.0));
            }
            bind.etCashOut.setSelection(bind.etCashOut.length());
        });
        //说明
        bind.tvCashOutDec.setOnClickListener(v -> {
            if (viewModel.isSpell()) {
                // The help page id differs between spell mode and group mode.
                RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=55");
            } else {
                RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=53");
            }
        });
        //日志
        bind.tvCashOutLog.setOnClickListener(v -> viewModel.nextPageTag.postValue("2"));
        //选择提现方式
        bind.llAdd.setOnClickListener(v -> viewModel.nextPageTag.postValue("1"));
        //更换提现方式
        bind.llCashOutWay.setOnClickListener(v -> viewModel.nextPageTag.postValue("1"));
        //隐藏遮罩层
        bind.viewCover.setOnClickListener(v -> {
            // Tapping the cover hides both the cover and the guide tip at once.
            bind.viewCover.setVisibility(View.GONE);
            bind.llTip.setVisibility(View.GONE);
        });
    }

    @Override
    protected void init() {
        bind.topTitle.titleView.setText("收益提现");
        // Activity scope lets the sibling pages share nextPageTag, logId and isFirst with this
        // fragment.
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);


        //设置提现金额过滤器
        InputFilter[] filters = {new MoneyValueFilter()
                .setDigits(2)};
        // Configured for two decimal places, so the field cannot hold fractions finer than cents.
        bind.etCashOut.setFilters(filters);
        bind.etCashOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the pre-edit text for the rollback below.
                temp_cash_out = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //最大限制10万
                if (NumberUtil.toDouble(s.toString()) > 100000) {
                    // The new value is over the cap, so the previous text is restored. Example:
                    // "99999" plus a typed "9" gives 999999, and the field reverts to "99999". The
                    // restoring setText fires this watcher again with a value within the cap, so
                    // it does not loop.
                    bind.etCashOut.setText(temp_cash_out);
                    bind.etCashOut.setSelection(bind.etCashOut.length());
                } else if (NumberUtil.toDouble(s.toString()) > viewModel.balance.getValue()) {
                    // An amount above the balance swaps the balance line and the All button for
                    // the over-limit tag. It does not block submission.
                    bind.tvOverBoundTag.setVisibility(View.VISIBLE);
                    bind.tvCashOutAmount.setVisibility(View.GONE);
                    bind.tvCashOutAll.setVisibility(View.GONE);
                } else {
                    bind.tvOverBoundTag.setVisibility(View.GONE);
                    bind.tvCashOutAmount.setVisibility(View.VISIBLE);
                    bind.tvCashOutAll.setVisibility(View.VISIBLE);
                }
                // Clickability depends only on the field being non-empty, not on the balance check
                // above.
                bind.slCashOut.setClickable(commitEnable(s.toString()));
            }
        });
        RxBinding.bindClick5(bind.slCashOut, v -> {
            // Both submit paths read list.get(0).id, so an empty or missing account list stops
            // here with a toast.
            if (viewModel.infoUIBean.getValue().list == null || viewModel.infoUIBean.getValue().list.size() == 0) {
                ToastUtilXM.show("请先绑定一个可提现账户");
                return;
            }
            if(viewModel.isSpell()){
                cashOut();
            }else{
                groupCashOut();
            }

        });
        // The initial load starts the info → config chain for the current mode.
        if(viewModel.isSpell()){
            getInfoUIBean();
        }else{
            getGroupInfoUIBean();
        }
    }

    /**
     * Runs the info request in the background. On success it posts the result and only then starts
     * getConfig, which keeps the ordering the tagList observer relies on. A failed result is
     * raised as an exception carrying the server message, which is shown as a toast.
     */
    private void getInfoUIBean() {
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.getInfoUIBean()
                , t -> {
                    if (t.isSuc) {
                        viewModel.infoUIBean.postValue(t.data);
                        getConfig();
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    ToastUtilXM.show(e.getMessage());
                });
    }
    /**
     * Same chain as getInfoUIBean, but using the group-mode info request.
     */
    private void getGroupInfoUIBean() {
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.getGroupInfoUIBean()
                , t -> {
                    if (t.isSuc) {
                        viewModel.infoUIBean.postValue(t.data);
                        getConfig();
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    ToastUtilXM.show(e.getMessage());
                });
    }

    /**
     * Shows a non-cancelable loading dialog, then submits the first account's id and the raw field
     * text. On success the response data becomes logId, the log-detail return button is enabled,
     * and "3" moves to the log detail page. The dialog is dismissed on both success and failure.
     */
    private void cashOut() {
        Dialog loadingDialog = loadingDialog(getActivity(), "加载中...");
        loadingDialog.show();
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.cashOut(viewModel.infoUIBean.getValue().list.get(0).id, bind.etCashOut.getText().toString())
                , t -> {
                    if (t.isSuc) {
                        // Clearing the field re-runs the watcher with empty text, which makes the
                        // submit button unclickable again.
                        bind.etCashOut.setText("");
                        viewModel.logId = t.data;
                        viewModel.isShowLogDetialReturnButton = true;
                        viewModel.nextPageTag.postValue("3");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    ToastUtilXM.show(e.getMessage());
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }
    /**
     * Mirrors cashOut but calls the group-mode submit.
     */
    private void groupCashOut() {
        Dialog loadingDialog = loadingDialog(getActivity(), "加载中...");
        loadingDialog.show();
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.groupCashOut(viewModel.infoUIBean.getValue().list.get(0).id, bind.etCashOut.getText().toString())
                , t -> {
                    if (t.isSuc) {
                        bind.etCashOut.setText("");
                        viewModel.logId = t.data;
                        viewModel.isShowLogDetialReturnButton = true;
                        viewModel.nextPageTag.postValue("3");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    ToastUtilXM.show(e.getMessage());
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Runs on every new infoUIBean value. It refreshes the balance, the tip text and the account
     * row, and shows the add-account row when the list is empty.
     */
    private void freshUI(CashOutInfoUIBean o) {
        //余额
        viewModel.balance.postValue(NumberUtil.toDouble(o.money));
        //提示文案
        bind.tvTip.setText(o.withdrawalExplain);

        //当前展示账号
        if (o.list == null || o.list.size() == 0) {
            bind.llAdd.setVisibility(View.VISIBLE);
            bind.llCashOutWay.setVisibility(View.GONE);
        } else {
            CashOutInfoUIBean.ListBean listBean = o.list.get(0);
            bind.llAdd.setVisibility(View.GONE);
            bind.llCashOutWay.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(listBean.logo).into(bind.ivLogo);
            bind.tvName.setText(listBean.nickname);
        }

        // isFirst lives in the activity-scoped view model, so the guide popup request is made once
        // per activity. Later refreshes just drop the cover.
        if (viewModel.isFirst) {
            //需要进行一次请求，是否予提现弹框提示
            getGuidePopEnable();
            viewModel.isFirst = false;
        } else {
            bind.viewCover.setVisibility(View.GONE);
        }
        // Re-evaluated because a refresh can happen while text is already in the field.
        bind.slCashOut.setClickable( commitEnable(bind.etCashOut.getText().toString()));
    }

    /**
     * The cover stays up only when is_pop is "1" and the tip is shown. Any other value, or a
     * failed request, hides the cover.
     */
    private void getGuidePopEnable() {
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.getGuidePopEnable()
                , t -> {
                    if (t.isSuc) {
                        if ("1".equals(t.data.is_pop)) {
                            bind.llTip.setVisibility(View.VISIBLE);
                        } else {
                            bind.viewCover.setVisibility(View.GONE);
                        }
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    bind.viewCover.setVisibility(View.GONE);
                    ToastUtilXM.show(e.getMessage());
                });
    }

    /**
     * Picks the spell or group withdrawal-support list from the config and posts it to tagList.
     */
    private void getConfig() {
        RxjavaExecutor.doBackToMain(getActivity()
                , () -> viewModel.getConfig()
                , t -> {
                    if (t.isSuc) {
                        if(viewModel.isSpell()){
                            viewModel.tagList.postValue(t.data.withdrawalSupport.spell);
                        }else{
                            viewModel.tagList.postValue(t.data.withdrawalSupport.group);
                        }
                    } else {
                        throw new Exception(t.msg);
                    }
                }, e -> {
                    ToastUtilXM.show(e.getMessage());
                });
    }


    /**
     * Returns false for null or empty text and true for any other text, including amounts above
     * the balance.
     */
    private Boolean commitEnable(String str){
        if(!TextUtils.isEmpty(str)){
            return true;
        }
        return false;
    }


    /**
     * Builds the dialog but does not show it; callers show and dismiss it. It cannot be cancelled
     * by back or an outside touch. The hint is applied only when it is non-empty and the layout
     * has the text view.
     */
    public static Dialog loadingDialog(Context context, String hint) {
        Dialog loadingDialog = new Dialog(context, com.velsanix.common.R.style.dialog);
        loadingDialog.setContentView(com.velsanix.common.R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(hint)) {
            TextView hintView = (TextView) loadingDialog.findViewById(com.velsanix.common.R.id.text);
            if (hintView != null) {
                hintView.setText(hint);
            }
        }
        return loadingDialog;
    }



}
