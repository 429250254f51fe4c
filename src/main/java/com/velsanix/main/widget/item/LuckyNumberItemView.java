/*
 * Shows one lucky number as a chip. The number is stored before the layout is inflated because
 * init reads it, so the AttributeSet constructor, which never sets it, leaves the layout's own
 * text. Numbers of three or more characters get a fixed width based on the screen width instead of
 * the layout's width.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;

public class LuckyNumberItemView extends LinearLayout {
    private Context mContext;
    private View view;

    private String number;

    private TextView tv_lucky_number;
    private void init(){
        tv_lucky_number = (TextView) view.findViewById(R.id.tv_lucky_number);
        // A null or empty number keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(number)){
            tv_lucky_number.setText(number);
        }
        if(!TextUtils.isEmpty(number) && number.length() >= 3){
            ViewGroup.LayoutParams layoutParams = tv_lucky_number.getLayoutParams();
            // The width is half of the screen width less 48dp, then less a further 64dp. If the
            // screen is 1080 wide and dp2px returns 144 for 48 and 192 for 64, this gives (1080 -
            // 144) * 0.5 - 192 = 276, cut to an int.
            layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - DpUtil.dp2px(24*2)) * 0.5 - DpUtil.dp2px(32*2));
            tv_lucky_number.setLayoutParams(layoutParams);
        }
    }

    public LuckyNumberItemView(Context context, String s) {
        super(context);
        mContext = context;
        number = s;
        view = inflate(context, R.layout.view_item_view_luck_lucky_number, this);
        init();
    }
    public LuckyNumberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_luck_lucky_number, this);
        init();
    }
}
