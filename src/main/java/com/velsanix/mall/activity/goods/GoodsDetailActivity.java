/*
 * Shows one goods page. init reads the goods id and flags from the intent, wires every button,
 * then requests the goods, and the reply fills the views and the spec list. Taps on the spec row,
 * add-to-cart and buy all open the same spec chooser with a different type, handing it mSpecList.
 * The chooser's listener and forwardMakeOrder both read the checked flags back from mSpecList.
 * Postage, shop name and goods name saved here travel to checkout, and the shop certificate fields
 * go to the shop page.
 */
package com.velsanix.mall.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpannableStringUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.order.GoodsMakeOrderActivity;
import com.velsanix.mall.activity.shop.ShopCertActivity;
import com.velsanix.mall.adapter.GoodsDetailAdapter;
import com.velsanix.mall.bean.GoodsChooseSpecBean;
import com.velsanix.mall.dialog.GoodsSpecBuyDialogFragment;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: loads the goods by id (Buyer.getGoodsInfo) and shows its pictures, price, reward,
 * postage, shop and detail. Specs are chosen in GoodsSpecBuyDialogFragment, which adds to the
 * cart or calls back forwardMakeOrder to buy.
 */
public class GoodsDetailActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Both the shop row and the shop button open the shop certificate page, and both are hidden
     * when fromShop is set.
     */
    protected View llShop;
    protected View btnShop;
    protected View btnCoupon;
    protected TextView mShopName;
    protected TextView mGoodsName;
    /**
     * Sent with the goods request, then handed on to the chooser and to checkout.
     */
    protected String mGoodsId;
    /**
     * Read from the intent, where forward always puts "0", and passed unchanged to checkout.
     */
    protected String mLiveUid;
    /**
     * Postage of one goods as the detail gives it; "0" is free shipping.
     */
    protected String mPostageVal;
    /**
     * Null until the goods reply arrives and never null after it. The chooser and forwardMakeOrder
     * work from the checked flags in this list.
     */
    protected List<GoodsChooseSpecBean> mSpecList;

    private ImageView mThumb;
    private TextView mPrice;
    private TextView mSaleNum;
    private TextView mPostage;
    private TextView mScore;
    private TextView mSpec;
    private RecyclerView mRecyclerView;
    private boolean mFromShop;
    /**
     * Reward kind from the goods reply: "2" labels the reward 果实 and anything else 阳光. It is also
     * handed to the chooser.
     */
    private String mGiveSet;
    /**
     * A value of "1" makes the spec row and the buy button open the exchange chooser; add-to-cart
     * ignores it.
     */
    private String mIsExchange;
    /**
     * Parsed to int from limit_purchase and passed to the chooser as is.
     */
    private int mLimitPurchase;
    /**
     * Certificate text and picture of the shop. Both stay null when the reply has no shop object,
     * and shop taps pass them on as they are.
     */
    private String mCertText;
    private String mCertImg;

    public static void forward(Context context, String goodsId) {
        forward(context, goodsId, false);
    }

    /**
     * fromShop hides the shop entry, since the page was opened from that shop.
     */
    public static void forward(Context context, String goodsId, boolean fromShop) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        // These extra keys must match the ones init reads back.
        intent.putExtra("mallGoodsId", goodsId);
        intent.putExtra("mallGoodsFromShop", fromShop);
        intent.putExtra("liveUid", "0");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_goods_detail;
    }

    @Override
    protected void init() {
        setTitle("商品详情");
        Intent intent = getIntent();
        mGoodsId = intent.getStringExtra("mallGoodsId");
        // The boolean extra comes back boxed as a Boolean. Comparing with Boolean.TRUE turns a
        // missing extra (null) into false.
        Object fromShop = intent.getSerializableExtra("mallGoodsFromShop");
        mFromShop = Boolean.TRUE.equals(fromShop);
        mLiveUid = intent.getStringExtra("liveUid");
        findViewById(R.id.btn_back).setOnClickListener(this);
        llShop = findViewById(R.id.ll_shop);
        btnShop = findViewById(R.id.btn_shop);
        btnCoupon = findViewById(R.id.btn_coupon);
        mShopName = findViewById(R.id.tv_shop_name);
        mGoodsName = findViewById(R.id.tv_goods_name);
        mThumb = findViewById(R.id.iv_thumb);
        mPrice = findViewById(R.id.tv_price);
        mSaleNum = findViewById(R.id.tv_sale_num);
        mPostage = findViewById(R.id.tv_postage);
        mScore = findViewById(R.id.tv_score);
        mSpec = findViewById(R.id.tv_spec);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        llShop.setOnClickListener(this);
        btnShop.setOnClickListener(this);
        btnCoupon.setOnClickListener(this);
        mSpec.setOnClickListener(this);
        findViewById(R.id.btn_cart).setOnClickListener(this);
        findViewById(R.id.btn_add_cart).setOnClickListener(this);
        findViewById(R.id.btn_buy).setOnClickListener(this);
        if (mFromShop) {
            llShop.setVisibility(View.GONE);
            btnShop.setVisibility(View.GONE);
        }
        // The request goes last, after every view is bound, because the reply writes into those
        // views.
        getGoodsInfo();
    }

    private void getGoodsInfo() {
        MallHttpUtil.getGoodsInfo(mGoodsId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info leaves the page unfilled with no message. Only
                // the first info entry is read.
                if (code == 0 && info.length > 0) {
                    showGoodsInfo(JSON.parseObject(info[0]));
                }
            }
        });
    }

    private void showGoodsInfo(JSONObject obj) {
        mGoodsName.setText(obj.getString("name"));
        JSONArray thumbs = obj.getJSONArray("thumbs");
        // Only the first picture is shown.
        if (thumbs != null && thumbs.size() > 0) {
            ImgLoader.display(mContext, thumbs.getString(0), mThumb);
        }
        mPrice.setText(SpannableStringUtil.formatPriceTextString(obj.getString("price"), 24, 15));
        mSaleNum.setText(String.format("已售%s件", NumberUtil.numberDealInt(obj.getString("sale_nums"))));
        mPostageVal = obj.getString("postage");
        // Any postage above zero is shown with its amount, e.g. "8.00" → 运费：¥8.00, while "0" shows
        // 包邮. The raw string is kept for checkout.
        mPostage.setText(NumberUtil.toDouble(mPostageVal) > 0 ? String.format("运费：¥%s", mPostageVal) : "包邮");
        mGiveSet = obj.getString("give_set");
        mIsExchange = obj.getString("is_exchange");
        mLimitPurchase = NumberUtil.toInt(obj.getString("limit_purchase"));
        String giveScore = obj.getString("give_score");
        // The reward line appears only for a score above zero. For example, give_score "5" with
        // give_set "2" reads 赠送5果实, and with "1" it reads 赠送5阳光.
        if (NumberUtil.toDouble(giveScore) > 0) {
            mScore.setVisibility(View.VISIBLE);
            mScore.setText(String.format("赠送%s%s", giveScore, "2".equals(mGiveSet) ? "果实" : "阳光"));
        } else {
            mScore.setVisibility(View.GONE);
        }
        mSpecList = JSON.parseArray(obj.getString("specs"), GoodsChooseSpecBean.class);
        // A missing specs array parses to null. The empty list means later loops need no null
        // check, and the chooser still refuses to open on it.
        if (mSpecList == null) {
            mSpecList = new ArrayList<>();
        }
        // The first spec starts picked, so the chooser opens on a spec.
        if (mSpecList.size() > 0) {
            mSpecList.get(0).setChecked(true);
            mSpec.setText(String.format("已选：%s", mSpecList.get(0).getSpec_name()));
        }
        JSONObject shop = obj.getJSONObject("shop");
        // Without a shop object the shop name keeps its layout text and both certificate fields
        // stay null.
        if (shop != null) {
            mShopName.setText(shop.getString("name"));
            mCertText = shop.getString("certificate_desc");
            mCertImg = shop.getString("certificate");
        }
        // Text comes first, then picture URLs. For example, content "abc" with two pics gives
        // ["abc", pic1, pic2] and hasText true, telling the adapter that entry 0 is text. With
        // empty content the list holds pictures only.
        List<String> detail = new ArrayList<>();
        String content = obj.getString("content");
        boolean hasText = !TextUtils.isEmpty(content);
        if (hasText) {
            detail.add(content);
        }
        JSONArray pics = obj.getJSONArray("pics");
        if (pics != null) {
            for (int i = 0; i < pics.size(); i++) {
                detail.add(pics.getString(i));
            }
        }
        mRecyclerView.setAdapter(new GoodsDetailAdapter(mContext, detail, hasText));
    }

    /**
     * Opens the spec chooser for one of the GoodsSpecBuyDialogFragment types.
     */
    private void showSpecDialog(int type) {
        // Before the reply arrives, or for a goods without specs, taps open nothing.
        if (mSpecList == null || mSpecList.size() == 0) {
            return;
        }
        GoodsSpecBuyDialogFragment fragment = new GoodsSpecBuyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("good_id", mGoodsId);
        bundle.putInt("type", type);
        bundle.putString("give_set", mGiveSet);
        bundle.putString("isExchange", mIsExchange);
        bundle.putInt("limit_purchase", mLimitPurchase);
        fragment.setArguments(bundle);
        fragment.setSpecList(mSpecList);
        // After each change the label is rebuilt from the checked flags. If several specs are
        // checked, the last one named wins.
        fragment.setChangeListener(new GoodsSpecBuyDialogFragment.OnChangeListener() {
            @Override
            public void OnChange() {
                for (GoodsChooseSpecBean bean : mSpecList) {
                    if (bean.isChecked()) {
                        mSpec.setText(String.format("已选：%s", bean.getSpec_name()));
                    }
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "GoodsSpecBuyDialogFragment");
    }

    /**
     * Called by the spec chooser to buy count of the picked spec.
     */
    public void forwardMakeOrder(int count) {
        // Null only before the goods reply arrives.
        if (mSpecList == null) {
            return;
        }
        // The first checked spec is ordered, and with none checked the call does nothing. Shop and
        // goods names are read from the views, so they are whatever the reply set there.
        for (GoodsChooseSpecBean specBean : mSpecList) {
            if (specBean.isChecked()) {
                GoodsMakeOrderActivity.forward(mContext, mShopName.getText().toString(), mGoodsId,
                        mGoodsName.getText().toString(), specBean, count, mPostageVal, mLiveUid);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.ll_shop || id == R.id.btn_shop) {
            ShopCertActivity.forward(mContext, mCertText, mCertImg);
        } else if (id == R.id.btn_coupon) {
            ARouter.getInstance().build(RouteUtil.PATH_COUPON).navigation();
        } else if (id == R.id.btn_cart) {
            RouteUtil.forwardShoppingCart(mContext);
        } else if (id == R.id.tv_spec) {
            // Exchange goods open CHANGE_TYPE for both the spec row and buy, while add-to-cart
            // always opens the cart type.
            showSpecDialog("1".equals(mIsExchange) ? GoodsSpecBuyDialogFragment.CHANGE_TYPE : GoodsSpecBuyDialogFragment.MALL_SPEC_TYPE);
        } else if (id == R.id.btn_add_cart) {
            showSpecDialog(GoodsSpecBuyDialogFragment.MALL_CART_TYPE);
        } else if (id == R.id.btn_buy) {
            showSpecDialog("1".equals(mIsExchange) ? GoodsSpecBuyDialogFragment.CHANGE_TYPE : GoodsSpecBuyDialogFragment.MALL_BUY_TYPE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending goods request tagged GET_GOODS_INFO before teardown.
        MallHttpUtil.cancel(MallHttpUtil.GET_GOODS_INFO);
        super.onDestroy();
    }
}
