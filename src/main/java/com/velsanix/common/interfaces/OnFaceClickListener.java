/*
 * Callback contract for a face picker: clicks pass text plus an int emoji; delete passes nothing.
 */
package com.velsanix.common.interfaces;

public interface OnFaceClickListener {
    void onFaceClick(String text, int emoji);
    void onFaceDeleteClick();
}
