/*
 * Stand-in for AkDanmaku's DanmakuView (com.kuaishou:akdanmaku, not served): a plain View on which
 * the bound player draws its items each frame.
 */
package com.kuaishou.akdanmaku.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View implements DanmakuDisplayer {

    DanmakuPlayer player;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DanmakuPlayer p = player;
        if (p != null && p.drawFrame(canvas, this)) {
            postInvalidateOnAnimation();
        }
    }
}
