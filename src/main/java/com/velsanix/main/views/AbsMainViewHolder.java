package com.velsanix.main.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lib.mvvm.util.XStatusBarUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.interfaces.LifeCycleListener;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;

/**
 * A page of the main module built from a layout: the layout is inflated for parentView and init()
 * runs in the constructor, addToParent() puts it in parentView, subscribeActivityLifeCycle() lets it
 * follow the host's lifecycle, and loadData() fills it.
 */
public abstract class AbsMainViewHolder implements LifeCycleListener {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;
    private boolean mFirstLoadData = true;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), mParentView, false);
        init();
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public void addToParent() {
        if (mParentView != null && mContentView != null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        ViewParent parent = mContentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    /**
     * An AbsActivity host calls the LifeCycleListener methods itself; any other lifecycle owner
     * is observed.
     */
    public void subscribeActivityLifeCycle() {
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).addLifeCycleListener(this);
        } else if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    onStart();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    onStop();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }
    }

    /**
     * True only on the first call.
     */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    public void loadData() {
    }

    public void release() {
    }

    /**
     * Like AbsActivity: pads fl_top by the status bar height when it exceeds 19dp; a layout without
     * fl_top is left unchanged.
     */
    protected void setStatusHeight() {
        View flTop = findViewById(R.id.fl_top);
        if (flTop == null) {
            return;
        }
        int statusHeight = XStatusBarUtil.getStatusBarHeight(mContext);
        if (statusHeight > DpUtil.dp2px(19)) {
            flTop.setPadding(0, statusHeight, 0, 0);
        }
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    protected void finishAcitivty() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onStart() {
    }
}
