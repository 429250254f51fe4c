/*
 * Shows a fixed-size, centered dialog whose message comes from the "jiangpinmingcheng" string
 * argument and whose confirm button closes it. The base dialog class asks this subclass for its
 * layout, style, cancel flag and window settings. Then onActivityCreated fills the message and
 * wires the button, but only when arguments were supplied.
 */
package com.pelbelia.mall.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.mall.R;

public class WeiXinFuKuanChengGong extends AbsDialogFragment {
    private TextView tv_message;
    private TextView tv_confirm;

    @Override
    protected int getLayoutId() {
        return R.layout.weixinfukuanchenggong;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog10;
    }
    /**
     * Returns false so the base dialog class treats this dialog as not cancelable.
     */
    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // DpUtil.dp2px turns 300 by 220 dp into pixels, so the dialog keeps the same physical size
        // on screens of any density.
        params.width = DpUtil.dp2px(300);
        params.height = DpUtil.dp2px(220);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the method returns before any view lookup, which leaves the message
        // unset and the confirm button with no click listener.
        if (bundle == null) {
            return;
        }
        tv_message=(TextView) mRootView.findViewById(R.id.tv_message);
        tv_confirm = (TextView) mRootView.findViewById(R.id.tv_confirm);
        // If the bundle has no "jiangpinmingcheng" key, getString returns null and setText(null)
        // shows an empty message.
        tv_message.setText(bundle.getString("jiangpinmingcheng"));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
