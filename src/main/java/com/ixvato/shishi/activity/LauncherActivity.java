package com.ixvato.shishi.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvato.shishi.R;
import com.ixvato.shishi.databinding.ActivityLauncherBinding;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.ShiShiApplication;
import com.velsanix.common.utils.SpUtil;

/**
 * Start screen: shows the cover, asks once for consent to the user agreement and privacy policy,
 * then opens the main screen. The SDKs that wait for consent start when it is given.
 */
@Route(path = RouteUtil.PATH_LAUNCHER)
public class LauncherActivity extends DataBindActivity<ActivityLauncherBinding> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void init() {
        bind.ivCover.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.launcher_cover));
        // With consent stored, the application has already started the other SDKs.
        if ("1".equals(SpUtil.getInstance().getStringValue(SpUtil.Is_Agree))) {
            forwardMain();
        } else {
            showAgreeDialog();
        }
    }

    private void showAgreeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.launcher_agree_title)
                .setMessage(R.string.launcher_agree_content)
                .setCancelable(false)
                .setPositiveButton(R.string.launcher_agree, (dialog, which) -> {
                    SpUtil.getInstance().setStringValue(SpUtil.Is_Agree, "1");
                    ShiShiApplication.sInstance.delayInitOthersSDK();
                    forwardMain();
                })
                // Without consent the app does not go on.
                .setNegativeButton(R.string.launcher_disagree, (dialog, which) -> finish())
                .show();
    }

    private void forwardMain() {
        RouteUtil.forwardMain(0);
        finish();
    }
}
