/*
 * Bottom-sheet dialog in which the user picks a goods spec and a quantity, then adds the goods to
 * the cart, changes the spec of a cart item, or goes on to make an order. The caller supplies the
 * spec list and the cart item through setters and everything else through the argument bundle.
 * onActivityCreated reads these values, checks a spec and shows it, then sets which buttons are
 * visible from the type and the exchange flag. showSpecData keeps the shown spec in the bean
 * field, which every action handler reads. Results reach the caller through OnChangeListener or
 * the host GoodsDetailActivity.
 */
package com.velsanix.mall.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.interfaces.OnItemClickListener;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.goods.GoodsDetailActivity;
import com.velsanix.mall.adapter.GoodsChooseSpecAdapter;
import com.velsanix.mall.bean.GoodsChooseSpecBean;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.http.MallHttpUtil;
import com.velsanix.mall.widget.NumberEditor;

import java.util.List;

/**
 * Listens to its own spec adapter for item clicks and to its buttons for clicks.
 */
public class GoodsSpecBuyDialogFragment extends AbsDialogFragment implements OnItemClickListener<GoodsChooseSpecBean>, View.OnClickListener {
    /**
     * The type constants choose the button layout in onActivityCreated. CHANGE_TYPE also shows the
     * price as a gold amount. Only types 1 and 2 notify changeListener when a spec is picked or
     * the goods are added to the cart.
     */
    public static final int MALL_SPEC_TYPE = 1;//商品详情
    public static final int MALL_CART_TYPE = 2;//购物车
    public static final int MALL_BUY_TYPE = 3;//立即购买
    public static final int CART_CONFIRM_TYPE = 4;//购物车确定
    public static final int CHANGE_TYPE = 5;//任务兑换

    private ImageView iv_give;
    private ImageView iv_thumb;
    private TextView jinqianfuhao;
    private TextView mGoodsPrice;
    private TextView mGoodsNum;//商品数量
    private List<GoodsChooseSpecBean> mSpecList;
    private RecyclerView recyclerView;
    private GoodsChooseSpecAdapter adapter;
    private GoodsChooseSpecBean bean;
    private TextView btn_confirm;//确定
    private TextView btn_add_shopping_cart;//加入购物车
    private TextView btn_buy;//购买
    /**
     * Type 0, the default, matches no case in the switch, so the buttons keep their layout
     * defaults.
     */
    private int type = 0;
    private ShoppingCartGoodsBean cartBean; //加入购物车传递过来的cartBean
    private NumberEditor number_editor;//数量
    /**
     * Quantity passed in by the caller. It is applied to the editor only when it is above 1.
     */
    private int mCountVal = 1;
    private View ll_number_editor;
    /**
     * Any value other than "2", including this empty default, selects the sun icon and the 阳光
     * text.
     */
    private String give_set = "";
    private String good_id;
    private String isExchange;
    /**
     * 0 means no purchase limit, because the cap in showSpecData applies only when the limit is
     * above 0.
     */
    private int limit_purchase;
    private View ll_score;
    private TextView jifen;
    private View view_action_space;

    private OnChangeListener changeListener;

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Only "2" selects fruit. getGiveSetString gives 果实 only for "2" and 阳光 for any other value.
     */
    public Boolean isGiveFruit() {
        return "2".equals(give_set);
    }

