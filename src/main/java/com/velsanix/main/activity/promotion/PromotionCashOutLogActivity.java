/*
 * Shows the cash-out log screen by attaching a log view holder to the root container of the shared
 * deep-screen layout. It takes no intent extras.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionCashOutLogViewHolder;

public class PromotionCashOutLogActivity extends AbsActivity {
    
    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionCashOutLogActivity.class);
        context.startActivity(intent);
    }

    private PromotionCashOutLogViewHolder promotionCashoutViewHolder;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void init() {
        // root must be a ViewGroup in activity_common_deep_screen, or the cast fails.
        promotionCashoutViewHolder = new PromotionCashOutLogViewHolder(mContext, ((ViewGroup) findViewById(R.id.root)));
        promotionCashoutViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
