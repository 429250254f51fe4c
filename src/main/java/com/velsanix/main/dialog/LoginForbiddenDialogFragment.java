/*
 * Shows a fixed-width, non-cancelable dialog holding the "tip" and "uid" argument strings, closed
 * by its close button. The base class calls the layout, style, cancel and window hooks, and
 * onActivityCreated fills the views once the layout exists.
 */
package com.velsanix.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;

public class LoginForbiddenDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_forbidden;
    }

    @Override
    protected boolean canCancel() {
        // Reported to the base class as not cancelable, which leaves onClick's dismiss as this
        // class's own way to close the dialog.
        return  false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 300 dp converted to pixels for the screen density, and height follows the
        // content.
        params.width = DpUtil.dp2px(300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tip=findViewById(R.id.tip);
        TextView time=findViewById(R.id.time);

        Bundle bundle= getArguments();
        if(bundle!=null){
            tip.setText(bundle.getString("tip"));
            // The "uid" argument fills the time view. With no arguments, both views keep their
            // layout text.
            time.setText(bundle.getString("uid"));
        }
        findViewById(R.id.btn_close).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
