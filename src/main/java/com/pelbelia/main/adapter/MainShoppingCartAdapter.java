/*
 * Renders shopping-cart rows, one goods entry per row, and groups consecutive rows under a shop
 * header that is shown only on rows whose bean is marked first. Each bind creates new listeners
 * that capture the bound bean and pass taps, long presses and quantity changes from the number
 * editor to callbacks set by the owner. Any callback that is not set is skipped. Rows whose
 * shop_store_id is "0" switch to a greyed, delisted layout that hides the price, quantity and shop
 * checkbox. The stock tag appears only on a row marked last, and only when the adapter-wide
 * is_show_stock flag is on.
 */
package com.pelbelia.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbelia.common.CommonAppContext;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.SpannableStringUtil;
import com.pelbelia.main.R;
import com.pelbelia.mall.activity.shop.ShopHomeActivity;
import com.pelbelia.mall.bean.ShoppingCartBean;
import com.pelbelia.mall.widget.NumberEditor;

public class MainShoppingCartAdapter extends RefreshAdapter<ShoppingCartBean> {

    /**
     * Receives taps on the shop-select icon, the item-select icon and the spec text, so the View
     * argument is the only way the callback can tell the three apart.
     */
    private OnItemChildrenListener children_listener;
    private OnItemClickListener item_listener;
    private OnItemLongClickListener long_listener;
    private OnItemFreshListener fresh_listener;
    /**
     * Read each time a row binds, so a change only affects rows that are bound after it is set.
     */
    private Boolean is_show_stock=false;

    public void setOnItemChildrenListener(OnItemChildrenListener children_listener) {
        this.children_listener = children_listener;
    }

    public void setOnItemClickListener(OnItemClickListener click_listener) {
        this.item_listener = click_listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener long_listener) {
        this.long_listener = long_listener;
    }

    public void setFreshListener(OnItemFreshListener fresh_listener) {
        this.fresh_listener = fresh_listener;
    }


    /**
     * Rows already on screen keep their current stock-tag visibility until they are bound again.
     */
    public void setIs_show_stock(Boolean is_show_stock) {
        this.is_show_stock = is_show_stock;
    }

