/*
 * Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, jitpack only, not served): a plain
 * FrameLayout that fills its bounds with the layout background colour once one is set and draws a
 * stroke once a stroke colour is set. It draws no shadow and takes no XML attributes.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasFill;
    private boolean hasStroke;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setLayoutBackground(int color) {
        fillPaint.setColor(color);
        hasFill = true;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        hasStroke = true;
        invalidate();
    }

    /** Stroke width in px; 0 draws no stroke. */
    public void setStrokeWidth(int strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasFill) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        }
        float w = strokePaint.getStrokeWidth();
        if (hasStroke && w > 0) {
            canvas.drawRect(w / 2, w / 2, getWidth() - w / 2, getHeight() - w / 2, strokePaint);
        }
        super.onDraw(canvas);
    }
}
