/*
 * A minus/count/plus stepper for a product quantity. Button clicks reach onClick, which calls
 * reduce() or add(). These keep mCountVal between 1 and 999, update the text and the minus
 * button's enabled state, and notify the listener. setData sets the value from outside without
 * notifying. getData reads back the displayed text.
 */
package com.pelbelia.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.mall.R;

public class NumberEditor extends LinearLayout implements View.OnClickListener {

    private TextView tv_count;
    private TextView btn_reduce;
    private TextView btn_add;
    /**
     * Buttons keep this at 1 to 999, but setData can set it to 0.
     */
    private int mCountVal = 1;
    private OnNumberChangeListener listener;
    private Context context;

    public void setListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }

    private void init() {
        btn_reduce = view.findViewById(R.id.btn_reduce);
        tv_count = view.findViewById(R.id.tv_count);
        btn_add = view.findViewById(R.id.btn_add);
        btn_reduce.setOnClickListener(this);
        btn_add.setOnClickListener(this);
    }

    public NumberEditor(Context context) {
        this(context, null);
    }

    private View view;

    public NumberEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = inflate(context, R.layout.view_widget_number_editor, this);
        init();

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Null or negative values are ignored. A value of 0 or 1 disables minus, and from 0 a press of
     * plus gives 1 with minus still disabled.
     */
    public void setData(Integer count) {
        if (count != null && count >= 0) {
            this.mCountVal = count;
            if (count <= 1) {
                btn_reduce.setEnabled(false);
            } else {
                btn_reduce.setEnabled(true);
            }
            tv_count.setText(String.format("%s", count));
        }
    }

    /**
     * Returns the text shown on screen; before setData or any click, that is whatever the layout
     * holds.
     */
    public String getData() {
        return tv_count.getText().toString();
    }

    /**
     * At 1 or below, this does nothing and notifies no one.
     */
    private void reduce() {
        if (mCountVal > 1) {
            mCountVal--;
            tv_count.setText(String.valueOf(mCountVal));
            if (mCountVal == 1) {
                // 已经是最少数量了,按钮不可用
                btn_reduce.setEnabled(false);
            }
            if (listener != null) {
                listener.OnNumberChange(mCountVal);
            }

        }
    }


    /**
     * The value is raised first and rolled back if it reaches 1000: at 999 a press shows a toast,
     * stays at 999 and skips the listener.
     */
    private void add() {
        ++mCountVal;
        // 不可以超过999
        if (mCountVal >= 1000) {
            ToastUtil.show("商品数量最大999");
            --mCountVal;
            return;
        }

        tv_count.setText(String.valueOf(mCountVal));
        if (mCountVal > 1) {
            // 数量一旦超过1，减少按钮就可用
            btn_reduce.setEnabled(true);
        }

        if (listener != null) {
            listener.OnNumberChange(mCountVal);
        }

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_reduce) {
            reduce();

        } else if (i == R.id.btn_add) {
            add();

        }
    }

    /**
     * Receives the new count after every button change, but not after setData.
     */
    public interface OnNumberChangeListener {
        void OnNumberChange(Integer count);
    }

}
