/*
 * A full-screen, bottom-anchored dialog fragment that shows a product picture and name while a
 * light view spins behind them. setData must be called before the fragment is shown, because
 * onActivityCreated reads picPath and content only once to fill the views, and later calls do not
 * refresh them. The rotation animator is created in onActivityCreated and torn down in
 * onDestroyView. The see button dismisses the dialog and opens the join-group web page.
 */
package com.velsanix.main.im.joingroup.view;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;

public class JoinGroupSucDialog extends AbsDialogFragment {

    String picPath = "";
    String content="";
    private ValueAnimator mRotateAnim;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_group_succ;
    }
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * content goes to tv_good_name and url is the image source; if this is never called, both stay
     * empty strings.
     */
    public void setData(String content,String url){
        picPath=url;
        this.content =content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View iv_light = findViewById(R.id.iv_light);
        View btn_close = findViewById(R.id.btn_close);
        View btn_see = findViewById(R.id.btn_see);
        ImageView iv_good=findViewById(R.id.iv_good);
        TextView tv_good_name=findViewById(R.id.tv_good_name);
        btn_close.setOnClickListener(v->{
            dismiss();
        });
        mRotateAnim = new ValueAnimator();//属性动画
        mRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        // 设置重复次数(-1代表无限重复)
        mRotateAnim.setDuration(5000);
        // A single float value makes 360 the end value, so the linear interpolator and infinite
        // repeat turn iv_light at a steady rate, one cycle every 5000 ms, until onDestroyView
        // cancels it.
        mRotateAnim.setFloatValues(360);
        mRotateAnim.setInterpolator(new LinearInterpolator());

        mRotateAnim.addUpdateListener(animation -> {
            //旋转过程中更新角度
            float value = (float) animation.getAnimatedValue();
            iv_light.setRotation(value);
        });
        mRotateAnim.start();
        ImgLoader.display(getActivity(),picPath,iv_good);
        tv_good_name.setText(content);
        btn_see.setOnClickListener(v->{
            if(!canClick()) return;
            dismiss();
            RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext()));
        });
    }

    /**
     * The animator is cancelled and its listener dropped before the view goes away, so no update
     * touches iv_light afterwards; nulling the field keeps a second call from cancelling again.
     */
    @Override
    public void onDestroyView() {
        if (mRotateAnim != null) {
            mRotateAnim.cancel();
            mRotateAnim.removeAllUpdateListeners();
            mRotateAnim = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The window fills the screen in both directions and enters with the bottomToTopAnim
        // style.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
