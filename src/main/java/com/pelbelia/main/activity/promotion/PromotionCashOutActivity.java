/*
 * Withdrawal screen: forward() passes the amount as the "cashOutAmount" extra. main() reads that
 * extra back and hands it to a PromotionCashoutViewHolder, which it attaches into the root view
 * group.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionCashoutViewHolder;

/**
 * 提现页面
 */
public class PromotionCashOutActivity extends AbsActivity {
    private PromotionCashoutViewHolder promotionCashoutViewHolder;
    private String cash_out_amount;
    private String id_2;
    public static void forward(Context context,String cashOutAmount) {
        Intent intent = new Intent(context, PromotionCashOutActivity.class);
        // This key must match the one read in main(); if they differ, main() gets null for the
        // amount.
        intent.putExtra("cashOutAmount",cashOutAmount);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void main() {
        cash_out_amount = getIntent().getStringExtra("cashOutAmount");
        promotionCashoutViewHolder = new PromotionCashoutViewHolder(mContext,(ViewGroup) findViewById(R.id.root),cash_out_amount);
        promotionCashoutViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        // The holder is created only in main(), so it must exist here; it is released before the
        // base class tears down.
        promotionCashoutViewHolder.release();
        super.onDestroy();
    }

    private void freshUI(){

    }
}
