/*
 * Holds only the fields the QR-code poster reads. ShareDialogShower fills it from the same-named
 * OffLineShareBean fields, whose starting values match these.
 */
package com.velsanix.main.activity.offline.dialog;

public class ShareQrCodeUIBean {
    public String goodsName = "据不完全统计，目前已有超过22个省份修订人口计生条例。增设育儿假成为普遍的做法，一般给予5-15天假期";
    public String goodsImgUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String describe = "300人拼30件商品";
    public String qrcodeImageUrl = "https://img0.baidu.com/it/u=2174786064,1735099963&fm=26&fmt=auto";
    public String price = "290.87";
    public String cashBack = "99";
    public Boolean isExcellent = false;
}
