/*
 * Non-cancelable prompt with three exits. Close and back only dismiss. Confirm dismisses, posts
 * true on the LiveDataBus channel home_show_goods, then routes to the main screen with index 0.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;

/**
 * 积分不足
 */

public class ScoreNotEnoughDialog extends Dialog {

    private Context context;
    private View returnView;
    private TextView tv_confirm, tv_back;
    private ImageView iv_close;

    private void init(Context context) {
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        returnView = View.inflate(context, R.layout.dialog_score_not_enough, null);
        tv_confirm = returnView.findViewById(R.id.tv_confirm);
        tv_back = returnView.findViewById(R.id.tv_back);
        iv_close = returnView.findViewById(R.id.iv_close);
        // Back press and outside taps cannot close it, so one of the three buttons must be used.
        setCancelable(false);
    }

    public ScoreNotEnoughDialog(@NonNull Context context) {
        super(context);
        init(context);
        setContentView(returnView);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // postValue hands the value to the main thread, so observers of home_show_goods
                // receive it after this click handler returns, around the navigation below.
                LiveDataBus.get().with("home_show_goods").postValue(true);
                RouteUtil.forwardMain(0);
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
