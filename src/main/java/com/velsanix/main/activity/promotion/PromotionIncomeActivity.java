/*
 * Shows income in a single PromotionIncomeViewHolder. init builds it once inside the root view of
 * a shared full-screen layout and attaches it there.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionIncomeViewHolder;

/**
 * 我的 收入
 */
public class PromotionIncomeActivity extends AbsActivity {


    private PromotionIncomeViewHolder promotionIncomeViewHolder;

    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionIncomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void init() {
        // The view with id root in activity_common_deep_screen must be a ViewGroup, or this cast
        // throws.
        promotionIncomeViewHolder = new PromotionIncomeViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        promotionIncomeViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
