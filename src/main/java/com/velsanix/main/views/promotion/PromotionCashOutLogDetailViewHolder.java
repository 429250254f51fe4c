/*
 * Shows one cash-out record. The constructor stores the record id and requests it at once. The
 * success callback parses the first response element into a PromotionCashOutLogDetailBean and
 * fills the views bound in init(). Two switches run in turn, one on status and one on platform
 * status, so a matching platform status overwrites the icon, line and text set by the first.
 * setEditEnable shows or hides a confirm button, and both that button and the back button close
 * the hosting activity.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.views.AbsCommonViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.bean.PromotionCashOutLogDetailBean;
import com.velsanix.main.http.MainPromotionHttpUtil;

public class PromotionCashOutLogDetailViewHolder extends AbsCommonViewHolder implements View.OnClickListener {
    private TextView tv_cash_out_amount;
    private TextView tv_cash_out_type;
    private TextView tv_cash_out_service_charge;
    private TextView tv_order_no;
    private View view_line_orange;
    private View view_line_gray;
    private ImageView ivStatus;
    private TextView tvStatus;
    private TextView tvNote;
    private TextView tv_confirm;
    private String logId;
    private Boolean edit_enable = false;

    public PromotionCashOutLogDetailViewHolder(Context context, ViewGroup parentView, String logId) {
        super(context, parentView);
        // logId must be stored before loadData(), which sends it as the request parameter.
        this.logId = logId;
        loadData();
    }

    /**
     * Needs tv_confirm already bound by init(). True makes the confirm button visible; false sets
     * it to GONE, so it takes no space in the layout.
     */
    public void setEditEnable(Boolean edit_enable) {
        this.edit_enable = edit_enable;
        if(edit_enable){
            tv_confirm.setVisibility(View.VISIBLE);
        }else{
            tv_confirm.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_cashout_log_detail;
    }

    @Override
    public void init() {
        tv_cash_out_amount = (TextView) findViewById(R.id.tv_cash_out_amount);
        tv_cash_out_type = (TextView) findViewById(R.id.tv_cash_out_type);
        tv_cash_out_service_charge = (TextView) findViewById(R.id.tv_cash_out_service_charge);
        tv_order_no = (TextView) findViewById(R.id.tv_order_no);
        ivStatus = (ImageView) findViewById(R.id.iv_3);
        tvStatus = (TextView) findViewById(R.id.tv_3);
        tvNote = (TextView) findViewById(R.id.tv_note_3);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        view_line_orange = findViewById(R.id.view_line_orange);
        view_line_gray = findViewById(R.id.view_line_gray);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }


    @Override
    public void loadData() {
        MainPromotionHttpUtil.getPromotionCashOutLogDetail(logId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is read; the detail payload is taken as a single JSON object
                // string.
                PromotionCashOutLogDetailBean bean = new Gson().fromJson(info[0], PromotionCashOutLogDetailBean.class);
                showData(bean);
            }
        });
    }

    private void showData(final PromotionCashOutLogDetailBean bean) {
        // The amount is shown as the currency symbol string followed directly by the
        // NumberUtil-formatted value, with no separator; the fee below uses the same pattern.
        tv_cash_out_amount.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getMoney())));
        tv_cash_out_type.setText(bean.getName());
        tv_cash_out_service_charge.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getService_fee())));
        tv_order_no.setText(bean.getOrder_no());
        // The note view is only ever made visible here, so an empty or null desc leaves it at the
        // visibility the layout gives it.
        if(!TextUtils.isEmpty(bean.getDesc())){
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(bean.getDesc());
        }
        // Sets the icon, divider line and text for status "0" and "-1", showing exactly one of the
        // gray and orange lines; any other value leaves these views untouched.
        switch (bean.getStatus()) {
            case "0":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tvStatus.setText("提现成功");
                break;
            case "-1":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_3);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tvStatus.setText("提现失败");
                break;
        }

        // Cases are compared as exact strings; "0" and "-0" both select the success icon. Case "2"
        // uses tag_1 and the orange line but still shows the success text.
        switch (bean.getPlatform_status()) {
            // This switch runs after the status switch, so a match here wins. For example, status
            // "-1" with platform_status "1" ends with the tag_2 icon, the gray line and the text
            // shown for case "1", not the failure ones.
            case "1":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tvStatus.setText("提现成功");
                break;
            case "2":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_1);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tvStatus.setText("提现成功");
                break;
            case "0":
            case "-0":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tvStatus.setText("提现成功");
                break;
            case "-1":
                ivStatus.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_3);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tvStatus.setText("提现失败");
                break;
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Back and confirm do the same thing: both just finish the hosting activity.
            finishAcitivty();
        } else if (id == R.id.tv_confirm) {
            finishAcitivty();
        }
    }
}
