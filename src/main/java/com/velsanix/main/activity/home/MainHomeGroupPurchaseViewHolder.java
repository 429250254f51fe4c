/*
 * Home section that shows group-purchase items as a horizontal strip inside a HomeItemViewType0
 * container. Every tap target posts 2 on the "switch_main_tab_position" bus key: the container,
 * its label and each item. setData hands the list to the inner GroupAdapter, and convert binds the
 * price and a rounded, center-cropped thumbnail for each item.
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

import java.util.List;

public class MainHomeGroupPurchaseViewHolder extends RecyclerView.ViewHolder {

    HomeItemViewType0 view;
    GroupAdapter adapter = new GroupAdapter(R.layout.home_group_recycle_item);

    public MainHomeGroupPurchaseViewHolder(Context context, @NonNull View view) {
        super(view);
        this.view = view.findViewById(R.id.luck_item);
        // Loads the content layout first; the next lines then use the container's recyclerView,
        // shadowLayout and label.
        this.view.loadContentView(R.layout.home_2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        this.view.recyclerView.setLayoutManager(layoutManager);
        this.view.recyclerView.setAdapter(adapter);
        // Posts tab position 2, which observers of that bus key receive.
        this.view.shadowLayout.setOnClickListener(v -> LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(2));
        RxBinding.bindClick5(this.view.label, v -> LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(2));
    }

    public void setData(List<MainHomeBean.SuperSpellGroupBean> datas) {
        // Replaces the adapter's whole list and redraws the strip.
        adapter.setNewInstance(datas);
    }

    private class GroupAdapter extends BaseQuickAdapter<MainHomeBean.SuperSpellGroupBean, BaseViewHolder> {

        public GroupAdapter(int layoutResId) {
            super(layoutResId);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MainHomeBean.SuperSpellGroupBean item) {
            // The item root is disabled; taps are taken by the on_click child set below.
            baseViewHolder.itemView.setEnabled(false);
            // The price is prefixed with a yuan sign, so a price of 19.9 shows as "¥19.9".
            baseViewHolder.setText(R.id.tv_good_price, "¥" + item.getPrice());
            // 使用 Glide 加载图片并设置圆角和居中裁剪
            Glide.with(baseViewHolder.itemView.getContext())
                    .load(item.getThumbs())
                    .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)))
                    .into((ImageView) baseViewHolder.getView(R.id.image_home_group_good));
            // Set on every bind because item views are recycled between entries.
            baseViewHolder.itemView.findViewById(R.id.on_click).setOnClickListener(v -> LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(2));
        }
    }


}
