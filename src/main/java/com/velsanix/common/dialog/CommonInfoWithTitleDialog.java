/*
 * Shows a title-less information dialog with a transparent background, built from
 * layout_dialog_info_common_2, filled with a title and a message. Its single confirm view only
 * dismisses the dialog. setContentGravity changes how the message text is aligned after
 * construction.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsanix.common.R;

public class CommonInfoWithTitleDialog extends Dialog {
    private TextView tv_message, tv_comfirm, tv_title;
    private View returnView;

    public CommonInfoWithTitleDialog(Context context, String title, String Message) {
        super(context);
        // init must run first: it requests the no-title feature before content is set, and it
        // finds tv_comfirm for the listener below.
        init(context, title, Message);
        setContentView(returnView);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void init(Context context, String title, String message) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        returnView = View.inflate(context, R.layout.layout_dialog_info_common_2, null);
        tv_title = (TextView) returnView.findViewById(R.id.tv_title);
        tv_message = (TextView) returnView.findViewById(R.id.tv_friend_name);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        tv_message.setText(message);
    }

    /**
     * Changes only the message alignment, for example to a Gravity constant; it works any time
     * after construction because init has already found tv_message.
     */
    public void setContentGravity(int gravity) {
        tv_message.setGravity(gravity);
    }
}
