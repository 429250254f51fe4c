/*
 * Points summary screen, marked deprecated, that shows the signed-in user's score. It offers three
 * actions: close, open the points details, or return to the host activity with result code 1002.
 * Closing is handed to an optional ActionListener set through setActionListener.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.ban.JiFenActivity;
import com.pelbelia.main.activity.score.JiFenMingXiActivity;

/**
 * 积分
 */

@Deprecated
public class JiFenViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private TextView mJinBi;
    private View mBtnBack;
    private TextView mingxi;
    private TextView quduihuan;
    /**
     * May stay null, in which case the back button does nothing.
     */
    private ActionListener mActionListener;

    public JiFenViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ji_fen;
    }

    @Override
    public void init() {
        setStatusHeight();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        mJinBi = (TextView) findViewById(R.id.yue);
        mingxi = (TextView) findViewById(R.id.mingxi);
        quduihuan = (TextView) findViewById(R.id.quduihuan);
        mingxi.setOnClickListener(this);
        quduihuan.setOnClickListener(this);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void loadData() {
        // Reads the score from the user bean cached in CommonAppConfig on each call, so calling it
        // again shows the current cached value.
        mJinBi.setText(CommonAppConfig.getInstance().getUserBean().getScore());
    }

    @Override
    public void release() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.pelbelia.im.R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }

        } else if (i == R.id.mingxi) {
            JiFenMingXiActivity.forward(mContext);

        } else if (i == R.id.quduihuan) {
            // Casts mContext to JiFenActivity, so this holder must be created with that activity
            // as its context. The empty intent carries only the result code back to the caller
            // before the activity closes.
            Intent intent = new Intent();
            ((JiFenActivity) mContext).setResult(1002, intent);
            ((JiFenActivity) mContext).finish();

        }
    }

    public interface ActionListener {
        void onCloseClick();
    }

}
