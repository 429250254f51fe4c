/*
 * Stand-in for AkDanmaku's DanmakuPlayer (com.kuaishou:akdanmaku, not served). A plain player: its
 * clock runs from start() at the play speed; each item sent enters at the right edge of the bound
 * view when the clock reaches the item's position, and moves left across the view in
 * CROSS_TIME_MS of player time, one row after another; the renderer measures and draws it.
 */
package com.kuaishou.akdanmaku.ui;

import android.graphics.Canvas;
import android.os.SystemClock;

import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.data.DanmakuItem;
import com.kuaishou.akdanmaku.render.DanmakuRenderer;
import com.kuaishou.akdanmaku.utils.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuPlayer {

    private static final long CROSS_TIME_MS = 6000;

    private final DanmakuRenderer renderer;
    private final List<Shown> items = new ArrayList<>();
    private DanmakuView view;
    private DanmakuConfig config = new DanmakuConfig();
    private float playSpeed = 1f;
    private boolean started;
    private long baseRealtime;
    private long baseTime;
    private int nextRow;

    private static final class Shown {
        final DanmakuItem item;
        Size size;
        int row;

        Shown(DanmakuItem item) {
            this.item = item;
        }
    }

    /** initialItems: items to show from the start, or null. */
    public DanmakuPlayer(DanmakuRenderer renderer, List<DanmakuItem> initialItems) {
        this.renderer = renderer;
        if (initialItems != null) {
            for (DanmakuItem item : initialItems) {
                items.add(new Shown(item));
            }
        }
    }

    public void bindView(DanmakuView view) {
        if (this.view != null) {
            this.view.player = null;
        }
        this.view = view;
        if (view != null) {
            view.player = this;
            view.postInvalidate();
        }
    }

    public synchronized void updatePlaySpeed(float speed) {
        baseTime = getCurrentTimeMs();
        baseRealtime = SystemClock.uptimeMillis();
        playSpeed = speed;
    }

    public synchronized void start(DanmakuConfig config) {
        if (config != null) {
            this.config = config;
        }
        if (!started) {
            started = true;
            baseRealtime = SystemClock.uptimeMillis();
        }
        invalidateView();
    }

    public synchronized long getCurrentTimeMs() {
        if (!started) {
            return baseTime;
        }
        return baseTime + (long) ((SystemClock.uptimeMillis() - baseRealtime) * playSpeed);
    }

    public void send(DanmakuItem item) {
        synchronized (this) {
            items.add(new Shown(item));
        }
        invalidateView();
    }

    public synchronized void release() {
        baseTime = getCurrentTimeMs();
        started = false;
        items.clear();
        bindView(null);
    }

    private void invalidateView() {
        DanmakuView v = view;
        if (v != null) {
            v.postInvalidate();
        }
    }

    /** Draws the items on screen now; true while items remain to be drawn. */
    synchronized boolean drawFrame(Canvas canvas, DanmakuView displayer) {
        int width = displayer.getWidth();
        int height = displayer.getHeight();
        if (!started || width == 0 || height == 0) {
            return false;
        }
        long now = getCurrentTimeMs();
        Iterator<Shown> it = items.iterator();
        while (it.hasNext()) {
            Shown shown = it.next();
            long elapsed = now - shown.item.getData().getPosition();
            if (elapsed < 0) {
                continue;
            }
            if (shown.size == null) {
                renderer.updatePaint(shown.item, displayer, config);
                shown.size = renderer.measure(shown.item, displayer, config);
                int rowHeight = Math.max(1, shown.size.getHeight());
                int rows = Math.max(1, height / rowHeight);
                shown.row = nextRow % rows;
                nextRow = shown.row + 1;
            }
            float x = width - (width + shown.size.getWidth()) * (elapsed / (float) CROSS_TIME_MS);
            if (x + shown.size.getWidth() < 0) {
                it.remove();
                continue;
            }
            int save = canvas.save();
            canvas.translate(x, shown.row * shown.size.getHeight());
            renderer.draw(shown.item, canvas, displayer, config);
            canvas.restoreToCount(save);
        }
        return !items.isEmpty();
    }
}
