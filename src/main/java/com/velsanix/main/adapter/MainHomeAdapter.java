/*
 * Builds the home screen as a vertical stack of sections, with one RecyclerView item per section.
 * The constructor decides which sections exist from the two beans and stores their view types in
 * display order. getItemViewType reads that list, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder hands each holder its slice of the data by checking the
 * holder's class. The group purchase holder is kept in a field so that destroy() can release it.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;
import com.velsanix.main.bean.MainHomeBean;
import com.velsanix.main.bean.MainHomeLuckBean;
import com.velsanix.main.viewholder.MainHomeBannerViewHolder;
import com.velsanix.main.viewholder.MainHomeCateViewHolder;
import com.velsanix.main.viewholder.MainHomeFeedsViewHolder;
import com.velsanix.main.viewholder.MainHomeGroupPurchaseViewHolder;
import com.velsanix.main.viewholder.MainHomeLuckViewHolder;
import com.velsanix.main.viewholder.MainHomeNewUserViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MainHomeBean mainHomeBean;
    private MainHomeLuckBean mainHomeLuckBean;
    /**
     * The latest group purchase holder created; whenever a new one is made the old one is released
     * and replaced, and destroy() releases it too.
     */
    MainHomeGroupPurchaseViewHolder mainHomeGroupPurchaseViewHolder;

    /**
     * One entry per visible section, holding that section's view type constant; its size is the
     * item count.
     */
    private List<Integer> list = new ArrayList<>();
    private Context context;

    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_CATE = 1;
    private static final int VIEW_TYPE_NEW_USER = 2;
    private static final int VIEW_TYPE_LUCK = 3;
    private static final int VIEW_TYPE_GROUP_PURCHASE = 4;
    private static final int VIEW_TYPE_FEEDS = 5;

    /**
     * mainHomeBean is dereferenced at once, so it must not be null; a null mainHomeLuckBean just
     * drops the luck section. Sections are added in a fixed order and only when their list is
     * non-empty. With an empty slide list, no luck data and the other four lists filled, the list
     * is [1, 2, 4, 5], so position 0 is the category row and the item count is 4.
     */
    public MainHomeAdapter(Context context, MainHomeBean mainHomeBean, MainHomeLuckBean mainHomeLuckBean) {
        this.context = context;
        list.clear();
        if (mainHomeBean.getSlide() != null && mainHomeBean.getSlide().size() > 0) {
            list.add(VIEW_TYPE_BANNER);
        }
        if (mainHomeBean.getShoptwoclass() != null && mainHomeBean.getShoptwoclass().size() > 0) {
            list.add(VIEW_TYPE_CATE);
        }
        if (mainHomeBean.getNew_zone_slide() != null && mainHomeBean.getNew_zone_slide().size() > 0) {
            list.add(VIEW_TYPE_NEW_USER);
        }
        if (mainHomeLuckBean != null && mainHomeLuckBean.getDraw_list() != null && mainHomeLuckBean.getDraw_list().size() > 0) {
            list.add(VIEW_TYPE_LUCK);
        }
        if(mainHomeBean.getSpell_list() != null && mainHomeBean.getSpell_list().size() > 0) {
            list.add(VIEW_TYPE_GROUP_PURCHASE);
        }
        if(mainHomeBean.getList() != null && mainHomeBean.getList().size() > 0) {
            list.add(VIEW_TYPE_FEEDS);
        }
        this.mainHomeBean = mainHomeBean;
        this.mainHomeLuckBean = mainHomeLuckBean;
    }


    /**
     * The constructor only stores the six constants, so every position matches a case and gets
     * back the same value it holds.
     */
    @Override
    public int getItemViewType(int position) {
        int layoutId = list.get(position);
        switch (layoutId) {
            case VIEW_TYPE_BANNER:
                return VIEW_TYPE_BANNER;
            case VIEW_TYPE_CATE:
                return VIEW_TYPE_CATE;
            case VIEW_TYPE_NEW_USER:
                return VIEW_TYPE_NEW_USER;
            case VIEW_TYPE_LUCK:
                return VIEW_TYPE_LUCK;
            case VIEW_TYPE_GROUP_PURCHASE:
                return VIEW_TYPE_GROUP_PURCHASE;
            case VIEW_TYPE_FEEDS:
                return VIEW_TYPE_FEEDS;
        }
        return super.getItemViewType(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.item_main_home_banner, parent, false);
                return new MainHomeBannerViewHolder(context, view);
            case VIEW_TYPE_CATE:
                view = LayoutInflater.from(context).inflate(R.layout.item_main_home_cate, parent, false);
                MainHomeCateViewHolder mainHomeCateViewHolder = new MainHomeCateViewHolder(context, view);
                // Marked not recyclable, so RecyclerView will not put this holder in its pool for
                // reuse at another position.
                mainHomeCateViewHolder.setIsRecyclable(false);
                return mainHomeCateViewHolder;
            case VIEW_TYPE_NEW_USER:
                view = LayoutInflater.from(context).inflate(R.layout.item_main_home_new_user, parent, false);
                return new MainHomeNewUserViewHolder(context, view);
            case VIEW_TYPE_LUCK:
                view = LayoutInflater.from(context).inflate(R.layout.item_main_home_luck, parent, false);
                return new MainHomeLuckViewHolder(context, view);
            case VIEW_TYPE_GROUP_PURCHASE: {
                // Release the previous group purchase holder before replacing the field, so the
                // field holds only the newest one.
                if (mainHomeGroupPurchaseViewHolder != null) {
                    mainHomeGroupPurchaseViewHolder.release();
                }
                view = LayoutInflater.from(context).inflate(R.layout.main_view_holder_home_group_purchase, parent, false);
                return mainHomeGroupPurchaseViewHolder = new MainHomeGroupPurchaseViewHolder(context, view);
            }
            case VIEW_TYPE_FEEDS: {
                view = LayoutInflater.from(context).inflate(R.layout.main_view_holder_home_feeds, parent, false);
                return new MainHomeFeedsViewHolder(context, view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mainHomeBean == null) {
            return;
        }
        // Dispatch by holder class: the luck holder gets the whole luck bean, while the banner,
        // category, new user and group purchase holders each get one list from the home bean.
        if (holder instanceof MainHomeBannerViewHolder) {
            ((MainHomeBannerViewHolder) holder).setData(mainHomeBean.getSlide());
        } else if (holder instanceof MainHomeCateViewHolder) {
            ((MainHomeCateViewHolder) holder).setData(mainHomeBean.getShoptwoclass());
        } else if (holder instanceof MainHomeNewUserViewHolder) {
            ((MainHomeNewUserViewHolder) holder).setData(mainHomeBean.getNew_zone_slide());
        } else if (holder instanceof MainHomeLuckViewHolder) {
            ((MainHomeLuckViewHolder) holder).setData(mainHomeLuckBean);
        } else if (holder instanceof MainHomeGroupPurchaseViewHolder) {
            ((MainHomeGroupPurchaseViewHolder) holder).setData(mainHomeBean.getSpell_list());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Releases the stored group purchase holder, if one was created; holders of the other sections
     * are not touched.
     */
    public void destroy() {
        if (mainHomeGroupPurchaseViewHolder != null) {
            mainHomeGroupPurchaseViewHolder.release();
        }
    }


}
