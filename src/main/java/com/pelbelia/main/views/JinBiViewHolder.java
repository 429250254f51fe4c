/*
 * Shows the user's coin balance with a back button and two actions. One action opens the coin
 * detail screen. The other returns result code 1001 to the hosting JinBiActivity and closes it.
 * init does not set the balance text; only loadData fills it, so the host must call loadData after
 * init.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.ban.JinBiActivity;
import com.pelbelia.main.activity.gold_coin.JinBiMingXiActivity;

public class JinBiViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private ActionListener mActionListener;
    private View mBtnBack;
    private TextView mJinBi;
    private TextView mingxi;
    private TextView quduihuan;



    public JinBiViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_jin_bi;
    }

    @Override
    public void init() {
        setStatusHeight();
        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(this);
        mJinBi  = (TextView) findViewById(R.id.yue);
        mingxi  = (TextView) findViewById(R.id.mingxi);
        quduihuan  = (TextView) findViewById(R.id.quduihuan);
        mingxi.setOnClickListener(this);
        quduihuan.setOnClickListener(this);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void loadData() {
        // Reads from the cached user bean, so calling loadData again refreshes the display from
        // it; a coin value of 50 shows as ￥50.
        mJinBi.setText("￥" + CommonAppConfig.getInstance().getUserBean().getCoin());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button only notifies the listener; with none set, the click does nothing.
        if (id == com.pelbelia.im.R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        } else if (id == R.id.mingxi) {
            JinBiMingXiActivity.forward(mContext);
        } else if (id == R.id.quduihuan) {
            // The host context must be a JinBiActivity, because any other context makes these
            // casts throw ClassCastException. The empty intent carries no extras, so the caller
            // gets only result code 1001.
            Intent intent = new Intent();
            ((JinBiActivity) mContext).setResult(1001, intent);
            ((JinBiActivity) mContext).finish();
        }

    }

    public interface ActionListener {
        void onCloseClick();
    }

    @Override
    public void release() {
    }
}
