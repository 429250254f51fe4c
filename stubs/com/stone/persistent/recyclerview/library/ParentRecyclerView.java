/*
 * Stand-in for ParentRecyclerView of com.stone.persistent.recyclerview (persistent-recyclerview, not
 * served): the outer list of a nested-list page. Here it is a plain RecyclerView that keeps the sticky
 * height it is given (the height where the inner list would stick under the toolbar).
 */
package com.stone.persistent.recyclerview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {

    private int stickyHeight;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStickyHeight(int stickyHeight) {
        this.stickyHeight = stickyHeight;
    }
}
