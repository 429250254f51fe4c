/*
 * Shows the two location-tip dialogs and offers a shortcut that reports agreement without showing
 * any dialog. requestAddressAnalyse calls the consumer at once with true and builds no dialog.
 * showTip0 fills a NiceDialog's tips text with a prompt followed by the bold city name, and
 * reports true to the consumer only when the acknowledge button is clicked. showTip1 returns a
 * NewestLiveData straight away. The caller observes it, and it receives true only when the switch
 * button is pressed; the other button just closes the dialog.
 */
package com.velsanix.main.activity.offlinelife.tip;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.function.TConsumer;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;

public class Tips {
    /**
     * The consumer is called synchronously on the caller's thread with true; activity and cityName
     * are never read.
     */
    public static void requestAddressAnalyse(FragmentActivity activity,String cityName, TConsumer<Boolean> consumer) {
        consumer.accept(true);
    }

    /**
     * aBoolean is ignored, so the consumer always receives true.
     */
    private static void acceptTrue(TConsumer consumer, Boolean aBoolean) {
        consumer.accept(true);
    }

    private static void showTip0(FragmentActivity activity,String cityName, TConsumer<Boolean> consumer) {
        NiceDialog.init().setLayout(R.layout.main_dialog_offline_tip_0).setOnCreate(new DialogCreateCallBack() {
            @Override
            protected void onCreate(ViewHolder holder, BaseNiceDialog dialog1) {
                // SpanUtils styles the span appended just before each setter. The font size
                // therefore belongs to the prompt and the bold typeface to cityName.
                SpanUtils.with((TextView) holder.getView(R.id.tips)).
                        append("您当前的定位为：")
                        .setFontSize(SizeUtils.dp2px(16))
                        .append(cityName)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .create();
                // True is reported before dismiss, so the consumer runs while the dialog is still
                // showing.
                RxBinding.bindClick5(holder.getView(R.id.btn_i_know), view -> {
                    consumer.accept(true);
                    dialog1.dismiss();
                });
            }
        }).setFragmentManager(activity.getSupportFragmentManager())
                .show();
    }

    public static NewestLiveData<Boolean> showTip1(FragmentActivity activity, String cityName) {
        // The LiveData is returned before any click and only ever receives true, so closing the
        // dialog through btn_no_way leaves it without a value.
        NewestLiveData<Boolean> switchBtnClick = new NewestLiveData<>();
        NiceDialog.init().setLayout(R.layout.main_dialog_offline_tip_1).setOnCreate(new DialogCreateCallBack() {
            @Override
            protected void onCreate(ViewHolder holder, BaseNiceDialog dialog1) {
                // The bold typeface is set after cityName is appended, so only the city name is
                // bold; the button label repeats the city after the switch prompt.
                SpanUtils.with((TextView) holder.getView(R.id.tips))
                        .setFontSize(SizeUtils.dp2px(16))
                        .append("检测到您当前定位属于")
                        .append(cityName)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .create();
                ((TextView)holder.getView(R.id.tv_btn_content)).setText("切换到"+cityName);
                RxBinding.bindClick5(holder.getView(R.id.btn_no_way), view -> {
                    dialog1.dismiss();
                });
                RxBinding.bindClick5(holder.getView(R.id.btn_switch), view -> {
                    // The dialog is dismissed before the value is published, so observers react
                    // after it has closed.
                    dialog1.dismiss();
                    switchBtnClick.setValue(true);
                });
            }
        }).setFragmentManager(activity.getSupportFragmentManager())
                .show();
        return switchBtnClick;
    }
}
