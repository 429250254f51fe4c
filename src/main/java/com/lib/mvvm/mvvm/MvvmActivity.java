package com.lib.mvvm.mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.lib.mvvm.util.XStatusBarUtil;

/**
 * Activity with a data-binding layout and an activity-scoped view model. Route extras are
 * injected first, then the layout is bound and the view model created, then init() and
 * bindData() run.
 */
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public V bind;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        bind = DataBindingUtil.setContentView(this, onBindLayout());
        bind.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(onBindBaseViewMode());
        init();
        bindData();
    }

    public void paddingStatusBar(View view) {
        XStatusBarUtil.setPaddingTop(this, view);
    }

    public abstract int onBindLayout();

    public abstract Class<VM> onBindBaseViewMode();

    public abstract void init();

    public abstract void bindData();
}
