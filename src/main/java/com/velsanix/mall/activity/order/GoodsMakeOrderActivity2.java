/*
 * Checkout screen that takes cart groups from its launching intent, shows them in a list, picks a
 * delivery address and asks the server for each group's postage and allowance before letting the
 * user create and pay for an order. The groups list is shared with the adapter and edited in
 * place: init sets each group's give set, the postage check writes postage and allowance into each
 * group's total, and count() writes subtotals and redraws. ketijiao goes false when a postage
 * check starts and true only when it succeeds, and submit() refuses to create an order until then.
 * Once an order id exists, submit() skips creation and goes straight to payment, which then opens
 * the order list or order detail screen.
 */
package com.velsanix.mall.activity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.velsanix.common.utils.StringUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.common.BuyerAddressManageActivity;
import com.velsanix.mall.activity.order.list.BuyerOrderActivity;
import com.velsanix.mall.activity.pay.PayHelper;
import com.velsanix.mall.adapter.GoodsMakeOrderGoodsAdapter;
import com.velsanix.mall.bean.BuyerAddressBean;
import com.velsanix.mall.bean.GoodsStockErrorBean;
import com.velsanix.mall.bean.ShoppingCartBeanPost;
import com.velsanix.mall.bean.ShoppingCartGoodsBean;
import com.velsanix.mall.bean.ShoppingCartModuleBean;
import com.velsanix.mall.event.AddressDeleteEvent;
import com.velsanix.mall.http.MallHttpUtil;
import com.velsanix.mall.widget.GoodsStockErrorListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for the submit and address buttons through onClick. The back button and the
 * coupon row use their own listeners.
 */
public class GoodsMakeOrderActivity2 extends AbsActivity implements View.OnClickListener {

    private View ll_address;
    private View address_tip;
    private TextView name;
    private TextView phone_num;
    private TextView address;
    private ImageView ivCouponSelectTag;
    private TextView tvDiscountAmount;
    private View cl_coupon_select;
    private TextView tv_total_fee;
    private TextView tv_total_score;
    private RecyclerView recycler_view;
    /**
     * Chooses how submit() creates the order: "1" sends only the first goods item, "2" sends every
     * group. Any other value creates no order after the loading dialog is shown.
     */
    private String type;
    private TextView tv_discount_tip;

    //订单信息
    private BuyerAddressBean mBuyerAddressBean;
    /**
     * Set from the "orderid" field of a successful create response. While non-empty, submit()
     * reopens payment for this order instead of creating another.
     */
    private String mOrderId;
    /**
     * Same list object handed to the adapter, so totals written into its beans appear after
     * notifyDataSetChanged().
     */
    private List<ShoppingCartModuleBean> list ;
    private GoodsMakeOrderGoodsAdapter adapter;
    /**
     * Gates submit(): true only after the latest postage check returned code 0.
     */
    private boolean ketijiao = false;

    /**
     * Flipped by the coupon row and overwritten by every successful postage check, which turns it
     * on whenever the server reports an allowance above zero.
     */
    private Boolean isDiscount = false;//是否使用优惠券抵扣
    /**
     * Taken from "enable_allowance" only when that value is above zero, and subtracted once from
     * the grand total, not per group.
     */
    private Double discountAmount = 0d;

    /**
     * The list is cast to Serializable, so the runtime list type must implement it or the cast
     * throws ClassCastException.
     */
    public static void forward(Context context,List<ShoppingCartModuleBean> list, String type) {
        Intent intent = new Intent(context, GoodsMakeOrderActivity2.class);
        intent.putExtra("mallShoppingCartList",(Serializable) list);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }

