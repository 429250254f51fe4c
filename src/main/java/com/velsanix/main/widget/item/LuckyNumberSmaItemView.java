/*
 * Shows one lucky number as a small tagged chip whose colors depend on the draw result. The
 * number, the win flag and the status are stored before the layout is inflated because init reads
 * all three. The chip is gray only when the number did not win ("0") and the status is "2"; every
 * other case, including null or empty values, gets the warm style. The AttributeSet constructor
 * sets none of the three, so it shows the layout's text in the warm style.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsanix.main.R;

public class LuckyNumberSmaItemView extends LinearLayout {
    private Context mContext;
    private View view;

    private String number;
    private String is_win;
    private String status;

    private View rootView;
    private TextView tv_lucky_number_tag;
    private TextView tv_lucky_number;
    private void init(){
        rootView = view.findViewById(R.id.rootView);
        tv_lucky_number_tag = (TextView) view.findViewById(R.id.tv_lucky_number_tag);
        tv_lucky_number = (TextView) view.findViewById(R.id.tv_lucky_number);
        // A null or empty number keeps the layout's text.
        if(!TextUtils.isEmpty(number)){
            tv_lucky_number.setText(number);
        }
        // All four checks must pass for the gray style, and the isEmpty checks keep a null is_win
        // or status from throwing on equals. Example: is_win "0" with status "1" still gets the
        // warm style.
        if(!TextUtils.isEmpty(is_win) && is_win.equals("0") && !TextUtils.isEmpty(status) && status.equals("2")){
            rootView.setBackgroundResource(R.drawable.shape_rec_f7f7f7_null_r8);
            tv_lucky_number_tag.setBackgroundResource(R.mipmap.ic_main_luck_lucky_number_tag_sma_gray);
            tv_lucky_number_tag.setTextColor(0xFF666666);
            tv_lucky_number.setTextColor(0xFF666666);

        }else {
            rootView.setBackgroundResource(R.drawable.shape_rec_fff1dd_null_r8);
            tv_lucky_number_tag.setBackgroundResource(R.mipmap.ic_main_luck_lucky_number_tag_sma);
            tv_lucky_number_tag.setTextColor(0xFFA46200);
            tv_lucky_number.setTextColor(0xFFA46200);
        }

    }

    /**
     * The string s is the number shown; is_win and status only choose between the gray and warm
     * styles.
     */
    public LuckyNumberSmaItemView(Context context, String s,String is_win,String status) {
        super(context);
        mContext = context;
        number = s;
        this.is_win = is_win;
        this.status = status;
        view = inflate(context, R.layout.view_item_view_luck_lucky_number_sma, this);
        init();
    }

    public LuckyNumberSmaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        view = inflate(context, R.layout.view_item_view_luck_lucky_number_sma, this);
        init();
    }
}
