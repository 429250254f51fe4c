/*
 * Fixed-size vertical letter index. onDraw lays out 23 letters in equal rows, and
 * dispatchTouchEvent maps a touch y back to a row using the same geometry. It then posts the
 * touched letter to the letter LiveData and redraws with that row highlighted. The two share the
 * choose field: touch sets it and drawing reads it. Lifting the finger, or touching left of the
 * arrow bitmap's width, clears it to -1.
 */
package com.lib.city.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lib.location.R;
import com.lib.mvvm.livedata.NewestLiveData;

public class VerticalSideLetterBar extends View {

    /**
     * Posted only when the touched row changes, so holding still on one letter does not repeat it.
     */
    public final NewestLiveData<String> letter = new NewestLiveData<>();              //当前选择的
    //A到Z
    private final String[] letters = {
            "A", "B", "C", "D", "E", "F", "G", "H",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted row, or -1 for none.
     */
    private int choose = -1;                              //选中
    private Paint paint;                                  //画笔
    private Bitmap arrow;
    public VerticalSideLetterBar(Context context) {
        super(context);
        init();
    }

    public VerticalSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalSideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    void init() {
        paint = new Paint();
        arrow = BitmapFactory.decodeResource(this.getResources(), R.mipmap.loc_letter_arrow);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view always takes 76 by 388 dp, whatever the parent's measure specs ask.
        setMeasuredDimension(dp2px(getContext(), 76), dp2px(getContext(), 388));
    }

    /**
     * Set during construction, after the View constructor has supplied the context that dp2px
     * reads.
     */
    int textPaddingTop = dp2px(getContext(), 10);

    //绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //高度
        int height = getHeight() - textPaddingTop - 50;
        int width = getWidth();
        //字母间隔
        int singleHeight = height / letters.length;


        paint.setAntiAlias(true);
        for (int i = 0; i < letters.length; i++) {
            float xPos = width - dp2px(getContext(), 19);
            //初始点
            float yPos = singleHeight * (i + 1) - dp2px(getContext(), 4) + textPaddingTop;
            float left = width - dp2px(getContext(), 24);
            float top = yPos - dp2px(getContext(), 11);
            float bottom = top + dp2px(getContext(), 16);
            float right = left + dp2px(getContext(), 16);
            //书写字符串
            if (i == choose) {
                paint.setColor(Color.parseColor("#111111"));
                canvas.drawBitmap(arrow, 0, yPos - dp2px(getContext(), 20), paint);
                paint.setTextSize(dp2px(getContext(), 12));
                paint.setFakeBoldText(true);
                canvas.drawText(letters[i], dp2px(getContext(), 15), yPos +
                        dp2px(getContext(), 3), paint);
                paint.reset();
                paint.setColor(Color.parseColor("#FFCA00"));
                canvas.drawRect(left, top, right, bottom, paint);

            }
            //右侧字母
            paint.setColor(Color.parseColor("#999999"));
            paint.setTextSize(dp2px(getContext(), 8));
            if (i == choose) {
                paint.setColor(Color.parseColor("#5c5c5c"));
                paint.setFakeBoldText(true);
            }

            canvas.drawText(letters[i], xPos, yPos, paint);

            // Reset so that size, color and bold from this row do not carry into the next.
            paint.reset();
        }
    }

    //触摸
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        //响应区域选择
        if (event.getX() < arrow.getWidth()) {
            choose = -1;
            invalidate();
            return false;
        }
        final int action = event.getAction();
        final float y = event.getY();                                   //点击y坐标
        final int oldChoose = choose;
        // Maps y with onDraw's geometry: the letters start at textPaddingTop, one row of
        // singleHeight each.
        final int singleHeight = (getHeight() - textPaddingTop - 50) / letters.length;
        // With the numbers from onDraw, y = 100 gives (100 - 20) / 30 = 2, the letter C. The cast
        // truncates toward zero, so a y less than one row above textPaddingTop still yields row 0.
        final int c = (int) ((y - textPaddingTop) / singleHeight);
        switch (action) {
            case MotionEvent.ACTION_UP:
                choose = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c) {
                    // Rows outside the letters, such as below the last one, post nothing and keep
                    // the previous choice.
                    if (c >= 0 && c < letters.length) {
                        letter.postValue(letters[c]);
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        super.dispatchTouchEvent(event);
        // Returning true for every touch past the arrow check keeps the following move and up
        // events coming to this view.
        return true;
    }

    public static float getTextWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 76 dp at density 1.5 gives 114 + 0.5, truncated to 114.
        return (int) (dpValue * scale + 0.5f);
    }

}
