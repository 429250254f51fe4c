/*
 * Stand-in for MagicIndicator (net.lucode.hackware:magicindicator 1.7, jitpack only, not served): a
 * FrameLayout holding one navigator (a tab strip) and passing it the pager's page events.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNavigator(CommonNavigator navigator) {
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.build();
        }
    }

    /**
     * Package-private with no pixel offset here, unlike the library's public three-argument
     * method, so code outside this package cannot forward page events itself.
     */
    void onPageScrolled(int position, float positionOffset) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset);
        }
    }

    void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
