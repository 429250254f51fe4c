/*
 * Shows one shopping cart row and lets the user change the count, select the row, change its spec,
 * open the goods page, or delete or collect the row from a long-press menu. All handlers are set
 * once in init and read the data field, so setData must run before any interaction. Local changes
 * write straight into that bean and redraw through setData. Selection only calls OnFreshUI, while
 * server-side changes (count, delete, collect, spec) call OnFreshAllData. A banned item hides its
 * price and count, shows the error views and ignores most actions.
 */
package com.velsanix.main.widget.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.velsanix.main.R;
import com.velsanix.main.widget.StringSelectDialogUtil;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.dialog.GoodsSpecBuyDialogFragment;
import com.velsanix.mall.http.HttpRequestHelper;
import com.velsanix.mall.http.MallHttpUtil;
import com.velsanix.mall.widget.NumberEditor;

import java.util.ArrayList;
import java.util.List;

public class MainShoppingCartItemView extends LinearLayout {
    private Context mContext;
    private View itemView;

    private ImageView iv_thumb;
    private TextView tv_good_name;
    private TextView tv_good_spec;
    private TextView tv_price;
    private TextView tv_price_tag;
    private TextView tv_score;
    private NumberEditor number_editor;
    private TextView tv_error_msg;
    private TextView tv_error_tag;
    private ImageView iv_is_select;
    /**
     * The bean last passed to setData. The handlers change its count and selection in place, so
     * whoever holds the same bean sees these changes.
     */
    private ShoppingCartGoodsBean data;

    /**
     * Called after a local selection change; left null, no one is told.
     */
    private OnFreshUIListener onFreshUIListener;

    /**
     * Called after a server-side change succeeds so that the owner can reload the cart; left null,
     * no one is told.
     */
    private OnFreshAllDataListener onFreshAllDataListener;

    public MainShoppingCartItemView(Context context) {
        super(context);
        mContext = context;
        itemView = inflate(context, R.layout.main_view_item_shopping_cart, this);
        init();
    }