    public String getGiveSetString() {
        return "2".equals(give_set) ? "果实" : "阳光";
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
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle bundle = getArguments();
        // The fragment must be shown with an arguments bundle, because the bundle is read here
        // without a null check.
        limit_purchase = bundle.getInt("limit_purchase", 0);
        isExchange = bundle.getString("isExchange");
        mCountVal = bundle.getInt("count", 1);
        good_id = bundle.getString("good_id");
        type = bundle.getInt("type", 0);
        give_set = bundle.getString("give_set", "");
        iv_thumb = findViewById(R.id.iv_thumb);
        jinqianfuhao = findViewById(R.id.jinqianfuhao);
        mGoodsPrice = findViewById(R.id.goods_price);
        mGoodsNum = findViewById(R.id.goods_num);
        ll_number_editor = findViewById(R.id.ll_number_editor);
        number_editor = findViewById(R.id.number_editor);
        view_action_space = findViewById(R.id.view_action_space);
        iv_give = findViewById(R.id.iv_give);
        ll_score = findViewById(R.id.ll_score);
        jifen = findViewById(R.id.jifen);
        recyclerView = findViewById(R.id.recyclerView);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_add_shopping_cart = findViewById(R.id.btn_add_shopping_cart);
        btn_buy = findViewById(R.id.btn_buy);
        findViewById(R.id.btn_close).setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_add_shopping_cart.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        // Exchange mode relabels the buy button and hides the cart button. The cart button is
        // hidden again after the type switch below, which would otherwise show it.
        if (isExchange != null && isExchange.equals("1")) {
            ((TextView) findViewById(R.id.btn_buy)).setText("立即兑换");
            btn_add_shopping_cart.setVisibility(View.GONE);
        }
        // setSpecList must supply a non-empty list before the dialog is shown. Otherwise no spec
        // is shown and bean stays null, yet every action handler reads it.
        if (mSpecList != null && mSpecList.size() > 0) {
            GoodsChooseSpecBean bean = null;
            // The first checked spec in list order wins.
            for (GoodsChooseSpecBean specBean : mSpecList) {
                if (specBean.isChecked()) {
                    bean = specBean;
                    break;
                }
            }
            // With no checked spec the first spec is checked and shown, so bean is set for the
            // click handlers.
            if (bean == null) {
                bean = mSpecList.get(0);
                bean.setChecked(true);
            }
            showSpecData(bean);
            // The flexbox manager wraps the spec chips onto as many rows as they need.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            adapter = new GoodsChooseSpecAdapter(mContext, mSpecList);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        switch (type) {
            case MALL_CART_TYPE: {//购物车
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                btn_add_shopping_cart.setText("确定");
                view_action_space.setVisibility(View.GONE);
                btn_add_shopping_cart.setTextColor(Color.WHITE);
                btn_add_shopping_cart.setBackgroundResource(R.drawable.shape_rec_fb683f_null_r36);
                break;
            }
            case CART_CONFIRM_TYPE: {//购物车确定
                btn_confirm.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the quantity editor's space, so the layout
                // keeps its size while the quantity cannot be changed.
                ll_number_editor.setVisibility(View.INVISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            }
            case MALL_BUY_TYPE: {//商城直接购买
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            }
            case MALL_SPEC_TYPE: {//商品详情
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setText("加入购物车");
                view_action_space.setVisibility(View.VISIBLE);
                btn_add_shopping_cart.setTextColor(0xfffb683f);
                btn_add_shopping_cart.setBackgroundResource(R.drawable.shape_rec_ffffff_fb683f_tro2_r36);
                break;
            }
            case CHANGE_TYPE: {//任务兑换
                btn_confirm.setVisibility(View.GONE);
                btn_add_shopping_cart.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                view_action_space.setVisibility(View.GONE);
                break;
            }
        }
        if (isExchange != null && isExchange.equals("1")) {
            btn_add_shopping_cart.setVisibility(View.GONE);
            view_action_space.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the given spec the current one and fills the thumbnail, price, stock, gift row and
     * quantity editor from it. It runs at start-up and again on each spec click.
     */
    private void showSpecData(GoodsChooseSpecBean bean) {
        this.bean = bean;
        ImgLoader.display(mContext, bean.getThumb(), iv_thumb);
        // Exchange shows the price as NumberUtil.toInt of the spec price next to a gold icon,
        // instead of a formatted money price.
        if (type == CHANGE_TYPE) {
            jinqianfuhao.setVisibility(View.GONE);
            findViewById(R.id.iv_gold).setVisibility(View.VISIBLE);
            mGoodsPrice.setText(NumberUtil.toInt(bean.getPrice()) + "");
        } else {
            jinqianfuhao.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_gold).setVisibility(View.GONE);
            mGoodsPrice.setText(SpannableStringUtil
                    .formatPriceTextString(
                            bean.getPrice(), 24, 15));
        }
        mGoodsNum.setText(String.format(
                WordUtil.getString(R.string.mall_177),
                bean.getSpec_num()));
        iv_give.setImageResource(isGiveFruit() ? R.mipmap.mall_ic_mall_goods_fruit : R.mipmap.ic_sun);
        // give_score must be numeric text, or Double.valueOf throws. For example, "0" hides the
        // gift row, and "5" with give_set "1" shows 赠送5阳光.
        if (Double.valueOf(bean.getGive_score()) > 0) {
            ll_score.setVisibility(View.VISIBLE);
            jifen.setText(String.format("赠送%s%s", bean.getGive_score(), getGiveSetString()));
        } else {
            ll_score.setVisibility(View.GONE);
        }

        // At 1 or below, the editor keeps whatever value it already holds.
        if (mCountVal > 1)
            number_editor.setData(mCountVal);

        // The listener is replaced on each call, so the caps below use the spec passed in this
        // time.
        number_editor.setListener(new NumberEditor.OnNumberChangeListener() {
            @Override
            public void OnNumberChange(Integer number) {
                // The stock cap is checked before the purchase limit. For example, with stock 10
                // and limit 3, entering 4 resets the quantity to 3 and shows the limit toast. With
                // limit 0, only the stock cap applies.
                if (number > NumberUtil.toInt(bean.getSpec_num())) {
                    number_editor.setData(NumberUtil.toInt(bean.getSpec_num()));
                    ToastUtilXM.show("库存不足");
                } else if (number > limit_purchase && limit_purchase > 0) {
                    number_editor.setData(limit_purchase);
                    ToastUtilXM.show(String.format("本商品限购%s个", limit_purchase));
                }
            }
        });

    }

    /**
     * Must be called before the dialog is shown, because onActivityCreated reads the list only
     * once.
     */
    public void setSpecList(List<GoodsChooseSpecBean> specList) {
        mSpecList = specList;
    }

    /**
     * Required for the confirm button: editShoppingCart reads the cart item's id and quantity from
     * this bean.
     */
    public void setShoppingCart(ShoppingCartGoodsBean bean) {
        cartBean = bean;
    }

    @Override
    public void onItemClick(GoodsChooseSpecBean bean, int position) {
        //详情选择规格
        showSpecData(bean);
        if (changeListener != null &&
                (type == MALL_SPEC_TYPE || type == MALL_CART_TYPE))
            changeListener.OnChange();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {//关闭
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // Waits for the LiveData returned by getIsNew to emit, ignores the emitted value, and
            // then checks stock before editing the cart. Because the fragment is the lifecycle
            // owner, the observer is dropped once the fragment is destroyed.
            MallHttpUtil.getIsNew(good_id, new MutableLiveData<>()).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (NumberUtil.toInt(bean.getSpec_num()) <= 0) {
                        ToastUtilXM.show("库存不足");
                        return;
                    }
                    editShoppingCart();
                }
            });
        } else if (id == R.id.btn_add_shopping_cart) {//加入购物车
            // Adding to the cart checks stock at once, with no getIsNew round trip.
            if (NumberUtil.toInt(bean.getSpec_num()) <= 0) {
                ToastUtilXM.show("库存不足");
                return;
            }

            addShoppingCart();
        } else if (id == R.id.btn_buy) {//直接购买
            MallHttpUtil.getIsNew(good_id, new MutableLiveData<>()).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (NumberUtil.toInt(bean.getSpec_num()) <= 0) {
                        ToastUtilXM.show("库存不足");
                        return;
                    }
                    makeOrder();
                }
            });
        }
    }

    /**
     * 添加购物车
     */
    private void addShoppingCart() {
        // mContext is set to null in onDestroy, so calls that arrive after that do nothing.
        if (mContext != null) {
            // Sends the editor's quantity and the current spec's id. Only the success callback is
            // handled here.
            MallHttpUtil.addShoppingCart(good_id, number_editor.getData(), bean.getSpec_id(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtilXM.show("已加入购物车");
                    if (changeListener != null &&
                            (type == MALL_SPEC_TYPE || type == MALL_CART_TYPE))
                        changeListener.OnChange();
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
            // Sends the cart item's stored quantity, not the editor's, together with the newly
            // chosen spec id.
            MallHttpUtil.editShoppingCart(cartBean.getId(), cartBean.getGoods_num(), bean.getSpec_id(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // Unlike adding to the cart, this notifies the listener whatever the dialog
                    // type.
                    if (changeListener != null)
                        changeListener.OnChange();
                    dismiss();
                }
            });
        }
    }

    /**
     * 下单
     */
    private void makeOrder() {
        if (mContext != null) {
            // The dialog is dismissed before forwarding. mContext must be a GoodsDetailActivity,
            // or the cast below throws.
            dismiss();
            if ("1".equals(isExchange)) {
                ((GoodsDetailActivity) mContext).forwardMakeOrder(NumberUtil.toInt(number_editor.getData()));
            } else
                ((GoodsDetailActivity) mContext).forwardMakeOrder(NumberUtil.toInt(number_editor.getData()));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing mContext makes late HTTP or LiveData callbacks skip their work through the
        // mContext checks.
        mContext = null;
        mSpecList = null;
        super.onDestroy();
    }

    /**
     * Tells the host that the chosen spec or the cart contents changed, so it can refresh.
     */
    public interface OnChangeListener {
        void OnChange();
    }
}
