/*
 * Shows a title-less, transparent-background confirm/cancel dialog built from
 * layout_dialog_common_2, with the given message. Confirm calls the optional FinishListener and
 * then dismisses; cancel only dismisses. setConfirmText and setCancelText relabel the two views
 * after construction, and setFinishListener can be called any time before the confirm tap, because
 * the listener is read when the click happens.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsanix.common.R;

public class CommonDialog2 extends Dialog {
    private TextView tv_message, tv_comfirm, tv_cancel, tv_title;
    private View returnView;

    private FinishListener finishListener;

    public CommonDialog2(Context context, String Message) {
        super(context);
        // init must precede setContentView: it requests the no-title feature, which has to come
        // before content is set, and it inflates the view that is installed.
        init(context, Message);
        setContentView(returnView);
    }

    private void init(Context context, String message) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A color of 0 is fully transparent, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        returnView = View.inflate(context, R.layout.layout_dialog_common_2, null);
        tv_message = (TextView) returnView.findViewById(R.id.tv_friend_name);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) returnView.findViewById(R.id.tv_cancel);
        tv_message.setText(message);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm behaves like cancel and only dismisses.
                if (finishListener != null) {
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

    public void setConfirmText(String text) {
        // A null text leaves the label from the layout in place; the views are already found once
        // the constructor has run.
        if (tv_comfirm != null && text != null) {
            tv_comfirm.setText(text);
        }
    }

    public void setCancelText(String text) {
        // Same rule as the confirm label: null text keeps the existing cancel label.
        if (tv_cancel != null && text != null) {
            tv_cancel.setText(text);
        }
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void OnClick();
    }
}
