/*
 * Vertical staggered grid layout manager whose detach override has an empty body, so no superclass
 * detach logic runs when the RecyclerView leaves the window.
 */
package com.velsanix.main.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PersistentStaggeredGridLayoutManager(spanCount: Int) :
    StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL) {

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        // Intentionally skips the default detach handling.
    }
}
