/*
 * Shows a result screen for one activity period, identified by the "activity_id" and
 * "activity_periods" extras. The two forward() overloads differ only in their third extra: one
 * passes a title and the other a "my" flag. main() reads whichever is present, defaulting the flag
 * to false and the title to an empty string, and passes all four values to a
 * KaiJiangXiangQingViewHolder, which is then added, loaded and subscribed to the activity
 * lifecycle. As a dialog lifecycle listener, the activity keeps the set of dialog fragments
 * currently shown, which hideDialogs() can dismiss.
 */
package com.pelbelia.main.activity.award;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.views.KaiJiangXiangQingViewHolder;

import java.util.HashSet;

//开奖结果
public class KaiJiangXiangQingActivity extends AbsActivity implements AbsDialogFragment.LifeCycleListener {
    private KaiJiangXiangQingViewHolder mKaiJiangXiangQingViewHolderr;
    /**
     * Holds dialog fragments reported as shown and not yet hidden. Being a HashSet, it keeps one
     * entry when the same fragment is reported twice.
     */
    private HashSet<DialogFragment> mDialogFragmentSet;
    /**
     * Read from the "my" extra; it stays false when the screen was opened through the title
     * overload.
     */
    private  boolean my;
    public static void forward(Context context,String activity_id,String activity_periods,String activity_title) {
        Intent intent = new Intent(context, KaiJiangXiangQingActivity.class);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("activity_periods", activity_periods);
        intent.putExtra("activity_title", activity_title);
        context.startActivity(intent);
    }

    /**
     * Passes the "my" flag but no title, so main() falls back to an empty title.
     */
    public static void forward(Context context,String activity_id,String activity_periods,boolean my) {
        Intent intent = new Intent(context, KaiJiangXiangQingActivity.class);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("activity_periods", activity_periods);
        intent.putExtra("my", my);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_jiang_xiang_qing;
    }

    @Override
    protected void main() {
        // The set is created first, so show and hide callbacks are recorded from here on; before
        // this the null checks turn them into no-ops.
        mDialogFragmentSet = new HashSet<>();
        my= getIntent().getBooleanExtra("my",false);
        String activity_title ="";
        // Only the first forward() overload sets the title. Checking the extras first leaves
        // activity_title as "" rather than null when the screen was opened through the flag
        // overload.
        if (getIntent().getExtras().get("activity_title")!=null){
            activity_title=getIntent().getStringExtra("activity_title");
        }
        mKaiJiangXiangQingViewHolderr = new KaiJiangXiangQingViewHolder(mContext,(ViewGroup) findViewById(R.id.root), getIntent().getStringExtra("activity_id"), getIntent().getStringExtra("activity_periods"),activity_title,my);
        mKaiJiangXiangQingViewHolderr.setActionListener(new KaiJiangXiangQingViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                KaiJiangXiangQingActivity.this.onBackPressed();
            }
        });
        mKaiJiangXiangQingViewHolderr.addToParent();
        mKaiJiangXiangQingViewHolderr.loadData();
        mKaiJiangXiangQingViewHolderr.subscribeActivityLifeCycle();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDialogFragmentShow(AbsDialogFragment fragment) {
        // Does nothing before main() has created the set, or for a null fragment.
        if (mDialogFragmentSet != null && fragment != null) {
            mDialogFragmentSet.add(fragment);
        }
    }

    @Override
    public void onDialogFragmentHide(AbsDialogFragment fragment) {
        if (mDialogFragmentSet != null && fragment != null) {
            mDialogFragmentSet.remove(fragment);
        }
    }

    private void hideDialogs() {
        if (mDialogFragmentSet != null){
            // dismissAllowingStateLoss lets each dismissal go through even after the activity has
            // saved its state, where a plain dismiss could throw.
            for (DialogFragment dialog : mDialogFragmentSet) {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    }
}
