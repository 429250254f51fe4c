/*
 * A full-screen dialog fragment for group-buy outcomes other than success. It shows a product
 * image and name plus a caller-supplied title and tip line. setData fills four fields that
 * onActivityCreated reads once into their views. Close dismisses the dialog and posts true on the
 * 拼团关闭 LiveDataBus channel. View opens the group-buy web page and then dismisses, but only when
 * canClick returns true.
 */
package com.velsanix.main.popup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;

/**
 * 拼团结果弹窗
 */
public class JoinGroupSucDialogOther extends AbsDialogFragment {

    /**
     * All four fields default to empty strings, so each view gets a non-null value even without
     * setData.
     */
    String picPath = "";
    String content = "";
    String title = "";
    String tip = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_group_other;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * For example, ShoppingPopup calls this with 拼团已完成 as the title, the record's title as the
     * content, its cover as picPath, and 未拼中商品 as the tip.
     */
    public void setData(String title, String content, String picPath, String tip) {
        this.title = title;
        this.picPath = picPath;
        this.content = content;
        this.tip = tip;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View btn_close = findViewById(R.id.btn_close);
        View iv_see = findViewById(R.id.btn_see);
        ImageView iv_good = (ImageView) findViewById(R.id.iv_good);
        TextView tv_good_name = (TextView) findViewById(R.id.tv_good_name);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tip_t = (TextView) findViewById(R.id.tip);

        btn_close.setOnClickListener(v -> {
          dismiss();
          // Fires only from the close button, the same as in the success dialog.
          LiveDataBus.get().with("LiveDataBus:拼团关闭", Boolean.class).setValue(true);
        });

        ImgLoader.display(getActivity(), picPath, iv_good);
        tv_good_name.setText(content);
        tv_title.setText(title);
        tip_t.setText(tip);
        iv_see.setOnClickListener(v -> {
            if (canClick()) {
                // Routes before dismissing, so getContext is read while the fragment is still
                // showing.
                RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext()));
                dismiss();
            }
        });
    }

    // 全屏显示，从底部弹出
    @Override
    protected void setWindowAttributes(Window window) {
        // The window matches the parent in both directions, with bottom gravity and the
        // bottomToTopAnim window style.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
