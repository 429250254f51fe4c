/*
 * Shares a group-buy goods item. When the item has an extension, it first asks the user to pick
 * the personal or common group type. The pick lives in the static selectType, so it survives
 * between dialogs and sets the starting highlight the next time the dialog opens. Confirming
 * copies the pick into the bean's personal flag, then forwards all the bean's fields to
 * OfflineLifeShare. Goods without an extension skip the dialog and are shared with personal set to
 * false.
 */
package com.velsanix.main.activity.offlinelife.share;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lihang.ShadowLayout;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.OfflineLifeShare;

public class ShareHelper {

    //1-个人拼团；2-普通拼团
    public static int selectType = 2;

    /**
     * Carries what the share needs. This class writes personal before sharing; the caller fills in
     * the rest.
     */
    public static class ShareGroupGoodsBean {
        public String name;
        public String price;
        public String description;
        public String redPackage;
        public Boolean personal;
        public Boolean hasExtension;

        public String goodsId;
        public String shopId;
        public String thumb;
        public String shareThumb;

    }

    /**
     * hasExtension picks the path and is unboxed here, so the caller must set it.
     */
    public static void shareOffLineLife(FragmentActivity fragmentActivity, ShareGroupGoodsBean groupGoods) {
        if (groupGoods.hasExtension) {
            showSelectGroupTypeDialog(fragmentActivity, groupGoods);
        } else {
            groupGoods.personal = false;
            shareGroupGoods(fragmentActivity, groupGoods);
        }
    }

    /**
     * Builds the picker dialog. Nothing is shared unless the confirm view is tapped, and closing
     * the dialog leaves the bean untouched.
     */
    public static void showSelectGroupTypeDialog(FragmentActivity fragmentActivity, ShareGroupGoodsBean groupGoods) {
        NiceDialog.init().setLayout(R.layout.main_dialog_selelct_group_type)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog dialog) {
                        ShadowLayout rootPersonal = holder.getView(R.id.sl_personal);
                        ShadowLayout rootCommon = holder.getView(R.id.sl_common);

                        TextView titlePersonal = holder.getView(R.id.tv_title_personal);
                        TextView titleCommon = holder.getView(R.id.tv_title_common);

                        ImageView personalIv = holder.getView(R.id.iv_is_select_personal);
                        ImageView commonIv = holder.getView(R.id.iv_is_select_common);
                        View closeX = holder.getView(R.id.sl_x);
                        View ok = holder.getView(R.id.sl_ok);

                        // The first paint follows the remembered selectType: 2 highlights the
                        // common option, and any other value highlights the personal one.
                        if (selectType == 2) {
                            rootPersonal.setStrokeColor(Color.parseColor("#FFEEEEEE"));
                            rootCommon.setStrokeColor(Color.parseColor("#FFFF6200"));
                            personalIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_2);
                            commonIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_1);

                            titlePersonal.setTextColor(Color.parseColor("#FF111111"));
                            titleCommon.setTextColor(Color.parseColor("#FFFF6200"));
                        } else {
                            rootPersonal.setStrokeColor(Color.parseColor("#FFFF6200"));
                            rootCommon.setStrokeColor(Color.parseColor("#FFEEEEEE"));
                            personalIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_1);
                            commonIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_2);

                            titlePersonal.setTextColor(Color.parseColor("#FFFF6200"));
                            titleCommon.setTextColor(Color.parseColor("#FF111111"));
                        }

                        // A tap only records the choice and restyles both options; it does not
                        // share. Because selectType is static, the choice stays even if the dialog
                        // is then closed.
                        rootPersonal.setOnClickListener(view -> {
                            selectType = 1;

                            rootPersonal.setStrokeColor(Color.parseColor("#FFFF6200"));
                            rootCommon.setStrokeColor(Color.parseColor("#FFEEEEEE"));
                            personalIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_1);
                            commonIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_2);

                            titlePersonal.setTextColor(Color.parseColor("#FFFF6200"));
                            titleCommon.setTextColor(Color.parseColor("#FF111111"));
                        });
                        rootCommon.setOnClickListener(view -> {
                            selectType = 2;

                            rootPersonal.setStrokeColor(Color.parseColor("#FFEEEEEE"));
                            rootCommon.setStrokeColor(Color.parseColor("#FFFF6200"));
                            personalIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_2);
                            commonIv.setImageResource(R.mipmap.ic_main_select_group_type_cb_1);

                            titlePersonal.setTextColor(Color.parseColor("#FF111111"));
                            titleCommon.setTextColor(Color.parseColor("#FFFF6200"));
                        });

                        closeX.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        // Maps 1 to personal true and 2 to false, then shares before dismissing
                        // the dialog.
                        ok.setOnClickListener(view -> {
                            switch (selectType) {
                                case 1:
                                    groupGoods.personal = true;
                                    break;
                                case 2:
                                    groupGoods.personal = false;
                                    break;
                            }
                            shareGroupGoods(fragmentActivity, groupGoods);
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(fragmentActivity.getSupportFragmentManager())
                .show();
    }

    /**
     * Passes the fields in the positional order the OfflineLifeShare call takes. redPackage fills
     * two of the positions and a literal false fills one, so reordering any argument moves values
     * into other parameters.
     */
    static void shareGroupGoods(FragmentActivity fragmentActivity, ShareGroupGoodsBean groupGoods) {
        OfflineLifeShare.shareGroupGoods(fragmentActivity,
                groupGoods.shareThumb
                , groupGoods.name
                , groupGoods.price, groupGoods.description, groupGoods.redPackage, false, groupGoods.personal, groupGoods.hasExtension, groupGoods.goodsId, groupGoods.shopId, groupGoods.thumb, groupGoods.redPackage);
    }

}
