/*
 * A NestedScrollView that reports its vertical scroll offset to an optional ScrollDistanceListener
 * whenever the scroll position changes, and that never intercepts the initial down event, so child
 * views still receive taps.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ScrollTabView extends NestedScrollView {
    int mLastMotionY = 0;
    int mLastMotionX = 0;

    public ScrollTabView(@NonNull Context context) {
        super(context);
    }

    public ScrollTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Optional; while null, scroll changes are not reported.
     */
    ScrollDistanceListener scrollDistanceListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollDistanceListener != null) {
            // Passes the new absolute offset t rather than the change from oldt, so after
            // scrolling 240 px down the listener receives 240.
            scrollDistanceListener.distance(t);
        }
    }

    public ScrollDistanceListener getScrollDistanceListener() {
        return scrollDistanceListener;
    }

    public void setScrollDistanceListener(ScrollDistanceListener scrollDistanceListener) {
        this.scrollDistanceListener = scrollDistanceListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // let the scroll view record the down event, but never intercept it
                super.onInterceptTouchEvent(ev);
                return false;
        }
        // Move and up events still reach NestedScrollView, which can take over the gesture once it
        // detects a drag.
        return super.onInterceptTouchEvent(ev);
    }
    public interface ScrollDistanceListener {
        void distance(int v);
    }
}
