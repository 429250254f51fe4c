/*
 * Summary detail screen: its PromotionSummaryViewHolder is created and attached once in main(),
 * but is reloaded on every resume. This means its data refreshes each time the user comes back to
 * the screen.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionSummaryViewHolder;

/**
 * 汇总详情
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
    protected void main() {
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
        // The holder exists only after main() has run, so it must run before the first resume.
        promotionSummaryViewHolder.loadData();
    }
}
