/*
 * Summary screen that hosts one PromotionSummaryViewHolder in the shared full-screen layout. init
 * builds the holder and attaches it, and the holder reloads its data on every onResume.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionSummaryViewHolder;

/**
 * 我的 收入
 */
public class PromotionSummaryActivity extends AbsActivity {


    private PromotionSummaryViewHolder promotionSummaryViewHolder;

    public static void forward(Context context) {
        Intent intent = new Intent(context, PromotionSummaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void init() {
        // The view with id root must be a ViewGroup for this cast to succeed.
        promotionSummaryViewHolder = new PromotionSummaryViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        promotionSummaryViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, including when the user comes back from another
        // screen; init must have created the holder by this point.
        promotionSummaryViewHolder.loadData();
    }
}
