/*
 * Supplies a RecyclerView with a practically endless run of rows. Each row is inflated from
 * item_scroll and labelled with the last digit of its position, so the labels repeat 0 through 9.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

public class AutoScrollAdapter extends RecyclerView.Adapter<AutoScrollAdapter.AskRequestHolder> {


    private Context context;
    public AutoScrollAdapter(Context context) {
        this.context = context;

    }
    @Override
    public AskRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters on the item layout's root are not applied.
        View view = View.inflate(context, R.layout.item_scroll, null);
        return new AskRequestHolder(view);
    }

    @Override
    public void onBindViewHolder(AutoScrollAdapter.AskRequestHolder holder, int position) {
        // The label is the position modulo 10, so position 23 shows "3".
        holder.iv_text.setText(position%10+"");

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows make the list practically endless, so a scroll that keeps going
        // meets no end.
        return Integer.MAX_VALUE;
    }


    public class AskRequestHolder extends RecyclerView.ViewHolder {
        private TextView iv_text;


        public AskRequestHolder(View itemView) {
            super(itemView);
            iv_text = (TextView) itemView.findViewById(R.id.iv_text);
        }
    }

}
