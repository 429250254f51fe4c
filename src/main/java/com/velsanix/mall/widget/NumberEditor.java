/*
 * A quantity stepper for cart goods with a minus button, a count and a plus button. The count is
 * kept in mCountVal and mirrored into the text view. setData loads a value without notifying
 * anyone. The add and reduce clicks keep the count within 1 to 999, update the minus button's
 * enabled state and report the new value to the listener.
 */
package com.velsanix.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.mall.R;

/**
 * 购物车编辑数量
 */
public class NumberEditor extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView btn_reduce;
    private TextView btn_add;
    private TextView tv_count;
    /**
     * Current count; it starts at 1 and is the value add and reduce step from.
     */
    private int mCountVal = 1;

    public NumberEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = inflate(context, R.layout.view_widget_number_editor, this);
        init();
        // The empty listener still makes the root clickable, so taps on the editor's background
        // are consumed here instead of reaching a parent view.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public interface OnNumberChangeListener{
        void OnNumberChange(Integer number);
    }

    private OnNumberChangeListener listener;

    public void setListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    private void init() {
        btn_reduce =  view.findViewById(R.id.btn_reduce);
        tv_count =  view.findViewById(R.id.tv_count);
        btn_add =  view.findViewById(R.id.btn_add);
        btn_reduce.setOnClickListener(this);
        btn_add.setOnClickListener(this);
    }

    public NumberEditor(Context context) {
        this(context, null);
    }

    /**
     * Null and negative values are ignored, and 0 or 1 disables minus. No listener call is made,
     * so programmatic loads are not reported as user changes.
     */
    public void setData(Integer num){
        if (num == null || num < 0) return;
        this.mCountVal =num;
        if (num <= 1){
            btn_reduce.setEnabled(false);
        }else {
            btn_reduce.setEnabled(true);
        }
        tv_count.setText(String.format("%s",num));
    }
    /**
     * Returns the displayed text, not mCountVal.
     */
    public String getData(){
        return tv_count.getText().toString();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reduce) {
            reduce();
        } else if (id == R.id.btn_add) {
            add();
        }


    }
    /**
     * Only steps down above 1. For example, 2 becomes 1 and minus is disabled; at 1 nothing
     * happens and the listener is not called.
     */
    private void reduce() {
        if (mCountVal > 1) {
            mCountVal--;
            tv_count.setText(mCountVal + "");
            if (mCountVal == 1) {
                btn_reduce.setEnabled(false);
            }
            if (listener!=null){
                listener.OnNumberChange(mCountVal);
            }
        }
    }

    /**
     * Increments first and rolls back at 1000. So from 999 the count stays 999, a toast shows the
     * limit and the listener is not called.
     */
    private void add() {
        mCountVal++;
        if (mCountVal>=1000){
            ToastUtilXM.show("商品数量最大999");
            mCountVal--;
            return;
        }
        tv_count.setText(mCountVal + "");
        if (mCountVal > 1) {
            btn_reduce.setEnabled(true);
        }
        if (listener != null) {
            listener.OnNumberChange(mCountVal);
        }
    }


}
