/*
 * Fetches the promotion summary from the server once on construction, parses the first returned
 * JSON string into a PromotionSummaryBean, and fills the balance, earnings, relationship counts,
 * group code and banner carousel from it. The parsed bean is kept in a field so later clicks, such
 * as the share action, can read the group code. onClick routes each registered view id to a detail
 * screen, a web page, a dialog, the clipboard or closing the activity; the cash-out button is
 * bound separately. The hosting context must be a FragmentActivity that is also a LifecycleOwner,
 * because init casts it to both.
 */
package com.velsanix.main.views.promotion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.CommonInfoDialog;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.ProcessResultUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.promotion.PromotionBuyOrderActivity;
import com.velsanix.main.activity.promotion.PromotionIncomeActivity;
import com.velsanix.main.activity.promotion.PromotionRelationshipActivity;
import com.velsanix.main.adapter.ImageUserAdapter;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.bean.PromotionSummaryBean;
import com.velsanix.main.bean.UserBannerBean;
import com.velsanix.main.dialog.ShareTypeDialog;
import com.velsanix.main.http.MainPromotionHttpUtil;
import com.velsanix.main.utils.BannerClickHelper;
import com.velsanix.main.views.AbsMainViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广总览
 */
public class PromotionSummaryViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private Banner banner;
    private TextView tv_money_alive;
    private TextView tv_money_freeze;
    private TextView tv_deal_order_number;
    private TextView tv_income_expect;
    private TextView tv_income_settle;
    private TextView tv_relationship_new;
    private TextView tv_relationship;
    private TextView tv_relationship_one;
    private TextView tv_relationship_two;
    private TextView tv_code;
    /**
     * Last summary passed to showData; it stays null until a request succeeds, and goPromotion
     * does nothing while it is null.
     */
    PromotionSummaryBean bean;
    private ImageUserAdapter adapter;
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Starts as an empty list handed to the adapter in init; showBanner replaces it only with a
     * non-empty list.
     */
    private List<UserBannerBean> banner_list = new ArrayList<>();

    public PromotionSummaryViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        loadData();
    }

    @Override
    public void init() {
        // This cast and the LifecycleOwner cast below need the context to be an activity; any
        // other Context throws ClassCastException here.
        mProcessResultUtil = new ProcessResultUtil((FragmentActivity) mContext);
        banner = findViewById(R.id.banner);
        tv_money_alive = findViewById(R.id.tv_money_alive);
        tv_money_freeze = findViewById(R.id.tv_money_freeze);
        tv_deal_order_number = findViewById(R.id.tv_deal_order_number);
        tv_income_expect = findViewById(R.id.tv_income_expect);
        tv_income_settle = findViewById(R.id.tv_income_settle);
        tv_relationship_new = findViewById(R.id.tv_relationship_new);
        tv_relationship = findViewById(R.id.tv_relationship);
        tv_relationship_one = findViewById(R.id.tv_relationship_one);
        tv_relationship_two = findViewById(R.id.tv_relationship_two);
        tv_code = findViewById(R.id.tv_code);

        adapter = new ImageUserAdapter(mContext, banner_list);
        banner.setAdapter(adapter);
        // Hands the banner the activity's lifecycle so it can react to the host's lifecycle events
        // without manual calls.
        banner.addBannerLifecycleObserver((LifecycleOwner) mContext);

        findViewById(R.id.ll_go_promotion).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_freeze_tip).setOnClickListener(this);
        findViewById(R.id.ll_income_all).setOnClickListener(this);
        findViewById(R.id.ll_relationship_all).setOnClickListener(this);
        findViewById(R.id.ll_rule).setOnClickListener(this);
        findViewById(R.id.ll_buyer_order).setOnClickListener(this);
        findViewById(R.id.ll_service).setOnClickListener(this);
        findViewById(R.id.ll_rule_2).setOnClickListener(this);
        findViewById(R.id.tv_code_copy).setOnClickListener(this);
        // Cash-out is bound through RxBinding instead of this class's onClick, so its id is not
        // among those dispatched there.
        RxBinding.bindClick5(findViewById(R.id.tv_cash_out), view -> {
            RouteUtil.forwardCashOut(2, "");
        });
        // Must run after the banner lookup above, because it reads and rewrites the banner's
        // layout params.
        countBannerHeight();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_summary;
    }

    /**
     * Sizes the banner to the content width, which is the screen width minus 32dp, at a 1372:400
     * width-to-height ratio; the cast needs the banner's parent to be a LinearLayout.
     */
    public void countBannerHeight(){
        // Multiplying before dividing keeps the integer math from collapsing to zero: on a 1080px
        // screen at 3x density, (1080 - 96) * 400 / 1372 = 393600 / 1372 = 286px.
        int height = (ScreenUtils.getScreenWidth() - DpUtil.dp2px(32)) * 400/1372;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = height;
        banner.setLayoutParams(layoutParams);
    }

    @Override
    public void loadData() {
        // Only a successful response with at least one info entry changes the views; just the
        // first entry is parsed, and any further entries are ignored.
        MainPromotionHttpUtil.getPromotionSummary(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    PromotionSummaryBean bean = new Gson().fromJson(info[0], PromotionSummaryBean.class);
                    showData(bean);
                }
            }
        });
    }

    /**
     * Each section of the bean is null-checked on its own, so a partial response fills the parts
     * present and leaves the other views with their previous text.
     */
    private void showData(PromotionSummaryBean bean) {
        if (bean == null) {
            return;
        }
        // Stored before the views are filled so that goPromotion sees the group code of this
        // latest response.
        this.bean = bean;
        if (bean.getPrice() != null) {
            tv_money_alive.setText(NumberUtil.numberDealPrice(bean.getPrice().getWithdrawal_amount()));
            tv_money_freeze.setText(String.format("剩余待结算收益 %s"
                    , NumberUtil.numberDealPrice(bean.getPrice().getWait_settlement_amount())));
        }

        if (bean.getEarnings() != null) {
            tv_deal_order_number.setText(bean.getEarnings().getClinch_order());
            // Prefixes the currency symbol from string resources to the formatted amount.
            tv_income_expect.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getEarnings().getBonus())));
            tv_income_settle.setText(String.format("%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(bean.getEarnings().getSettlement())));
        }

        if (bean.getRelationship() != null) {
            tv_relationship_new.setText(bean.getRelationship().getNew_());
            // The total is both levels added as integers, so "3" and "5" give "8". The int sum is
            // evaluated first and the trailing "" then makes it a String, which matters because
            // setText(int) would treat the number as a resource id.
            tv_relationship.setText(NumberUtil.toInt(bean.getRelationship().getLevel_one()) + NumberUtil.toInt(bean.getRelationship().getLevel_two()) + "");
            tv_relationship_one.setText(bean.getRelationship().getLevel_one());
            tv_relationship_two.setText(bean.getRelationship().getLevel_two());
        }
        if (bean.getGroup_code() != null) {
            tv_code.setText(bean.getGroup_code().getCode());
        }
        // Called even when the list is null; showBanner then hides the banner.
        showBanner(bean.getBanner());
    }

    /**
     * The parameter shadows the field of the same name, so the adapter call and the click listener
     * below use the list passed in, not the field.
     */
    private void showBanner(List<UserBannerBean> banner_list) {
        if (banner == null) return;
        if (banner_list != null && banner_list.size() != 0) {
            this.banner_list = banner_list;
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        adapter.setDatas(banner_list);
        adapter.notifyDataSetChanged();
        // A new listener replaces the previous one on every call, so clicks resolve against the
        // list from the latest call.
        adapter.setOnBannerListener(new OnBannerListener<UserBannerBean>() {
            @Override
            public void OnBannerClick(UserBannerBean data, int position) {
                // Takes the item by position from the captured list instead of the data argument,
                // and ignores positions outside that list.
                if (banner_list == null || position < 0 || position >= banner_list.size()) {
                    return;
                }
                UserBannerBean data1 = banner_list.get(position);
                // Converts the banner entry to the common BannerUIBean form with an empty
                // relateId, then hands it to the shared click helper.
                BannerUIBean bui = new BannerUIBean();
                bui.slidePic = data1.image;
                bui.slideUrl = data1.url;
                bui.jumpType = data1.type;
                bui.relateId = "";
                BannerClickHelper.getInstance().OnJump(mContext, bui);
            }
        });
    }

    /**
     * Opens the share dialog with the group code as its "CODE" argument. It returns early when
     * canClick() is false or before a summary with a non-empty code has loaded; a context that is
     * not an AppCompatActivity gets a toast instead.
     */
    private void goPromotion() {
        if (!canClick()) {
            return;
        }
        if (bean == null || bean.getGroup_code() == null || TextUtils.isEmpty(bean.getGroup_code().getCode())) {
            return;
        }
//        分享
        if (mContext instanceof AppCompatActivity) {
            ShareTypeDialog dialog = new ShareTypeDialog();
            Bundle pack = new Bundle();
            pack.putString("CODE", bean.getGroup_code().getCode());
            dialog.setArguments(pack);
            dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "dialog");
        } else {
            ToastUtilXM.show("无法分享");
        }
    }

    /**
     * The copy button passes whatever tv_code currently shows, so before any data loads this is
     * the layout's initial text.
     */
    private void copy(String code) {
//获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", code);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtilXM.show(R.string.copy_success);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for each view registered in init except the cash-out button.
        int vID = v.getId();
        if (vID == R.id.ll_go_promotion) {
            goPromotion();
        } else if (vID == R.id.iv_freeze_tip) {
            //tip
            new CommonInfoDialog(mContext, "        当团友购物时您会得到平台分出的预估收益，待团友确认收货，且等待20天内未发生退款退货等行为后，您得到的预估收益即可结算，变成可提现状态。").show();
        } else if (vID == R.id.ll_income_all) {
            PromotionIncomeActivity.forward(mContext);
        } else if (vID == R.id.ll_relationship_all) {
            PromotionRelationshipActivity.forward(mContext);
        } else if (vID == R.id.ll_rule) {
            // The rule, service and second rule pages are all web pages on the product host and
            // differ only by the id in the query.
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=49");
        } else if (vID == R.id.ll_buyer_order) {
            PromotionBuyOrderActivity.forward(mContext);
        } else if (vID == R.id.ll_service) {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=5");
        } else if (vID == R.id.ll_rule_2) {
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=52");
        } else if (vID == R.id.btn_back) {
            finishAcitivty();
        } else if (vID == R.id.tv_code_copy) {
            copy(tv_code.getText().toString());
        }
    }
}
