/*
 * Adds an avatar bitmap to a danmaku item, built per message by MainLuckBannerViewHolder's loop.
 */
package com.velsanix.main.viewholder;

import android.graphics.Bitmap;

import com.kuaishou.akdanmaku.data.DanmakuItem;
import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;

public class MyDanmakkuItem extends DanmakuItem {
    /**
     * A circle-cropped avatar drawn with this item's text.
     */
    public Bitmap imgBitmap;
    public MyDanmakkuItem(DanmakuItemData danmakuItemData, DanmakuPlayer player,Bitmap imgBitmap) {
        super(danmakuItemData, player);
        this.imgBitmap=imgBitmap;
    }
}
