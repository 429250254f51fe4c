/*
 * Full-screen screen that hosts one LuckSequenceListViewHolder for the id passed in the "ID"
 * extra. Its setup attaches the holder, loads the data, then ties the holder to the activity
 * lifecycle.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.luck.LuckSequenceListViewHolder;

/**
 * 抽奖序号列表
 */
public class LuckSequenceListActivity extends AbsActivity {

    private LuckSequenceListViewHolder luckSequenceListViewHolder;
    private String id;

    /**
     * id is sent under the key "ID", which init reads back.
     */
    public static void forward(Context context, String id) {
        Intent intent = new Intent(context, LuckSequenceListActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_full_screen;
    }

    @Override
    protected void init() {
        // Null when the extra is missing; it is passed to the holder unchanged.
        id=getIntent().getStringExtra("ID");
        luckSequenceListViewHolder = new LuckSequenceListViewHolder(mContext, (ViewGroup) findViewById(R.id.root), id);
        luckSequenceListViewHolder.addToParent();
        luckSequenceListViewHolder.loadData();
        luckSequenceListViewHolder.subscribeActivityLifeCycle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
