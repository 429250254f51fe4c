/*
 * Click callback for marquee items, with View.OnClickListener's contract.
 */
package com.velsanix.main.widget;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {
    public void onClick(View v);
}
