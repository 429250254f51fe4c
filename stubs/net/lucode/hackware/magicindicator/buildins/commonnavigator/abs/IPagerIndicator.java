/*
 * Stand-in for MagicIndicator's indicator type (jitpack only, not served): a layer under the titles
 * given the titles' horizontal bounds and the pager's scroll position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {

    /** Left and right edge of each title, in the indicator's coordinates. */
    void onTitleBounds(int[] lefts, int[] rights);

    void onPageScrolled(int position, float positionOffset);
}
