/*
 * Turns the signed-in user's stored push records into shop popups in two passes: checkLucky
 * handles prize-win records and checkGroup handles group-buy outcome records. Each pass waits 100
 * ms on a background thread, then loads all of the user's records and parses the matching ones'
 * JSON content into ShoppingPopupBean with the row id attached. It then shows one dialog per bean
 * on the main thread and deletes exactly those rows in the background. checkGroup uses a static
 * isChecking flag so that calls made while a check is running return at once, and both its result
 * and error handlers clear it.
 */
package com.velsanix.main.popup;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.main.dialog.AwardGetDialog;
import com.xm.db.DBManager;
import com.xm.db.table.PushTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城弹窗
 */
public class ShoppingPopup {

    /**
     * 抽到实物奖品弹窗
     */
    public synchronized void checkLucky(LifecycleOwner lifecycleOwner, Context context) {
        // Checked on the calling thread; a logged-out user causes no read and no dialog.
        if (!LoginStatusHelper.isLogin()) {
            return;
        }
        RxjavaExecutor.doBackToMain(lifecycleOwner, () -> {
            Thread.sleep(100);
            String uid = CommonAppConfig.getInstance().getUid();
            List<PushTable> data = DBManager.getDB().pushTableDao().findAll(uid);
            List<ShoppingPopupBean> ls = new ArrayList<>();
            for (PushTable e : data) {
                // Only draw_winning records become beans, and the row id is kept so only those
                // rows are deleted later.
                if ("draw_winning".equals(e.type)) {
                    ShoppingPopupBean bb = JSON.parseObject(e.content, ShoppingPopupBean.class);
                    bb.dbId = e.id;
                    ls.add(bb);
                }
            }
            return ls;
        }, data -> {
            for (ShoppingPopupBean e: data) {
                // Each bean opens its own AwardGetDialog, so three prize records raise three
                // dialogs, and an empty list shows and deletes nothing.
                AwardGetDialog awardGetDialog = new AwardGetDialog(context);
                awardGetDialog.setInfo(e.cover, e.title, e.level_title);
                awardGetDialog.show();
            }

            // Deletion is queued after every dialog has been asked to show, and the uid is read
            // when the task runs.
            RxjavaExecutor.doInBackForever(() -> {
                for (ShoppingPopupBean bb: data) {
                    String uid = CommonAppConfig.getInstance().getUid();
                    DBManager.getDB().pushTableDao().delete(uid, bb.dbId);
                }
            });
        });
    }

    /**
     * Static, so it is shared by all ShoppingPopup instances, while synchronized only locks one
     * instance. It is true from the start of a check until the main-thread result or the error
     * handler clears it.
     */
    static boolean isChecking;

    /**
     * 拼团弹窗
     */
    public synchronized void checkGroup(LifecycleOwner lifecycleOwner, FragmentManager fm) {
        if (!LoginStatusHelper.isLogin()) {
            return;
        }
        // A second call during a running check is dropped rather than queued.
        if (isChecking) {
            return;
        }
        isChecking = true;
        XMLog.v("checkGroup", "checkGroup");
        RxjavaExecutor.doBackToMain(lifecycleOwner, () -> {
            Thread.sleep(100);
            List<ShoppingPopupBean> datas = new ArrayList<>();
            String uid = CommonAppConfig.getInstance().getUid();
            List<PushTable> data = DBManager.getDB().pushTableDao().findAll(uid);
            XMLog.v("check_push_num", "data size is " + data.size());
            for (PushTable e : data) {
                // Only these six types are collected, with the type stored in popupEvent for
                // dispatch. Records of other types stay in the table untouched.
                switch(e.type) {
                    case "spell_fruit_in":
                    case "spell_fruit_complete":
                    case "spell_fruit_overtime":
                    case "spell_complete":
                    case "spell_overtime":
                    case "seller_in":
                        ShoppingPopupBean bb = JSON.parseObject(e.content, ShoppingPopupBean.class);
                        bb.popupEvent = e.type;
                        bb.dbId = e.id;
                        datas.add(bb);
                        break;
                }
            }
            return datas;
        }, data -> {
            for (ShoppingPopupBean e: data) {
                // seller_in gets the success dialog, and spell_complete and spell_overtime get the
                // result dialog with a fixed title and tip. The three spell_fruit types use the
                // fruit dialog, where only spell_fruit_in passes gain as true. Each tag is the
                // event name, so two records of one type add two fragments under the same tag.
                if ("seller_in".equals(e.popupEvent)) {
                    JoinGroupSucDialog jgDialog = new JoinGroupSucDialog();
                    jgDialog.setData(e.title, e.cover);
                    jgDialog.show(fm, "seller_in");
                } else if ("spell_complete".equals(e.popupEvent)) {
                    JoinGroupSucDialogOther jgDialog = new JoinGroupSucDialogOther();
                    jgDialog.setData("拼团已完成", e.title, e.cover, "未拼中商品");
                    jgDialog.show(fm, "spell_complete");
                } else if ("spell_overtime".equals(e.popupEvent)) {
                    JoinGroupSucDialogOther jgDialog = new JoinGroupSucDialogOther();
                    jgDialog.setData("拼团已超时", e.title, e.cover, "拼团失败");
                    jgDialog.show(fm, "spell_overtime");
                } else if ("spell_fruit_in".equals(e.popupEvent)) {
                    FruitDialogShower.showFruitDialog(fm, true, "拼中了！", e.title);
                } else if ("spell_fruit_complete".equals(e.popupEvent)) {
                    FruitDialogShower.showFruitDialog(fm, false, "已退款", e.title);
                } else if ("spell_fruit_overtime".equals(e.popupEvent)) {
                    FruitDialogShower.showFruitDialog(fm, false, "拼团失败", e.title);
                }
            }

            // Deletes the collected rows by id in the background, logging the batch size and each
            // id.
            RxjavaExecutor.doInBackForever(() -> {
                int size = data.size();
                for (ShoppingPopupBean e: data) {
                    String uid = CommonAppConfig.getInstance().getUid();
                    DBManager.getDB().pushTableDao().delete(uid, e.dbId);
                    XMLog.v("check delete", size + "delete" + e.dbId);
                }
            });
            // Cleared as soon as the dialogs are dispatched, without waiting for the background
            // deletion.
            isChecking = false;
        }, throwable -> {
            // Also cleared on error, so a failed read does not stop later checkGroup calls.
            isChecking = false;
        });
    }


}
