/*
 * Looks up views under one root view and caches each result by its id.
 */
package com.velsanix.common.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds and keeps the views of a NiceDialog's layout.
 */
public class ViewHolder {
    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id is stored as null, and a null entry is treated as not cached, so the
            // lookup runs again on the next call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
