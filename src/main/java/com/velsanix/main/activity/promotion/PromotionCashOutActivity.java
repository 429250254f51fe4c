/*
 * Shows the cash-out screen. forward passes the amount as a string extra, and init reads it back,
 * builds a view holder with it and attaches the holder to the root container of the shared
 * deep-screen layout. onDestroy releases the holder before the base class tears down.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionCashoutViewHolder;

public class PromotionCashOutActivity extends AbsActivity {

    /**
     * The amount travels under key "cashOutAmount", the same key init reads.
     */
    public static void forward(Context context,String cashOutAmount) {
        Intent intent = new Intent(context, PromotionCashOutActivity.class);
        intent.putExtra("cashOutAmount",cashOutAmount);
        context.startActivity(intent);
    }

    private PromotionCashoutViewHolder promotionCashoutViewHolder;
    private String cash_out_amount;
    private String id_2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void init() {
        cash_out_amount = getIntent().getStringExtra("cashOutAmount");
        // A missing extra hands a null amount to the view holder as is.
        promotionCashoutViewHolder = new PromotionCashoutViewHolder(mContext, ((ViewGroup) findViewById(R.id.root)),cash_out_amount);
        promotionCashoutViewHolder.addToParent();
    }

    private void freshUI() {
    }

    @Override
    protected void onDestroy() {
        // Relies on init having run. Otherwise the holder is null here.
        promotionCashoutViewHolder.release();
        super.onDestroy();
    }
}
