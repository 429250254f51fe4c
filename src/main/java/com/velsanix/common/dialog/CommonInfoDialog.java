/*
 * Shows a title-less information dialog with a transparent background, built from
 * layout_dialog_info_common, with the given message and a single confirm view that only dismisses
 * it. The click listener is attached after init, because init is where the confirm view is looked
 * up.
 */
package com.velsanix.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsanix.common.R;

public class CommonInfoDialog extends Dialog {
    private TextView tv_message, tv_comfirm;
    private View returnView;

    public CommonInfoDialog(Context context, String Message) {
        super(context);
        // init has to come before setContentView, because it requests the no-title feature, and
        // before the listener setup, which needs tv_comfirm.
        init(context, Message);
        setContentView(returnView);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void init(Context context, String message) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        returnView = View.inflate(context, R.layout.layout_dialog_info_common, null);
        tv_message = (TextView) returnView.findViewById(R.id.tv_friend_name);
        tv_comfirm = (TextView) returnView.findViewById(R.id.tv_confirm);
        tv_message.setText(message);
    }

}
