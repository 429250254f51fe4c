/*
 * Lays out items linearly like LinearLayoutManager, but smoothScrollToPosition builds its own
 * LinearSmoothScroller whose time per pixel comes from a mutable field. setSpeedFast replaces that
 * field with a value scaled by density, and every smooth scroll started afterwards uses the new
 * value.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scroll speed can be set: smoothScrollToPosition takes
 * MILLISECONDS_PER_INCH per inch instead of the default 25 ms.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * The value is read each time a new scroller computes its speed, and it is divided by the
     * screen density there.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;
    private Context contxt;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.contxt = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at density 3 the starting field gives 0.03 / 3 = 0.01 ms per pixel;
                // after setSpeedFast the field is 3 * 0.3 = 0.9, which gives 0.9 / 3 = 0.3 ms per
                // pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    //加快滑动速度
    public void setSpeedFast() {
        // Multiplying by density here cancels the division in calculateSpeedPerPixel, so after
        // this call each pixel takes 0.3 ms at any density. A scroller that is already running
        // keeps the speed it computed.
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.3f;
    }
}
