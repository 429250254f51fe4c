/*
 * Stand-in for MaterialHeader of SmartRefreshLayout (io.github.scwang90:refresh-header-material, not
 * served at the version the other SmartRefreshLayout parts use): a refresh header that draws a plain
 * round progress mark in the colour scheme it is given while the list is pulled or refreshing.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showing;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setMinimumHeight((int) (70 * getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xff2196f3);
    }

    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // Only the first colour is used, whereas the library's MaterialHeader cycles its
            // spinner through all the given colours.
            paint.setColor(colors[0]);
            invalidate();
        }
        return this;
    }

    public MaterialHeader setColorSchemeResources(@ColorRes int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        return setColorSchemeColors(colors);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        showing = newState != RefreshState.None;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showing) {
            float r = 10 * getResources().getDisplayMetrics().density;
            // A fixed circle is drawn here, not the animated spinner arc that the library draws.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        }
    }
}
