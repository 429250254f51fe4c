/*
 * Base for reusable screen parts. The constructor inflates the subclass's layout using the parent
 * only for layout params, then calls init(), so subclasses find their views there while the parent
 * stays untouched until addToParent(). The lifecycle methods are empty hooks for subclasses to
 * override. They are wired up when subscribeActivityLifeCycle() registers the holder with a host
 * that is an AbsActivity.
 */
package com.velsanix.common.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.interfaces.LifeCycleListener;

/**
 * A piece of screen inflated from getLayoutId() into parentView's context. init() runs in the
 * constructor; addToParent() puts the view into parentView, subscribeActivityLifeCycle() makes it
 * follow an AbsActivity's lifecycle.
 */
public abstract class AbsCommonViewHolder implements LifeCycleListener {

    protected String mTag;
    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsCommonViewHolder(Context context, ViewGroup parentView) {
        // The runtime subclass's simple name, not this base class's name.
        mTag = getClass().getSimpleName();
        mContext = context;
        mParentView = parentView;
        // getLayoutId() and init() run inside this constructor, before any subclass field
        // initializers, so neither may rely on subclass fields.
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), mParentView, false);
        init();
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public void loadData() {
    }

    protected View findViewById(int res) {
        return mContentView.findViewById(res);
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Does nothing when the context is not an Activity, such as an application context.
     */
    protected void finishAcitivty() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public void addToParent() {
        if (mParentView != null && mContentView != null) {
            // Detaching first lets the view move from another parent, since addView throws for a
            // view that still has one. Calling this twice re-adds the view at the end of the
            // parent.
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        // Does nothing when the view is not attached.
        if (parent != null) {
            parent.removeView(mContentView);
        }
    }

    /**
     * Only AbsActivity hosts pass on their lifecycle.
     */
    public void subscribeActivityLifeCycle() {
        if (mContext instanceof AbsActivity) {
            ((AbsActivity) mContext).addLifeCycleListener(this);
        }
    }

    public void release() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onReStart() {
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
}
