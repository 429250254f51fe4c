/*
 * Stand-in for MagicIndicator's LinePagerIndicator (jitpack only, not served): a rounded line at the
 * bottom, under the current title, sliding with the pager. In MODE_EXACTLY it has the set width,
 * otherwise the title's width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private Integer[] colors;
    private int[] lefts = new int[0];
    private int[] rights = new int[0];
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onTitleBounds(int[] lefts, int[] rights) {
        this.lefts = lefts;
        this.rights = rights;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = lefts.length;
        if (n == 0 || position < 0 || position >= n) {
            return;
        }
        int next = Math.min(position + 1, n - 1);
        float center = center(position) + (center(next) - center(position)) * positionOffset;
        float width;
        if (mode == MODE_EXACTLY) {
            width = lineWidth;
        } else {
            // Any mode other than MODE_EXACTLY spans the whole title here, while the library's
            // MODE_WRAP_CONTENT spans only the title's content.
            float w = rights[position] - lefts[position];
            width = w + ((rights[next] - lefts[next]) - w) * positionOffset;
        }
        line.set(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight());
        if (colors != null && colors.length > 0) {
            // The line takes the colour of the current page only and switches at the next page,
            // where the library blends it toward the next page's colour as the offset grows.
            paint.setColor(colors[position % colors.length]);
        }
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float center(int index) {
        return (lefts[index] + rights[index]) / 2f;
    }
}
