/*
 * Holds the footer row of the draw detail list; it binds no data and only keeps the context it was
 * given.
 */
package com.velsanix.main.viewholder.luck;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LuckDetailFooterViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    public LuckDetailFooterViewHolder(Context context, View view) {
        super(view);
        mContext = context;
    }
}
