/*
 * Puts the given text into the view's titleView child, and does nothing when the view has no such
 * child.
 */
package com.velsanix.common.views;

import android.view.View;
import android.widget.TextView;

import com.velsanix.common.R;

public class TitleViewHolder {
    public static void setTitle(View _v, String title) {
        TextView titleView = (TextView) _v.findViewById(R.id.titleView);
        if (null != titleView) {
            titleView.setText(title);
        }
    }

}
