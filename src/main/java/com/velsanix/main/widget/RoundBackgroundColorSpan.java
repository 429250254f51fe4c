/*
 * Draws its text on a rounded rectangle in bgColor, using textColor and a fixed pixel text size
 * chosen from a given view width. getSize reserves the text width, padding on both sides and a
 * further 10 px. draw fills only the padded width, which leaves a 10 px clear gap after the
 * background.
 */
package com.velsanix.main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 带圆角背景的文字Span
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    //背景颜色
    private int bgColor;
    //文字颜色
    private int textColor;
    //左右内边距
    private int padding = 10;
    //圆角半径
    private int radiusX;
    private int radiusY;;

    /**
     * Pixel size used both to measure and to draw. View widths other than 720, 1080 and 1440 keep
     * this value of 35.
     */
    private int TextSize = 35;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int radiusX, int radiusY, int viewWidth) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        //根据view宽度动态调整文字大小
        switch (viewWidth){
            case 720:{
                TextSize = 25;
                break;
            }
            case 1080:{
                TextSize = 35;
                break;
            }
            case 1440:{
                TextSize = 45;
                break;
            }
        }
    }

    /**
     * 此处设置的宽度将作为整体背景的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured with a copy of the paint set to TextSize, the same size draw uses.
        // For example, 60 px of text gives 60 + 20 + 10 = 90.
        Paint measurePaint = new Paint(paint);
        measurePaint.setTextSize(TextSize);
        int width = (int) measurePaint.measureText(text,start,end);
        //加上左右内边距及右侧间隔
        return width + padding * 2 + 10;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //1、先把画笔原有的颜色存储起来
        int color = paint.getColor();

        //2、绘制 圆角背景
        paint.setColor(bgColor);
        float left = x;
        // The size is set before measuring, so right ends where getSize's width ends, minus the 10
        // px gap.
        paint.setTextSize(TextSize);
        float right = x + padding *2 +(int) paint.measureText(text,start,end);
        // The rectangle runs from x to the end of the padded text and is inset 7 px from the
        // line's top and bottom.
        RectF oval = new RectF(left, top + 7, right, bottom - 7);
        canvas.drawRoundRect(oval, radiusX, radiusY, paint);

        //3、绘制 文字
        paint.setColor(textColor);
        // 设置文字画笔位置(文字绘制的中心点)
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TextSize);
        //x轴：背景圆绘制中心点x直接等于文字绘制中心点x
        //Y轴：背景圆绘制中心y + 文字距离中心线的距离 = 文字绘制中心
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottom2 = metrics.bottom;
        // metrics.top is negative, so the baseline lands below the center. With top -40 and bottom
        // 10, the baseline is centerY + 20 - 5 = centerY + 15.
        float top3 = oval.centerY() - top2 /2 - bottom2 /2;
        //绘制文字
        int textY = (int) top3;
        // Center alignment puts the middle of the text at oval.centerX(), so the padding on each
        // side stays equal.
        canvas.drawText(text,start,end,oval.centerX(),textY,paint);

        //最后恢复画笔原有颜色
        paint.setColor(color);
    }
}
