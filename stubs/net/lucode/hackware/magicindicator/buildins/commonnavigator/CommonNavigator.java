/*
 * Stand-in for MagicIndicator's CommonNavigator (jitpack only, not served): a plain tab strip. It lays
 * the adapter's titles in a row (sharing the width in adjust mode, else scrolling sideways), puts
 * the adapter's indicator under them, and tells both about page scrolls and selections.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean built;
    private int currentIndex;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (built) {
                build();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (built) {
            build();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // This rebuilds the strip when the mode changes after building, whereas the library only
        // stores the flag, so there it must be set before setNavigator.
        if (built) {
            build();
        }
    }

    /** (Re)creates the title views and the indicator from the adapter. */
    public void build() {
        built = true;
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout layers = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            layers.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        titleContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                giveTitleBounds();
            }
        });
        if (adjustMode) {
            layers.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(layers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            layers.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            // This scroller is kept nowhere and never scrolled, so the selected title is not
            // brought into view as in the library; the user has to drag the strip.
            HorizontalScrollView scroller = new HorizontalScrollView(context);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(layers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        onPageSelected(currentIndex);
    }

    private void giveTitleBounds() {
        if (indicator == null) {
            return;
        }
        int n = titleContainer.getChildCount();
        int[] lefts = new int[n];
        int[] rights = new int[n];
        for (int i = 0; i < n; i++) {
            View child = titleContainer.getChildAt(i);
            lefts[i] = child.getLeft();
            rights[i] = child.getRight();
        }
        indicator.onTitleBounds(lefts, rights);
    }

    public void onPageScrolled(int position, float positionOffset) {
        int n = titles.size();
        if (position < 0 || position >= n) {
            return;
        }
        if (positionOffset == 0f) {
            applySelection(position);
        } else if (position + 1 < n) {
            boolean leftToRight = position == currentIndex;
            titles.get(position).onLeave(position, n, positionOffset, leftToRight);
            titles.get(position + 1).onEnter(position + 1, n, positionOffset, leftToRight);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        if (position < 0 || position >= titles.size()) {
            return;
        }
        applySelection(position);
        if (indicator != null) {
            indicator.onPageScrolled(position, 0f);
        }
    }

    private void applySelection(int position) {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, n);
            } else {
                titles.get(i).onDeselected(i, n);
            }
        }
    }
}
