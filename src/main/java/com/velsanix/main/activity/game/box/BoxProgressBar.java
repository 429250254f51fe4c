/*
 * Frame layout that inflates a progress-bar layout into itself. It shows a clamped percentage by
 * resizing an inner bar against its background and updating a text label.
 */
package com.velsanix.main.activity.game.box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.ViewBoxLoadProgressBinding;

public class BoxProgressBar extends FrameLayout {

    public BoxProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    public BoxProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoxProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    ViewBoxLoadProgressBinding bind;

    /**
     * Each constructor calls this, attaching the inflated layout directly under this view.
     */
    void init() {
        bind = DataBindingUtil.inflate(
                LayoutInflater.from(getContext())
                , R.layout.view_box_load_progress, this, true);
    }

    public void setProgress(int p) {
        // The usable width is the background's measured width less 2 dp, so the result depends on
        // a layout pass having already run.
        int measuredWidth = bind.progressbarBg.getMeasuredWidth() - DpUtil.dp2px(2);
        if (p > 100) {
            p = 100;
        } else if (p < 0) {
            p = 0;
        }
        // For example, p = 150 clamps to 100 and fills the whole width. If 2 dp is 4 px, a 304 px
        // background at p = 50 gives a 150 px bar and the label 50%.
        float percent = p / 100f;
        bind.progressbar.getLayoutParams().width = (int) (measuredWidth * percent);
        bind.progressbar.requestLayout();
        bind.progressBarTips.setText(p + "%");
    }
}
