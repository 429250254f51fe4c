/*
 * Stand-in for AkDanmaku's Size (com.kuaishou:akdanmaku, not served): an item's measured size in px.
 */
package com.kuaishou.akdanmaku.utils;

public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
