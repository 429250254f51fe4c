/*
 * Binds the home page's lucky-draw row. The constructor loads a content layout into the row's
 * HomeItemViewType0 and gives its RecyclerView a horizontal LinearLayoutManager and a LuckAdapter.
 * setData then swaps the adapter's data for a bean's draw_list. Each card shows a rounded cover, a
 * shortened cost and a "1/N" rate. The row label and each card's on_click view post 3 to the
 * "switch_main_tab_position" LiveDataBus channel, so every click target here leads to the same tab
 * switch.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.main.R;

public class MainHomeLuckViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    /**
     * A field initializer, so the adapter exists before the constructor body attaches it to the
     * RecyclerView.
     */
    LuckAdapter adapter = new LuckAdapter(R.layout.home_luck_recycle_item);

    public MainHomeLuckViewHolder(Context context, View v) {
        super(v);
        mContext = context;
        view = v.findViewById(R.id.luck_item);
        view.loadContentView(R.layout.home_1);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        view.recyclerView.setLayoutManager(manager);
        view.recyclerView.setAdapter(adapter);
        RxBinding.bindClick5(view.label, (value) -> {
            LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(3);
        });
    }

    private HomeItemViewType0 view;

    public void setData(MainHomeLuckBean bean) {
        // Replaces the whole item list on each call instead of appending to it, so an empty
        // draw_list leaves the row with no cards.
        adapter.setNewInstance(bean.getDraw_list());
    }

    private class LuckAdapter extends BaseQuickAdapter<MainHomeLuckBean.DrawList, BaseViewHolder> {

        public LuckAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MainHomeLuckBean.DrawList bean) {
            ImageView imgHomeGood = holder.getView(R.id.image_home_luck_good);
            // 6 dp is converted to pixels by device density, so at density 3 the corner radius is
            // 18 px.
            RoundedCorners roundedCorners = new RoundedCorners(SizeUtils.dp2px(6));
            // CenterCrop runs before the rounding, so the corners are cut from the already cropped
            // image.
            Glide.with(holder.itemView.getContext()).load(bean.getCover())
                    .transform(new CenterCrop(), roundedCorners)
                    .into(imgHomeGood);

            String expenses = bean.getExpenses();
            // Keeps at most four characters plus an ellipsis: "12345" becomes "1234...", while
            // "9999" stays as is.
            if (expenses.length() > 4) {
                expenses = expenses.substring(0, 4) + "...";
            }
            holder.setText(R.id.tv_sum_need, expenses);
            holder.setText(R.id.tv_home_luck_percent, "1/" + bean.getLimit_joiner() + "中奖率");
            // Set on every bind, replacing the listener from the view's previous bind, so a
            // recycled view never keeps two listeners.
            holder.itemView.findViewById(R.id.on_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(3);
                }
            });
        }
    }
}
