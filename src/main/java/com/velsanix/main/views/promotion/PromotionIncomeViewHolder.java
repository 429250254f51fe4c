/*
 * Shows a promotion income summary. init binds six text views and two click targets, then fetches
 * the data at once. loadData parses info[0] of the reply with Gson, and showData writes four money
 * amounts, each prefixed with the money symbol, plus two counts. Tapping the title opens a web
 * page built on the product host, and back closes the activity.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.PromotionIncomeBean;
import com.velsanix.main.http.MainPromotionHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

/**
 * 推广收入
 */
public class PromotionIncomeViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    /**
     * The first four views show money amounts and the last two show order and new-relationship
     * counts. All six are filled only by showData.
     */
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

        // The fetch starts only after every view is bound, because showData writes into all six of
        // them.
        loadData();

    }

    @Override
    public void loadData() {
        // Only onSuccess is handled, so a failed request leaves the current values on screen.
        MainPromotionHttpUtil.getPromotionIncome(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is read. It carries the whole income object. A reply without it
                // leaves the screen as it is.
                if (info != null && info.length > 0) {
                    PromotionIncomeBean bean = new Gson().fromJson(info[0], PromotionIncomeBean.class);
                    showData(bean);
                }
            }
        });
    }

    private void showData(PromotionIncomeBean bean) {
        // Each amount is the money_symbol string followed by the amount formatted by
        // NumberUtil.numberDealPrice, with no space between them.
        tv_income.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getSurplus_earnings())));
        tv_income_settle.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getSettled_earnings())));
        tv_income_settle_rest.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getWait_settled_earnings())));
        tv_income_platform.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getPlatform_reward())));
        // The two counts are set directly, without the money symbol or price formatting.
        tv_deal_order_number.setText(bean.getClinch_order());
        tv_relationship_new.setText(bean.getPull_new());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finishAcitivty();
        } else if (id == R.id.tv_title) {
            // The page address is the configured product host plus a fixed portal path and id.
            String url = CommonAppConfig.getProductHost() + "/portal/page/index?id=50";
            RouteUtil.forwardNavBarWebView(url);
        }
    }
}
