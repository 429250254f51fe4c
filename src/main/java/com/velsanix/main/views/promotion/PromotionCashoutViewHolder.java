/*
 * Lets the user withdraw part of a balance to a bound WeChat account. The constructor takes the
 * available balance as a string, shows it and calls loadData(). loadData() asks the server for the
 * user's withdrawal accounts and records the one with type "1" in bindId and is_bind. A text
 * watcher limits and checks the typed amount. The cash-out button posts bindId and that amount,
 * and on success opens the new record's detail and closes this form. With no bound account, the
 * bind row runs WeChat authorization through WxPresenter, sends the returned code to the server
 * and reloads the account list.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.other.ToastUtil;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.activity.WebViewActivity;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.promotion.PromotionCashOutLogActivity;
import com.velsanix.main.activity.promotion.PromotionCashOutLogDetailActivity;
import com.velsanix.main.bean.BindWxBean;
import com.velsanix.main.presenter.WxPresenter;
import com.velsanix.main.utils.MoneyValueFilter;
import com.velsanix.main.views.AbsMainViewHolder;

public class PromotionCashoutViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private TextView tv_cash_out_amount;
    private EditText et_cash_out;
    private TextView tv_over_bound_tag;
    private TextView tv_cash_out;
    private TextView tv_cash_out_all;
    private View btn_bind;
    /**
     * Text as it was before the current edit, saved in beforeTextChanged so an over-limit edit can
     * be undone.
     */
    private String temp_cash_out;
    /**
     * Available balance parsed from the constructor argument; the upper bound checked by the
     * watcher and the value the "all" button fills in.
     */
    private Double cash_out_amount = 0.0;
    LoadingDialog dialog;
    TextView tv_bind;
    WxPresenter wxPresenter;
    /**
     * Set true when a type "1" account is found or a bind succeeds; cashOut sends no request while
     * it is false.
     */
    Boolean is_bind = false;
    /**
     * Account id sent with each withdrawal; only loadData sets it.
     */
    private String bindId;

    public PromotionCashoutViewHolder(Context context, ViewGroup parentView, String amount) {
        super(context, parentView);
        // The views are used right after super(), so init() must already have bound
        // tv_cash_out_amount by this point.
        cash_out_amount = NumberUtil.toDouble(amount);
        tv_cash_out_amount.setText(String.format("当前可提现余额 %s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(amount)));
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_cashout;
    }

    @Override
    public void init() {
        dialog = new LoadingDialog();
        tv_bind = (TextView) findViewById(R.id.tv_bind);
        tv_cash_out_amount = (TextView) findViewById(R.id.tv_cash_out_amount);
        et_cash_out = (EditText) findViewById(R.id.et_cash_out);
        tv_over_bound_tag = (TextView) findViewById(R.id.tv_over_bound_tag);
        tv_cash_out = (TextView) findViewById(R.id.tv_cash_out);
        tv_cash_out_all = (TextView) findViewById(R.id.tv_cash_out_all);
        btn_bind = findViewById(R.id.ll_bind);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_log).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_all).setOnClickListener(this);
        findViewById(R.id.tv_cash_out).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_dec).setOnClickListener(this);

        // The amount field gets a MoneyValueFilter configured with setDigits(2).
        InputFilter[] filters = {new MoneyValueFilter()
                .setDigits(2)
        };
        et_cash_out.setFilters(filters);
        et_cash_out.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp_cash_out = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cash-out button is enabled only for a positive amount.
                if(NumberUtil.toDouble(editable.toString()) > 0){
                    tv_cash_out.setEnabled(true);
                }else{
                    tv_cash_out.setEnabled(false);
                }

                // Amounts above 100000 are undone. With "99999" showing, typing another 9 gives
                // 999999, so the saved "99999" is put back and the cursor moves to the end. That
                // setText runs this watcher again with the restored text.
                if (NumberUtil.toDouble(editable.toString()) > 100000) {
                    et_cash_out.setText(temp_cash_out);
                    et_cash_out.setSelection(et_cash_out.length());
                } else if (NumberUtil.toDouble(editable.toString()) > cash_out_amount) {
                    tv_over_bound_tag.setVisibility(View.VISIBLE);
                    tv_cash_out_amount.setVisibility(View.GONE);
                    tv_cash_out_all.setVisibility(View.GONE);
                } else {
                    tv_over_bound_tag.setVisibility(View.GONE);
                    tv_cash_out_amount.setVisibility(View.VISIBLE);
                    tv_cash_out_all.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    void show() {
        dialog.setTitle("加载中...");
        // mContext must be a FragmentActivity, because the dialog is shown through its support
        // fragment manager.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
    }

    void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void loadData() {
        show();
        //查询绑定
        HttpClient.getInstance().okPost("Spread.GetUserWithdrawalInfo","")
                .execute(new HttpCallbackX<JSONObject>() {
                    @Override
                    public void onReqSuccess(RespDTO<JSONObject> data) {
                        // A non-success response goes to onError, which shows the message as a
                        // toast and dismisses the dialog.
                        if(data.isSuc){
                            JSONArray wx_list = data.data.getJSONArray("list");
                            // Each entry with type "1" marks the user as bound; if several match,
                            // the nickname and id of the last one remain.
                            for (Object userinfo : wx_list) {
                                BindWxBean bind = JSON.parseObject(userinfo.toString(),BindWxBean.class);
                                if(!TextUtils.isEmpty(bind.getType()) && bind.getType().equals("1")){
                                    is_bind = true;
                                    tv_bind.setText(bind.getNickname());
                                    tv_bind.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                                    bindId = bind.getId();
                                }
                            }
                            // The bind row gets a click listener only when this response held no
                            // bound account.
                            if(!is_bind){
                                btn_bind.setOnClickListener(PromotionCashoutViewHolder.this::onClick);
                            }
                            dismiss();
                        }else{
                            onError(data.msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        dismiss();
                    }
                });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cash_out_log) {
            PromotionCashOutLogActivity.forward(mContext);
        } else if (id == R.id.ll_bind) {
            regToWx();
        } else if (id == R.id.btn_back) {
            finishAcitivty();
        } else if (id == R.id.tv_cash_out_all) {
            // Fills the amount with the balance, capped at 100000: a balance of 123456.78 yields
            // 100000. The setText runs the text watcher, which updates the button state and the
            // over-bound tag.
            if(cash_out_amount<100000){
                et_cash_out.setText(NumberUtil.numberDealPrice(cash_out_amount));
            }else{
                et_cash_out.setText(NumberUtil.numberDealPrice(100000.0));
            }
        } else if (id == R.id.tv_cash_out) {
            cashOut();
        } else if (id == R.id.tv_cash_out_dec) {
            // Opens the portal page with the fixed id 53 under the app host.
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id="+"53");
        }
    }

    @Override
    public void release() {
        // wxPresenter exists only after regToWx has created it, hence the null check.
        if(wxPresenter!=null){
            wxPresenter.destroy();
        }
    }

    /**
     * Only the first call that passes canClick() creates the presenter and registers the code
     * observer. Every call that passes canClick() starts authorization.
     */
    private void regToWx() {
        if (!canClick()) {
            return;
        }
        if (wxPresenter == null) {
            wxPresenter = new WxPresenter();
            wxPresenter.wxCode.observeForever(wxCode -> {
                show();
                // Each code the presenter emits is posted to the bind endpoint. On success the
                // nickname is shown and loadData() runs again, because bindId is set only from the
                // account list.
                HttpClient.getInstance().okPost("Wxmini.BindWxUserInfo","").params("code", wxCode)
                        .execute(new HttpCallbackX<JSONObject>() {
                            @Override
                            public void onReqSuccess(RespDTO<JSONObject> data) {
                                if(data.isSuc){
                                    tv_bind.setText(data.data.getString("nickname"));
                                    is_bind = true;
                                    loadData();
                                }else{
                                    onError(data.msg);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtil.show(msg);
                                dismiss();
                            }
                        });

            });
        }
        wxPresenter.regToWx(mContext);
    }

    private void cashOut() {
        // A withdrawal needs a bound account; without one, only a toast is shown.
        if (!is_bind) {
            ToastUtil.show("请先绑定微信！");
            return;
        }
        show();
        // The amount is sent as the raw text of the field, as shaped by the input filter and the
        // watcher.
        HttpClient.getInstance().okPost("Spread.AddUserWithdrawal","")
                .params("id", bindId)
                .params("amount", et_cash_out.getText().toString())
                .execute(new HttpCallbackX<JSONObject>() {
                    @Override
                    public void onReqSuccess(RespDTO<JSONObject> data) {
                        if(data.isSuc){
                            dismiss();
                            String logId = data.data.getString("id");
                            // Opens the new record's detail by the returned id with the flag true,
                            // then closes this form.
                            PromotionCashOutLogDetailActivity.forward(mContext, logId, true);
                            finishAcitivty();
                        }else{
                            onError(data.msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        dismiss();
                    }
                });
    }



}