    /**
     * One loading dialog is shared by the postage check and order creation; each response path
     * dismisses it.
     */
    private LoadingDialog dialog = new LoadingDialog();

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_goods_make_order_2;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy so onAddressDeleteEvent receives address
        // deletions only while this screen exists.
        EventBus.getDefault().register(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        setTitle(WordUtil.getString(R.string.mall_187));

        // The "mallShoppingCartList" extra must be present, since the loop below reads it without
        // a null check.
        list = (List<ShoppingCartModuleBean>) getIntent().getSerializableExtra("mallShoppingCartList");
        for(ShoppingCartModuleBean bean:list){
            // Each group starts at give set "1" and becomes "2" if any of its items is "2". A
            // single such item anywhere also sets isGiveFruit for the whole order, which picks the
            // reward label in the tip and the score text.
            bean.setGive_set("1");
            for(ShoppingCartGoodsBean bean1:bean.getList()){
                if("2".equals(bean1.getGive_set())){
                    bean.setGive_set("2");
                    isGiveFruit = true;
                }
            }
        }
        type = getIntent().getStringExtra("TYPE");

        ll_address = findViewById(R.id.ll_address);
        address_tip = findViewById(R.id.address_tip);
        name = (TextView) findViewById(R.id.name);
        phone_num = (TextView) findViewById(R.id.phone_num);
        address = (TextView) findViewById(R.id.address);
        ivCouponSelectTag = (ImageView) findViewById(R.id.iv_coupon_select_tag);
        tvDiscountAmount = (TextView) findViewById(R.id.tv_discount_amount);
        cl_coupon_select = findViewById(R.id.cl_coupon_select);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        tv_total_fee = (TextView) findViewById(R.id.tv_total_amount);
        tv_total_score = (TextView) findViewById(R.id.tv_total_score);
        tv_discount_tip = (TextView) findViewById(R.id.tv_discount_tip);

        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list reference, so later in-place edits need only a notify
        // call.
        adapter = new GoodsMakeOrderGoodsAdapter(mContext, list);
        recycler_view.setAdapter(adapter);
        findViewById(R.id.cl_coupon_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling then recounting updates the grand total, the coupon icon and the
                // adapter's discount display together.
                isDiscount = !isDiscount;
                count();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.btn_address).setOnClickListener(this);
        // Built once after the give-set loop, because isGiveFruit is final only after every item
        // has been checked.
        tv_discount_tip.setText(String.format("如果使用津贴，则不再赠送%s", isGiveFruit ? "果实" : "阳光"));
        MallHttpUtil.getBuyerAddress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    // info holds one JSON object string per address; Arrays.toString joins them as
                    // "[a, b]", which parses as a JSON array.
                    List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                    if (list.size() > 0) {
                        // Falls back to the first address when none has is_default 1. For example,
                        // with three addresses where the second is default, the second is shown.
                        // On a nonzero code or empty result, no address is set and submit() shows
                        // the missing-address toast.
                        BuyerAddressBean addressBean = list.get(0);
                        for (BuyerAddressBean bean : list) {
                            if (bean.getIs_default() == 1) {
                                addressBean = bean;
                                break;
                            }
                        }
                        showAddressData(addressBean);
                    }
                }
            }
        });

        // First count runs before any postage is known, so each group's subtotal is goods price
        // only unless the bean already carries a postage value.
        count();
    }

    /**
     * A non-null address is stored, the loading dialog is shown and an asynchronous postage check
     * starts before the views are filled. A null address clears every group's postage, recounts
     * and shows the tip view. This branch leaves mBuyerAddressBean as it was, so callers clear it
     * themselves.
     */
    private void showAddressData(BuyerAddressBean addressBean) {
        if (addressBean != null) {
            mBuyerAddressBean = addressBean;
            // Dismissed by the postage check callbacks, on success and on error.
            dialog.show(getSupportFragmentManager(),"dialog");
            getPostage();
            if (ll_address != null) {
                ll_address.setVisibility(View.VISIBLE);
            }
            if (address_tip != null) {
                address_tip.setVisibility(View.INVISIBLE);
            }
            if (name != null) {
                name.setText(addressBean.getName());
            }
            if (phone_num != null) {
                phone_num.setText(addressBean.getPhone());
            }
            if (address != null) {
                address.setText(StringUtil.contact(addressBean.getProvince(), " ", addressBean.getCity(), " ", addressBean.getArea(), " ", addressBean.getAddress()));
            }
        } else {
            for(int i = 0;i < list.size();i++){
                list.get(i).getTotal().setTotal_postage(null);
            }
            adapter.notifyDataSetChanged();
            count();
            if (ll_address != null) {
                ll_address.setVisibility(View.INVISIBLE);
            }
            if (address_tip != null) {
                address_tip.setVisibility(View.VISIBLE);
            }
            if (name != null) {
                name.setText("");
            }
            if (phone_num != null) {
                phone_num.setText("");
            }
            if (address != null) {
                address.setText("");
            }
        }
    }

    /**
     * Written by count() and read by showPayDialog(): the amount becomes the payment amount and
     * the score is passed to the order list.
     */
    private int total_all_score = 0;
    private double total_all_amout = 0;
    private Boolean isGiveFruit = false;

    /**
     * For each group, sums price × quantity and give_score × quantity, adds the group's postage,
     * and writes the group's total_score and total_amount. The grand amount adds all group
     * subtotals. Example: group A with price 10 × 2 and postage 5 gives 25; group B with price 3 ×
     * 1 and no postage gives 3. The grand total is 28, and with a discount of 30 it becomes 0
     * after clamping.
     */
    private void count() {
        total_all_score = 0;
        total_all_amout = 0;
        double total_goods_price = 0;
        int score = 0;
        for(ShoppingCartModuleBean b:list){
            // Reset per group; the variables are declared outside the loop only so they can be
            // reused.
            total_goods_price = 0;
            score = 0;
            for(ShoppingCartGoodsBean c:b.getList()){
                score += NumberUtil.toInt(c.getBasket_specs_arr().getGive_score()) * NumberUtil.toInt(c.getGoods_num());//小计积分
                total_goods_price += NumberUtil.toDouble(c.getBasket_specs_arr().getPrice()) * NumberUtil.toInt(c.getGoods_num());//小计价格
            }
            double t = total_goods_price + NumberUtil.toDouble(b.getTotal().getTotal_postage());//小计：总计+邮费
            total_all_amout += t;//总计
            b.getTotal().setTotal_score(score+"");
            b.getTotal().setTotal_amount(NumberUtil.numberDealPrice(t));

            // The skip comes after the group's subtotal is written, so a discounted group still
            // shows its amount and only its score is left out of the reward total.
            if(isDiscount && b.getTotal().isUseDisCount()){//使用优惠
                continue;
            }
            // A group's score counts only when its own isGiveFruit() matches the order-wide flag,
            // meaning both true or both false.
            if(b.isGiveFruit() && isGiveFruit){
                total_all_score += score;
            }
            if(!b.isGiveFruit() && !isGiveFruit){
                total_all_score += score;
            }
        }
        //抵扣
        if (isDiscount) {
            // Clamped so a discount larger than the total gives 0 instead of a negative payment.
            total_all_amout = total_all_amout - discountAmount;
            if (total_all_amout < 0) {
                total_all_amout = 0;
            }
            ivCouponSelectTag.setImageResource(R.mipmap.mall_ic_order_coupon_selelct);
        } else {
            ivCouponSelectTag.setImageResource(R.mipmap.mall_ic_order_coupon_selelct_2);
        }
        tv_total_fee.setText(SpannableStringUtil.formatPriceTextString(NumberUtil.numberDealPrice(total_all_amout), 18, 14));
        // Hidden when no score is earned, including when every group was skipped for using the
        // discount.
        if (total_all_score > 0) {
            tv_total_score.setVisibility(View.VISIBLE);
        } else {
            tv_total_score.setVisibility(View.GONE);
        }
        tv_total_score.setText(String.format("可获得: %s%s", total_all_score, isGiveFruit ? "果实" : "阳光"));
        // The adapter is told the discount state before redrawing, so each row can reflect it.
        adapter.setIsUseDiscount(isDiscount);
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing without an address. Builds one inner list per group in list order, serialises
     * it with Gson and sends it with the address id. The response is then matched back to groups
     * by index.
     */
    private void getPostage() {
        if (mBuyerAddressBean != null) {
            // Cleared before the request so submit() stays blocked until this check succeeds; a
            // failed check leaves it false.
            ketijiao = false;
            List< List<ShoppingCartBeanPost> > parameter = new ArrayList<>();
            List<ShoppingCartBeanPost> son = new ArrayList<>();
            for(ShoppingCartModuleBean m : list){
                // A fresh inner list per group keeps groups from sharing items; the list created
                // before the loop is never used.
                son = new ArrayList<>();
                for(ShoppingCartGoodsBean b:m.getList()){
                    son.add(new ShoppingCartBeanPost(b));
                }
                parameter.add(son);
            }
            String parameter_ = new Gson().toJson(parameter);
            MallHttpUtil.OrderBeforeCheck2(mBuyerAddressBean.getId(), parameter_, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code != 0) {
                        // Kept so submit() can show the server's reason while ketijiao is false.
                        errorMsg = msg;
                        dialog.dismiss();
                        return;
                    }
                    // info[0] is one JSON object holding a "postage" array and an
                    // "enable_allowance" value.
                    JSONObject jsonObject = JSONObject.parseObject(info[0]);

                    JSONArray array = JSONArray.parseArray(jsonObject.getString("postage"));
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String postage = object.getString("postage");
                        String allowance = object.getString("allowance");
                        // Entry i is written to group i, so the server must return entries in
                        // request order and no more entries than there are groups.
                        list.get(i).getTotal().setTotal_postage(postage);
                        list.get(i).getTotal().setTotal_discount(allowance);
                    }

                    // An allowance above zero shows the coupon row and turns the discount on by
                    // default. Otherwise the row is hidden, which leaves no way to switch the
                    // discount back on.
                    if (NumberUtil.toDouble(jsonObject.getString("enable_allowance")) > 0) {
                        isDiscount = true;
                        cl_coupon_select.setVisibility(View.VISIBLE);
                        discountAmount = NumberUtil.toDouble(jsonObject.getString("enable_allowance"));
                        tvDiscountAmount.setText(String.format("%s元", NumberUtil.numberDealPrice(discountAmount)));
                    } else {
                        isDiscount = false;
                        cl_coupon_select.setVisibility(View.GONE);
                    }
                    // Set only after postage and allowance are stored, so count() and submit()
                    // both see the final values.
                    ketijiao = true;
                    count();
                    dialog.dismiss();
                }

                // Stock error: each info entry parses as a GoodsStockErrorBean and is listed in a
                // dialog whose dismissal closes this screen. With empty info, only the message is
                // stored.
                @Override
                public void onError_10010(String msg, String[] info) {
                    super.onError_10010(msg, info);
                    if (info.length > 0) {
                        List<GoodsStockErrorBean> list = new ArrayList<>();
                        for (int i = 0; i < info.length; i++) {
                            GoodsStockErrorBean bean = new Gson().fromJson(info[i], GoodsStockErrorBean.class);
                            list.add(bean);
                        }
                        GoodsStockErrorListDialog errorListDialog = new GoodsStockErrorListDialog(mContext, list);
                        errorListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                        errorListDialog.show();
                    }
                    errorMsg = msg;
                }

                @Override
                public void onError(String msg) {
                    // Delegates to the no-argument onError so the loading dialog is dismissed on
                    // this path too.
                    onError();
                    errorMsg = msg;
                }

                @Override
                public void onError() {
                    super.onError();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Delivered on the main thread. Acts only when the deleted id is non-empty and equals the
     * current address id; the null branch of showAddressData then wipes postage and shows the tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDeleteEvent(AddressDeleteEvent e) {
        if (mBuyerAddressBean != null && !TextUtils.isEmpty(e.getId())) {
            if (e.getId().equals(mBuyerAddressBean.getId())) {
                mBuyerAddressBean = null;
                showAddressData(mBuyerAddressBean);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (!canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.btn_address) {
            chooseAddress();
        }
    }

    private void chooseAddress() {
        Intent intent = new Intent(mContext, BuyerAddressManageActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        // Request code 100 must match the check in onActivityResult; the boolean extra is read by
        // the address screen.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Cancelling or returning no data keeps the current address. A returned address goes
        // through showAddressData, which starts a new postage check for it.
        if (requestCode == 100 && resultCode == RESULT_OK && result != null) {
            BuyerAddressBean addressBean = (BuyerAddressBean) result.getSerializableExtra("mallBuyerAddress");
            showAddressData(addressBean);
        }
    }

    /**
     * Last server message from the postage check or order creation, shown when submit() is blocked
     * by ketijiao.
     */
    private String errorMsg = "";
    private void submit() {
        // Guards run in order: an existing order goes to payment, then an address is required,
        // then the postage check must have passed.
        if (!TextUtils.isEmpty(mOrderId)) {
            showPayDialog();
            return;
        }
        if (mBuyerAddressBean == null) {
            ToastUtilXM.show(R.string.mall_189);
            return;
        }
        if(!ketijiao){
            ToastUtilXM.show(errorMsg);
            return;
        }
        // The Boolean from getIsNew is not used. Its arrival only triggers order creation, bound
        // to this activity's lifecycle.
        // getIsNew checks the goods, so it gets their ids joined with commas.
        StringBuilder goodsIds = new StringBuilder();
        for (ShoppingCartModuleBean m : list) {
            for (ShoppingCartGoodsBean b : m.getList()) {
                // A comma goes in only once the builder already holds an id, so ids 7, 9 and 12
                // become "7,9,12".
                goodsIds.append(goodsIds.length() > 0 ? "," : "").append(b.getGoods_id());
            }
        }
        MallHttpUtil.getIsNew(goodsIds.toString(), new MutableLiveData<>()).observe(GoodsMakeOrderActivity2.this,new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {

                // Same grouping as in getPostage, except each item also carries its group's note
                // as its message.
                List<List<ShoppingCartBeanPost> > parameter = new ArrayList<>();
                List<ShoppingCartBeanPost> son = new ArrayList<>();
                ShoppingCartBeanPost t = null;
                for(ShoppingCartModuleBean m : list){
                    son = new ArrayList<>();
                    for(ShoppingCartGoodsBean b:m.getList()){
                        t = new ShoppingCartBeanPost(b);
                        t.setMessage(m.getTotal().getNote());
                        son.add(t);
                    }
                    parameter.add(son);
                }
                String parameter_ = new Gson().toJson(parameter);

                dialog.show(getSupportFragmentManager(),"dialog");
                if(type.equals("1")){
                    // Single-item path: sends only the first item of the first group, with its
                    // spec id, quantity and that group's note, plus "1" or "0" for the discount.
                    MallHttpUtil.buyerCreateOrder(mBuyerAddressBean.getId(),
                            list.get(0).getList().get(0).getGoods_id(),
                            list.get(0).getList().get(0).getBasket_specs_arr().getSpec_id(),
                            NumberUtil.toInt(list.get(0).getList().get(0).getGoods_num()),list.get(0).getTotal().getNote(),
                            isDiscount ? "1" : "0", "", new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // Reads "orderid" only for code 0 with data, then opens
                                    // payment. The loading dialog is dismissed in both cases.
                                    if (code == 0 && info.length > 0) {
                                        JSONObject obj = JSON.parseObject(info[0]);
                                        mOrderId = obj.getString("orderid");
                                        showPayDialog();
                                    }
                                    dialog.dismiss();
                                }

                                @Override
                                public void onError_10010(String msg, String[] info) {
                                    super.onError_10010(msg, info);
                                    if (info.length > 0) {
                                        List<GoodsStockErrorBean> list = new ArrayList<>();
                                        for (int i = 0; i < info.length; i++) {
                                            GoodsStockErrorBean bean = new Gson().fromJson(info[i], GoodsStockErrorBean.class);
                                            list.add(bean);
                                        }
                                        GoodsStockErrorListDialog errorListDialog = new GoodsStockErrorListDialog(mContext, list);
                                        errorListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                finish();
                                            }
                                        });
                                        errorListDialog.show();
                                    }
                                    errorMsg = msg;
                                }

                                @Override
                                public void onError() {
                                    super.onError();
                                    dialog.dismiss();
                                }
                            });
                }else if(type.equals("2")){
                    // Multi-group path: sends the whole serialised parameter, the type and "1"
                    // when the discount is on or "0" when it is off.
                    MallHttpUtil.buyerCreateOrder2(mBuyerAddressBean.getId(),type,parameter_,!isDiscount?"0" : "1", new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0 && info.length > 0) {
                                JSONObject obj = JSON.parseObject(info[0]);
                                mOrderId = obj.getString("orderid");
                                showPayDialog();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onError_10010(String msg, String[] info) {
                            super.onError_10010(msg, info);
                            if (info.length > 0) {
                                List<GoodsStockErrorBean> list = new ArrayList<>();
                                for (int i = 0; i < info.length; i++) {
                                    GoodsStockErrorBean bean = new Gson().fromJson(info[i], GoodsStockErrorBean.class);
                                    list.add(bean);
                                }
                                GoodsStockErrorListDialog errorListDialog = new GoodsStockErrorListDialog(mContext, list);
                                errorListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                });
                                errorListDialog.show();
                            }
                            errorMsg = msg;
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            dialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    /**
     * Pays the current grand total, as String.valueOf turns it into text such as "28.0". When the
     * payment helper emits, an order with more than one group opens the order list with the earned
     * score, and a single group opens that order's detail. Both paths close this screen.
     */
    private void showPayDialog() {
        PayHelper.payNormalProduct(mOrderId, String.valueOf(total_all_amout))
                .observe(this, bean -> {
                    if(list.size() > 1){
                        BuyerOrderActivity.forward(mContext,0,bean.orderId,bean.paySuccess,total_all_score+"");
                        finish();
                    }else{
                        BuyerOrderDetailActivity.forward(mContext, bean.orderId, bean.paySuccess);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init; the two cancels use the request names
        // "getBuyerAddress" and "buyerCreateOrder".
        EventBus.getDefault().unregister(this);
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }
}
