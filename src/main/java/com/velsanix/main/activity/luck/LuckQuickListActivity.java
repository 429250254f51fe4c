/*
 * Full-screen screen that hosts one LuckQuickListViewHolder inside the layout's root view, with no
 * extras in its intent.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.luck.LuckQuickListViewHolder;

/**
 * 抽奖快速购列表
 */
public class LuckQuickListActivity extends AbsActivity {

    private LuckQuickListViewHolder luckLogListViewHolder;


    public static void forward(Context context) {
        Intent intent = new Intent(context, LuckQuickListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_full_screen;
    }

    @Override
    protected void init() {

        // The holder is built into the root, attached, given its first load and then subscribed to
        // the activity lifecycle, in that order.
        luckLogListViewHolder = new LuckQuickListViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        luckLogListViewHolder.addToParent();
        luckLogListViewHolder.loadData();
        luckLogListViewHolder.subscribeActivityLifeCycle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
