/*
 * Shows a full-layout NiceDialog built from main_dialog_gain_fruit, with a title and body text
 * supplied by the caller, and jumpMyFruit chooses between two presentations. When it is true, the
 * layout's own styling is kept and the look button routes to /main/MyFruitsActivity. When it is
 * false, the title and OK button are restyled and the look button opens the join-group web page
 * from H5. In both modes the close and OK buttons only dismiss.
 */
package com.velsanix.main.im.joingroup.view;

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
    /**
     * coutent is shown as the body text exactly as given, and fragmentManager hosts the dialog;
     * show() is the last call in the chain, so every setting above is already applied when it
     * appears.
     */
    public static void showFruitDialog(FragmentManager fragmentManager, boolean jumpMyFruit, String title, String coutent) {
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_gain_fruit)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {

                        TextView tv_title = holder.getView(R.id.tv_title);
                        TextView tv_content = holder.getView(R.id.tv_content);
                        Button btn_ok = holder.getView(R.id.btn_ok);
                        View btn_x = holder.getView(R.id.btn_x);
                        Button btn_look_my_fruit = holder.getView(R.id.btn_look_my_fruit);

                        tv_title.setText(title);
                        tv_content.setText(coutent);
                        // Only the false case is restyled, so with true the title colour and the
                        // OK button's text and background all come from the layout itself.
                        if (!jumpMyFruit) {
                            tv_title.setTextColor(Color.parseColor("#333333"));
                            btn_ok.setText("我知道了");
                            btn_ok.setBackgroundResource(R.drawable.main_customize_solid_cccccc_r8800);
                        }

                        btn_x.setOnClickListener((v) -> {
                            dialog.dismiss();
                        });
                        btn_ok.setOnClickListener((v) -> {
                            dialog.dismiss();
                        });

                        if (jumpMyFruit) {
                            // This branch dismisses before routing, while the web-page branch
                            // below builds its URL from dialog.getContext() first and dismisses
                            // afterwards.
                            btn_look_my_fruit.setOnClickListener((v) -> {
                                dialog.dismiss();
                                RouteUtil.forward("/main/MyFruitsActivity");
                            });
                        } else {
                            btn_look_my_fruit.setOnClickListener((v) -> {
                                RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(dialog.getContext()));
                                dialog.dismiss();
                            });
                        }
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(-1)
                .setWidth(-1)
                .setFragmentManager(fragmentManager).show();
    }
}
