/*
 * A bottom-sheet dialog where the user picks a goods spec and a quantity, then adds it to the
 * cart, buys it, or swaps the spec of an existing cart item. The caller sets an arguments bundle,
 * the spec list and, for cart edits, the cart item before the dialog is shown. onActivityCreated
 * then binds the views, shows the checked spec and sets button visibility by entry type. Tapping a
 * spec chip goes through onItemClick to showSpecData, which stores the spec that every action
 * button needs. Cart adds and edits go through MallHttpUtil and notify OnChangeListener on
 * success, while buying hands the quantity to GoodsDetailActivity.
 */
package com.pelbelia.mall.dialog;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelbelia.common.dialog.AbsDialogFragment;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.SpannableStringUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.common.utils.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.adapter.GoodsChooseSpecAdapter;
import com.pelbelia.mall.bean.GoodsChooseSpecBean;
import com.pelbelia.mall.bean.ShoppingCartBean;
import com.pelbelia.mall.http.MallHttpUtil;
import com.pelbelia.mall.widget.NumberEditor;

import java.util.List;

/**
 * 商品购买弹窗
 */

public class GoodsSpecBuyDialogFragment extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {
    /**
     * Values for the "type" argument, read by the switch in onActivityCreated. MALL_BUY_TYPE and
     * CHANGE_TYPE produce the same button layout.
     */
    public static final int MALL_SPEC_TYPE = 1;// 商城商品详情入口
    public static final int MALL_CART_TYPE = 2;// 购物车入口
    public static final int MALL_BUY_TYPE = 3;
    public static final int CART_CONFIRM_TYPE = 4;//购物车确认订单时入口
    public static final int CHANGE_TYPE=5;
    private ImageView iv_thumb;
    private TextView mGoodsPrice;
    private TextView mGoodsNum;
    private NumberEditor number_editor;
    private RecyclerView recyclerView;
    private TextView btn_add_shopping_cart;
    private TextView btn_buy;
    private TextView btn_confirm;
    /**
     * Only the exact string "1" turns on exchange mode; null or any other value keeps the normal
     * buttons.
     */
    private String isExchange;
    /**
     * The spec on display. It stays null until showSpecData runs, and onClick ignores every button
     * except close while it is null.
     */
    private GoodsChooseSpecBean bean;
    private List<GoodsChooseSpecBean> mSpecList;
    private GoodsChooseSpecAdapter adapter;
    private ShoppingCartBean cartBean;
    private OnChangeListener changeListener;
    /**
     * Maximum quantity per purchase. The default 0 means no limit, because the quantity listener
     * only clamps when this is positive.
     */
    private int limit_purchase;
    private String good_id;
    private View view_action_space;
    /**
     * Entry type, one of the constants above. The default 0 matches no case, so the buttons keep
     * their layout defaults.
     */
    private int type=0;
    private TextView jifen;
    private View ll_number_editor;
    /**
     * Starting quantity from the "count" argument. It is written to the editor only when greater
     * than 1.
     */
    private int mCountVal = 1;
    /**
     * The listener is called after a spec pick or a cart add only for MALL_SPEC_TYPE and
     * MALL_CART_TYPE, but after every successful cart edit whatever the type.
     */
    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec_buy;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog must be created with an arguments bundle, because every read below
        // dereferences it.
        Bundle bundle= getArguments();
        limit_purchase=bundle.getInt("limit_purchase",0);
        isExchange= bundle.getString("isExchange");
        mCountVal= bundle.getInt("count",1);
        good_id=bundle.getString("good_id");
        type=bundle.getInt("type",0);
        iv_thumb = (ImageView) findViewById(R.id.iv_thumb);
        mGoodsPrice = (TextView) findViewById(R.id.goods_price);
        mGoodsNum = (TextView) findViewById(R.id.goods_num);
        ll_number_editor=findViewById(R.id.ll_number_editor);
        number_editor = (NumberEditor) findViewById(R.id.number_editor);
        view_action_space=findViewById(R.id.view_action_space);
        jifen= (TextView) findViewById(R.id.jifen);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        btn_confirm=(TextView) findViewById(R.id.btn_confirm);
        btn_add_shopping_cart = (TextView) findViewById(R.id.btn_add_shopping_cart);
        btn_buy = (TextView) findViewById(R.id.btn_buy);
        findViewById(R.id.btn_close).setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_add_shopping_cart.setOnClickListener(this);
        btn_buy.setOnClickListener(this);

