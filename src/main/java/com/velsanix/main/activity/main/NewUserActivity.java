/*
 * Hosts the new-user page as a full-screen activity. init builds a NewUserViewHolder on the root
 * container, adds its view, ties it to this activity's lifecycle and only then starts its data
 * load.
 */
package com.velsanix.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.main.R;
import com.velsanix.main.views.main.NewUserViewHolder;

/**
 * 新人专区
 */
public class NewUserActivity extends AbsActivity {

    private NewUserViewHolder newUserViewHolder;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, NewUserActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_full_screen;
    }

    @Override
    protected void init() {
        newUserViewHolder = new NewUserViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        newUserViewHolder.addToParent();
        newUserViewHolder.subscribeActivityLifeCycle();
        newUserViewHolder.loadData();
    }
}
