/*
 * Custom view that inflates a track, a fill bar and a percentage label. setProgress clamps the
 * value to 0..100 and sizes the fill as that fraction of the track's measured width less 2 dp. For
 * example, a 202 px track at density 1 gives a length of 200, so progress 37 gives 74 px and the
 * label "37%". It relies on the track having been measured already.
 */
package com.velsanix.main.activity.box;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.ViewBoxLoadProgressBinding;

public class BoxProgressBar extends FrameLayout {

    ViewBoxLoadProgressBinding bind;

    public BoxProgressBar(Context context) {
        super(context);
        init();
    }

    public BoxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoxProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init(){
        bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.view_box_load_progress,this,true);
    }

    public void setProgress(int progress){

        int length = bind.progressbarBg.getMeasuredWidth() - DpUtil.dp2px(2);

        if (progress>100){
           progress = 100;
        }else if (progress<0){
            progress = 0;
        }
        bind.progressbar.getLayoutParams().width = (int) (length * (progress/100f));
        bind.progressbar.requestLayout();
        bind.progressBarTips.setText(progress+"%");
    }

}