        // Exchange mode relabels the buy button and hides the cart button. The cart button is
        // hidden again after the type switch below, which would otherwise show it.
        if(isExchange!=null&&isExchange.equals("1")){
           // This local variable shadows the field but looks up the same view id, so it relabels
           // the same button.
           TextView btn_buy= (TextView) findViewById(R.id.btn_buy);
           btn_buy.setText("立即兑换");
           btn_add_shopping_cart.setVisibility(View.GONE);

        }
        // Call setSpecList before the dialog is shown. The first checked spec is displayed. If no
        // spec is checked, no spec data is shown until one is chosen.
        if (mSpecList != null && mSpecList.size() > 0) {
            GoodsChooseSpecBean checkedBean = null;
            for (GoodsChooseSpecBean spec : mSpecList) {
                if (spec.isChecked()) {
                    checkedBean = spec;
                    break;
                }
            }
            if (checkedBean != null) {
                showSpecData(checkedBean);
            }
            // The flexbox manager wraps the spec chips onto as many rows as they need. The adapter
            // shares mSpecList, so the checked state stays in the beans themselves.
            recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
            adapter =new GoodsChooseSpecAdapter(mContext, mSpecList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        // Each case sets all three action buttons explicitly. CART_CONFIRM_TYPE makes the quantity
        // editor INVISIBLE, which keeps its space, because a cart edit sends the cart's stored
        // quantity and not the editor's value.
        switch (type){
            case MALL_SPEC_TYPE://商品详情
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setText("加入购物车");
                view_action_space.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setTextColor(0xfffb683f);
                btn_add_shopping_cart.setBackgroundResource(R.drawable.shape_rec_ffffff_fb683f_tro2_r36);
                break;
            case MALL_CART_TYPE://购物车编辑
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                btn_add_shopping_cart.setText("确定");
                view_action_space.setVisibility(View.GONE);
                btn_add_shopping_cart.setTextColor(0xffffffff);
                btn_add_shopping_cart.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);
                break;
            case MALL_BUY_TYPE:
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            case CART_CONFIRM_TYPE:
                btn_confirm.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.GONE);
                ll_number_editor.setVisibility(View.INVISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            case CHANGE_TYPE:
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Besides re-hiding the cart button, this also hides the spacer so the buy button is not
        // offset by a gap.
        if(isExchange!=null&&isExchange.equals("1")){
            btn_add_shopping_cart.setVisibility(View.GONE);
            view_action_space.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the spec, then refreshes the thumbnail, the price (formatted with sizes 24 and 15)
     * and the stock line. The reward points must be a numeric string: for example "0" hides the
     * points line and "5" shows "赠送5积分".
     */
    private void showSpecData(GoodsChooseSpecBean bean) {
        this.bean = bean;
        ImgLoader.display(mContext, bean.getThumb(), iv_thumb);
        mGoodsPrice.setText(SpannableStringUtil.formatPriceTextString(bean.getPrice(), 24, 15));
        mGoodsNum.setText(String.format(WordUtil.getString(R.string.mall_177), bean.getNum()));
        if(Double.valueOf(bean.getGiveScore())>0){
            jifen.setVisibility(View.VISIBLE);
            jifen.setText(String.format("赠送%s积分",bean.getGiveScore()));
        }else{
            jifen.setVisibility(View.GONE);
        }
        // A count of 1 or less leaves the editor at its own current value.
        if(mCountVal>1){
            number_editor.setData(mCountVal);
        }
        // The listener is registered again on each spec change. Example: with limit_purchase 3,
        // entering 5 sets the editor back to 3 and shows "本商品限购3个".
        number_editor.setListener(new NumberEditor.OnNumberChangeListener() {
            @Override
            public void OnNumberChange(Integer value) {

                if(value>limit_purchase&&limit_purchase>0){
                    number_editor.setData(limit_purchase);
                    ToastUtil.show(String.format("本商品限购%s个",limit_purchase));
                }

            }
        });
    }

    /**
     * Must be called before onActivityCreated runs; otherwise no chips are shown and no spec can
     * be chosen.
     */
    public void setSpecList(List<GoodsChooseSpecBean> specList) {
        mSpecList = specList;
    }

    /**
     * Must be called before btn_confirm can be tapped, because editShoppingCart dereferences
     * cartBean.
     */
    public void setShoppingCart(ShoppingCartBean bean) {
        cartBean = bean;
    }

    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        showSpecData(bean);
        if (changeListener != null&&(type==MALL_SPEC_TYPE||type==MALL_CART_TYPE)) {
            changeListener.OnChange();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (bean == null && id != R.id.btn_close) {
            return;
        }
        if (id == R.id.btn_add_shopping_cart) {
            if (NumberUtil.toInt(bean.getNum()) <= 0) {
                ToastUtil.show("库存不足");
                return;
            }
            addShoppingCart();
        } else if (id == R.id.btn_buy) {
            if (NumberUtil.toInt(bean.getNum()) <= 0) {
                ToastUtil.show("库存不足");
                return;
            }
            makeOrder();
        } else if (id == R.id.btn_confirm) {
            if (NumberUtil.toInt(bean.getNum()) <= 0) {
                ToastUtil.show("库存不足");
                return;
            }
            editShoppingCart();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }

    /**
     * 加入购物车
     */
    private void addShoppingCart() {
        if (mContext != null) {
            // Sends the goods id, the editor's quantity and the chosen spec id. The dialog closes
            // only inside onSuccess, so a request that does not succeed leaves it open.
            MallHttpUtil.addShoppingCart(good_id, number_editor.getData(), bean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show("已加入购物车");
                    if (changeListener != null&&(type==MALL_SPEC_TYPE||type==MALL_CART_TYPE)) {
                        changeListener.OnChange();
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * 修改购物车
     */
    private void editShoppingCart() {
        if (mContext != null) {
            // Sends the cart item id and its existing quantity together with the new spec id, so
            // only the spec changes.
            MallHttpUtil.editShoppingCart(cartBean.getId(), cartBean.getGoods_num(), bean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (changeListener != null) {
                        changeListener.OnChange();
                    }
                    dismiss();
                }
            });
        }
    }

    private void makeOrder() {
        // Closes first and then casts mContext, so this only works when the dialog is hosted by
        // GoodsDetailActivity. The quantity is converted with NumberUtil.toInt before it is passed
        // on.
        if (mContext != null) {
            dismiss();
            ((GoodsDetailActivity) mContext).forwardMakeOrder(NumberUtil.toInt(number_editor.getData()));
        }
    }

    @Override
    public void onDestroy() {
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Tells the host that the cart or spec selection changed so it can refresh.
     */
    public interface OnChangeListener {
        void OnChange();
    }
}
