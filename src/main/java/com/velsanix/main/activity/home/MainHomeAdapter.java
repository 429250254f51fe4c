/*
 * Turns home-page data into a list of sections, one per non-empty data set, in the fixed order
 * banner, category, new-user, luck, group purchase, feeds. Adapter positions index that list, and
 * each entry doubles as the view type. onCreateViewHolder inflates a layout per type.
 * onBindViewHolder picks the data to bind by the holder's class. The section list is built only in
 * the constructor, so new data needs a new adapter.
 */
package com.velsanix.main.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsanix.main.R;

import java.util.ArrayList;
import java.util.List;

public class MainHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Each constant is both what the section list stores and the view type reported for that
   * position.
   */
  private static final int VIEW_TYPE_BANNER = 0, VIEW_TYPE_CATE = 1, VIEW_TYPE_NEW_USER = 2, VIEW_TYPE_LUCK = 3, VIEW_TYPE_GROUP_PURCHASE = 4, VIEW_TYPE_FEEDS = 5;

  private MainHomeBean mainHomeBean;
  private Context context;
  private MainHomeLuckBean mainHomeLuckBean;

  /**
   * Refers to the most recently created group-purchase holder and is replaced each time one is
   * created.
   */
  MainHomeGroupPurchaseViewHolder mainHomeGroupPurchaseViewHolder;

  /**
   * Ordered section list; its size is the item count.
   */
  private List<Integer> list = new ArrayList<>();

  /**
   * mainHomeBean must be non-null, because it is read at once. mainHomeLuckBean may be null, which
   * only drops the luck section. Example: if only slide and list are non-empty, the list becomes
   * [BANNER, FEEDS], the count is 2, and position 1 is the feeds section.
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
    if (mainHomeBean.getSpell_list() != null && mainHomeBean.getSpell_list().size() > 0) {
      list.add(VIEW_TYPE_GROUP_PURCHASE);
    }
    if (mainHomeBean.getList() != null && mainHomeBean.getList().size() > 0) {
      list.add(VIEW_TYPE_FEEDS);
    }

    this.mainHomeBean = mainHomeBean;
    this.mainHomeLuckBean = mainHomeLuckBean;
  }

  @Override
  public int getItemViewType(int position) {
    // Every stored constant maps to itself. Any other value falls back to RecyclerView's default
    // type.
    int viewType = list.get(position);
    switch (viewType) {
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
      default:
        return super.getItemViewType(position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    View view;
    switch (viewType) {
      case VIEW_TYPE_BANNER:
        view = LayoutInflater.from(context).inflate(R.layout.item_main_home_banner, parent, false);
        holder = new MainHomeBannerViewHolder(context, view);
        break;
      case VIEW_TYPE_CATE:
        view = LayoutInflater.from(context).inflate(R.layout.item_main_home_cate, parent, false);
        holder = new MainHomeCateViewHolder(context, view);
        // Not recyclable, so RecyclerView builds a fresh category holder instead of reusing a
        // scrapped one.
        holder.setIsRecyclable(false);
        break;
      case VIEW_TYPE_NEW_USER:
        view = LayoutInflater.from(context).inflate(R.layout.home_empty, parent, false);
        holder = new MainHomeNewUserViewHolder(context, view);
        break;
      case VIEW_TYPE_LUCK:
        view = LayoutInflater.from(context).inflate(R.layout.item_main_home_luck, parent, false);
        holder = new MainHomeLuckViewHolder(context, view);
        break;
      case VIEW_TYPE_GROUP_PURCHASE:
        // Group purchase shares the luck section's layout but uses its own holder class.
        view = LayoutInflater.from(context).inflate(R.layout.item_main_home_luck, parent, false);
        holder = mainHomeGroupPurchaseViewHolder = new MainHomeGroupPurchaseViewHolder(context, view);
        break;
      case VIEW_TYPE_FEEDS:
        view = LayoutInflater.from(context).inflate(R.layout.main_view_holder_home_feeds, parent, false);
        holder = new MainHomeFeedsViewHolder(context, view);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Nothing is bound without home data.
    if (mainHomeBean == null) return;
    if (holder instanceof MainHomeBannerViewHolder) {
      MainHomeBannerViewHolder mainHomeBannerViewHolder = (MainHomeBannerViewHolder) holder;
      mainHomeBannerViewHolder.setData(mainHomeBean.getSlide());
    } else if (holder instanceof MainHomeCateViewHolder) {
      MainHomeCateViewHolder mainHomeCateViewHolder = (MainHomeCateViewHolder) holder;
      mainHomeCateViewHolder.setData(mainHomeBean.getShoptwoclass());
    } else if (holder instanceof MainHomeNewUserViewHolder) {
      MainHomeNewUserViewHolder mainHomeNewUserViewHolder = (MainHomeNewUserViewHolder) holder;
      mainHomeNewUserViewHolder.setData(mainHomeBean.getNew_zone_slide());
    } else if (holder instanceof MainHomeLuckViewHolder) {
      MainHomeLuckViewHolder mainHomeLuckViewHolder = (MainHomeLuckViewHolder) holder;
      // The luck section receives the whole luck bean rather than one of its lists.
      mainHomeLuckViewHolder.setData(mainHomeLuckBean);
    } else if (holder instanceof MainHomeGroupPurchaseViewHolder) {
      MainHomeGroupPurchaseViewHolder mainHomeGroupPurchaseViewHolder = (MainHomeGroupPurchaseViewHolder) holder;
      mainHomeGroupPurchaseViewHolder.setData(mainHomeBean.getSpell_list());
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public void destroy() {
  }
}
