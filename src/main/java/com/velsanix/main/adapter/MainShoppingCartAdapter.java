/*
 * Renders a shopping cart grouped by shop. Each row binds one ShoppingCartModuleBean to a check
 * icon, a name and a container that is refilled with one MainShoppingCartItemView per goods entry.
 * Tapping the shop icon writes the inverted selection into every entry of that shop, then freshUI
 * notifies the host and redraws the whole list. Goods views call back through two paths: a UI
 * refresh routed to freshUI, and a full data reload routed to freshData, which only forwards to
 * the host listener.
 */
package com.velsanix.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.widget.item.MainShoppingCartItemView;
import com.velsanix.mall.bean.ShoppingCartModuleBean;

import java.util.List;

public class MainShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartModuleBean, BaseViewHolder> {
    private Context mContext;
    private OnFreshUIListener onFreshUIListener;
    private OnFreshAllDataListener onFreshAllDataListener;

    public MainShoppingCartAdapter(Context context, List<ShoppingCartModuleBean> data) {
        super(R.layout.main_item_shopping_cart_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartModuleBean item) {
        View view_line = helper.getView(R.id.view_line);
        ImageView iv_is_select = helper.getView(R.id.iv_is_select);
        ImageView iv_tv_shop = helper.getView(R.id.iv_tv_shop);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        tv_shop_name.setText(item.getName());
        if (item.getIs_child_select()) {
            iv_is_select.setImageResource(R.mipmap.ic_check_1);
        } else {
            iv_is_select.setImageResource(R.mipmap.ic_check_0);
        }
        // The divider is hidden only at layout position 0, so the top shop has no line above it
        // while every later row has one.
        if (helper.getLayoutPosition() == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        LinearLayout ll_goods = helper.getView(R.id.ll_goods);
        // Goods views are rebuilt on every bind; without clearing, a recycled row would keep the
        // previous shop's goods and stack the new ones below them.
        ll_goods.removeAllViews();
        for (int i = 0; i < item.getList().size(); i++) {
            MainShoppingCartItemView mainShoppingCartItemView = new MainShoppingCartItemView(mContext);
            /**
             * 系统商品不能选中
             */
            item.getList().get(i).setBan("0".equals(item.getSource()) && "0".equals(item.getId()));
            // setBan is written into the bean before setData, so the item view already sees the
            // flag when it first binds.
            mainShoppingCartItemView.setData(item.getList().get(i));
            ll_goods.addView(mainShoppingCartItemView);
            // The callbacks go through this adapter's own methods, so host listeners registered
            // after binding still receive them.
            mainShoppingCartItemView.setOnFreshUIListener(() -> freshUI());
            mainShoppingCartItemView.setOnFreshAllDataListener(() -> freshData());
        }
        //系统商品不显示店铺选择框
        if ("0".equals(item.getSource()) && "0".equals(item.getId())) {
            iv_is_select.setVisibility(View.INVISIBLE);
            iv_tv_shop.setVisibility(View.GONE);
            // ic_check_2 overrides the icon chosen above, but the view is INVISIBLE and only keeps
            // its space in the layout.
            iv_is_select.setImageResource(R.mipmap.ic_check_2);
        } else {
            iv_is_select.setVisibility(View.VISIBLE);
            iv_tv_shop.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and captures the bean bound now, so a recycled icon
        // always acts on its current shop.
        iv_is_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inverts the shop state and writes it to every entry; e.g. when
                // getIs_child_select is false, all entries become selected. With an empty list no
                // entry changes, but freshUI still runs.
                Boolean is_select = !item.getIs_child_select();
                for (int i = 0; i < item.getList().size(); i++) {
                    item.getList().get(i).setIs_select(is_select);
                }
                freshUI();
            }
        });

    }

    /**
     * 刷新UI
     */
    private void freshUI() {
        // The host is told first, then every row is rebound so the shop icons reread their
        // entries' selection.
        if (onFreshUIListener != null) {
            onFreshUIListener.OnFreshUI();
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新所有数据
     */
    private void freshData() {
        // Unlike freshUI, this does not rebind any rows; only the host listener acts, and nothing
        // happens if none is set.
        if (onFreshAllDataListener != null) {
            onFreshAllDataListener.OnFreshAllData();
        }
    }

    /**
     * Each setter replaces any earlier listener; only one of each kind is held.
     */
    public void setOnFreshUIListener(OnFreshUIListener onFreshUIListener) {
        this.onFreshUIListener = onFreshUIListener;
    }

    public void setOnFreshAllDataListener(OnFreshAllDataListener onFreshAllDataListener) {
        this.onFreshAllDataListener = onFreshAllDataListener;
    }

    public interface OnFreshUIListener {
        void OnFreshUI();
    }

    public interface OnFreshAllDataListener {
        void OnFreshAllData();
    }
}
