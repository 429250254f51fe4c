/*
 * Full-screen screen that hosts one LuckRecordListViewHolder inside the layout's root view, with
 * no extras in its intent.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.luck.LuckRecordListViewHolder;

/**
 * 抽奖记录列表
 */
public class LuckRecordListActivity extends AbsActivity {

    private LuckRecordListViewHolder luckLogListViewHolder;


    public static void forward(Context context) {
        Intent intent = new Intent(context, LuckRecordListActivity.class);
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
        luckLogListViewHolder = new LuckRecordListViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        luckLogListViewHolder.addToParent();
        luckLogListViewHolder.loadData();
        luckLogListViewHolder.subscribeActivityLifeCycle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
