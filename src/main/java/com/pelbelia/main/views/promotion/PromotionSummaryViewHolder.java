/*
 * Builds the promotion dashboard: balances, earnings, relationship counts, an invite code and a
 * clickable banner carousel. The constructor fires loadData, whose callback parses the first
 * response element into a PromotionSummaryBean and passes it to showData. showData fills each
 * section only when its sub-object is present, then hands the banner list to showBanner. Two
 * fields are shared state: banner_list feeds banner click lookups, and image_url caches the share
 * poster address so later shares skip the network request. Clicks route to cash-out, income,
 * relationship and order screens, web pages, an info dialog, the clipboard, or the
 * permission-gated share flow.
 */
package com.pelbelia.main.views.promotion;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.dialog.CommonInfoDialog;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.mob.MobShareUtil;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.utils.ProcessResultUtil;
import com.pelbelia.common.utils.ToastUtil;
import com.pelbelia.live.dialog.LiveShareDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.promotion.PromotionBuyOrderActivity;
import com.pelbelia.main.activity.promotion.PromotionCashOutActivity;
import com.pelbelia.main.activity.promotion.PromotionIncomeActivity;
import com.pelbelia.main.activity.promotion.PromotionRelationshipActivity;
import com.pelbelia.main.bean.PromotionBannerBean;
import com.pelbelia.main.bean.PromotionSummaryBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;
import com.pelbelia.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;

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
     * Starts empty, so a banner click before any data arrives fails the bounds check and does
     * nothing. showBanner replaces it only with a non-empty list.
     */
    private List<PromotionBannerBean> banner_list = new ArrayList<>();
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Created on the first share choice and reused for every later one.
     */
    private MobShareUtil mMobShareUtil;

    /**
     * Empty until the first successful poster request; once set, it is reused for every later
     * share while this holder exists.
     */
    private String image_url;

    public PromotionSummaryViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        // loadData is asynchronous, and showData writes into views looked up in init, so init must
        // have run before the response is delivered.
        loadData();
    }

    @Override
    public void init() {
        // The context is cast to FragmentActivity here and again when showing the share dialog, so
        // the holder must be hosted by one.
        mProcessResultUtil = new ProcessResultUtil((FragmentActivity) mContext);
        banner = (Banner) findViewById(R.id.banner);
        tv_money_alive = (TextView) findViewById(R.id.tv_money_alive);
        tv_money_freeze = (TextView) findViewById(R.id.tv_money_freeze);
        tv_deal_order_number = (TextView) findViewById(R.id.tv_deal_order_number);
        tv_income_expect = (TextView) findViewById(R.id.tv_income_expect);
        tv_income_settle = (TextView) findViewById(R.id.tv_income_settle);
        tv_relationship_new = (TextView) findViewById(R.id.tv_relationship_new);
        tv_relationship = (TextView) findViewById(R.id.tv_relationship);
        tv_relationship_one = (TextView) findViewById(R.id.tv_relationship_one);
        tv_relationship_two = (TextView) findViewById(R.id.tv_relationship_two);
        tv_code = (TextView) findViewById(R.id.tv_code);

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                // The items given to the banner come from showBanner as PromotionBannerBean
                // objects, which is what makes this cast hold; each bean's image address is loaded
                // into the page's view.
                ImgLoader.display(mContext, ((PromotionBannerBean) o).getImage(), imageView);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The index is checked against the current banner_list so a position cannot read
                // past its end, and beans with an empty URL are ignored.
                if (banner_list != null && i >= 0 && i < banner_list.size()) {
                    PromotionBannerBean bean = banner_list.get(i);
                    if (bean != null) {
                        String url = bean.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.forward(mContext, url);
                        }
                    }
                }
            }
        });
        findViewById(R.id.ll_go_promotion).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_cash_out).setOnClickListener(this);
        findViewById(R.id.iv_freeze_tip).setOnClickListener(this);
        findViewById(R.id.ll_income_all).setOnClickListener(this);
        findViewById(R.id.ll_relationship_all).setOnClickListener(this);
        findViewById(R.id.ll_rule).setOnClickListener(this);
        findViewById(R.id.ll_buyer_order).setOnClickListener(this);
        findViewById(R.id.ll_service).setOnClickListener(this);
        findViewById(R.id.ll_rule_2).setOnClickListener(this);
        findViewById(R.id.tv_code_copy).setOnClickListener(this);
        // Runs last in init because it reads the banner field bound above.
        countBannerHeight();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_summary;
    }

    //根据宽度比例设置轮播图高度
    public void countBannerHeight() {
        // Takes the screen width minus 32dp of margin and scales it by 400/1372; multiplying
        // before dividing keeps integer precision. Example: on a 1080 px screen where 32dp is 96
        // px, 984 * 400 = 393600, and 393600 / 1372 = 286 px after truncation.
        int h = (ScreenUtils.getScreenWidth() - DpUtil.dp2px(32)) * 400 / 1372;
        // The cast requires the banner's parent to be a LinearLayout; a different parent type
        // would fail here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = h;
        banner.setLayoutParams(params);
    }

    @Override
    public void loadData() {
        MainPromotionHttpUtil.getPromotionSummary(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    // Only the first element is parsed; a null bean is handled by the guard at the
                    // top of showData.
                    PromotionSummaryBean bean = new Gson().fromJson(info[0], PromotionSummaryBean.class);
                    showData(bean);
                }
            }
        });
    }

    private void showData(PromotionSummaryBean bean) {


        if (bean == null) {
            return;
        }
        // Each section is filled only when its part of the response is present, so a missing part
        // leaves that section's earlier text in place.
        if (bean.getPrice() != null) {
            tv_money_alive.setText(NumberUtil.numberDealPrice(bean.getPrice().getWithdrawal_amount()));
            // The withdrawable amount is shown bare, while the pending amount is embedded in a
            // labelled sentence built by String.format.
            tv_money_freeze.setText(String.format("剩余待结算收益 %s", NumberUtil.numberDealPrice(bean.getPrice().getWait_settlement_amount())));
        }
        if (bean.getEarnings() != null) {
            tv_deal_order_number.setText(bean.getEarnings().getClinch_order());
            tv_income_expect.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getEarnings().getBonus())));
            tv_income_settle.setText(String.format("￥%s", NumberUtil.numberDealPrice(bean.getEarnings().getSettlement())));
        }
        if (bean.getRelationship() != null) {
            tv_relationship_new.setText(bean.getRelationship().getNew_());
            // The two level strings are converted to ints and summed before "" turns the result
            // into text, since + is evaluated left to right: "3" and "5" give "8", not "35".
            tv_relationship.setText(NumberUtil.toInt(bean.getRelationship().getLevel_one()) + NumberUtil.toInt(bean.getRelationship().getLevel_two()) + "");
            tv_relationship_one.setText(bean.getRelationship().getLevel_one());
            tv_relationship_two.setText(bean.getRelationship().getLevel_two());
        }

        if (bean.getGroup_code() != null) {
            // This is the text the copy button later places on the clipboard.
            tv_code.setText(bean.getGroup_code().getCode());
        }

        showBanner(bean.getBanner());
    }

    private void showBanner(List<PromotionBannerBean> list) {
        if (banner == null) {
            return;
        }
        // A null or empty list hides the carousel but keeps the previous banner_list, which is
        // replaced only when a non-empty list arrives.
        if (list != null && list.size() != 0) {
            banner_list = list;
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        // update is called in both branches, so the carousel's data always reflects the latest
        // response, including a null list.
        banner.update(list);
    }

    private void goPromotion() {
        // The share flow is passed as a runnable to ProcessResultUtil together with the storage
        // read and write permissions, and the dialog is created only inside that runnable.
        mProcessResultUtil.requestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, new Runnable() {
            @Override
            public void run() {
                LiveShareDialogFragment dialogFragment = new LiveShareDialogFragment();
                dialogFragment.setNoLink(true);
                dialogFragment.setActionListener(new LiveShareDialogFragment.ActionListener() {
                    @Override
                    public void onItemClick(String action) {
                        if (mMobShareUtil == null) {
                            mMobShareUtil = new MobShareUtil();
                        }
                        // Sharing requires WeChat to be installed, checked by its package name;
                        // otherwise a toast is shown and nothing is shared.
                        if (!CommonAppConfig.isAppExist("com.tencent.mm")) {
                            ToastUtil.show(com.pelbelia.common.R.string.coin_wx_not_install);
                            return;
                        }
                        // With no cached poster address, the QR code request is made first and the
                        // share happens in its callback; otherwise the cached address is shared at
                        // once.
                        if (TextUtils.isEmpty(image_url)) {
                            //fetch the poster from the server first and cache it
                            MainPromotionHttpUtil.getQRCode(new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                    // A null or empty response, or a missing invite_poster field,
                                    // leads to the failure toast instead of a share.
                                    JSONObject obj = (info != null && info.length > 0) ? JSON.parseObject(info[0]) : null;
                                    String invite_poster = obj != null ? obj.getString("invite_poster") : null;
                                    if (!TextUtils.isEmpty(invite_poster)) {
                                        // Caching the address here sends every later share choice
                                        // straight to the else branch without another request.
                                        image_url = invite_poster;
                                        mMobShareUtil.shareImageFromURL(mContext, action, invite_poster, null);
                                    } else {
                                        ToastUtil.show("推广信息获取失败，请稍后再试！");
                                    }

                                }
                            });
                        } else {
                            mMobShareUtil.shareImageFromURL(mContext, action, image_url, null);
                        }
                    }
                });
                // Shown through the activity's support fragment manager under a fixed tag.
                dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LiveShareDialogFragment");
            }
        });
    }

    /**
     * 复制
     */
    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores the content as plain text under the label "text", replacing the current primary
        // clip, then confirms with a toast.
        ClipData clipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.show(R.string.copy_success);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_go_promotion) {
            goPromotion();
        } else if (id == R.id.tv_cash_out) {
            // Passes the text currently shown as the withdrawable amount, so before any data
            // arrives this is whatever the layout initially displays.
            PromotionCashOutActivity.forward(mContext, tv_money_alive.getText().toString());
        } else if (id == R.id.iv_freeze_tip) {
            // Shows a fixed explanation of how estimated earnings become withdrawable after the
            // buyer confirms receipt and a 20-day period passes without a refund or return.
            new CommonInfoDialog(mContext, "        当团友购物时您会得到平台分出的预估收益，待团友确认收货，且等待20天内未发生退款退货等行为后，您得到的预估收益即可结算，变成可提现状态。").show();
        } else if (id == R.id.ll_income_all) {
            PromotionIncomeActivity.forward(mContext);
        } else if (id == R.id.ll_relationship_all) {
            PromotionRelationshipActivity.forward(mContext);
        } else if (id == R.id.ll_rule) {
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=49");
        } else if (id == R.id.ll_buyer_order) {
            PromotionBuyOrderActivity.forward(mContext);
        } else if (id == R.id.ll_service) {
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=5");
        } else if (id == R.id.ll_rule_2) {
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=52");
        } else if (id == R.id.btn_back) {
            finishAcitivty();
        } else if (id == R.id.tv_code_copy) {
            // Copies whatever the code view shows, which stays at the layout's initial text until
            // a response with group_code has been displayed.
            copy(tv_code.getText().toString());
        }
    }


}
