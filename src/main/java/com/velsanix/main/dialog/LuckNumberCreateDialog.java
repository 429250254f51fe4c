/*
 * Non-cancelable dialog that rolls out a number like a slot reel. It builds one RecyclerView
 * column per character of number, each with an AutoScrollAdapter and a reversed
 * ScrollSpeedLinearLayoutManger set to fast speed, placed side by side in ll_rv. Each column then
 * smooth-scrolls to a target derived from its index and its digit, and the last column's scroll
 * listener dismisses the dialog 500 ms after that column stops. The caller only constructs and
 * shows it.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.AutoScrollAdapter;
import com.velsanix.main.activity.luck.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.List;

public class LuckNumberCreateDialog extends Dialog {

    private Context context;
    private View returnView;
    private List<RecyclerView> rv_list = new ArrayList<>();
    private List<AutoScrollAdapter> adapter_list = new ArrayList<>();
    private LinearLayout ll_rv;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


        }
    };

    public LuckNumberCreateDialog(@NonNull Context context, String number) {
        super(context);
        init(context, number);
        setContentView(returnView);
    }


    private void init(Context context, String number){
        this.context = context;


        // requestWindowFeature must run before setContentView, which the constructor calls only
        // after init returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        returnView = View.inflate(context, R.layout.dialog_luck_number_create, null);
        ll_rv = returnView.findViewById(R.id.ll_rv);
        for (int i=0; i<number.length(); i++){
            RecyclerView rv = new RecyclerView(context);
            // Each column is a fixed 50 by 60 dp box.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DpUtil.dp2px(50), DpUtil.dp2px(60));
            rv.setLayoutParams(layoutParams);

            AutoScrollAdapter adapter = new AutoScrollAdapter(context);
            rv.setAdapter(adapter);
            LinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManger(context);
            ((ScrollSpeedLinearLayoutManger) layoutManager).setSpeedFast();
            // Reverse layout stacks items from the bottom, so the smooth scroll travels through
            // the reel toward its target.
            layoutManager.setReverseLayout(true);
            rv.setLayoutManager(layoutManager);
            rv_list.add(rv);
            adapter_list.add(adapter);
            ll_rv.addView(rv);
        }
        // Back press and outside taps cannot close it; only the idle listener below dismisses it.
        // With an empty number, no column is built and no listener is set.
        setCancelable(false);
        // each column scrolls to its digit, starting 100 ms after the previous one
        for (int i = 0; i < rv_list.size(); i++) {
            final RecyclerView rv = rv_list.get(i);
            final int final_i = i;
            rv_list.get(i).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Target is 20 + 10 × column index + digit. For number "507", column 0 goes to
                    // 25, column 1 to 30 and column 2 to 47, so later columns travel further.
                    rv.smoothScrollToPosition(20 + 10 * final_i + NumberUtil.toInt(String.valueOf(number.charAt(final_i))));
                }
            }, i*100);

            // The last column starts latest and has the farthest target, so its idle state marks
            // the end of the animation.
            if (i ==rv_list.size()-1) rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Created inside a listener that runs on the UI thread, so the delayed
                        // dismiss also runs there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 500);

                    }
                }
            });
        }
    }
}
