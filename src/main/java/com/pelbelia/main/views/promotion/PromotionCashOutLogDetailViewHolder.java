/*
 * Shows the details of one cash-out record, identified by the id given to the constructor. The
 * constructor stores the id and immediately calls loadData(). That request parses the first
 * response element into a PromotionCashOutLogDetailBean and passes it to showData(). showData()
 * fills in the amounts, method name, order number and optional note. It then sets the status icon,
 * connector line and label, first from status and then from platform_status. The back and confirm
 * buttons both close the activity. setEditEnable() only shows or hides the confirm button.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.views.AbsCommonViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.PromotionCashOutLogDetailBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;

public class PromotionCashOutLogDetailViewHolder extends AbsCommonViewHolder implements View.OnClickListener {
    private String cashOutId;
    private TextView tv_cash_out_amount;
    private TextView tv_cash_out_type;
    private TextView tv_cash_out_service_charge;
    private TextView tv_order_no;
    private ImageView iv_3;
    private TextView tv_3;
    private TextView tv_note_3;
    private View view_line_orange;
    private View view_line_gray;
    private TextView tv_confirm;
    private Boolean edit_enable = false;

    /**
     * Needs init() to have bound tv_confirm already. true makes the button VISIBLE; false makes it
     * GONE, so it takes no space.
     */
    public void setEditEnable(Boolean editEnable){
        edit_enable  = editEnable;
        if(editEnable){
            tv_confirm.setVisibility(View.VISIBLE);
        }else{
            tv_confirm.setVisibility(View.GONE);
        }
    }

    public PromotionCashOutLogDetailViewHolder(Context context, ViewGroup parentView, String id) {
        super(context, parentView);
        cashOutId = id;
        // The request starts while the holder is still being built, so every view that showData()
        // uses must already be bound by init().
        loadData();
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
        iv_3 = (ImageView) findViewById(R.id.iv_3);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_note_3 = (TextView) findViewById(R.id.tv_note_3);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        view_line_orange = findViewById(R.id.view_line_orange);
        view_line_gray = findViewById(R.id.view_line_gray);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        MainPromotionHttpUtil.getPromotionCashOutLogDetail(cashOutId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is read; any further elements are ignored.
                PromotionCashOutLogDetailBean bean = new Gson().fromJson(info[0], PromotionCashOutLogDetailBean.class);
                showData(bean);
            }
        });
    }

    private void showData(PromotionCashOutLogDetailBean bean) {
        // Money and service fee are both formatted by NumberUtil.numberDealPrice and prefixed with
        // the ￥ sign.
        tv_cash_out_amount.setText("￥"+ NumberUtil.numberDealPrice(bean.getMoney()));
        tv_cash_out_type.setText(bean.getName());
        tv_cash_out_service_charge.setText("￥"+ NumberUtil.numberDealPrice(bean.getService_fee()));
        tv_order_no.setText(bean.getOrder_no());
        // The note is only ever made visible. With an empty or null desc, the view keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            tv_note_3.setVisibility(View.VISIBLE);
            tv_note_3.setText(bean.getDesc());
        }
        // "-1" selects the tag_3 icon with the orange line, and "0" selects tag_2 with the gray
        // line. Any other value leaves these views as the layout set them, unless platform_status
        // matches below.
        switch (bean.getStatus()) {
            case "-1":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_3);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tv_3.setText("提现失败");
                break;
            case "0":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tv_3.setText("提现成功");
                break;
        }
        // platform_status, when known, overrides the display set from status
        switch (bean.getPlatform_status()) {
            case "-1":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_3);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tv_3.setText("提现失败");
                break;
            // "-0" and "0" share one branch, and "1" repeats the same icon, line and label.
            case "-0":
            case "0":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tv_3.setText("提现成功");
                break;
            case "1":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_2);
                view_line_gray.setVisibility(View.VISIBLE);
                view_line_orange.setVisibility(View.GONE);
                tv_3.setText("提现成功");
                break;
            // "2" shows the same label text as the success branches but uses the tag_1 icon and
            // the orange line. For example, status "0" with platform_status "2" ends with tag_1
            // and the orange line, because this switch runs last.
            case "2":
                iv_3.setImageResource(R.mipmap.ic_promotion_cash_out_log_tag_1);
                view_line_gray.setVisibility(View.GONE);
                view_line_orange.setVisibility(View.VISIBLE);
                tv_3.setText("提现成功");
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
         // Back and confirm behave the same way: each one finishes the hosting activity.
         if (i == R.id.btn_back) {
            finishAcitivty();

        }  else if( i == R.id.tv_confirm){
             finishAcitivty();
         }
    }
}
