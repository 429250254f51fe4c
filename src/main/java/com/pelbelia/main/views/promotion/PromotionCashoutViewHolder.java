/*
 * Runs the cash-out form. It shows the withdrawable balance passed in, checks whether a WeChat
 * account is bound, lets the user bind one through WeChat login, and submits the entered amount.
 * The constructor turns the amount into the upper limit used by the input watcher, then calls
 * loadData(), which fetches the bind records. A type "1" record fills the nickname, keeps its id
 * in bindId and disables the bind row; otherwise the row starts regToWx(). The WeChat auth
 * response comes back through EventBus to onLoginResponse(), which sends the code to bindWx and
 * stores the returned id. init() registers with EventBus and release() unregisters, so the two
 * must be paired.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.pay.wx.WxApiWrapper;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.promotion.PromotionCashOutLogActivity;
import com.pelbelia.main.activity.promotion.PromotionCashOutLogDetailActivity;
import com.pelbelia.main.bean.BindWxBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;
import com.pelbelia.main.utils.MoneyValueFilter;
import com.pelbelia.main.views.AbsMainViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCashoutViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private TextView tv_bind;
    /**
     * This is the ceiling for the over-balance check in afterTextChanged; the constructor replaces
     * it with the parsed balance.
     */
    private Double cash_out_amount = 0.00;
    /**
     * Stays null until a bound record is found or bindWx succeeds; cashOut() sends whatever value
     * it holds at that moment.
     */
    private String bindId;
    private TextView tv_cash_out_amount;
    private EditText et_cash_out;
    private TextView tv_over_bound_tag;
    private TextView tv_cash_out_all;
    private TextView tv_cash_out;
    /**
     * Holds the text as it was before each edit, so an entry that is too large can be rolled back.
     */
    private String temp_cash_out;

    public PromotionCashoutViewHolder(Context context, ViewGroup parentView, String amount) {
        super(context, parentView);
        // The parsed number is used for comparisons, while the text shown below is formatted from
        // the original string.
        cash_out_amount = NumberUtil.toDouble(amount);
        // Needs tv_cash_out_amount to be bound already by init().
        tv_cash_out_amount.setText("当前可提现余额 ￥" + NumberUtil.numberDealPrice(amount));

        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_cashout;
    }

    @Override
    public void init() {
        // Registration happens here and is undone in release(); onLoginResponse only receives
        // events between those two calls.
        EventBus.getDefault().register(this);
        tv_bind = (TextView) findViewById(R.id.tv_bind);
        tv_cash_out_amount = (TextView) findViewById(R.id.tv_cash_out_amount);
        et_cash_out = (EditText) findViewById(R.id.et_cash_out);
        tv_over_bound_tag = (TextView) findViewById(R.id.tv_over_bound_tag);
        tv_cash_out = (TextView) findViewById(R.id.tv_cash_out);
        tv_cash_out_all = (TextView) findViewById(R.id.tv_cash_out_all);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_log).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_all).setOnClickListener(this);
        findViewById(R.id.tv_cash_out).setOnClickListener(this);
        findViewById(R.id.tv_cash_out_dec).setOnClickListener(this);
        // The filter is set with setDigits(2), which matches the two-decimal cap 9999999.99
        // checked in the watcher.
        InputFilter[] filters = {new MoneyValueFilter().setDigits(2)};
        et_cash_out.setFilters(filters);

        et_cash_out.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured before every change, so afterTextChanged can restore this value.
                temp_cash_out = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submission is enabled only for a positive value. For example, "0" or "0.00"
                // disables the button.
                if (NumberUtil.toDouble(s.toString()) > 0) {
                    tv_cash_out.setEnabled(true);
                } else {
                    tv_cash_out .setEnabled(false);
                }
                // For example, typing a digit that turns "1000000" into "10000000" restores
                // "1000000" and moves the cursor to the end. The setText call fires this watcher
                // again with the restored text, which is within the cap, so it does not loop.
                if(NumberUtil.toDouble(s.toString()) > 9999999.99  ){
                    // 只能输入到 七位数字
                    et_cash_out.setText(temp_cash_out);
                    et_cash_out.setSelection(et_cash_out.length());

                }
                else if (NumberUtil.toDouble(s.toString()) > cash_out_amount) {
                    // With a balance of 50.00, typing 50.01 shows the over-bound tag and hides
                    // both the balance line and the withdraw-all button. Going back to 50.00 or
                    // less reverses this.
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

    @Override
    public void loadData() {
        MainPromotionHttpUtil.getBindInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                Boolean has_bind = false;
                // The "list" field is read as an array of JSON strings, and each one is parsed on
                // its own into a BindWxBean.
                List<String> list = JSON.parseArray(obj.getString("list"), String.class);
                Gson gson = new Gson();
                for (String s : list) {
                    BindWxBean bean = gson.fromJson(s, BindWxBean.class);
                    // Only type "1" counts as a bound account. If several records match, the last
                    // one's nickname and id are the ones kept.
                    if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("1")) {
                        // 已绑定微信
                        has_bind = true;
                        tv_bind.setText(bean.getNickname());
                        // Removes the compound drawables from the bind label once an account name
                        // is shown.
                        tv_bind.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        bindId = bean.getId();
                    }
                }
                // 关闭绑定微信的点击事件
                if (has_bind) {
                    // A listener that does nothing replaces any earlier one, so taps on a bound
                    // row have no effect.
                    findViewById(R.id.ll_bind).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    // When nothing is bound, taps go to onClick, whose ll_bind branch calls
                    // regToWx().
                    findViewById(R.id.ll_bind).setOnClickListener(PromotionCashoutViewHolder.this);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cash_out_log) {
            PromotionCashOutLogActivity.forward(mContext);

        } else if (i == R.id.ll_bind) {
            regToWx();
        } else if (i == R.id.btn_back) {
            finishAcitivty();
        } else if (i == R.id.tv_cash_out_all) {
            // Setting the text runs the watcher, so filling in the full balance also enables the
            // submit button and clears the over-bound tag.
            et_cash_out.setText(NumberUtil.numberDealPrice(cash_out_amount));
        } else if (i == R.id.tv_cash_out) {
            cashOut();
        } else if (i == R.id.tv_cash_out_dec) {
            WebViewActivity.forward(mContext, "http://www.promo-app.example/portal/page/index?id=53");
        }
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    private void regToWx() {
        //判断是否安装了微信客户端
        boolean result = CommonAppConfig.isAppExist("com.tencent.mm");
        if (!result) {
            ToastUtil.show(com.pelbelia.common.R.string.coin_wx_not_install);
            return;
        }
        //拿到IWXAPI的实例
        WxApiWrapper wx = WxApiWrapper.getInstance();
        // The app id is set on the shared wrapper before getWxApi() is called.
        wx.setAppID("YOUR_WX_APP_ID");
        IWXAPI wxApi = wx.getWxApi();
        //登录请求
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo_test";
        //向微信发送请求(登录请求)
        boolean success = wxApi.sendReq(req);
        // A true result only means the request was sent; the actual authorization comes back later
        // through onLoginResponse.
        if (!success) {
            ToastUtil.show("授权失败！");
        }
    }

    private void cashOut() {
        // The amount is sent exactly as typed. The button is enabled for any positive value,
        // including one above the balance.
        MainPromotionHttpUtil.cashOut(bindId, et_cash_out.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                String orderId = obj.getString("id");
                // Opens the detail screen for the new record with edit mode set to true, then
                // closes this form.
                PromotionCashOutLogDetailActivity.forward(mContext,orderId,true);
                finishAcitivty();
            }
        });
    }

    /**
     * Delivered on the main thread, so the nested callback can update tv_bind directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResponse(SendAuth.Resp resp) {
        // The authorization code from the WeChat response is forwarded as-is to bindWx; the inner
        // onSuccess has its own int parameter also named code.
        String code = resp.code;
        //用授权返回的code绑定微信
        MainPromotionHttpUtil.bindWx(code, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The nickname and bindId are taken from the first element. The ll_bind listener
                // is not changed here.
                if (info.length > 0) {
                    Gson gson = new Gson();
                    BindWxBean bean = gson.fromJson(info[0], BindWxBean.class);
                    tv_bind.setText(bean.getNickname());
                    bindId = bean.getId();
                }
            }
        });
    }
}
