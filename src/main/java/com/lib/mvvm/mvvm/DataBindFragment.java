package com.lib.mvvm.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.util.XStatusBarUtil;

/**
 * Fragment whose view is a data-binding layout. Route arguments are injected in onCreate;
 * init() and bindData() run once the view exists. mContext is the host activity.
 */
public abstract class DataBindFragment<V extends ViewDataBinding> extends Fragment {
    public V bind;
    protected View contentView;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        contentView = bind.getRoot();
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bind.setLifecycleOwner(getViewLifecycleOwner());
        init();
        bindData();
    }

    public void paddingStatusBar(View view) {
        XStatusBarUtil.setPaddingTop(requireActivity(), view);
    }

    /**
     * The view model shared with the host activity and its other fragments.
     */
    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    /**
     * A view model of this fragment only.
     */
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    protected abstract int onBindLayout();

    protected abstract void init();

    protected abstract void bindData();
}
