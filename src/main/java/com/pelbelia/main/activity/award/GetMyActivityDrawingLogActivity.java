/*
 * Opens a screen whose content is built entirely by a MainLuckLogViewHolder attached to the
 * layout's root view. main() creates the holder, routes its close action to back navigation, adds
 * it to the parent and then asks it to load data, while item clicks are accepted but do nothing
 * here.
 */
package com.pelbelia.main.activity.award;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.LuckLogBean;
import com.pelbelia.main.views.MainLuckLogViewHolder;

//我的抽奖日志界面
public class GetMyActivityDrawingLogActivity extends AbsActivity {
    private MainLuckLogViewHolder mMainLuckLogViewHolder;
    /**
     * Starts this screen with no extras, so the holder gets nothing beyond the context and the
     * root view.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, GetMyActivityDrawingLogActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_drawing_log;
    }

    @Override
    protected void main() {
        // The root view must exist in activity_my_drawing_log, because the holder is built on it
        // and later added to it.
        mMainLuckLogViewHolder = new MainLuckLogViewHolder(mContext,(ViewGroup) findViewById(R.id.root));
        mMainLuckLogViewHolder.setActionListener(new MainLuckLogViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                GetMyActivityDrawingLogActivity.this.onBackPressed();
            }

            @Override
            public void onItemClick(LuckLogBean bean) {
            }
        });
        mMainLuckLogViewHolder.addToParent();
        mMainLuckLogViewHolder.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
