/*
 * Setters only store values in fields, and onStart copies those values onto the dialog window each
 * time the fragment starts. onCreate fixes the layout from intLayoutId, and onCreateView inflates
 * it and passes a ViewHolder to convertView so the subclass can fill it. Every setting except the
 * fragment manager goes into the saved Bundle and comes back in onCreate. A dialog rebuilt after
 * rotation therefore keeps its look, but show() without arguments no longer has a manager to use.
 */
package com.velsanix.common.nicedialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velsanix.common.R;

/**
 * Dialog fragment configured by chained setters: layout, dim, gravity, width and height (px or
 * MATCH_PARENT / WRAP_CONTENT), cancel on outside touch. The settings survive recreation in the
 * saved state.
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String GRAVITY = "gravity";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String LAYOUT = "layout_id";

    /**
     * ViewGroup.LayoutParams.WRAP_CONTENT is -2 and MATCH_PARENT is -1; positive values are
     * pixels.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    @LayoutRes
    protected int layoutId;
    private FragmentManager mFragmentManager;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle);
        // The saved state read below overrides this value, so after recreation the saved layout id
        // wins over whatever intLayoutId returns.
        layoutId = intLayoutId();

        //恢复保存的数据
        if (savedInstanceState != null) {
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated against the container but not attached, so its root layout params
        // are resolved without adding it twice.
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is ready only once super.onStart has run, so settings changed after
        // the dialog starts apply at the next onStart.
        initParams();
    }

    /**
     * 屏幕旋转等导致DialogFragment销毁后重建时保存数据
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(LAYOUT, layoutId);
    }

    private void initParams() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            //调节灰色背景透明度[0-1]，默认0.5f
            lp.dimAmount = dimAmount;
            lp.gravity = gravity;
            // For example, after setWidth(MATCH_PARENT) lp.width becomes -1, so the window fills
            // the screen width; with the default -2 it wraps its content.
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
        // outCancel goes to the fragment's cancelable flag, which also applies to the back key.
        setCancelable(outCancel);
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * Shows on the manager given by setFragmentManager.
     */
    public BaseNiceDialog show() {
        return show(mFragmentManager);
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Calling super.show after the state is saved would throw an IllegalStateException; here
        // the call just returns without showing anything.
        if (manager == null || manager.isDestroyed() || manager.isStateSaved()) {
            return this;
        }
        // The tag comes from the clock in milliseconds and is not looked up here, so two shows in
        // a row add two dialogs.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
