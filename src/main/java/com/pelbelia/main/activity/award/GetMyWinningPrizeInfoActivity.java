/*
 * Shows details of one winning prize, passed in as a parcelable WinningPrizeBean under the key
 * "bean". forward() launches the screen for a result with request code 1003, casting its context
 * to MyWinningPrizeActivity. main() hands the bean to a GetMyWinningPrizeInfoViewHolder, then adds
 * the holder, loads its data and subscribes it to the activity lifecycle. The hardware back key
 * sets result code 1003 before finishing, while the holder's close action goes through
 * onBackPressed instead.
 */
package com.pelbelia.main.activity.award;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.WinningPrizeBean;
import com.pelbelia.main.views.GetMyWinningPrizeInfoViewHolder;

//领奖详情中奖自己
public class GetMyWinningPrizeInfoActivity extends AbsActivity {
    private GetMyWinningPrizeInfoViewHolder mGetMyWinningPrizeInfoViewHolder;
    /**
     * The caller must be a MyWinningPrizeActivity for the cast below; 1003 is used both as the
     * request code here and as the result code in onKeyDown.
     */
    public static void forward(Context context,WinningPrizeBean bean) {
        Intent intent=new Intent(context, GetMyWinningPrizeInfoActivity.class);
        intent.putExtra("bean",bean);
        ((MyWinningPrizeActivity)context).startActivityForResult(intent,1003);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lingjiangxiangqing;
    }

    @Override
    protected void main() {
        // The key "bean" must match the one used in forward().
        WinningPrizeBean bean = getIntent().getParcelableExtra("bean");
         mGetMyWinningPrizeInfoViewHolder = new GetMyWinningPrizeInfoViewHolder(mContext,(ViewGroup)findViewById(R.id.root),bean);
        mGetMyWinningPrizeInfoViewHolder.setActionListener(new GetMyWinningPrizeInfoViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                onBackPressed();
            }
        });
        mGetMyWinningPrizeInfoViewHolder.addToParent();
        mGetMyWinningPrizeInfoViewHolder.loadData();
        mGetMyWinningPrizeInfoViewHolder.subscribeActivityLifeCycle();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, an empty Intent is set with result code 1003 and the activity finishes
        // directly; returning false skips super.onKeyDown for this key, and all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent();
            setResult(1003,intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
