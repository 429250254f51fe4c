/*
 * Shows one cash-out log entry, chosen by an "id" string extra, through a detail view holder
 * attached to the root container. One forward overload passes only the id, the other also an edit
 * flag. init reads the flag with false as default, so the id-only overload ends up passing false
 * to setEditEnable.
 */
package com.velsanix.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.promotion.PromotionCashOutLogDetailViewHolder;

public class PromotionCashOutLogDetailActivity extends AbsActivity {

    public static void forward(Context context, String id) {
        Intent intent = new Intent(context, PromotionCashOutLogDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Both overloads use the keys "id" and "edit_enable", which init reads back.
     */
    public static void forward(Context context, String id,Boolean edit_enable) {
        Intent intent = new Intent(context, PromotionCashOutLogDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("edit_enable", edit_enable);
        context.startActivity(intent);
    }

    private PromotionCashOutLogDetailViewHolder promotionCashoutLogDetailViewHolder;
    /**
     * Its initial false is always overwritten in init.
     */
    private Boolean edit_enable = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void init() {
        String id = getIntent().getStringExtra("id");
        // With the one-argument forward no flag is present, so this yields false.
        edit_enable = getIntent().getBooleanExtra("edit_enable", false);
        promotionCashoutLogDetailViewHolder = new PromotionCashOutLogDetailViewHolder(mContext, ((ViewGroup) findViewById(R.id.root)),id);
        // The flag is applied before the holder is added to its parent.
        promotionCashoutLogDetailViewHolder.setEditEnable(edit_enable);
        promotionCashoutLogDetailViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
