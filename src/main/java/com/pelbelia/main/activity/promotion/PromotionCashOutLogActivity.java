/*
 * Withdrawal history screen: main() attaches a PromotionCashOutLogViewHolder into the root view
 * group. It calls neither loadData nor subscribeActivityLifeCycle on that holder.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionCashOutLogViewHolder;

public class PromotionCashOutLogActivity extends AbsActivity {
    private PromotionCashOutLogViewHolder promotionCashoutViewHolder;
    public static void forward(Context context) {

        Intent intent = new Intent(context, PromotionCashOutLogActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void main() {
        // The shared layout must contain a ViewGroup with id root, or this cast fails at startup.
        promotionCashoutViewHolder = new PromotionCashOutLogViewHolder(mContext,(ViewGroup) findViewById(R.id.root));
        promotionCashoutViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
