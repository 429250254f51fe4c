/*
 * Shows a title-less dialog with a transparent window background, built from layout_dialog_common,
 * and puts the given message into its message text view. The confirm view calls the optional
 * FinishListener and then dismisses; the cancel view only dismisses. The listener is read at click
 * time, so it can be set at any point before confirm is tapped.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsanix.common.R;

public class CommonDialog extends Dialog {
    private TextView tv_message, tv_comfirm, tv_cancel, tv_title;
    private View returnView;
    private FinishListener finishListener;

    /**
     * init must run before setContentView, because it requests the no-title feature, which has to
     * come before content is set, and because it creates the view that gets installed.
     */
    public CommonDialog(Context context, String Message) {
        super(context);
        init(context, Message);
        setContentView(returnView);
    }

    private void init(Context context, String message) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        returnView = View.inflate(context, R.layout.layout_dialog_common, null);
        tv_message = (TextView) returnView.findViewById(R.id.tv_friend_name);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
        tv_message.setText(message);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and confirm then just dismisses.
                if(finishListener!=null){
                    finishListener.OnClick();
                }
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void init() {
        tv_message = (TextView) returnView.findViewById(R.id.tv_friend_name);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void OnClick();
    }
}
