/*
 * Marks a deprecated abstract base for home child view holders that passes construction straight
 * to AbsMainViewHolder.
 */
package com.velsanix.main.views;

import android.content.Context;
import android.view.ViewGroup;

@Deprecated
public abstract class AbsMainHomeChildViewHolder extends AbsMainViewHolder {

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
}
