/*
 * Places a full-screen, focusable, clickable blank view on top of an activity's content frame to
 * swallow taps while it is shown, then hides it later. disableNow adds the layer, or makes it
 * visible and moves it back to the top. closeLayer hides it with GONE, and delayEnable schedules
 * closeLayer on the main thread. The activity and content root are held in fields and are dropped
 * when ON_DESTROY arrives or when the activity is found destroyed.
 */
package com.velsanix.common.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.mvvm.log.XMLog;

/**
 * 与Activity联系到一起
 * Activity销毁后 此类会释放引用
 * 在防重复点击时有用
 */
public class DisabledLayer implements LifecycleObserver {

    /**
     * Marker tag used to find the layer inside the content root.
     */
    String tag = "id/disable_layer_2021_06_28_10_35";
    FragmentActivity appCompatActivity;
    View disableLayer;
    ViewGroup rootView;

    /**
     * True from delayEnable until the scheduled close runs; it blocks a second schedule in the
     * meantime.
     */
    Boolean delaying = false;

    public DisabledLayer(FragmentActivity activityBaseBinding) {
        // Registering as an observer lets destroy run on ON_DESTROY and clear the held references.
        activityBaseBinding.getLifecycle().addObserver(this);
        appCompatActivity = activityBaseBinding;
        disableLayer = new View(appCompatActivity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        disableLayer.setLayoutParams(layoutParams);
        disableLayer.setTag(tag);
        disableLayer.setFocusable(true);
        disableLayer.setId(View.NO_ID);
        // A click listener makes the layer consume taps, so views beneath it receive none.
        disableLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XMLog.v("DisabledLayer", "蒙层开启中....");
            }
        });
    }

    Handler handler = new Handler(Looper.getMainLooper());
    Runnable stopRun = new Runnable() {
        @Override
        public void run() {
            delaying = false;
            closeLayer();
        }
    };

    /**
     * 开启蒙层 注意：仅限于在activity 内使用
     */
    public void disableNow() {
        if (appCompatActivity == null) {
            return;
        }
        // A destroyed activity has its reference dropped, so later calls return at the first
        // check.
        if (appCompatActivity.isDestroyed()) {
            appCompatActivity = null;
            return;
        }
        if (rootView == null) {
            // The content frame is cached the first time it is found; if it cannot be found, the
            // call does nothing.
            ViewGroup viewGroup = appCompatActivity.findViewById(android.R.id.content);
            if (viewGroup != null) {
                rootView = viewGroup;
            }
        }
        if (rootView == null) {
            return;
        }

        View view = rootView.findViewWithTag(tag);
        if (view == null) {
            // On first use, adding at index getChildCount puts the layer last, so it is drawn
            // above the other children.
            rootView.addView(disableLayer, rootView.getChildCount());
            return;
        }
        // Index of the last, top-most child; with a single child it is 0.
        int rootViewIndex = rootView.getChildCount() > 0 ? rootView.getChildCount() - 1 : 0;
        //走到此处view已存在
        if (rootView.getChildCount() == 0) {
            return;
        }

        // A layer left GONE by closeLayer is shown again here.
        if (disableLayer.getVisibility() != View.VISIBLE) {
            disableLayer.setVisibility(View.VISIBLE);
        }

        // If the layer is already the last child it is on top and stays put; otherwise it is
        // removed and re-added at the end, for example after another view was added over it.
        Boolean ritTop = view == rootView.getChildAt(rootViewIndex);
        if (ritTop) {
            return;
        }
        rootView.removeView(disableLayer);
        rootView.addView(disableLayer, rootView.getChildCount());
    }

    /**
     * 过一段时间关闭蒙层
     */
    public void delayEnable(long time) {
        // While a close is pending, later calls are ignored, so the first delay wins:
        // delayEnable(40) followed by delayEnable(500) closes after 40 ms.
        if (delaying) {
            return;
        }
        delaying = true;
        handler.postDelayed(stopRun, time);
    }

    /**
     * 关闭蒙层
     */
    public void closeLayer() {
        if (appCompatActivity == null) {
            return;
        }
        if (appCompatActivity.isDestroyed()) {
            appCompatActivity = null;
            return;
        }
        // rootView is set only by an earlier disableNow; without it there is no layer to close.
        if (rootView == null) {
            return;
        }
        View view = rootView.findViewWithTag(tag);
        if (view == null) return;
        // Hiding with GONE rather than removing the view keeps it in the root, so disableNow can
        // reuse it.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 页面销毁 置空引用 释放内存 避免内存泄漏
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void destroy() {
        appCompatActivity = null;
        rootView = null;
        closeLayer();
    }
}
