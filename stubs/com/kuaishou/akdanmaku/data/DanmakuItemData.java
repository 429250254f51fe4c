/*
 * Stand-in for AkDanmaku's item data (com.kuaishou:akdanmaku, not served). The stand-in's player uses
 * only the text and the position (player time in ms at which the item enters); the other values
 * are taken and not used.
 */
package com.kuaishou.akdanmaku.data;

public class DanmakuItemData {

    private final long position;
    private final String content;

    public DanmakuItemData(long id, long position, String content, int mode, int textSize, int textColor,
                           int score, int danmakuStyle, int rank, long userId, int mergedType) {
        this.position = position;
        this.content = content;
    }

    public long getPosition() {
        return position;
    }

    public String getContent() {
        return content;
    }
}
