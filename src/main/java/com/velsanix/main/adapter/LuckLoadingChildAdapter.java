/*
 * Shows draw entries in a list, each as a cover image with a winning-rate label. Tapping any item
 * posts the value 3 on the LiveDataBus channel "switch_main_tab_position", whichever item was
 * tapped.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.livedata.LiveDataBus;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.MainHomeLuckBean;

import java.util.List;

public class LuckLoadingChildAdapter extends RecyclerView.Adapter<LuckLoadingChildAdapter.ViewHolder> {
    private Context context;
    private List<MainHomeLuckBean.DrawList> list;

    public LuckLoadingChildAdapter(Context context, List<MainHomeLuckBean.DrawList> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes are not applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_luck_loading_child_layout, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImgLoader.display(context, list.get(position).getCover(), holder.image);
        // Example: a winning rate of "35" is shown as "中奖率35%".
        holder.text.setText("中奖率"+list.get(position).getWinning_rate()+ "%");
        // Each bind sets a new listener, replacing the one a recycled view had; the position is
        // not used in it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postValue hands the value to the channel's observers on the main thread
                // asynchronously, so it can be called from any thread.
                LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;
        private TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.main_luck_loading_child_image);
            text = itemView.findViewById(R.id.main_luck_loading_child_text);
        }
    }
}
