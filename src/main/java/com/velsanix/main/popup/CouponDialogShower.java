/*
 * Shows a full-screen coupon dialog, dimmed at 0.8, through the given FragmentManager. The title
 * argument fills the amount text. The close button only dismisses the dialog, and the confirm
 * button dismisses it and then routes to the coupon screen.
 */
package com.velsanix.main.popup;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;

public class CouponDialogShower {
    public static void showCouponDialog(String title, FragmentManager m) {

        NiceDialog.init().setLayout(R.layout.main_dialog_gain_coupon)
             .setOnCreate(new DialogCreateCallBack() {
                 @Override
                 protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                     TextView tvAmount = (TextView) holder.getView(R.id.tv_amount);
                     // Callers pass the coupon text as title, and it lands in the amount field
                     // rather than in a heading.
                     tvAmount.setText(title);

                     RxBinding.bindClick5(holder.getView(R.id.sl_x), v -> {
                         dialog.dismiss();
                     });
                     RxBinding.bindClick5(holder.getView(R.id.sl_ok), v -> {
                         dialog.dismiss();
                         // The dialog is dismissed first, so the route opens only after this
                         // dialog has been asked to close.
                         RouteUtil.forward("/main/CouponActivity");
                     });
                 }
             }).setDimAmount(.8f)
             .setHeight(-1)
             .setWidth(-1).setFragmentManager(m).show();
    }

}