    private void init() {
        iv_thumb = itemView.findViewById(R.id.iv_thumb);
        tv_good_name = itemView.findViewById(R.id.tv_good_name);
        tv_good_spec = itemView.findViewById(R.id.tv_good_spec);
        tv_price_tag = itemView.findViewById(R.id.tv_price_tag);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_score = itemView.findViewById(R.id.tv_score);
        number_editor = itemView.findViewById(R.id.number_editor);
        tv_error_msg = itemView.findViewById(R.id.tv_error_msg);
        tv_error_tag = itemView.findViewById(R.id.tv_error_tag);
        iv_is_select = itemView.findViewById(R.id.iv_is_select);

        // Runs for each count change from the editor, before anything is sent to the server.
        number_editor.setListener(new NumberEditor.OnNumberChangeListener() {
            @Override
            public void OnNumberChange(Integer value) {
                if (data.getIs_ban()) {
                    return;
                }
                // A count above the spec's stock resets the editor to the stock and sends no
                // request. For example, a stock of 5 and an entered count of 7 show 5 and a toast.
                if (value > NumberUtil.toInt(data.getBasket_specs_arr().getSpec_num())) {
                    number_editor.setData(NumberUtil.toInt(data.getBasket_specs_arr().getSpec_num()));
                    ToastUtilXM.show("库存不足");
                } else {
                    // The count is written into the bean and redrawn before the request. Only
                    // onSuccess is overridden here, and it triggers the full reload.
                    data.setGoods_num(value.toString());
                    setData(data);
                    MallHttpUtil.editShoppingCart(data.getId(), value + "",
                            data.getBasket_specs_arr().getSpec_id(), new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    if (onFreshAllDataListener != null) {
                                        onFreshAllDataListener.OnFreshAllData();
                                    }
                                }
                            });
                }
            }
        });

        // A tap opens the goods detail page. It is skipped when nothing has been bound yet or when
        // the item is banned.
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                if (data.getIs_ban()) {
                    return;
                }
                GoodsDetailActivity.forward(mContext, data.getGoods_id());
            }
        });

        // Returning true consumes the long press, so the tap handler does not also run. The dialog
        // returns "0" for delete and "1" for collect; any other value does nothing.
        itemView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringSelectDialogUtil.showDialog(mContext, new StringSelectDialogUtil.OnItemListener() {
                    @Override
                    public void OnItemClick(String value) {
                        switch (value) {
                            case "0":
                                // mContext must be a LifecycleOwner or this cast throws. Errors
                                // show a toast.
                                RxjavaExecutor.doBackToMain((LifecycleOwner) mContext, () -> HttpRequestHelper.deleteShoppingCart(data.getId()), b -> {
                                    if (b) {
                                        ToastUtilXM.show("删除成功！");
                                        if (onFreshAllDataListener != null) {
                                            onFreshAllDataListener.OnFreshAllData();
                                        }
                                    }
                                }, e -> {
                                    ToastUtilXM.show("删除失败");
                                });
                                break;
                            case "1":
                                // Unlike delete, collecting is refused for a banned item.
                                if (data.getIs_ban()) {
                                    ToastUtilXM.show("商品已下架，不能收藏");
                                    return;
                                }
                                // The goods id and the cart row id are sent as single-item lists,
                                // paired by position.
                                List<String> ids = new ArrayList<>();
                                List<String> shop_cart_ids = new ArrayList<>();
                                ids.add(data.getGoods_id());
                                shop_cart_ids.add(data.getId());
                                // A false result from the request shows no toast and triggers no
                                // reload; only an error shows the failure toast.
                                RxjavaExecutor.doBackToMain((LifecycleOwner) mContext, ()-> HttpRequestHelper.collectShoppingCart(ids, shop_cart_ids), b -> {
                                    if (b) {
                                        ToastUtilXM.show("收藏成功！");
                                        if (onFreshAllDataListener != null) {
                                            onFreshAllDataListener.OnFreshAllData();
                                        }
                                    }
                                }, e -> {
                                    ToastUtilXM.show("收藏失败");
                                });
                                break;
                        }
                    }
                });
                return true;
            }
        });

        // Toggles the selection on the bean alone, with no request, then redraws the check icon
        // and tells the owner through OnFreshUI.
        iv_is_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getIs_ban()) {
                    return;
                }
                data.setIs_select(!data.getIs_select());
                setData(data);

                if (onFreshUIListener != null) {
                    onFreshUIListener.OnFreshUI();
                }
            }
        });

        // Opens the spec picker for this row as type 4, passing the goods id, the give_set value,
        // the spec list and the cart bean. A change made there triggers the full reload.
        tv_good_spec.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getIs_ban()) {
                    return;
                }
                GoodsSpecBuyDialogFragment f1 = new GoodsSpecBuyDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("good_id", data.getGoods_id());
                bundle.putInt("type", 4);
                bundle.putString("give_set", data.getGive_set());
                f1.setArguments(bundle);
                f1.setSpecList(data.getSpecs());
                f1.setShoppingCart(data);
                f1.setChangeListener(new GoodsSpecBuyDialogFragment.OnChangeListener() {
                    @Override
                    public void OnChange() {
                        if (onFreshAllDataListener != null) {
                            onFreshAllDataListener.OnFreshAllData();
                        }
                    }
                });
                // mContext must be a FragmentActivity, or this cast throws.
                f1.show(((FragmentActivity) mContext).getSupportFragmentManager(), "GoodsSpecBuyDialogFragment");
            }
        });
    }

    /**
     * getBasket_specs_arr must be non-null here, because the spec name, price and thumbnail are
     * read from it before the later null check.
     */
    public void setData(ShoppingCartGoodsBean data) {
        this.data = data;
        tv_good_name.setText(data.getName());
        tv_good_spec.setText(data.getBasket_specs_arr().getSpec_name());
        tv_price.setText(SpannableStringUtil.formatPriceTextString(data.getBasket_specs_arr().getPrice(), 24, 15));
        number_editor.setData(NumberUtil.toInt(data.getGoods_num()));
        ImgLoader.display(mContext, data.getBasket_specs_arr().getThumb(), iv_thumb);

        // Picks the check icon for the selection; for a banned item the branch below replaces it
        // with the third icon.
        if (data.getIs_select()) {
            iv_is_select.setImageResource(R.mipmap.ic_check_1);
        } else {
            iv_is_select.setImageResource(R.mipmap.ic_check_0);
        }

        // For a banned item, the spec and price tag use INVISIBLE so that they still take up their
        // space, while the price, score and editor use GONE and are removed from the layout.
        if (data.getIs_ban()) {
            tv_good_spec.setVisibility(INVISIBLE);
            tv_price_tag.setVisibility(INVISIBLE);
            tv_price.setVisibility(GONE);
            tv_score.setVisibility(GONE);
            number_editor.setVisibility(GONE);
            tv_good_name.setTextColor(0xFF999999);
            tv_error_msg.setVisibility(VISIBLE);
            tv_error_tag.setVisibility(VISIBLE);
            iv_is_select.setImageResource(R.mipmap.ic_check_2);
        } else {
            tv_good_spec.setVisibility(VISIBLE);
            tv_price_tag.setVisibility(VISIBLE);
            tv_price.setVisibility(VISIBLE);
            tv_score.setVisibility(VISIBLE);
            number_editor.setVisibility(VISIBLE);
            tv_good_name.setTextColor(0xFF111111);
            tv_error_msg.setVisibility(GONE);
            tv_error_tag.setVisibility(GONE);

            // The score line shows only when the give score parses above 0; it reads "赠送" followed
            // by the score and the give-set text. A score of "0" or one that is not a number hides
            // it.
            if (data.getBasket_specs_arr() != null && NumberUtil.toInt(data.getBasket_specs_arr().getGive_score()) > 0) {
                tv_score.setVisibility(VISIBLE);
                tv_score.setText(String.format("赠送%s%s", data.getBasket_specs_arr().getGive_score(), data.getGiveSetString()));
            } else {
                tv_score.setVisibility(GONE);
            }
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnFreshUIListener(OnFreshUIListener onFreshUIListener) {
        this.onFreshUIListener = onFreshUIListener;
    }

    public interface OnFreshUIListener {
        void OnFreshUI();
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnFreshAllDataListener(OnFreshAllDataListener onFreshAllDataListener) {
        this.onFreshAllDataListener = onFreshAllDataListener;
    }

    public interface OnFreshAllDataListener {
        void OnFreshAllData();
    }
}
