/*
 * A full-screen, bottom-anchored dialog fragment showing a title, a product picture and name, and
 * a tip line, all chosen by the caller, without the spinning light that JoinGroupSucDialog has.
 * Like that dialog, it reads its four fields only once in onActivityCreated, so setData must come
 * before show. The see button opens the join-group web page and then dismisses.
 */
package com.velsanix.main.im.joingroup.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;

/**
 * 拼团失败
 */
public class JoinGroupSucDialogOther extends AbsDialogFragment {

    String picPath = "";
    String content="";
    String title="";
    String tip="";
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_group_other;
    }
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Arguments come in the order title, product name, picture url, tip; PushDialogHelper passes a
     * fixed title and tip for each push type.
     */
    public void setData(String title,String content,String url,String tip){
        this.title=title;
        picPath=url;
        this.content =content;
        this.tip=tip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View btn_close = findViewById(R.id.btn_close);
        View btn_see = findViewById(R.id.btn_see);
        ImageView iv_good=findViewById(R.id.iv_good);
        TextView tv_good_name=findViewById(R.id.tv_good_name);
        TextView tv_title=findViewById(R.id.tv_title);
        TextView tip_=findViewById(R.id.tip);
        btn_close.setOnClickListener(v->{
           dismiss();
        });
        ImgLoader.display(getActivity(),picPath,iv_good);
        tv_good_name.setText(content);
        tv_title.setText(title);
        tip_.setText(tip);
        btn_see.setOnClickListener(v->{
            if (!canClick()) return;
            // This routes first and dismisses second, the reverse of the order in
            // JoinGroupSucDialog's see button.
            RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext()));
            dismiss();
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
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