    public MainShoppingCartAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the application-wide context. Passing viewGroup with attachToRoot false
        // gives the row the parent's layout params without adding it to the parent yet.
        View view = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.item_shopping_cart_item, viewGroup, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Holders of any other type are left unbound.
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i));
        }
    }

    /**
     * Holds views looked up once per inflated row. Holders are reused for different beans, so
     * setData must set every visibility, icon and listener on each bind.
     */
    class Vh extends RecyclerView.ViewHolder {
        View view_2;
        View view_line;
        View ll_shop;
        ImageView iv_tv_shop;
        TextView tv_shop_name;
        ImageView iv_thumb;
        TextView tv_good_name;
        TextView tv_good_spec;
        TextView tv_price_tag;
        TextView tv_price;
        TextView tv_score;
        NumberEditor number_editor;
        TextView tv_error_msg;
        TextView tv_error_tag;
        View ll_stock_tag;
        ImageView iv_is_select;
        ImageView iv_is_select_all_shop;

        public Vh(View itemView) {
            super(itemView);
            view_2 = itemView.findViewById(R.id.view_2);
            view_line = itemView.findViewById(R.id.view_line);
            ll_shop = itemView.findViewById(R.id.ll_shop);
            iv_tv_shop = (ImageView) itemView.findViewById(R.id.iv_tv_shop);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            iv_thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            tv_good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
            tv_good_spec = (TextView) itemView.findViewById(R.id.tv_good_spec);
            tv_price_tag = (TextView) itemView.findViewById(R.id.tv_price_tag);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            number_editor = (NumberEditor) itemView.findViewById(R.id.number_editor);
            tv_error_msg = (TextView) itemView.findViewById(R.id.tv_error_msg);
            tv_error_tag = (TextView) itemView.findViewById(R.id.tv_error_tag);
            ll_stock_tag = itemView.findViewById(R.id.ll_stock_tag);
            iv_is_select = (ImageView) itemView.findViewById(R.id.iv_is_select);
            iv_is_select_all_shop = (ImageView) itemView.findViewById(R.id.iv_is_shop_select_all);

        }

        void setData(final ShoppingCartBean bean) {
            // A null bean leaves the holder showing whatever it bound last.
            if (bean == null) return;
            itemView.setTag(bean);
            tv_shop_name.setText(bean.getShop_name());
            tv_good_name.setText(bean.getName());
            tv_good_spec.setText(bean.getBasket_specs_arr().getName());
            tv_price.setText(SpannableStringUtil.formatPriceTextString(bean.getBasket_specs_arr().getPrice(), 24, 15));
            number_editor.setData(NumberUtil.toInt(bean.getGoods_num()));

            ImgLoader.display(mContext, bean.getBasket_specs_arr().getThumb(), iv_thumb);

            // The shop-level and item-level checkboxes are driven by two separate bean flags and
            // can disagree.
            if(bean.getIs_select_all_shop()){
                iv_is_select_all_shop.setImageResource(R.mipmap.ic_check_1);
            }else {
                iv_is_select_all_shop.setImageResource(R.mipmap.ic_check_0);

            }
            if(bean.getIs_select()){
                iv_is_select.setImageResource(R.mipmap.ic_check_1);
            }else {
                iv_is_select.setImageResource(R.mipmap.ic_check_0);

            }
            // The divider shows only above a shop's first row when that row is not at the top of
            // the list. For example, position 0 marked first hides it, position 3 marked first
            // shows it, and position 4 not marked first hides it.
            if (getLayoutPosition() == 0 || !bean.getIs_first()) {
                //隐藏视图
                view_line.setVisibility(View.GONE);
            }else{
                view_line.setVisibility(View.VISIBLE);
            }
            // The shop header with its name and icon shows only on the row the bean marks as first
            // in its shop.
            if(bean.getIs_first()){
                ll_shop.setVisibility(View.VISIBLE);
            }else {
                ll_shop.setVisibility(View.GONE);
            }

            if(bean.getIs_last()){

            }else {

            }

            // The position is read when the tap happens, not when the row binds, so it stays
            // correct after items above it move.
            iv_is_select_all_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (children_listener != null) {
                        children_listener.OnItemClick(v, bean, getLayoutPosition());
                    }
                }
            });

            iv_is_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (children_listener != null) {
                        children_listener.OnItemClick(v, bean, getLayoutPosition());
                    }
                }
            });

            tv_good_spec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (children_listener != null) {
                        children_listener.OnItemClick(v, bean, getLayoutPosition());
                    }
                }
            });


            // Tapping the shop header opens that shop's home page using the bean's shop_id.
            ll_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHomeActivity.forward(mContext, bean.getShop_id());
                }
            });

            view_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            ll_stock_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item_listener != null) {
                        item_listener.OnItemClick(v, bean, getLayoutPosition());
                    }
                }
            });

            // Returning true consumes the long press, so the plain item click does not also fire.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (long_listener != null) {
                        long_listener.OnItemLongClick(v, bean, getLayoutPosition());
                    }
                    return true;
                }
            });

            // Reports the cart entry id, the new count and the spec id. The count is an Integer
            // that is unboxed into the callback's int parameter.
            number_editor.setListener(new NumberEditor.OnNumberChangeListener() {
                @Override
                public void OnNumberChange(Integer successNum) {
                    if (fresh_listener != null) {
                        fresh_listener.OnItemFresh(bean.getId(), successNum,bean.getBasket_specs_arr().getId());
                    }
                }
            });

            // The null check keeps a missing store id on the normal branch. This block must run
            // after the selection icon is set above, because the delisted branch replaces that
            // icon with ic_check_2.
            if (bean.getShop_store_id() != null && bean.getShop_store_id().equals("0")) {
                //商品下架
                iv_is_select_all_shop.setVisibility(View.INVISIBLE);
                iv_tv_shop.setVisibility(View.GONE);
                tv_good_spec.setVisibility(View.INVISIBLE);
                tv_price_tag.setVisibility(View.INVISIBLE);
                tv_price.setVisibility(View.GONE);
                tv_score.setVisibility(View.GONE);
                number_editor.setVisibility(View.GONE);
                tv_good_name.setTextColor(0xff999999);
                tv_error_msg.setVisibility(View.VISIBLE);
                tv_error_tag.setVisibility(View.VISIBLE);
                iv_is_select.setImageResource(R.mipmap.ic_check_2);
            } else {
                // Restores every view the delisted branch hides or greys. Without this, a recycled
                // holder could keep the delisted look for a normal item.
                iv_is_select_all_shop.setVisibility(View.VISIBLE);
                iv_tv_shop.setVisibility(View.VISIBLE);
                tv_good_spec.setVisibility(View.VISIBLE);
                tv_price_tag.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                tv_score.setVisibility(View.VISIBLE);
                number_editor.setVisibility(View.VISIBLE);
                tv_good_name.setTextColor(0xff111111);
                tv_error_msg.setVisibility(View.GONE);
                tv_error_tag.setVisibility(View.GONE);
                // Points are shown only when giveScore converts to a positive int. For example,
                // "5" shows "赠送5积分" and "0" hides the text. This overrides the VISIBLE set just
                // above.
                if (bean.getBasket_specs_arr() != null && NumberUtil.toInt(bean.getBasket_specs_arr().getGiveScore()).intValue() > 0) {
                    tv_score.setVisibility(View.VISIBLE);
                    tv_score.setText(String.format("赠送%s积分", bean.getBasket_specs_arr().getGiveScore()));
                }else {
                    tv_score.setVisibility(View.GONE);
                }
            }
            // The stock tag needs both the adapter-wide flag and the bean's last-row mark. With
            // the flag off, every row hides it.
            if(is_show_stock&&bean.getIs_last()){
                ll_stock_tag.setVisibility(View.VISIBLE);
            }else {
                ll_stock_tag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击事件
     */
    public interface OnItemChildrenListener {
        void OnItemClick(View v, ShoppingCartBean bean, int position);
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void OnItemClick(View v, ShoppingCartBean bean, int position);
    }

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {
        void OnItemLongClick(View v, ShoppingCartBean bean, int position);
    }

    /**
     * 数量变化事件
     */
    public interface OnItemFreshListener {
        void OnItemFresh(String id, int num,String spec_id);
    }
}
