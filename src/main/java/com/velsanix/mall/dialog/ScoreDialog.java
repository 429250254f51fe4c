/*
 * Dialog that tells the user how much 阳光 they have earned and offers a close button and a go
 * button. The constructor runs init first, which sets up the window and inflates the layout. It
 * then sets that layout as the content and wires the close button, the score text and the go
 * button on the views init found. The go button calls RouteUtil.forwardMain(3) and then dismisses
 * the dialog.
 */
package com.velsanix.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.mall.R;

public class ScoreDialog extends Dialog {

    /**
     * The score text is inserted as given; for example, "20" shows 获得 20 阳光.
     */
    public ScoreDialog(Context context, String score) {
        super(context);
        init(context);
        setContentView(returnView);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        tv_score.setText(String.format("获得 %s 阳光",score));
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.forwardMain(3);
                dismiss();
            }
        });
    }


    private View returnView;
    private ImageView iv_cancel;
    private ImageView iv_score;
    private TextView tv_score;
    private TextView tv_go;


    private void init(Context mContext) {
        // requestWindowFeature must come before setContentView, which is why the constructor runs
        // init first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show through
        // without the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        returnView = View.inflate(mContext, R.layout.dialog_score, null);
        iv_score = returnView.findViewById(R.id.iv_score);
        iv_cancel = returnView.findViewById(R.id.iv_cancel);
        tv_score = returnView.findViewById(R.id.tv_score);
        tv_go = returnView.findViewById(R.id.tv_go);
    }

}
