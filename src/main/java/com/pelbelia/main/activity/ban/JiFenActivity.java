/*
 * Hosts a JiFenViewHolder in the layout's root container. main() builds the holder, turns its
 * close action into a back press, attaches it to the root and then loads its data.
 */
package com.pelbelia.main.activity.ban;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.views.JiFenViewHolder;

@Deprecated
public class JiFenActivity extends AbsActivity {


    private JiFenViewHolder mJiFenViewHolder;


    /**
     * The context has to be a MainActivity, because it is cast in order to start this screen for a
     * result with request code 1000.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, JiFenActivity.class);
        ((MainActivity) context).startActivityForResult(intent, 1000);
    }


    @Override
    protected int getLayoutId() {
        // Uses the same layout as JinBiActivity; only the holder placed in its root differs.
        return R.layout.activity_jin_bi;
    }

    @Override
    protected void main() {
        mJiFenViewHolder = new JiFenViewHolder(mContext, (ViewGroup) findViewById(R.id.root));
        mJiFenViewHolder.setActionListener(new JiFenViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                JiFenActivity.this.onBackPressed();
            }
        });
        mJiFenViewHolder.addToParent();
        mJiFenViewHolder.loadData();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
