/*
 * Base activity whose content comes from a data-binding layout. onCreate runs BaseActivity's
 * status-bar setup, inflates onBindLayout() into bind, makes this activity the binding's lifecycle
 * owner and then calls init().
 */
package com.lib.mvvm.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.mvvm.util.XStatusBarUtil;

/**
 * Activity whose layout is a data-binding layout. init() runs once bind holds the inflated views.
 */
public abstract class DataBindActivity<V extends ViewDataBinding> extends BaseActivity {
    public V bind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = DataBindingUtil.setContentView(this, onBindLayout());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        bind.setLifecycleOwner(this);
        init();
    }

    public void paddingStatusBar(View view) {
        XStatusBarUtil.setPaddingTop(this, view);
    }

    public abstract int onBindLayout();

    public abstract void init();
}
