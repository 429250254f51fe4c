/*
 * Hosts a JinBiViewHolder in the layout's root container. main() creates the holder, maps its
 * close action to a back press, attaches it to the root and then asks it to load its data.
 */
package com.pelbelia.main.activity.ban;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.views.JinBiViewHolder;

@Deprecated
public class JinBiActivity extends AbsActivity {


    private JinBiViewHolder mJinBiViewHolder;


    /**
     * Callers must pass a MainActivity, since the context is cast to start this screen for a
     * result with request code 1000.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, JinBiActivity.class);
        ((MainActivity) context).startActivityForResult(intent, 1000);
    }


    @Override
    protected int getLayoutId() {
        // Same layout as JiFenActivity; only the holder class placed in its root differs.
        return R.layout.activity_jin_bi;
    }

    @Override
    protected void main() {
        mJinBiViewHolder = new JinBiViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        mJinBiViewHolder.setActionListener(new JinBiViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                JinBiActivity.this.onBackPressed();
            }
        });
        mJinBiViewHolder.addToParent();
        mJinBiViewHolder.loadData();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
