/*
 * Carries everything the offline share sheet needs, in three groups that ShareDialogShower reads
 * in different branches. The mini-program fields and the primitive isProduct flag go to
 * MobShare.shareWXMiniProgram. The moments fields go to a link share. The goods fields are copied
 * one by one into a ShareQrCodeUIBean for the QR-code dialog. Every field is public, mutable and
 * starts with a non-empty value, so callers set only what they have.
 */
package com.velsanix.main.activity.offline.dialog;

import java.io.Serializable;

public class OffLineShareBean implements Serializable {

    //小程序分享数据
    public String miniTitle = "震惊";
    public String miniText = "据不完全统计，目前已有超过22个省份修订人口计生条例。增设育儿假成为普遍的做法，一般给予5-15天假期";
    public String miniImageUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String miniUrl = "https://www.baidu.com";
    //是否商品
    public boolean isProduct = true;

    //朋友圈分享数据
    public String momentsTitle = "震惊";
    public String momentsText = "据不完全统计，目前已有超过22个省份修订人口计生条例。增设育儿假成为普遍的做法，一般给予5-15天假期";
    public String momentsImageUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String momentsUrl = "https://www.baidu.com";

    @Override
    public String toString() {
        // Prints every field, including the QR-code group declared further down. In a method body,
        // Java lets instance fields be used before their declaration, so field order does not
        // matter here.
        return "OffLineShareBean{" +
                "miniTitle='" + miniTitle + '\'' +
                ", miniText='" + miniText + '\'' +
                ", miniImageUrl='" + miniImageUrl + '\'' +
                ", miniUrl='" + miniUrl + '\'' +
                ", isProduct=" + isProduct +
                ", momentsTitle='" + momentsTitle + '\'' +
                ", momentsText='" + momentsText + '\'' +
                ", momentsImageUrl='" + momentsImageUrl + '\'' +
                ", momentsUrl='" + momentsUrl + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImgUrl='" + goodsImgUrl + '\'' +
                ", describe='" + describe + '\'' +
                ", qrcodeImageUrl='" + qrcodeImageUrl + '\'' +
                ", price='" + price + '\'' +
                ", cashBack='" + cashBack + '\'' +
                ", isExcellent=" + isExcellent +
                '}';
    }

    /* 二维码分享 界面数据 */

    public String goodsName = "据不完全统计，目前已有超过22个省份修订人口计生条例。增设育儿假成为普遍的做法，一般给予5-15天假期";
    public String goodsImgUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String describe = "300人拼30件商品";
    public String qrcodeImageUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String price = "290.87";
    public String cashBack = "99";
    /**
     * Boxed Boolean, like the field of the same name in ShareQrCodeUIBean, so ShareDialogShower
     * copies it across with no conversion.
     */
    public Boolean isExcellent = false;
}
