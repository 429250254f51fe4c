/*
 * Shows the shopping cart as groups of goods, loads them from the server off the main thread and
 * recomputes the select-all icon, item count, total price and score after each change.
 * shopping_cart_list is the same list object the adapter displays, so loads clear and refill it in
 * place instead of replacing it. Before each reload, refresh() copies the current list into
 * shopping_cart_temp_list, and loadData() copies selection flags from that snapshot onto the new
 * data by cart item id. A manage mode swaps the checkout footer for delete and collect buttons,
 * and checkout sends a pruned copy of the selected goods to the order page.
 */
package com.velsanix.main.activity.main;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.dialog.CommonDialog;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainShoppingCartAdapter;
import com.velsanix.main.databinding.MainFragmentMainShoppingCartBinding;
import com.velsanix.mall.activity.order.GoodsMakeOrderActivity2;
import com.velsanix.mall.bean.GoodsChooseSpecBean;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.bean.ShoppingCartListBean;
import com.velsanix.mall.bean.ShoppingCartModuleBean;
import com.velsanix.mall.http.HttpRequestHelper;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MainShoppingCartFragment extends DataBindFragment<MainFragmentMainShoppingCartBinding> implements View.OnClickListener {

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_shopping_cart;
    }

    /**
     * Flipped only by the manage button in onClick; true shows the collect and delete buttons and
     * hides checkout and the total.
     */
    private Boolean is_delete_mode = false;
    private MainShoppingCartAdapter adapter;
    /**
     * Snapshot of the previous cart contents, refilled only by refresh(); loadData() reads it to
     * restore each item's is_select after a reload.
     */
    private List<ShoppingCartModuleBean> shopping_cart_temp_list = new ArrayList<>();
    /**
     * Passed to the adapter by reference in init(), so it must be mutated in place and followed by
     * notifyDataSetChanged().
     */
    private List<ShoppingCartModuleBean> shopping_cart_list = new ArrayList<>();
    /**
     * Set after the first successful load, so the position observer stops reloading every time the
     * position becomes 3.
     */
    private boolean isDataExist = false;

    @Override
    public void init() {
        paddingStatusBar(bind.llTitle);
        bind.btnBack.setOnClickListener(this);
        bind.llIsSelectAll.setOnClickListener(this);
        bind.tvManager.setOnClickListener(this);
        bind.tvCollection.setOnClickListener(this);
        bind.tvDelete.setOnClickListener(this);
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter and this fragment share one list, so selection changes made in the adapter
        // are visible to isSelectAll() and count().
        adapter = new MainShoppingCartAdapter(mContext, shopping_cart_list);
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindData() {
        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        // Reloads when the activity-wide position equals 3 and no load has succeeded yet; once
        // isDataExist is true, later emissions do nothing.
        mainViewModel.currentPosition.observe(getViewLifecycleOwner(), integer -> {
            if (integer == 3 && !isDataExist) {
                refresh();
            }
        });
        bind.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Item-level changes in the adapter only need the header icon and totals recomputed, not a
        // server round trip.
        adapter.setOnFreshUIListener(new MainShoppingCartAdapter.OnFreshUIListener() {
            @Override
            public void OnFreshUI() {
                refreshUI();
            }
        });
        // Goes through refresh() rather than loadData() so current selections are snapshotted and
        // survive the reload.
        adapter.setOnFreshAllDataListener(new MainShoppingCartAdapter.OnFreshAllDataListener() {
            @Override
            public void OnFreshAllData() {
                refresh();
            }
        });
        // Builds the checkout payload from copy() of each group, then strips unselected goods and
        // groups left empty, so the order page receives only what is selected.
        RxBinding.bindClick10(bind.tvCount, view -> {
            List<ShoppingCartModuleBean> temp_list = new ArrayList<>();
            for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
                temp_list.add(shoppingCartModuleBean.copy());
            }
            for (ShoppingCartModuleBean shoppingCartModuleBean : temp_list) {
                List<ShoppingCartGoodsBean> delete_list = new ArrayList<>();
                for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                    if (!shoppingCartGoodsBean.getIs_select()) {
                        delete_list.add(shoppingCartGoodsBean);
                    }
                }
                // Unselected goods are gathered first and removed afterwards, because removing
                // from a list while iterating it with for-each throws
                // ConcurrentModificationException.
                shoppingCartModuleBean.getList().removeAll(delete_list);
            }
            List<ShoppingCartModuleBean> delete_temp_list = new ArrayList<>();
            for (ShoppingCartModuleBean shoppingCartModuleBean : temp_list) {
                if (shoppingCartModuleBean.getList().size() == 0) {
                    delete_temp_list.add(shoppingCartModuleBean);
                }
            }
            temp_list.removeAll(delete_temp_list);
            // Goods ids are joined with commas; selected ids 12 and 34 give "12,34," and the
            // trailing comma is cut to "12,34". With nothing selected the string stays empty,
            // though count() disables this button when no goods are selected.
            String goods_id_str = "";
            if (temp_list.size() > 0) {
                for (ShoppingCartModuleBean shoppingCartModuleBean : temp_list) {
                    for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                        goods_id_str += shoppingCartGoodsBean.getGoods_id() + ",";
                    }
                }
                if (goods_id_str.length() > 0) {
                    goods_id_str = goods_id_str.substring(0, goods_id_str.length() - 1);
                }
            }
            // the order page opens once the check for the selected goods has answered
            MallHttpUtil.getIsNew(goods_id_str, new MutableLiveData<>()).observe((LifecycleOwner) mContext, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isNew) {
                    // The emitted Boolean is not read; any emission opens the order page with the
                    // pruned list and the argument "2".
                    GoodsMakeOrderActivity2.forward(mContext, temp_list, "2");
                }
            });
        });
        loadData();
    }

    /**
     * Does nothing but stop the refresh spinner when the user is not logged in, leaving the shown
     * list untouched. Otherwise it fetches page 1 in the background, marks specs and restores
     * selections there, then updates views on the main thread.
     */
    private void loadData() {
        if (!LoginStatusHelper.isLogin()) {
            bind.smartRefreshLayout.finishRefresh();
            return;
        }
        // Copied on the main thread so the background task reads a fixed list even if refresh()
        // clears the field while the request runs.
        List<ShoppingCartModuleBean> temp_snapshot = new ArrayList<>(shopping_cart_temp_list);
        RxjavaExecutor.doBackToMain(getActivity(), () -> {
            ShoppingCartListBean bean = HttpRequestHelper.getHomeGoodsList(1);
            for (ShoppingCartModuleBean shoppingCartModuleBean : bean.getList()) {
                for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                    for (GoodsChooseSpecBean goodsChooseSpecBean : shoppingCartGoodsBean.getSpecs()) {
                        // Marks as checked the spec whose id matches the spec saved on the cart
                        // item, so the spec chooser opens with the current choice.
                        if (goodsChooseSpecBean.getSpec_id().equals(shoppingCartGoodsBean.getBasket_specs_arr().getSpec_id())) {
                            goodsChooseSpecBean.setChecked(true);
                        }
                    }
                }
            }
            // Each old item's is_select is copied to the new item with the same cart id; new items
            // keep the server's flag, and old items absent from the response are dropped.
            if (temp_snapshot.size() > 0) {
                for (ShoppingCartModuleBean shoppingCartModuleBean : temp_snapshot) {
                    for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                        for (ShoppingCartModuleBean shoppingCartModuleBean2 : bean.getList()) {
                            for (ShoppingCartGoodsBean shoppingCartGoodsBean2 : shoppingCartModuleBean2.getList()) {
                                if (shoppingCartGoodsBean.getId().equals(shoppingCartGoodsBean2.getId())) {
                                    shoppingCartGoodsBean2.setIs_select(shoppingCartGoodsBean.getIs_select());
                                }
                            }
                        }
                    }
                }
            }
            return bean;
        }, bean -> {
            bind.smartRefreshLayout.finishRefresh(true);
            shopping_cart_list.clear();
            // Refills rather than reassigns, keeping the adapter's reference valid.
            shopping_cart_list.addAll(bean.getList());
            adapter.notifyDataSetChanged();

            if (shopping_cart_list.size() == 0) {
                bind.viewNoDataShoppingCart.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the list's layout space while the empty view is shown.
                bind.recyclerView.setVisibility(View.INVISIBLE);
            } else {
                bind.viewNoDataShoppingCart.setVisibility(View.INVISIBLE);
                bind.recyclerView.setVisibility(View.VISIBLE);
            }

            if (isSelectAll()) {
                bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_1);
            } else {
                bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_0);
            }
            count();
            isDataExist = true;
        }, e -> {
            // On failure only the spinner is stopped with a failure flag; the current list and
            // isDataExist stay as they were.
            bind.smartRefreshLayout.finishRefresh(false);
        });
    }

    /**
     * Repeats the tail of a successful load (adapter redraw, select-all icon, totals) without
     * fetching from the server.
     */
    private void refreshUI() {
        adapter.notifyDataSetChanged();
        if (isSelectAll()) {
            bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_1);
        } else {
            bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_0);
        }
        count();
    }

    /**
     * Snapshot must be taken before loadData(), because loadData() reads the temp list to carry
     * selections into the new data.
     */
    private void refresh() {
        shopping_cart_temp_list.clear();
        shopping_cart_temp_list.addAll(shopping_cart_list);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after returning from the order page,
        // keeping current selections.
        refresh();
    }

    /**
     * Only groups whose first goods item is not banned are checked; the result is the AND of their
     * getIs_child_select(), and one false keeps it false. Example: groups A (child select true), B
     * (first item banned), C (child select false) give false. With no counted groups from
     * getWorkGoodsListSize() it is forced to false.
     */
    private Boolean isSelectAll() {
        Boolean is_all_select = true;
        for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
            if (shoppingCartModuleBean.getList().size() > 0 && !shoppingCartModuleBean.getList().get(0).getIs_ban()) {
                if (is_all_select) {
                    is_all_select = shoppingCartModuleBean.getIs_child_select();
                } else {
                    is_all_select = false;
                }
            }
        }
        if (getWorkGoodsListSize() == 0) {
            is_all_select = false;
        }
        return is_all_select;
    }

    /**
     * Counts groups except those whose shopId and id are both "0"; for groups (shopId "0", id "0")
     * and (shopId "5", id "7") the result is 1.
     */
    private int getWorkGoodsListSize() {
        int size = 0;
        for (int i = 0; i < shopping_cart_list.size(); i++) {
            if (shopping_cart_list.get(i).getShopId() != null && shopping_cart_list.get(i).getShopId().equals("0") && shopping_cart_list.get(i).getId().equals("0")) {

            } else {
                size++;
            }
        }
        return size;
    }

    /**
     * Counts selected goods across all groups, including banned ones.
     */
    private Integer getSelectSum() {
        Integer select_goods_sum = 0;
        for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                if (shoppingCartGoodsBean.getIs_select()) {
                    select_goods_sum++;
                }
            }
        }
        return select_goods_sum;
    }

    /**
     * Two passes. The first sets giveFruit if any selected item has isGiveFruit(). The second
     * counts every selected item and adds price times quantity to the total, but adds give_score
     * times quantity only for items whose isGiveFruit() equals giveFruit. Example: X (price 9.9,
     * num 2, score 5, fruit false) and Y (price 3, num 1, score 10, fruit true), both selected,
     * give select 2, price 22.8 and score 10 with the fruit label.
     */
    private void count() {
        boolean giveFruit = false;
        for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                if (!shoppingCartGoodsBean.getIs_select()) {
                    continue;
                }
                if (shoppingCartGoodsBean.isGiveFruit()) {
                    giveFruit = shoppingCartGoodsBean.isGiveFruit();
                }
            }
        }

        int select = 0;
        double price = 0;
        int score = 0;
        for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                if (!shoppingCartGoodsBean.getIs_select()) {
                    continue;
                }
                select++;
                price += NumberUtil.toDouble(shoppingCartGoodsBean.getBasket_specs_arr().getPrice()) * NumberUtil.toInt(shoppingCartGoodsBean.getGoods_num());
                if (giveFruit != shoppingCartGoodsBean.isGiveFruit()) {
                    continue;
                }
                score += NumberUtil.toInt(shoppingCartGoodsBean.getBasket_specs_arr().getGive_score()) * NumberUtil.toInt(shoppingCartGoodsBean.getGoods_num());
            }
        }

        if (select > 0) {
            bind.tvCount.setText(String.format("结算(%s)", select));
        } else {
            bind.tvCount.setText("结算");
        }
        bind.tvTotalAmount.setText(String.format("合计：%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(price)));
        // The score line is hidden whenever the summed score is 0, including when all selected
        // goods have a give_score of 0.
        if (score > 0) {
            bind.tvTotalScore.setVisibility(View.VISIBLE);
            bind.tvTotalScore.setText(String.format("可获得：%s%s", score, giveFruit ? "果实" : "阳光"));
        } else {
            bind.tvTotalScore.setVisibility(View.GONE);
        }
        // Only collect and checkout are enabled or disabled here; delete changes its background
        // but stays clickable, so an empty selection reaches the toast in onClick.
        if (select > 0) {
            bind.tvGoodsNumber.setVisibility(View.VISIBLE);
            bind.tvGoodsNumber.setText(String.format("已加购%s件商品", select));
            bind.tvCollection.setBackgroundResource(R.drawable.shape_rec_ffffff_fb683f_tro2_r36);
            bind.tvDelete.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);
            bind.tvCount.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);

            bind.tvCollection.setTextColor(0xFFFB683F);
            bind.tvCollection.setEnabled(true);
            bind.tvCount.setEnabled(true);
        } else {
            bind.tvGoodsNumber.setVisibility(View.GONE);
            bind.tvCollection.setBackgroundResource(R.drawable.shape_rec_ffffff_cccccc_tro2_r36);
            bind.tvDelete.setBackgroundResource(R.drawable.shape_rec_cccccc_null_r36);
            bind.tvCount.setBackgroundResource(R.drawable.shape_rec_cccccc_null_r36);

            bind.tvCollection.setTextColor(0xFFCCCCCC);
            bind.tvCollection.setEnabled(false);
            bind.tvCount.setEnabled(false);
        }
    }

    /**
     * Dispatches on view id; checkout is not handled here because tvCount is bound through
     * RxBinding in bindData().
     */
    @Override
    public void onClick(View v) {
        int id_id = v.getId();
        if (id_id == R.id.btn_back) {
            getActivity().finish();
        } else if (id_id == R.id.ll_is_select_all) {
            // With no counted groups the icon and selections are left untouched.
            if (getWorkGoodsListSize() == 0) {
                return;
            }
            // Toggles against the computed state; banned goods keep their own flag in either
            // direction.
            Boolean select_all = !isSelectAll();
            if (select_all) {
                bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_1);
            } else {
                bind.ivIsSelectAll.setImageResource(R.mipmap.ic_check_0);
            }
            for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
                for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                    if (!shoppingCartGoodsBean.getIs_ban()) {
                        shoppingCartGoodsBean.setIs_select(select_all);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            count();
        } else if (id_id == R.id.tv_manager) {
            // Only swaps footer views; selections and totals are not changed by entering or
            // leaving manage mode.
            is_delete_mode = !is_delete_mode;
            if (is_delete_mode) {
                bind.tvManager.setText("完成");
                bind.tvCollection.setVisibility(View.VISIBLE);
                bind.tvDelete.setVisibility(View.VISIBLE);
                bind.tvCount.setVisibility(View.GONE);
                bind.llTotal.setVisibility(View.GONE);
            } else {
                bind.tvManager.setText("管理");
                bind.tvCollection.setVisibility(View.GONE);
                bind.tvDelete.setVisibility(View.GONE);
                bind.tvCount.setVisibility(View.VISIBLE);
                bind.llTotal.setVisibility(View.VISIBLE);
            }
        } else if (id_id == R.id.tv_delete) {
            List<ShoppingCartGoodsBean> goods_select_list = new ArrayList<>();
            for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
                for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                    if (shoppingCartGoodsBean.getIs_select()) {
                        goods_select_list.add(shoppingCartGoodsBean);
                    }
                }
            }
            if (goods_select_list.size() <= 0) {
                ToastUtilXM.show("未选中任何商品！");
                return;
            }
            // Cart item ids (getId), not goods ids, identify what to delete.
            List<String> ids = new ArrayList<>(goods_select_list.size());
            for (ShoppingCartGoodsBean shoppingCartGoodsBean : goods_select_list) {
                ids.add(shoppingCartGoodsBean.getId());
            }
            // A single selected item is deleted without confirmation; two or more go through a
            // dialog showing the count, and the request runs only from its finish listener.
            if (goods_select_list.size() == 1) {
                RxjavaExecutor.doBackToMain(getActivity(), () -> {
                    return HttpRequestHelper.deleteShoppingCart(ids);
                }, ok -> {
                    // On a false result, a failure message is shown and the list is not reloaded.
                    if (!ok) {
                        ToastUtilXM.show("商品删除失败");
                        return;
                    }
                    ToastUtilXM.show("商品删除成功！");
                    // Calls loadData() directly, so selection restoring uses the snapshot from the
                    // last refresh(); deleted ids are simply missing from the new response.
                    loadData();
                }, (e) -> {
                    ToastUtilXM.show("商品删除失败");
                });
            } else {
                CommonDialog commonDialog = new CommonDialog(mContext, String.format("即将删除%s件商品", ids.size()));
                commonDialog.setFinishListener(new CommonDialog.FinishListener() {
                    @Override
                    public void OnClick() {
                        RxjavaExecutor.doBackToMain(getActivity(), () -> {
                            return HttpRequestHelper.deleteShoppingCart(ids);
                        }, ok -> {
                            if (!ok) {
                                ToastUtilXM.show("商品删除失败");
                                return;
                            }
                            ToastUtilXM.show("商品删除成功");
                            loadData();
                        }, (e) -> {
                            ToastUtilXM.show("商品删除失败");
                        });
                    }
                });
                commonDialog.show();
            }
        } else if (id_id == R.id.tv_collection) {
            // Two parallel lists in the same order: goods ids and cart item ids of each selected
            // item are both sent to the collect request.
            List<String> goods_select_list = new ArrayList<>();
            List<String> goods_select_ids_list = new ArrayList<>();
            for (ShoppingCartModuleBean shoppingCartModuleBean : shopping_cart_list) {
                for (ShoppingCartGoodsBean shoppingCartGoodsBean : shoppingCartModuleBean.getList()) {
                    if (shoppingCartGoodsBean.getIs_select()) {
                        goods_select_list.add(shoppingCartGoodsBean.getGoods_id());
                        goods_select_ids_list.add(shoppingCartGoodsBean.getId());
                    }
                }
            }
            if (goods_select_ids_list.size() <= 0) {
                ToastUtilXM.show("未选中任何商品！");
                return;
            }
            RxjavaExecutor.doBackToMain(getActivity(), () -> {
                return HttpRequestHelper.collectShoppingCart(goods_select_list, goods_select_ids_list);
            }, ok -> {
                if (!ok) {
                    ToastUtilXM.show("商品收藏失败");
                    return;
                }
                ToastUtilXM.show("商品收藏成功");
                // Reloads after a successful collect, which the server may also apply to the cart
                // contents.
                loadData();
            }, (e) -> {
                ToastUtilXM.show("商品收藏失败");
            });
        }
    }
}
