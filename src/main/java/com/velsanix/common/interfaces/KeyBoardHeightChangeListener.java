/*
 * Callback contract for reporting soft keyboard height and visibility changes, and whether it is
 * showing.
 */
package com.velsanix.common.interfaces;

public interface KeyBoardHeightChangeListener {
    void onKeyBoardHeightChanged(int height, int visibility);
    boolean isSoftInputShowed();
}
