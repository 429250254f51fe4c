/*
 * Builds a title-less dialog with a transparent window background around an inflated new-user
 * layout. It has a cancel icon that closes it and a go button that opens NewUserActivity and then
 * closes. The constructor must run init before setContentView and the listeners, because init
 * inflates the view and looks up the buttons they use.
 */
package com.velsanix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsanix.main.R;
import com.velsanix.main.activity.main.NewUserActivity;

/**
 * 新用户对话框
 */
public class NewUserDialog extends Dialog {
    private Context context;
    private View returnView;
    private ImageView iv_new_user;
    private ImageView iv_cancel;
    private TextView tv_go;

    private void init(Context context) {
        this.context = context;
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default dialog background so that only the inflated layout's own drawing
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        returnView = View.inflate(context, R.layout.dialog_new_user, null);
        iv_new_user = returnView.findViewById(R.id.iv_new_user);
        iv_cancel = returnView.findViewById(R.id.iv_cancel);
        tv_go = returnView.findViewById(R.id.tv_go);
    }


    public NewUserDialog(final Context context) {
        super(context);
        init(context);
        setContentView(returnView);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             dismiss();
                                         }
                                     }

        );
        tv_go.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             // Uses the constructor's context to start the
                                             // activity, and only then closes the dialog.
                                             NewUserActivity.forward(context);
                                             dismiss();
                                         }
                                     }

        );
    }
}
