/*
 * Stand-in for the persistent-recyclerview library's ChildRecyclerView (not served): in the library
 * it scrolls together with an enclosing parent list; here it is a plain RecyclerView.
 */
package com.stone.persistent.recyclerview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
