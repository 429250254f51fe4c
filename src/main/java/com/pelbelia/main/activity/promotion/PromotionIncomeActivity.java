/*
 * Income screen: main() builds a PromotionIncomeViewHolder on the shared layout's root view group
 * and attaches it. Nothing else in the activity uses the holder.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionIncomeViewHolder;

/**
 * 收益页面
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
    protected void main() {
        // The view with id root in this layout must be a ViewGroup, or this cast throws at
        // startup.
        promotionIncomeViewHolder = new PromotionIncomeViewHolder(mContext,(ViewGroup) findViewById(R.id.root));
        promotionIncomeViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
