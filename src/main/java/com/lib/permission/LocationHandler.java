/*
 * Guides the user toward granting location permission and turning on the device location service,
 * and reports the outcome as a three-bit state integer. checkState builds the mask from the
 * location providers, the permission grant and the rationale flag. showUI uses that mask to show
 * an explanation dialog that starts a runtime request, show a dialog that opens the app's system
 * settings, or publish the state at once. Results from the runtime request and from either
 * settings screen return through the observers set up in the constructor, which recompute the mask
 * and post it to the LiveData from getObservable.
 */
package com.lib.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.lib.location.R;
import com.lib.mvvm.livedata.NewestLiveData;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.security.XMRequestPermission;

/**
 * 引导用户到设置里，把权限和定位开关打开
 */
public class LocationHandler {
    /**
     * Both coarse and fine location are checked and requested together; only the first one is used
     * for the rationale check.
     */
    static String[] permissionsForLocation = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    XMRequestPermission xmRequestPermission;
    ActivityResultLauncher<Intent> settingLauncher;
    FragmentActivity mActivity;
    /**
     * Receives every recomputed mask, so observers see the state after a permission result, after
     * returning from settings, or when showUI finds permission already granted.
     */
    private NewestLiveData<Integer> state = new NewestLiveData<>();

    public LocationHandler(FragmentActivity activity) {
        this.mActivity = activity;
        xmRequestPermission = new XMRequestPermission(mActivity);
        xmRequestPermission.getIsGrant().observe(activity, aBoolean -> {
            int state = checkState();
            this.state.setValue(state);
        });
        // registerForActivityResult has to be called before the activity reaches STARTED, so this
        // handler must be built while the activity is being created.
        settingLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    this.state.setValue(checkState());
                });
    }

    public NewestLiveData<Integer> getObservable() {
        return this.state;
    }


    public void requestPermissionWithUI() {
        showUI(checkState());
    }

    /**
     * The service bit must be set and the value must be above 0b011, which leaves 0b101 and 0b111.
     * For example, 0b101 = 5 > 3 passes, while 0b011 = 3 fails even though the service is on.
     */
    public boolean canRequestLocationNow() {
        int state = checkState();
        return locationManagerIsOpen(state) && state > state011;
    }

    /**
     * @return 最右一位，表示定位开关  0 关 1 开，
     * 右数第二位，是否需要说明权限用途（被拒绝过）  0 否 ，1 是
     * 右数第三位，表示定位权限   0 未开启 ，1 开启了
     */
    public int checkState() {
        // Each check adds its own bit, so the result always lies between 0b000 and 0b111.
        int state = 0;
        //最右一位，表示定位开关  0 关 1 开，
        if (isLocServiceEnable(mActivity)) {
            state = state + 1;
        }
        // 如果定位权限开启了，第三位为1
        if (XMRequestPermission.check(mActivity, permissionsForLocation)) {
            state = state + 0b100;
        }
        //第二位为1 说明被拒绝过
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permissionsForLocation[0])) {
            state = state + 0b010;
        }

        return state;
    }

    public static final int state000 = 0b000;
    public static final int state001 = 0b001;
    public static final int state010 = 0b010;
    public static final int state011 = 0b011;
    public static final int state100 = 0b100;
    public static final int state101 = 0b101;
    public static final int state110 = 0b110;
    public static final int state111 = 0b111;

    /**
     * Only the permission and rationale bits pick the dialog. The service bit is ignored, so a
     * result such as 0b100 (permission on, service off) is still published, and the caller has to
     * check bit 0 itself.
     */
    void showUI(int state) {
        switch (state) {
            case state000:
            case state001:
                showIntroduce();
                break;
            case state100:
            case state101:
            case state110:
            case state111:
                this.state.setValue(state);
                break;
            // A rationale without permission means the user has refused before, so the user is
            // sent to the app's settings page instead of being asked again.
            case state010:
            case state011:
                showSetting();
                break;
        }
    }

    private void showSetting() {
        NiceDialog.init()
                .setLayout(R.layout.loc_request_permission)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        ((TextView)(holder.getView(R.id.tv_permission_btn))).setText("去设置");
                        RxBinding.bindClick5(holder.getView(R.id.btn_no_way), v -> {
                            dialog.dismiss();
                        });
                        RxBinding.bindClick5(holder.getView(R.id.btn_open_permission), v -> {
                            dialog.dismiss();
                            setPermissionSetting();
                        });
                    }
                })
                .setOutCancel(false)
                .setFragmentManager(mActivity.getSupportFragmentManager())
                .show();
    }

    private void showIntroduce() {
        NiceDialog.init()
                .setLayout(R.layout.loc_request_permission)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        RxBinding.bindClick5(holder.getView(R.id.btn_no_way), v -> {
                            dialog.dismiss();
                        });
                        RxBinding.bindClick5(holder.getView(R.id.btn_open_permission), v -> {
                            dialog.dismiss();
                            xmRequestPermission.onlyRequestPermission(permissionsForLocation);
                        });
                    }
                })
                .setOutCancel(false)
                .setFragmentManager(mActivity.getSupportFragmentManager())
                .show();

    }

    /**
     * The package URI opens this app's own details page, and on return the launcher callback
     * publishes a fresh mask.
     */
    void setPermissionSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        settingLauncher.launch(intent);
    }

    /**
     * This shares the settings launcher, so coming back from the system location screen also
     * recomputes and publishes the state.
     */
    public void setLocationSwitch() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        settingLauncher.launch(intent);
    }

    /**
     * 定位是否开启
     *
     * @return true 表示开启
     */
    public static boolean isLocServiceEnable(Context context) {
        // Either the GPS or the network provider being enabled is enough to count the location
        // service as on.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }


    /**
     * Masks out bit 0, the location service flag set by checkState.
     */
    private boolean locationManagerIsOpen(int state) {
        return (state & 0b001) == 0b001;
    }


}
