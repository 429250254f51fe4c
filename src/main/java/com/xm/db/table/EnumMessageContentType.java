/*
 * Lists message content kinds with their stored integer codes: text 0, image 1, order 2.
 */
package com.xm.db.table;

public enum EnumMessageContentType {
    TEXT(0),//文本
    IMAGE(1),//图片
    ORDER(2);//订单
    int type;
    EnumMessageContentType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
