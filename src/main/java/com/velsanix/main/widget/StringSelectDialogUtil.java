/*
 * Shows a centered dialog, 280 dp wide, with two text options and turns the user's choice into a
 * string code for the caller: the delete option reports "0" and the collection option reports "1".
 */
package com.velsanix.main.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;

public class StringSelectDialogUtil {


    public interface OnItemListener {
        void OnItemClick(String id);
    }

    public static void showDialog(Context context, OnItemListener itemListener) {
        // Inflated without a parent; DialogPlus receives it as its content through the ViewHolder.
        View headerView = LayoutInflater.from(context).inflate(R.layout.dialog_string_select, null);
        TextView tv_delete = headerView.findViewById(R.id.tv_delete);
        TextView tv_collection = headerView.findViewById(R.id.tv_collection);
        ViewHolder holder = new ViewHolder(headerView);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setContentWidth(DpUtil.dp2px(280))
                .setOutAnimation(-1)
                .create();
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                itemListener.OnItemClick("0");
                dialog.dismiss();
            }
        });
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.OnItemClick("1");
                dialog.dismiss();
            }
        });
        dialog.show();
    }



}
