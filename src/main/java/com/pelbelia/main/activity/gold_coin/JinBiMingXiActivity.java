/*
 * Shows a JinBiMingXiViewHolder inside the layout's root container. main() creates the holder,
 * maps its close action to a back press, attaches it, loads its data and finally subscribes it to
 * the activity lifecycle.
 */
package com.pelbelia.main.activity.gold_coin;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.views.JinBiMingXiViewHolder;

public class JinBiMingXiActivity extends AbsActivity {

    private JinBiMingXiViewHolder mJinBiMingXiViewHolder;


    /**
     * Any Context can start this screen, since it uses a plain startActivity with no request code.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, JinBiMingXiActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jin_bi_ming_xi;
    }

    @Override
    protected void main() {
        mJinBiMingXiViewHolder = new JinBiMingXiViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        mJinBiMingXiViewHolder.setActionListener(new JinBiMingXiViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                JinBiMingXiActivity.this.onBackPressed();
            }
        });
        mJinBiMingXiViewHolder.addToParent();
        mJinBiMingXiViewHolder.loadData();
        // Runs after loadData; JinBiActivity and JiFenActivity do not make this lifecycle
        // subscription.
        mJinBiMingXiViewHolder.subscribeActivityLifeCycle();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
