/*
 * Stand-in for AkDanmaku's item (com.kuaishou:akdanmaku, not served): one item's data, as sent to a
 * player; the app subclasses it to carry more.
 */
package com.kuaishou.akdanmaku.data;

import com.kuaishou.akdanmaku.ui.DanmakuPlayer;

public class DanmakuItem {

    private final DanmakuItemData data;

    public DanmakuItem(DanmakuItemData data, DanmakuPlayer player) {
        this.data = data;
    }

    public DanmakuItemData getData() {
        return data;
    }
}
