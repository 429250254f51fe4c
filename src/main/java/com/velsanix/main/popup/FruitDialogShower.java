/*
 * Shows a full-screen result dialog, dimmed at 0.8, for a fruit group-buy, with a given title and
 * content. The gain flag picks the look and the third button's target. With gain false, the title
 * turns dark grey and the OK button gets fixed acknowledgement text on a grey background. In that
 * case the third button opens the group-buy web page instead of the fruits screen. The close and
 * OK buttons only dismiss.
 */
package com.velsanix.main.popup;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;

public class FruitDialogShower {
    public static void showFruitDialog(FragmentManager m, boolean gain, String title, String content) {

        NiceDialog.init().setLayout(R.layout.main_dialog_gain_fruit).setOnCreate(new DialogCreateCallBack() {
            @Override
            protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                Button btnOK = (Button) holder.getView(R.id.btn_ok);
                View btnX = holder.getView(R.id.btn_x);
                Button btnLookFruit = (Button) holder.getView(R.id.btn_look_my_fruit);

                tvTitle.setText(title);
                tvContent.setText(content);
                // Only the non-gain case overrides the layout, so with gain true the title colour
                // and OK button keep what the layout defines.
                if (!gain) {
                    tvTitle.setTextColor(Color.parseColor("#333333"));
                    btnOK.setText("我知道了");
                    btnOK.setBackgroundResource(R.drawable.main_customize_solid_cccccc_r8800);
                }

                btnX.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                btnOK.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                if (gain) {
                    btnLookFruit.setOnClickListener(v -> {
                        dialog.dismiss();
                        // Dismisses before routing to the fruits screen.
                        RouteUtil.forward("/main/MyFruitsActivity");
                    });
                } else {
                    btnLookFruit.setOnClickListener(v -> {
                        // Builds the URL from the dialog's context before dismissing, the reverse
                        // of the gain branch's order.
                        RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(dialog.getContext()));
                        dialog.dismiss();
                    });
                }
            }
        }) .setDimAmount(.8f)
           .setHeight(-1)
           .setWidth(-1).setFragmentManager(m).show();

    }

}
