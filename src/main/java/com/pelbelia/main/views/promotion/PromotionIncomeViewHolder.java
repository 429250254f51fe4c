/*
 * Shows the user's promotion earnings on one screen. init binds six text views and two click
 * targets, then calls loadData right away. When the response is non-empty, loadData parses its
 * first element into a PromotionIncomeBean and hands it to showData. showData writes four money
 * amounts with a ￥ prefix and two counts straight from the bean. The click handler either finishes
 * the hosting activity or opens a server-hosted page in a web view.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.PromotionIncomeBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;
import com.pelbelia.main.views.AbsMainViewHolder;

public class PromotionIncomeViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private TextView tv_income;
    private TextView tv_income_settle;
    private TextView tv_income_settle_rest;
    private TextView tv_income_platform;
    private TextView tv_deal_order_number;
    private TextView tv_relationship_new;

    public PromotionIncomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_income;
    }

    @Override
    public void init() {
        tv_income = (TextView) findViewById(R.id.tv_income);
        tv_income_settle = (TextView) findViewById(R.id.tv_income_settle);
        tv_income_settle_rest = (TextView) findViewById(R.id.tv_income_settle_rest);
        tv_income_platform = (TextView) findViewById(R.id.tv_income_platform);
        tv_deal_order_number = (TextView) findViewById(R.id.tv_deal_order_number);
        tv_relationship_new = (TextView) findViewById(R.id.tv_relationship_new);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_title).setOnClickListener(this);
        // loadData is called only after every view above has been looked up, because its callback
        // ends in showData, which writes into those fields.
        loadData();
    }

    @Override
    public void loadData() {
        MainPromotionHttpUtil.getPromotionIncome(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A null or empty info array leaves the screen showing its layout defaults, and no
                // error is shown to the user.
                if (info == null || info.length == 0) {
                    return;
                }
                // Only the first element of info is parsed; a null result from Gson is skipped so
                // showData never receives null.
                PromotionIncomeBean bean = new Gson().fromJson(info[0], PromotionIncomeBean.class);
                if (bean != null) {
                    showData(bean);
                }
            }
        });
    }

    private void showData(PromotionIncomeBean bean) {
        // Each amount first passes through NumberUtil.numberDealPrice and is then placed after the
        // ￥ sign by String.format, so the prefix stays the same whatever formatting that helper
        // applies.
        tv_income.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getSurplus_earnings())));
        tv_income_settle.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getSettled_earnings())));
        tv_income_settle_rest.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getWait_settled_earnings())));
        tv_income_platform.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getPlatform_reward())));
        // The order count and the new-relationship count are shown as the bean returns them,
        // without the price formatting or ￥ prefix used for the amounts.
        tv_deal_order_number.setText(bean.getClinch_order());
        tv_relationship_new.setText(bean.getPull_new());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finishAcitivty();
        } else if (id == R.id.tv_title) {
            // The address is the configured host plus a fixed portal path, so it follows whatever
            // host CommonAppConfig returns at click time.
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=50");
        }
    }

}
