/*
 * Collects a refund reason for one order and submits it. Blank input is stopped on the device with
 * a toast, and the server's message is toasted for every reply.
 */
package com.velsanix.mall.activity.order;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.mall.R;
import com.velsanix.mall.http.MallHttpUtil;

/**
 * 申请退款 for one order (extra "mallOrderId"): the buyer gives a reason and submits
 * (Buyer.buyerApplyRefund); the screen closes once the server accepts.
 */
public class BuyerRefundApplyActivity extends AbsActivity {

    private String mOrderId;
    private EditText mReason;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_refund_apply;
    }

    @Override
    protected void init() {
        setTitle("申请退款");
        mOrderId = getIntent().getStringExtra("mallOrderId");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mReason = findViewById(R.id.et_reason);
        TextView submit = findViewById(R.id.tv_submit);
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed first, so a reason made only of spaces counts as empty and sends no request.
        String reason = mReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtilXM.show("请填写退款原因");
            return;
        }
        MallHttpUtil.buyerApplyRefund(mOrderId, reason, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code the screen stays open, so the buyer can edit the reason and
                // retry.
                ToastUtilXM.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending refund request by its tag.
        MallHttpUtil.cancel(MallHttpUtil.BUYER_APPLY_REFUND);
        super.onDestroy();
    }
}
