/*
 * Item click listener that receives the clicked item and its position.
 */
package com.velsanix.common.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
