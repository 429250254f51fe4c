/*
 * Withdrawal record detail screen. Either forward() overload puts the record id in the "id" extra.
 * main() reads it, along with an "edit_enable" flag, into a PromotionCashOutLogDetailViewHolder,
 * which it then attaches.
 */
package com.pelbelia.main.activity.promotion;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.promotion.PromotionCashOutLogDetailViewHolder;

/**
 * 提现记录详情页面
 */
public class PromotionCashOutLogDetailActivity extends AbsActivity {
    private PromotionCashOutLogDetailViewHolder promotionCashoutLogDetailViewHolder;

    public static void forward(Context context, String id) {
        Intent intent = new Intent(context, PromotionCashOutLogDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Starts as false and is overwritten in main() from the intent.
     */
    private Boolean edit_enable = false;
    /**
     * editEnable is unboxed for putExtra, so it must not be null. The one-argument overload omits
     * the flag entirely, so main() reads its default, false.
     */
    public static void forward(Context context, String id,Boolean editEnable) {
        Intent intent = new Intent(context, PromotionCashOutLogDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("edit_enable",editEnable);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_deep_screen;
    }

    @Override
    protected void main() {
        String id = getIntent().getStringExtra("id");
        edit_enable = getIntent().getBooleanExtra("edit_enable",false);
        promotionCashoutLogDetailViewHolder = new PromotionCashOutLogDetailViewHolder(mContext,(ViewGroup) findViewById(R.id.root),id);
        // The flag is handed to the holder before its view is attached to the root.
        promotionCashoutLogDetailViewHolder.setEditEnable(edit_enable);
        promotionCashoutLogDetailViewHolder.addToParent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
