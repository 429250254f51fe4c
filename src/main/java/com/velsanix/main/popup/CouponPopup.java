/*
 * Decides on a background thread whether the signed-in user's stored allowance_in push records
 * should raise the coupon dialog, then shows it on the main thread. The background step returns a
 * result whose success flag is true only when the user is logged in, records exist and no
 * DialogFragment is already attached; in that case it carries the first record. The main-thread
 * step skips showing if that record was created on the day saved in preferences. Otherwise it
 * shows the dialog and saves today. Both of these paths then delete all of the user's allowance_in
 * records.
 */
package com.velsanix.main.popup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.utils.SpUtil;
import com.xm.db.DBManager;
import com.xm.db.table.PushTable;

import java.text.SimpleDateFormat;
import java.util.List;

public class CouponPopup {

    /**
     * 优惠券提示框
     */
    public static void check(LifecycleOwner lifecycleOwner, FragmentManager fm) {

        RxjavaExecutor.<MethodResultT<PushTable>>doBackToMain(lifecycleOwner, () -> {
            if (!LoginStatusHelper.isLogin()) {
                return new MethodResultT<>(false, "未登录", null);
            }
            String uid = CommonAppConfig.getInstance().getUid();
            List<PushTable> data = DBManager.getDB().pushTableDao().getDataByType(uid,
                    "allowance_in");
            if (data == null || data.isEmpty()) {
                return new MethodResultT<>(false, "没有推送数据", null);
            }

            // Any attached DialogFragment counts as another popup. In that case the result is not
            // a success and the records are kept for a later check, unlike the shown or skipped
            // paths.
            List<Fragment> lsF = fm.getFragments();
            boolean hasOtherPopup = false;
            for (Fragment f : lsF) {
                if (f instanceof DialogFragment) {
                    hasOtherPopup = true;
                    break;
                }
            }
            if (hasOtherPopup) {
                return new MethodResultT<>(false, "有其他弹窗", null);
            } else {
                // Only the first record is shown, and the remaining ones are removed by cleanCache
                // along with it.
                PushTable couponTB = data.get(0);
                return new MethodResultT<>(true, "有需要弹窗", couponTB);
            }
        }, data -> {
            if (!data.isSuc) {
                return;
            }
            // For example, if the saved day string is D and createTime also formats to D, the
            // dialog is not shown again, but the records are still cleared.
            if (hasShowToday(data.data.createTime)) {
                cleanCache();
                return;
            }
            JSONObject jsonObject =
                    JSON.parseObject(data.data.content, JSONObject.class);
            // The title comes from the title key of the record's JSON content string.
            String title = jsonObject.getString("title");
            CouponDialogShower.showCouponDialog(title, fm);
            couponDialogHadShowToday();
            cleanCache();
        });
    }

    /**
     * Formats the record time as yyyy-MM-dd in the default time zone and compares it as a plain
     * string with the day saved under coupon_dialog_show_time.
     */
    private static boolean hasShowToday(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = SpUtil.getInstance().getStringValue("coupon_dialog_show_time");
        return TimeUtils.millis2String(time, sdf).equals(today);
    }

    /**
     * Saves the current day in the same yyyy-MM-dd format, so hasShowToday can compare strings
     * directly.
     */
    private static void couponDialogHadShowToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SpUtil.getInstance().setStringValue("coupon_dialog_show_time",
                TimeUtils.getNowString(sdf));
    }

    /**
     * Deletes every allowance_in record for the user in the background, reading the uid when the
     * task runs rather than when it is scheduled.
     */
    static void cleanCache() {
        RxjavaExecutor.doInBackForever(() -> {
            String uid = CommonAppConfig.getInstance().getUid();
            DBManager.getDB().pushTableDao().deleteByType("allowance_in", uid);
        });
    }
}
