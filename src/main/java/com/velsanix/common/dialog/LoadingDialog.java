/*
 * Loading dialog fragment built on dialog_loading_main that shows an optional title, cannot be
 * cancelled, and covers the activity with a DisabledLayer while it is up. show ignores repeat
 * calls until a dismiss completes, and it records when the dialog was shown. dismiss keeps the
 * dialog up for at least about 400 ms by re-posting itself through DelayRun, while dismissNow
 * skips that wait. When the dialog closes, onDismiss asks the layer to lift 40 ms later, so taps
 * right after closing are still blocked.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.R;

public class LoadingDialog extends AbsDialogFragment {
    /**
     * Holds the title until the view exists; an empty value leaves the layout's own text in place.
     */
    private String content = "";
    private long sLastClickTime;
    private TextView tv_title;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_main;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text view is looked up here, once the root view exists, and a title set earlier
        // through setTitle is applied now.
        tv_title = mRootView.findViewById(R.id.tv_title_loading);
        if (!TextUtils.isEmpty(content)) {
            tv_title.setText(content);
        }
        // One layer is kept per fragment instance and reused each time this method runs.
        if (disabledLayer == null) {
            disabledLayer = new DisabledLayer(getActivity());
        }
        XMLog.v("LoadingDialog", "onActivityCreated");
        disabledLayer.disableNow();//开启蒙层防止点击
        // Back presses and taps outside the dialog do not close it; only dismiss or dismissNow do.
        setCancelable(false);
        DelayRun = new DelayRun(getActivity());
    }

    DisabledLayer disabledLayer;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canClick() {
        // Throttle that returns true at most once per 500 ms: calls at 0, 300 and 600 ms return
        // true, false and true.
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    DelayRun DelayRun;
    long showTime = 0;
    boolean isShow = false;

    @Override
    public void show(FragmentManager manager, String tag) {
        // isShow blocks a second show until a dismiss resets it.
        if (isShow) {
            return;
        }
        isShow = true;
        super.show(manager, tag);
        showTime = System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        // Without a fragment manager the fragment is not attached, so there is nothing to dismiss.
        if (getFragmentManager() == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Enforces a minimum display time. Example: a dismiss at 150 ms is retried after 400 - 150
        // + 10 = 260 ms, so the retry sees more than 400 ms elapsed. A dialog not created yet (no
        // DelayRun) is dismissed at once.
        if (now - showTime < 400 && DelayRun != null) {
            DelayRun.postDelay(dismiss, 400 - (now - showTime) + 10);
            return;
        }
        showTime = 0;
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        super.dismissAllowingStateLoss();
        isShow = false;
    }

    /**
     * Closes at once, with no minimum display time.
     */
    public void dismissNow() {
        if (getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
        isShow = false;
    }

    /**
     * Wraps dismiss in a Runnable so it can be re-posted through DelayRun.
     */
    Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (disabledLayer != null) {
            // The layer lifts 40 ms after the dialog is gone.
            disabledLayer.delayEnable(40);
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.loadingAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public void setTitle(String content) {
        this.content = content;
        if (tv_title != null) {
            tv_title.setText(content);
        }
    }
}
