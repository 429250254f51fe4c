/*
 * Lists the user's winning prizes by hosting a MyWinningPrizeViewHolder in the same layout used by
 * the drawing log screen. main() builds the holder on the root view, routes its close action to
 * back navigation, adds it and loads its data, while item clicks are left empty here.
 * GetMyWinningPrizeInfoActivity.forward() casts its context to this activity.
 */
package com.pelbelia.main.activity.award;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.WinningPrizeBean;
import com.pelbelia.main.views.MyWinningPrizeViewHolder;

//我的中奖日志界面
public class MyWinningPrizeActivity extends AbsActivity {
    private MyWinningPrizeViewHolder mMyWinningPrizeViewHolder;
    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyWinningPrizeActivity.class));
    }
    @Override
    protected int getLayoutId() {
        // Reuses the drawing log layout, from which main() only looks up the root view.
        return R.layout.activity_my_drawing_log;
    }

    @Override
    protected void main() {

        mMyWinningPrizeViewHolder = new MyWinningPrizeViewHolder(mContext,(ViewGroup) findViewById(R.id.root));
        mMyWinningPrizeViewHolder.setActionListener(new MyWinningPrizeViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                MyWinningPrizeActivity.this.onBackPressed();
            }

            @Override
            public void onItemClick(WinningPrizeBean bean) {

            }
        });
        mMyWinningPrizeViewHolder.addToParent();
        mMyWinningPrizeViewHolder.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
