/*
 * Lays children out left to right and wraps to a new row whenever the next child would push the
 * row past the available width, with configurable gaps between items and between rows. onMeasure
 * walks the children to find the widest row and the total height, and onLayout repeats the same
 * wrap test to place each child. sizeWidth, saved during measurement, is the wrap limit onLayout
 * reads, so layout relies on a measure pass having run first. Gaps come in as pixel dimensions
 * from XML attributes or as dp through the setters.
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;

/*
流水布局

 */
public class FlowLayout extends ViewGroup {

    /**
     * Widest row and summed height found by the last onMeasure; both are reset at the start of
     * every pass.
     */
    private int width = 0;
    private  int height = 0;
    /**
     * Sizes from the latest measure specs; sizeWidth is also the wrap limit used by onLayout.
     */
    private int sizeWidth;
    private int sizeHeight;

    // 距离
    private float marginVertical = 0;
    private float marginHorizontal = 0;

    private Context mContext;

    public FlowLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        // Only the gap attributes are read from XML, and the typed array is recycled right after
        // parsing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayoutStyle);

        parseAttributes(a);
        a.recycle();
    }

    public FlowLayout(Context context){
        // With null attrs no attributes are present, so both gaps stay 0 until a setter is called.
        this(context, null);
        mContext = context;
    }


    /**
     * Converts dp to pixels; the new gap takes effect on the next measure and layout pass, which
     * this setter does not request itself.
     */
    public void SetMarginHorizontal(int width) {
        this.marginHorizontal = DpUtil.dp2px(width);
    }

    public void SetMarginVertical(int height) {
        this.marginVertical = DpUtil.dp2px(height);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //获取自身推荐的大小
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

       // 子View的数量
        int childCount = getChildCount();
        // 行宽 行高
        float lineWidth = 0;
        float lineHeight = 0;
        // 行数
        int lineCount = 0;
        // 最大宽度和所有行的总高度
        width = 0;
        height = 0;

        // Example with widths 100, 100, 100, a gap of 10 and a limit of 250: running widths are
        // 100 and then 210, which both fit; the third reaches 320, so it starts row two at width
        // 100, the first row's height is added, and at the last child the second row's height plus
        // the vertical gap is added.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // 测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A GONE child is still measured but counts as zero size.
            int cWidth = child.getVisibility() == View.GONE ? 0 : child.getMeasuredWidth();
            int cHeight = child.getVisibility() == View.GONE ? 0 : child.getMeasuredHeight();

            // The first child has no gap before it; each later child adds marginHorizontal.
            if (i == 0) {
                lineWidth += cWidth;
            } else {
                lineWidth += cWidth + marginHorizontal;
            }

            if (lineWidth <= sizeWidth) {
                width = (int)Math.max(width, lineWidth);
                lineHeight = Math.max(lineHeight, cHeight);

        
            } else { // 换行

                lineCount++;
                // 保存上一行的高度
                width = Math.max(width, cWidth);
                // The vertical gap is added only between rows, never above the first row.
                if (lineCount > 1){
                    height += marginVertical + lineHeight;
                }
                else
                    height += lineHeight;

                lineHeight = cHeight;
                lineWidth = cWidth;
            }

            // The final row is never closed by a wrap, so its height is added here; when no wrap
            // happened, all the content is that one row.
            if (i == childCount - 1) {
                if (lineCount <= 0){
                    height += lineHeight;
                }
                else
                    height += lineHeight + marginVertical;
            }
        }

        // An EXACTLY spec keeps the parent's size; otherwise the computed content size is
        // reported.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? sizeWidth : width,
                heightMode == MeasureSpec.EXACTLY ? sizeHeight : height);
    }


    /**
     * Places children from the view's own top-left, ignoring l, t, r and b, and repeats
     * onMeasure's wrap test so the rows match what was measured.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 子view的个数
        int childCount = getChildCount();

        int startLeft = 0;
        int maxLineWidth = 0;
        int maxLineHeight = 0;
        int lineTop = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            int cWidth = child.getVisibility() == View.GONE ? 0 : child.getMeasuredWidth();
            int cHeight = child.getVisibility() == View.GONE ? 0 : child.getMeasuredHeight();
            
             if (i == 0) {
                 maxLineWidth += cWidth;
                 
             } else {
                 maxLineWidth += (int) (cWidth + marginHorizontal);
             }

             // 超出宽度换行
             if (maxLineWidth <= sizeWidth){
                 maxLineHeight = Math.max(maxLineHeight, cHeight);
             }
             else {
                 startLeft = 0;
                 maxLineWidth = cWidth;
                 // Moves down by the finished row's tallest child plus the vertical gap; the
                 // compound assignment narrows the float result back to int.
                 lineTop +=  maxLineHeight + marginVertical;
                 maxLineHeight =  cHeight;
             }
            // 放置
            int left = startLeft;
            int top = lineTop;
            int right = left + cWidth;
            int bottom = top + cHeight;
            child.layout(left, top, right, bottom);
            // 改变宽度
            startLeft += cWidth + marginHorizontal;
        }

    }

    /**
     * Walks only the attributes actually set in XML; getDimension returns pixels, converting dp or
     * sp values.
     */
    private void parseAttributes(TypedArray a) {
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.FlowLayoutStyle_marginHorizontal) {
                marginHorizontal = a.getDimension(R.styleable.FlowLayoutStyle_marginHorizontal,  0);

            } else if (attr == R.styleable.FlowLayoutStyle_marginVertical) {
                marginVertical = a.getDimension(R.styleable.FlowLayoutStyle_marginVertical, 0);
            }
        }
    }
}
