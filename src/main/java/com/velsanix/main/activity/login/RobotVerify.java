/*
 * Links the register screen to the verification page. One method returns the LiveData channel
 * keyed robot_verify_result, on which results are posted and observed. The other shows the
 * verification dialog (layout main_robot_verify) and returns it so the caller can dismiss it
 * later.
 */
package com.velsanix.main.activity.login;

import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.main.R;

public class RobotVerify {

    public static MutableLiveData<RobotVerifyBean> getObserver() {
        return LiveDataBus.get().with("robot_verify_result", RobotVerifyBean.class);
    }

    public static BaseNiceDialog robotVerify(FragmentActivity fragmentActivity) {

        BaseNiceDialog niceDialog = NiceDialog.init()
                .setLayout(R.layout.main_robot_verify)
                .setDimAmount(0.1f)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(fragmentActivity.getSupportFragmentManager());
        // Shown at once through the activity's support fragment manager.
        niceDialog.show();
        return niceDialog;
    }


}
