/*
 * Shows a row of indicator cells, one per Boolean in the given list, each drawn with the selected
 * background when its value is true and the default one otherwise. The adapter keeps the caller's
 * list object itself, so the caller can flip entries and then notify the adapter to redraw them.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

import java.util.List;

public class LuckLoadingAdapter extends RecyclerView.Adapter<LuckLoadingAdapter.ViewHolder> {
    private Context context;
    private List<Boolean> list;

    public LuckLoadingAdapter(Context context, List<Boolean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the item's root element are not
        // applied.
        View view =  LayoutInflater.from(context).inflate(R.layout.item_luck_loading_layout, null);
        ViewHolder v = new ViewHolder(view);
        return v;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean bl = list.get(position);
        holder.text.setBackgroundResource(bl? R.drawable.item_luck_loading_select: R.drawable.item_luck_loading_default);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public ViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.text);
        }
    }


}
