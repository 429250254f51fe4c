/*
 * Shows the shopping cart: each refresh fetches the cart, flattens its shop groups into one list
 * of item rows, and marks each shop's first and last row with flags. Selection lives on the row
 * beans: a per-item flag, plus a per-shop flag that the code keeps on the shop's first row. Every
 * toggle redraws the global select-all icon and calls count() to redo the totals and button
 * states. The last processed list is kept so selection survives reloads, matched by row id.
 * Checkout hands the selected rows to the order screen; delete, collect, spec change and quantity
 * edit call the server and then reload.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.jpush.Gson;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.dialog.CommonDialog;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.MainShoppingCartAdapter;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.main.http.MainMallHttpUtil;
import com.pelbelia.main.widget.StringSelectDialogUtil;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.activity.GoodsMakeOrderActivity2;
import com.pelbelia.mall.bean.GoodsChooseSpecBean;
import com.pelbelia.mall.bean.ShoppingCartBean;
import com.pelbelia.mall.bean.ShoppingCartListBean;
import com.pelbelia.mall.dialog.GoodsSpecBuyDialogFragment;
import com.pelbelia.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class MainShoppingCartViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    private CommonRefreshView mRefreshView;
    private MainShoppingCartAdapter mAdapter;
    private TextView tv_manager;
    private TextView tv_count;
    private TextView tv_collection;
    private TextView tv_delete;
    /**
     * Boxed Booleans. is_select_all mirrors the global checkbox icon and is recomputed after every
     * selection change; is_delete_mode decides whether the bottom bar shows collect/delete or
     * checkout and totals.
     */
    private Boolean is_select_all = false, is_delete_mode = false;
    private ImageView iv_is_select_all;
    private TextView tv_total_amount, tv_total_score;
    private View ll_total;
    private TextView tv_goods_number;
    /**
     * Snapshot of the previous processData result, used to copy is_select and is_select_all_shop
     * onto rows with the same id after a reload; it is replaced at the end of every processData.
     */
    private List<ShoppingCartBean> shopping_cart_temp_list = new ArrayList<>();

    public MainShoppingCartViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * The Boolean is unboxed here, so passing null throws a NullPointerException.
     */
    public void setBackEnable(Boolean enable) {
        if (enable) {
            findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_back).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_shopping_cart;
    }

    @Override
    public void init() {
        setStatusHeight();
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        tv_manager = (TextView) findViewById(R.id.tv_manager);
        ll_total = (View) findViewById(R.id.ll_total);
        tv_collection = (TextView) findViewById(R.id.tv_collection);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_count = (TextView) findViewById(R.id.tv_count);
        iv_is_select_all = (ImageView) findViewById(R.id.iv_is_select_all);
        tv_total_amount = (TextView) findViewById(R.id.tv_total_amount);
        tv_total_score = (TextView) findViewById(R.id.tv_total_score);
        tv_goods_number = (TextView) findViewById(R.id.tv_goods_number);
        // All five bottom-bar views share the onClick below, which dispatches on view id.
        findViewById(R.id.ll_is_select_all).setOnClickListener(this);
        findViewById(R.id.tv_manager).setOnClickListener(this);
        findViewById(R.id.tv_count).setOnClickListener(this);
        findViewById(R.id.tv_collection).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);

        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MainShoppingCartAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_shopping_cart);
        // The refresh view drives the cycle: loadData fetches page p, processData turns the raw
        // response into rows, then onRefreshSuccess syncs the select-all icon and totals.
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<ShoppingCartBean>() {
            @Override
            public RefreshAdapter<ShoppingCartBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new MainShoppingCartAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainMallHttpUtil.getShoppingCart(p, callback);
            }

            @Override
            public List<ShoppingCartBean> processData(String[] info) {
                // info[0] is parsed as a list of shops, each holding its own item list, and
                // flattened shop by shop. Example: shop A with two items and shop B with one give
                // rows A0 (first), A1 (last), B0 (first and last), with positions "0", "0", "1".
                List<ShoppingCartBean> list = new ArrayList<>();
                if (info.length > 0) {
                    ShoppingCartListBean bean = new Gson().fromJson(info[0], ShoppingCartListBean.class);
                    if (bean != null) {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            for (int j = 0; j < bean.getList().get(i).getList().size(); j++) {
                                ShoppingCartBean ba = bean.getList().get(i).getList().get(j);
                                // A shop with a single item gets both flags, so getFirstPosition
                                // and getLastPosition both stop on that row.
                                if (j == 0)
                                    ba.setIs_first(true);
                                if (j == bean.getList().get(i).getList().size() - 1)
                                    ba.setIs_last(true);
                                ba.setShop_name(bean.getList().get(i).getName());
                                // The shop index is stored as a string; checkout compares it
                                // between rows to find shop boundaries inside the selected subset.
                                ba.setPosition(i + "");
                                ba.setShop_store_id(bean.getList().get(i).getId());
                                list.add(ba);
                            }
                        }
                    }
                }
                // Marks as checked the spec whose id equals the spec chosen in the cart, so the
                // spec dialog opens with the current choice.
                for (ShoppingCartBean shoppingCartBean : list) {
                    for (GoodsChooseSpecBean goodsChooseSpecBean : shoppingCartBean.getSpecs()) {
                        if (goodsChooseSpecBean.getId().equals(shoppingCartBean.getBasket_specs_arr().getId()))
                            goodsChooseSpecBean.setChecked(true);
                    }
                }

                // 处理之前的选中状态
                if (shopping_cart_temp_list != null && shopping_cart_temp_list.size() > 0) {
                    for (ShoppingCartBean shoppingCartBean : shopping_cart_temp_list) {
                        for (ShoppingCartBean shoppingCartBean1 : list) {
                            if (shoppingCartBean.getId().equals(shoppingCartBean1.getId())) {
                                shoppingCartBean1.setIs_select(shoppingCartBean.getIs_select());
                                shoppingCartBean1.setIs_select_all_shop(shoppingCartBean.getIs_select_all_shop());
                            }
                        }
                    }
                }
                // 显示库存信息
                int t = 0;
                for (ShoppingCartBean shoppingCartBean : list) {
                    if (shoppingCartBean.getIs_first())
                        t++;
                }
                if (t > 1)
                    mAdapter.setIs_show_stock(true);
                else
                    mAdapter.setIs_show_stock(false);

                // ArrayList.clone copies the list but not the beans, so the snapshot holds the
                // same bean objects as the returned list. Selection changes made later on those
                // objects are therefore visible at the next reload.
                shopping_cart_temp_list = (List<ShoppingCartBean>) ((ArrayList<ShoppingCartBean>) list).clone();
                return list;
            }

            @Override
            public void onRefreshSuccess(List<ShoppingCartBean> list, int listCount) {
                // After a refresh, the global icon and totals are rebuilt from the restored
                // selection.
                is_select_all = isSelectAll();
                if (is_select_all)
                    iv_is_select_all.setImageResource(R.mipmap.ic_check_1);
                else
                    iv_is_select_all.setImageResource(R.mipmap.ic_check_0);
                count();
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<ShoppingCartBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Load-more is turned off, so the cart arrives in a single refresh and the load-more
        // callbacks stay empty.
        mRefreshView.setLoadMoreEnable(false);

        mAdapter.setOnItemChildrenListener(new MainShoppingCartAdapter.OnItemChildrenListener() {
            @Override
            public void OnItemClick(View view, ShoppingCartBean ba, int position) {
                int id = view.getId();
                // 无效商品不响应点击
                if (!TextUtils.isEmpty(ba.getShop_store_id()) && ba.getShop_store_id().equals("0"))
                    return;
                if (id == R.id.tv_good_spec) {
                    // The spec dialog gets type 4 together with the row's spec list and cart bean.
                    // When the user changes the spec, the cart is reloaded so the prices and spec
                    // text come from the server.
                    GoodsSpecBuyDialogFragment dialogFragment = new GoodsSpecBuyDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("good_id", ba.getGoods_id());
                    bundle.putInt("type", 4);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.setSpecList(ba.getSpecs());
                    dialogFragment.setShoppingCart(ba);
                    dialogFragment.setChangeListener(new GoodsSpecBuyDialogFragment.OnChangeListener() {
                        @Override
                        public void OnChange() {
                            loadData();
                        }
                    });
                    dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "GoodsSpecBuyDialogFragment");
                } else if (id == R.id.iv_is_shop_select_all) {// 店铺全选
                    // Applies the opposite of the shop's current flag to every row in the range
                    // from the shop's first to last row, then flips the flag. Example: flag false
                    // with rows 3..5 sets all three selected and the flag to true.
                    int start = getFirstPosition(position);
                    int end = getLastPosition(position);
                    for (int i = start; i <= end; i++) {
                        if (!ba.getIs_select_all_shop())
                            mAdapter.getList().get(i).setIs_select(true);
                        else
                            mAdapter.getList().get(i).setIs_select(false);
                    }
                    ba.setIs_select_all_shop(!ba.getIs_select_all_shop());
                    is_select_all = isSelectAll();
                    if (is_select_all)
                        iv_is_select_all.setImageResource(R.mipmap.ic_check_1);
                    else
                        iv_is_select_all.setImageResource(R.mipmap.ic_check_0);
                    mAdapter.notifyDataSetChanged();
                    count();
                } else if (id == R.id.iv_is_select) {// 选择商品
                    // After toggling one item, the shop flag on the shop's first row is
                    // recomputed: it is true only if every row of that shop is selected.
                    ba.setIs_select(!ba.getIs_select());
                    if (isShopSelectAll(position))
                        mAdapter.getList().get(getFirstPosition(position)).setIs_select_all_shop(true);
                    else
                        mAdapter.getList().get(getFirstPosition(position)).setIs_select_all_shop(false);
                    is_select_all = isSelectAll();
                    if (is_select_all)
                        iv_is_select_all.setImageResource(R.mipmap.ic_check_1);
                    else
                        iv_is_select_all.setImageResource(R.mipmap.ic_check_0);
                    mAdapter.notifyDataSetChanged();
                    count();
                }
            }
        });
        mAdapter.setOnItemClickListener(new MainShoppingCartAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, ShoppingCartBean ba, int position) {
                // A plain row click opens the goods detail screen for that row.
                GoodsDetailActivity.forward(mContext, ba.getGoods_id(), 0);
            }
        });

        mAdapter.setOnItemLongClickListener(new MainShoppingCartAdapter.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, ShoppingCartBean ba, int position) {
                // The dialog returns "0" to delete this row or "1" to add it to favourites. Delete
                // reloads only when the server returns code 0; collect shows either the success
                // text or the server message, and reloads in both cases.
                StringSelectDialogUtil.showDialog(mContext, new StringSelectDialogUtil.OnItemListener() {
                    @Override
                    public void OnItemClick(String value) {
                        switch (value) {
                            case "0":
                                MainMallHttpUtil.deleteShoppingCart(ba.getId(), new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            ToastUtil.show("删除成功！");
                                            loadData();
                                        }
                                    }
                                });
                                break;
                            case "1":
                                List<String> goods_ids = new ArrayList<>();
                                List<String> ids = new ArrayList<>();
                                goods_ids.add(ba.getGoods_id());
                                ids.add(ba.getId());
                                MainMallHttpUtil.collectShoppingCart(goods_ids, ids, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            ToastUtil.show("收藏成功！");
                                        } else {
                                            ToastUtil.show(msg);
                                        }
                                        loadData();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        });
        mAdapter.setFreshListener(new MainShoppingCartAdapter.OnItemFreshListener() {
            @Override
            public void OnItemFresh(String shopping_cart_id, int num, String spec_id) {
                // The new quantity is sent as a string together with the spec id, and the cart
                // reloads whatever code comes back, so the rows always show the server's state.
                MallHttpUtil.editShoppingCart(shopping_cart_id, num + "", spec_id, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    public void loadData() {
        // Guarded because the refresh view exists only after init.
        if (mRefreshView != null)
            mRefreshView.initData();
    }

    @Override
    public void release() {
        // Cancels the HTTP request tagged "getActivityList"; onDestroy calls this after the
        // superclass.
        MainHttpUtil.cancel("getActivityList");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on every resume, so the rows are fetched again after returning from
        // other screens.
        if (mRefreshView != null)
            mRefreshView.initData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_is_select_all) {
            // With no workable rows there is nothing to select, and the icon stays as it is.
            if (getWorkGoodsListSize()<=0)
                return;
            is_select_all = !is_select_all;
            for (ShoppingCartBean shoppingCartBean : mAdapter.getList()) {
                // 店铺商品全选
                if (shoppingCartBean.getIs_first())
                    shoppingCartBean.setIs_select_all_shop(is_select_all);
                if (shoppingCartBean.getShop_store_id()!=null && shoppingCartBean.getShop_store_id().equals("0"))
                    continue;
                shoppingCartBean.setIs_select(is_select_all);
            }
            if (is_select_all)
                iv_is_select_all.setImageResource(R.mipmap.ic_check_1);
            else
                iv_is_select_all.setImageResource(R.mipmap.ic_check_0);
            mAdapter.notifyDataSetChanged();
            count();
        } else if (id == R.id.tv_manager) {
            // Switches the bottom bar between manage mode (collect and delete) and normal mode
            // (checkout and totals). The label text follows the mode.
            is_delete_mode = !is_delete_mode;
            if (is_delete_mode) {
                tv_manager.setText("完成");
                tv_collection.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
                tv_count.setVisibility(View.GONE);
                ll_total.setVisibility(View.GONE);
            } else {
                tv_manager.setText("管理");
                tv_collection.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
                tv_count.setVisibility(View.VISIBLE);
                ll_total.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_count) {
            // Gathers the selected rows in list order, then rewrites the first/last flags so shop
            // boundaries fit this subset. Example: selected positions "0", "0", "1" end up as
            // first/—, —/last, first/last. These flags are written on the adapter's own bean
            // objects.
            List<ShoppingCartBean> beans = new ArrayList<>();
            for (ShoppingCartBean shoppingCartBean : mAdapter.getList()) {
                if (shoppingCartBean.getIs_select()) {
                    beans.add(shoppingCartBean);
                }
            }
            ShoppingCartBean temp = null;
            for (int i = 0; i < beans.size(); i++) {
                if (i == 0)
                    beans.get(i).setIs_first(true);
                else if (!temp.getPosition().equals(beans.get(i).getPosition())) {
                    beans.get(i).setIs_first(true);
                    temp.setIs_last(true);
                } else {
                    beans.get(i).setIs_first(false);
                    temp.setIs_last(false);
                }
                if (i == beans.size() - 1)
                    beans.get(i).setIs_last(true);

                temp = beans.get(i);
            }
            GoodsMakeOrderActivity2.forward(mContext, beans);
        } else if (id == R.id.tv_delete) {
            final List<String> ids = new ArrayList<>();
            for (ShoppingCartBean bean : mAdapter.getList()) {
                if (bean.getIs_select())
                    ids.add(bean.getId());
            }
            // With nothing selected the user gets a toast. A single item is deleted at once, while
            // several need confirmation in a dialog that states the count.
            if (ids.size() <= 0) {
                ToastUtil.show("未选中任何商品！");
                return;
            } else if (ids.size() == 1) {
                MainMallHttpUtil.deleteShoppingCart(ids, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            ToastUtil.show("删除成功！");
                            loadData();
                        }
                    }
                });
            } else {
                CommonDialog dialog = new CommonDialog(mContext, String.format("即将删除%s件商品", ids.size()));
                dialog.setFinishListener(new CommonDialog.FinishListener() {
                    @Override
                    public void OnClick() {
                        MainMallHttpUtil.deleteShoppingCart(ids, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    ToastUtil.show("删除成功！");
                                    loadData();
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        } else if (id == R.id.tv_collection) {
            // goods_ids and ids are filled in the same order, so the two lists pair up index by
            // index.
            List<String> goods_ids = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (ShoppingCartBean bean : mAdapter.getList()) {
                if (bean.getIs_select()) {
                    goods_ids.add(bean.getGoods_id());
                    ids.add(bean.getId());
                }
            }
            if (ids.size() <= 0) {
                ToastUtil.show("未选中任何商品！");
                return;
            }
            MainMallHttpUtil.collectShoppingCart(goods_ids, ids, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        ToastUtil.show("收藏成功！");
                    } else {
                        ToastUtil.show(msg);
                    }
                    loadData();
                }
            });
        }
    }

    //获取指定店铺的第一个商品位置
    private int getFirstPosition(int position) {
        // Walks back from position to the nearest row flagged first, which is the start of that
        // row's shop. If no flagged row is found it returns 0.
        for (int i = position; i >= 0; i--) {
            if (mAdapter.getList().get(i).getIs_first())
                return i;
        }
        return 0;
    }

    //获取指定店铺的最后商品位置
    private int getLastPosition(int position) {
        // Walks forward to the nearest row flagged last. If no row from position onward is flagged
        // it returns 0.
        for (int i = position; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getIs_last())
                return i;
        }
        return 0;
    }

    //判断是否店铺下的商品全选
    private Boolean isShopSelectAll(int position) {
        // True only when every row from the shop's first to last row is selected. The first
        // unselected row ends the scan.
        Boolean t = true;
        int start = getFirstPosition(position);
        int end = getLastPosition(position);
        for (int i = start; i <= end; i++) {
            if (!mAdapter.getList().get(i).getIs_select()) {
                t = false;
                break;
            }
        }
        return t;
    }

    /**
     * Rows of shop "0" are ignored. An empty or all-"0" list gives false, so the global box shows
     * unchecked when there is nothing selectable.
     */
    private Boolean isSelectAll() {
        Boolean t = true;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getShop_store_id()!=null && mAdapter.getList().get(i).getShop_store_id().equals("0"))
                continue;
            if (!mAdapter.getList().get(i).getIs_select())
                t = false;
        }
        if (getWorkGoodsListSize()==0)
            t=false;
        return t;
    }
    /**
     * Counts the rows that are not shop "0"; a null shop_store_id counts as workable.
     */
    private int getWorkGoodsListSize(){
        int t = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getShop_store_id()!=null && mAdapter.getList().get(i).getShop_store_id().equals("0"))
                continue;
            t++;
        }
        return t;
    }

    /**
     * t1 counts the selected rows, t sums price × quantity and t2 sums score × quantity. Example:
     * price "12.5" × 2 plus price "3" × 1 gives t = 28.0 and t1 = 2.
     */
    private void count() {
        double t = 0.0;
        int t1 = 0, t2 = 0;
        for (ShoppingCartBean shoppingCartBean : mAdapter.getList()) {
            if (shoppingCartBean.getIs_select()) {
                t1++;
                t += NumberUtil.toDouble(shoppingCartBean.getBasket_specs_arr().getPrice()) * NumberUtil.toInt(shoppingCartBean.getGoods_num());
                t2 += NumberUtil.toInt(shoppingCartBean.getBasket_specs_arr().getGiveScore()) * NumberUtil.toInt(shoppingCartBean.getGoods_num());
            }
        }
        tv_count.setText(String.format("结算(%s)", t1));
        tv_total_amount.setText(String.format("合计：%s", NumberUtil.numberDealPrice(t)));
        tv_total_score.setText(String.format("可获得积分：%s", NumberUtil.numberDealInt(t2)));

        // When at least one item is selected, checkout, collect and delete are enabled and shown
        // in the accent colour. With none selected they are disabled and greyed, and the item
        // count is hidden.
        if (t1 > 0) {
            tv_goods_number.setVisibility(View.VISIBLE);
            tv_goods_number.setText(String.format("已加购%s件商品", t1));
            tv_collection.setBackgroundResource(R.drawable.shape_rec_ffffff_fb683f_tro2_r36);
            tv_delete.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);
            tv_count.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);
            tv_collection.setTextColor(0xfffb683f);
            tv_collection.setEnabled(true);
            tv_delete.setEnabled(true);
            tv_count.setEnabled(true);
        } else {
            tv_goods_number.setVisibility(View.GONE);
            tv_collection.setBackgroundResource(R.drawable.shape_rec_ffffff_cccccc_tro2_r36);
            tv_delete.setBackgroundResource(R.drawable.shape_rec_cccccc_null_r36);
            tv_count.setBackgroundResource(R.drawable.shape_rec_cccccc_null_r36);
            tv_collection.setTextColor(0xffcccccc);
            tv_collection.setEnabled(false);
            tv_delete.setEnabled(false);
            tv_count.setEnabled(false);
        }
    }
}
