/*
 * Subclasses supply the layout, style, cancel rule and window settings through four abstract
 * methods, and onCreateDialog combines them into one Dialog. Because the views are inflated there,
 * findViewById works only after the dialog has been created. A listener picked up during creation
 * is told about the show at once and about the hide in onDestroy.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.velsanix.common.utils.ClickUtil;

/**
 * Dialog fragment whose dialog is built from getLayoutId() with getDialogStyle(); subclasses find
 * their views in onActivityCreated. A host activity that implements LifeCycleListener is told when
 * the dialog is created and destroyed.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;
    private LifeCycleListener mLifeCycleListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // The view is inflated with no parent, so the attributes of its root layout are not
        // resolved against a container.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        // One flag covers both the back key and touches outside the dialog: canCancel() false
        // blocks both.
        dialog.setCanceledOnTouchOutside(canCancel());
        // This runs after setContentView, so a subclass may change window size or gravity for
        // content that is already set.
        setWindowAttributes(dialog.getWindow());
        if (mContext instanceof LifeCycleListener) {
            mLifeCycleListener = (LifeCycleListener) mContext;
            mLifeCycleListener.onDialogFragmentShow(this);
        }
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected <T extends View> T findViewById(int id) {
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        // This returns null before onCreateDialog has run or if no view has that id.
        return null;
    }

    public boolean canClick() {
        return ClickUtil.canClick();
    }

    @Override
    public void onDestroy() {
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onDialogFragmentHide(this);
        }
        // Clearing the listener keeps the fragment from holding the activity, and it keeps a hide
        // from being reported twice.
        mLifeCycleListener = null;
        super.onDestroy();
    }

    public interface LifeCycleListener {
        void onDialogFragmentShow(AbsDialogFragment dialogFragment);

        void onDialogFragmentHide(AbsDialogFragment dialogFragment);
    }
}
