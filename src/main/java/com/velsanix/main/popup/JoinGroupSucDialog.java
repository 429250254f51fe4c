/*
 * A full-screen dialog fragment shown when a group-buy succeeds. It displays a product image and
 * name, spins a light image endlessly, and offers close and view actions. setData has to run
 * before onActivityCreated, which reads the two fields once. Close dismisses the dialog and posts
 * true on the 拼团关闭 LiveDataBus channel. View dismisses it and opens the group-buy web page, but
 * only when canClick allows.
 */
package com.velsanix.main.popup;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;

/**
 * 拼团成功弹窗
 */
public class JoinGroupSucDialog extends AbsDialogFragment {

    /**
     * Both fields default to empty strings, so the views still get non-null values if setData is
     * never called.
     */
    String picPath = "";
    String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_group_succ;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * The parameter order is content and then picPath; ShoppingPopup passes a record's title and
     * cover in that order.
     */
    public void setData(String content, String picPath) {
        this.picPath = picPath;
        this.content = content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View iv_light = findViewById(R.id.iv_light);
        View btn_close = findViewById(R.id.btn_close);
        View iv_see = findViewById(R.id.btn_see);
        ImageView iv_good = (ImageView) findViewById(R.id.iv_good);
        TextView tv_good_name = (TextView) findViewById(R.id.tv_good_name);

        btn_close.setOnClickListener(v -> {
          dismiss();
          // Posted after dismissing, so observers of this channel hear about closing through the
          // close button only, not through view.
          LiveDataBus.get().with("LiveDataBus:拼团关闭", Boolean.class).setValue(true);
        });


        // A single float value makes the animation run from 0 to 360. With 5000 ms, linear timing
        // and infinite repeats, the light turns one full circle every 5 seconds at constant speed.
        ValueAnimator animator = new ValueAnimator();
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(5000);
        animator.setFloatValues(360);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            iv_light.setRotation(value);
        });
        animator.start();
        // The endless animator is cancelled when the light view leaves the window; otherwise it
        // would keep running after the dialog is gone.
        iv_light.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        ImgLoader.display(getActivity(), picPath, iv_good);
        tv_good_name.setText(content);
        iv_see.setOnClickListener(v -> {
            // canClick from the base class gates the action, which dismisses and then routes to
            // the web page.
            if (canClick()) {
                dismiss();
                RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext()));
            }
        });
    }

    // 全屏显示，从底部弹出
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Because both sizes match the parent, the window fills the screen and the bottom gravity
        // only anchors it for the slide-in style.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
