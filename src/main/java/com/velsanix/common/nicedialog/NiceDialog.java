/*
 * NiceDialog passes its layout id and view-filling callback from the chained setters into
 * BaseNiceDialog's lifecycle, and it saves and restores the callback along with the base settings.
 */
package com.velsanix.common.nicedialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * NiceDialog.init().setLayout(..).setOnCreate(callback)...show(): the callback fills the views
 * once they are created. The callback is kept in the saved state, so a recreated dialog gets it back.
 */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";
    private DialogCreateCallBack createCallBack;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        // Returning the field that setLayout set makes the base class's assignment in onCreate
        // leave the value unchanged.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (createCallBack != null) {
            createCallBack.onCreate(holder, dialog);
        }
    }

    public NiceDialog setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setOnCreate(DialogCreateCallBack createCallBack) {
        this.createCallBack = createCallBack;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The callback is restored after super.onCreate and before onCreateView, where
            // convertView is the first place that uses it.
            createCallBack = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putParcelable takes only a Parcelable, so every DialogCreateCallBack must be one.
        outState.putParcelable(LISTENER, createCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is dropped after the base class has finished destroying.
        createCallBack = null;
    }
}
