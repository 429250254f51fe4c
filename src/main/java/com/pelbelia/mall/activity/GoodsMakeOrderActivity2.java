/*
 * Runs checkout for a cart list whose items are split into consecutive groups by their is_first
 * and is_last flags. main reads the list, asks for the buyer's default address and computes
 * totals; showing an address calls getPostage, which posts the grouped items to a pre-check,
 * writes each group's postage into its items, sets ketijiao and recomputes through count. submit
 * copies notes, posts the same grouping to create the order, keeps the returned id and opens the
 * pay dialog. onPayResult then opens either the order list or one order's detail, based on how
 * many groups there are.
 */
package com.pelbelia.mall.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.jpush.Gson;
import com.pelbelia.common.activity.AbsActivity;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.SpannableStringUtil;
import com.pelbelia.common.utils.StringUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.common.utils.WordUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.adapter.GoodsMakeOrderGoodsAdapter;
import com.pelbelia.mall.bean.BuyerAddressBean;
import com.pelbelia.mall.bean.GoodsStockErrorBean;
import com.pelbelia.mall.bean.ShoppingCartBean;
import com.pelbelia.mall.bean.ShoppingCartBeanPost;
import com.pelbelia.mall.dialog.GoodsPayDialogFragment;
import com.pelbelia.mall.http.MallHttpUtil;
import com.pelbelia.mall.widget.GoodsStockErrorListDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsMakeOrderActivity2 extends AbsActivity implements View.OnClickListener, GoodsPayDialogFragment.ActionListener {

    private RecyclerView recycler_view;
    private View ll_address;
    private View address_tip;
    private TextView mName;
    private TextView phone_num;
    private TextView mAddress;
    private TextView tv_total_amount;
    private TextView tv_total_score;
    private List<ShoppingCartBean> list;
    private GoodsMakeOrderGoodsAdapter adapter;
    private BuyerAddressBean mBuyerAddressBean;
    private String mOrderId;
    /**
     * Gate for submit: reset to false whenever an address is shown, and set true only after the
     * postage pre-check returns code 0 with data.
     */
    private boolean ketijiao=false;
    /**
     * Sum of price times quantity over all items, plus each group's postage once; this is the
     * money handed to the pay dialog.
     */
    private double total_all_amout=0;
    private int total_all_score=0;
    /**
     * Message from the last stock error (code 10010); submit toasts it while ketijiao is false.
     */
    private String errorMsg="";
    /**
     * Set while a create-order request is in flight, so repeated taps cannot send a second order.
     */
    private boolean mSubmitting;

    /**
     * The list is cast to Serializable, so the runtime list type must implement it or the cast
     * throws.
     */
    public static void forward(Context context, List<ShoppingCartBean> list) {
        Intent intent = new Intent(context, GoodsMakeOrderActivity2.class);
        intent.putExtra("mallShoppingCartList", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_make_order_2;
    }

    @Override
    protected void main() {
        setStatusHeight();
        setTitle(WordUtil.getString(R.string.mall_187));
        // Every later method indexes this list directly, so the extra must be present.
        list = (List<ShoppingCartBean>) getIntent().getSerializableExtra("mallShoppingCartList");
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        ll_address = findViewById(R.id.ll_address);
        address_tip = findViewById(R.id.address_tip);
        mName = (TextView) findViewById(R.id.name);
        phone_num = (TextView) findViewById(R.id.phone_num);
        mAddress = (TextView) findViewById(R.id.address);
        tv_total_amount = (TextView) findViewById(R.id.tv_total_amount);
        tv_total_score = (TextView) findViewById(R.id.tv_total_score);

        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new GoodsMakeOrderGoodsAdapter(mContext, list);
        recycler_view.setAdapter(adapter);
        findViewById(R.id.address_tip).setOnClickListener(this);
        findViewById(R.id.ll_address).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.btn_address).setOnClickListener(this);
        MallHttpUtil.getBuyerAddress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        // Arrays.toString joins the JSON object strings as "[a, b]", which parses
                        // as a JSON array; the first entry with is_default 1 is shown, and if none
                        // has it the address stays empty until the user picks one.
                        List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                        for (BuyerAddressBean bean : list) {
                            if (bean.getIs_default() == 1) {
                                showAddressData(bean);
                                break;
                            }
                        }
                    }
                }
            }
        });
        // Runs before any postage has been fetched, so group totals at this point use whatever
        // postage the items already carry.
        count();
    }

    private void showAddressData(BuyerAddressBean bean) {
        if (bean != null) {
            mBuyerAddressBean = bean;
            ketijiao = false;
            getPostage();
            if (ll_address != null) {
                ll_address.setVisibility(View.VISIBLE);
            }
            if (address_tip != null) {
                address_tip.setVisibility(View.INVISIBLE);
            }
            if (mName != null) {
                mName.setText(bean.getName());
            }
            if (phone_num != null) {
                phone_num.setText(bean.getPhone());
            }
            if (mAddress != null) {
                mAddress.setText(StringUtil.contact(bean.getProvince(), " ", bean.getCity(), " ", bean.getArea(), " ", bean.getAddress()));
            }
        }
    }

    /**
     * Walks the list once; start marks the first index of the current group, and on each is_last
     * item the group is summed again and its totals are stored on that item's Total. Example: A
     * (price 10, qty 2, score 1), B (5, 1, 0, last, postage 3), C (8, 1, 2, last, postage 0) give
     * group totals 28 and 8, scores 2 and 2, an overall amount of 20+5+8+3+0 = 36 and an overall
     * score of 4.
     */
    private void count() {
        total_all_score = 0;
        total_all_amout = 0;
        int start=0;
        for (int a=0;a<list.size();a++) {
            total_all_amout = total_all_amout + NumberUtil.toDouble(list.get(a).getBasket_specs_arr().getPrice()) * NumberUtil.toInt(list.get(a).getGoods_num());
            total_all_score = total_all_score + NumberUtil.toInt(list.get(a).getBasket_specs_arr().getGiveScore()) * NumberUtil.toInt(list.get(a).getGoods_num());
            if (list.get(a).getIs_last()){
                double amount=0.0;
                int score=0;
                for (int i=start;i<a+1;i++){
                    score = score + NumberUtil.toInt(list.get(i).getBasket_specs_arr().getGiveScore()) * NumberUtil.toInt(list.get(i).getGoods_num());
                    amount = amount+(NumberUtil.toDouble(list.get(i).getBasket_specs_arr().getPrice()) * NumberUtil.toInt(list.get(i).getGoods_num()));
                }
                // Postage is read only from the group's last item, which getPostage fills along
                // with every other item in the group.
                amount = amount+NumberUtil.toDouble(list.get(a).getTotal().getTotal_postage());
                list.get(a).getTotal().setTotal_score(score+"");
                list.get(a).getTotal().setTotal_amount(NumberUtil.numberDealPrice(amount));
                start=a+1;
            }
            // Adds each group's postage to the overall amount exactly once, on its closing item.
            if (list.get(a).getIs_last()){
                total_all_amout=total_all_amout+NumberUtil.toDouble(list.get(a).getTotal().getTotal_postage());
            }
        }
        tv_total_amount.setText(SpannableStringUtil.formatPriceTextString(NumberUtil.numberDealPrice(total_all_amout), 18, 14));
        tv_total_score.setText(String.format("可获得积分：%s",NumberUtil.numberDealInt(total_all_score)));
        // The adapter shares this list, so the new per-group totals appear after the refresh.
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until an address is chosen, because the pre-check needs the address id.
     */
    private void getPostage(){
        if (mBuyerAddressBean != null) {
            // Builds one inner list per group: a fresh list starts at an is_first item and is
            // appended at its is_last item. Items before the first is_first flag go into the
            // initial list.
            List<List<ShoppingCartBeanPost>> all_list = new ArrayList<>();
            List<ShoppingCartBeanPost> list2=new ArrayList<>();
            for (ShoppingCartBean bean:list){
                if (bean.getIs_first()){
                    list2 = new ArrayList<>();
                }
                ShoppingCartBeanPost shoppingCartBeanPost=new ShoppingCartBeanPost(bean);
                list2.add(shoppingCartBeanPost);
                if (bean.getIs_last()){
                    all_list.add(list2);
                }
            }
            String s = new Gson().toJson(all_list);
            MallHttpUtil.OrderBeforeCheck2(mBuyerAddressBean.getId(),s, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if (info.length > 0) {
                            int start=0;
                            // The i-th response entry is taken as the postage for the i-th group
                            // in list order. Each entry writes its postage onto every item from
                            // start up to the next is_last item, and the next entry resumes after
                            // that item.
                            for(int arr=0;arr<info.length;arr++){
                                JSONObject object=JSONObject.parseObject(info[arr]);
                                String postage = object.getString("postage");
                                for (int a=start;a<list.size();a++){
                                    list.get(a).getTotal().setTotal_postage(postage);
                                    if (list.get(a).getIs_last()){
                                        start=a+1;
                                        break;
                                    }
                                }
                            }
                            ketijiao=true;
                            // Recomputing here is what puts the fetched postage into the totals
                            // the user sees.
                            count();
                        }
                    }

                }

                @Override
                public void onError_10010(String msg, String[] info) {
                    super.onError_10010(msg, info);
                    if (info.length>0){
                        List<GoodsStockErrorBean> stockList=new ArrayList<>();
                        for (int a=0;a<info.length;a++){
                            GoodsStockErrorBean bean = new Gson().fromJson(info[a], GoodsStockErrorBean.class);
                            stockList.add(bean);
                        }
                        GoodsStockErrorListDialog dialog=new GoodsStockErrorListDialog(mContext,stockList);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                        dialog.show();
                    }
                    errorMsg=msg;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // All three address views lead to the same chooser.
        int i = v.getId();
        if (i == R.id.ll_address) {
            chooseAddress();
        } else if (i == R.id.tv_submit) {
            submit();
        } else if (i == R.id.address_tip) {
            chooseAddress();
        } else if (i == R.id.btn_address) {
            chooseAddress();
        }
    }

    private void chooseAddress() {
        Intent intent = new Intent(mContext, BuyerAddressActivity.class);
        intent.putExtra("mallBuyerAddress", true);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                BuyerAddressBean bean = (BuyerAddressBean) data.getSerializableExtra("mallBuyerAddress");
                // A null extra is ignored by showAddressData; a real address resets ketijiao and
                // starts a new postage check.
                showAddressData(bean);
            }
        }
    }

    /**
     * Check order matters: an existing order id reopens payment without creating a second order,
     * then the address, pre-check and in-flight guards run in turn.
     */
    private void submit() {
        if (!TextUtils.isEmpty(mOrderId)) {
            showPayDialog();
            return;
        }
        if (mBuyerAddressBean == null) {
            ToastUtil.show(R.string.mall_189);
            return;
        }
        if (!ketijiao) {
            ToastUtil.show(errorMsg);
            return;
        }
        if (mSubmitting) {
            return;
        }
        mSubmitting = true;
        int start=0;
        //为备注写入相同的
        for (int a=0;a<list.size();a++){
            if (list.get(a).getIs_last()){
                for (int i=start;i<a+1;i++){
                    list.get(i).getTotal().setNote(list.get(a).getTotal().getNote());
                }
                start=a+1;
            }
        }
        // Same grouping as in getPostage, so the server gets the structure it pre-checked.
        List<List<ShoppingCartBeanPost>> all_list = new ArrayList<>();
        List<ShoppingCartBeanPost> list2=new ArrayList<>();
        for (ShoppingCartBean bean:list){
            if (bean.getIs_first()){
                list2 = new ArrayList<>();
            }
                ShoppingCartBeanPost shoppingCartBeanPost=new ShoppingCartBeanPost(bean);
                list2.add(shoppingCartBeanPost);
                if (bean.getIs_last()){
                    all_list.add(list2);
                }
        }
        String s = new Gson().toJson(all_list);
        MallHttpUtil.buyerCreateOrder2(mBuyerAddressBean.getId(), s,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mSubmitting = false;
                // The order id comes from the first entry only; the server message is toasted
                // whether or not an id was returned.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    mOrderId = obj.getString("orderid");
                    showPayDialog();
                }
                ToastUtil.show(msg);
            }

            // Each failure path clears mSubmitting so the user can tap submit again.
            @Override
            public void onError() {
                super.onError();
                mSubmitting = false;
            }

            @Override
            public void onError_10110(String msg, String[] info) {
                super.onError_10110(msg, info);
                mSubmitting = false;
            }

            @Override
            public void onError_10010(String msg, String[] info) {
                super.onError_10010(msg, info);
                mSubmitting = false;
                if (info.length>0){
                    List<GoodsStockErrorBean> stockerrorlist=new ArrayList<>();
                    for (int a=0;a<info.length;a++){
                        GoodsStockErrorBean bean = new Gson().fromJson(info[a], GoodsStockErrorBean.class);
                        stockerrorlist.add(bean);
                    }
                    GoodsStockErrorListDialog dialog=new GoodsStockErrorListDialog(mContext,stockerrorlist);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    dialog.show();
                }
                errorMsg=msg;
            }
        });
    }

    /**
     * Reads mOrderId and total_all_amout at call time, so the money shown is the total from the
     * last count.
     */
    private void showPayDialog() {
        GoodsPayDialogFragment fragment = new GoodsPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mallOrderId", mOrderId);
        bundle.putDouble("mallOrderMoney", total_all_amout);
        bundle.putString("mallGoodsName", "示例商品订单");
        fragment.setArguments(bundle);
        fragment.setActionListener(this);
        fragment.show(getSupportFragmentManager(), "GoodsPayDialogFragment");
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests under these two tags before the activity is torn down.
        MallHttpUtil.cancel("getBuyerAddress");
        MallHttpUtil.cancel("buyerCreateOrder");
        super.onDestroy();
    }

    /**
     * Counts the groups by their is_first flags. With more than one group, for example three, this
     * opens the order list with argument 2 after success or 1 after failure, passing the total
     * score. With one group or none, it opens the detail page for mOrderId. Every branch then
     * closes this screen.
     */
    @Override
    public void onPayResult(boolean paySuccess, String orderId) {
        int a=0;
        for(ShoppingCartBean cartbean:list){
            if (cartbean.getIs_first()){
                a=a+1;
            }
        }
        if (a>1){
            if (paySuccess){
                BuyerOrderActivity.forward(mContext, 2, paySuccess,total_all_score+"");
                finish();
            }else{
                BuyerOrderActivity.forward(mContext, 1, paySuccess,total_all_score+"");
                finish();
            }

        }else{
            BuyerOrderDetailActivity.forward(mContext, mOrderId, paySuccess);
            finish();
        }

    }
}
