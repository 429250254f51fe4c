/*
 * Hosts a LuckViewHolder for one activity, given by the "activity_id" extra; main() builds the
 * holder, adds it, loads its data and subscribes it to the activity lifecycle. forward() starts
 * the screen for a result with request code 1003, and forwardss() starts it plainly. Both the
 * holder's close action and the back key set result code 1003 with an empty intent and finish.
 * Shown dialog fragments are tracked in a set through the lifecycle listener callbacks.
 */
package com.pelbelia.main.activity.award;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.views.LuckViewHolder;

import java.util.HashSet;

//抽奖列表奖品
public class LuckActivity extends AbsActivity implements AbsDialogFragment.LifeCycleListener  {
    private LuckViewHolder mLuckViewHolder;
    private HashSet<DialogFragment> mDialogFragmentSet;
    /**
     * Casts its context to Activity to call startActivityForResult, so the caller must be an
     * Activity.
     */
    public static void forward(Context context,String activity_id) {
        Intent intent = new Intent(context, LuckActivity.class);
        intent.putExtra("activity_id", activity_id);
        ((Activity)context).startActivityForResult(intent,1003);
    }

    /**
     * Puts the same extra as forward() but asks for no result, for callers that are not waiting on
     * code 1003.
     */
    public static void forwardss(Context context,String activity_id) {
        Intent intent = new Intent(context, LuckActivity.class);
        intent.putExtra("activity_id", activity_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck;
    }

    @Override
    protected void main() {
        mLuckViewHolder = new LuckViewHolder(mContext,(ViewGroup) findViewById(R.id.root), getIntent().getStringExtra("activity_id"));
        mLuckViewHolder.setActionListener(new LuckViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                // Finishes directly with result 1003 instead of calling onBackPressed, so closing
                // from the view and pressing back both report the same result.
                Intent intent=new Intent();
                setResult(1003,intent);
                finish();
            }
        });
        mLuckViewHolder.addToParent();
        mLuckViewHolder.loadData();
        mLuckViewHolder.subscribeActivityLifeCycle();
        // The set is created only after the holder is set up; until this line runs, the show and
        // hide callbacks below are no-ops.
        mDialogFragmentSet = new HashSet<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the activity finishes with result 1003 and returns false, so
        // super.onKeyDown is skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent();
            setResult(1003,intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDialogFragmentShow(AbsDialogFragment fragment) {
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
            for (DialogFragment dialog : mDialogFragmentSet) {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    }
}
