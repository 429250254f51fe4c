/*
 * Builds the signed-in user's profile page: header, balances, order counts, lottery and prize
 * hints, a banner and navigation entries. init registers click handlers, and bindData attaches the
 * banner adapter. loadData runs from onResume, from pull-to-refresh, and when the host activity's
 * checkSelf emits 4. loadData first paints the cached UserBean and then starts two requests: base
 * info goes back into showUserInfo, and the user-center page goes into setData. setData stores
 * is_sign and is_unread, which onClick later reads to choose where the lottery and promotion
 * entries lead.
 */
package com.velsanix.main.activity.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;
import com.velsanix.main.activity.main.MainActivity;
import com.velsanix.main.activity.promotion.PromotionSummaryActivity;
import com.velsanix.main.activity.score.SunLogActivity;
import com.velsanix.main.activity.setting.SettingActivity;
import com.velsanix.main.activity.user.EditProfileActivity;
import com.velsanix.main.adapter.ImageUserAdapter;
import com.velsanix.main.bean.BannerUIBean;
import com.velsanix.main.bean.UserBannerBean;
import com.velsanix.main.bean.UserPageData;
import com.velsanix.main.databinding.MainFragmentMainMineBinding;
import com.velsanix.main.http.HttpRequestHelper;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.main.utils.BannerClickHelper;
import com.velsanix.mall.activity.goods.GoodsCollectActivity;
import com.velsanix.mall.activity.order.list.BuyerOrderActivity;
import com.xm.api.ChatApiDataSource;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also the click listener for every view registered in init; onClick dispatches on the view id.
 */
public class MainMineFragment extends DataBindFragment<MainFragmentMainMineBinding> implements View.OnClickListener {

    /**
     * Raw isSign from the last user-center response, null until one arrives; onClick compares it
     * with "1" and "0" to pick the promotion destination.
     */
    private String is_sign;
    /**
     * Raw isDrawRed from the last response; "1" switches the lottery row to its red-point state
     * and makes the lottery click open list 2 instead of 1.
     */
    private String is_unread;
    /**
     * Created once in init around banner_list; showBanner later feeds it new data through setDatas
     * rather than rebuilding it.
     */
    private ImageUserAdapter adapter;
    private List<UserBannerBean> banner_list = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_mine;
    }

    /**
     * Handlers here go through RxBinding.bindClick5 instead of onClick; called once from init
     * after the plain listeners are set.
     */
    private void activityEvent() {
        //余额
        RxBinding.bindClick5(bind.viewMainMinePresent.clBalance, view -> {
            RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext()));
        })  ;
        //优惠券
        RxBinding.bindClick5(bind.viewMainMinePresent.clCoupon, view -> {
            RouteUtil.forward("/main/CouponActivity");
        })  ;
        //拾点
        RxBinding.bindClick5(bind.viewMainMinePresent.clScore, view -> {
            SunLogActivity.forward(mContext);
        })  ;
        //金元宝
        RxBinding.bindClick5(bind.viewMainMinePresent.clGold, view -> {
            RouteUtil.forward("/main/MyFruitsActivity");
        })  ;
         //商家入口
        RxBinding.bindClick5(bind.viewMainMineSetting.btnShop, view -> {
            RouteUtil.forwardWebView(H5.getShopHome(getContext()));
        })  ;
		
		//消息
        RxBinding.bindClick5(bind.viewMainMineSetting.llMsg, view -> {
            RouteUtil.forward("/chat/ChatFriendListActivity");
        })  ;
		
        // Pull-to-refresh reloads everything; every path of loadData except the base-info request
        // ends the refresh spinner.
        bind.smartRefreshLayout.setOnRefreshListener((refreshLayout -> loadData()));
    }


    @Override
    public void init() {
         bind.header.setColorSchemeResources(R.color.global);
        // Built on the still-empty list so bindData can attach it to the banner before any
        // response arrives.
        adapter = new ImageUserAdapter(mContext,banner_list);
        bind.clUserInfo.setOnClickListener(this);
        bind.viewMainMineOrder.tvOrderAll.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder1.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder2.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder3.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder4.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder5.setOnClickListener(this);
        bind.viewMainMinePresent.llLuck.setOnClickListener(this);
        bind.viewMainMinePresent.llAward.setOnClickListener(this);
        bind.viewMainMineSetting.llCollection.setOnClickListener(this);
        bind.viewMainMineSetting.llPromotion.setOnClickListener(this);
        bind.viewMainMineSetting.llSuggestion.setOnClickListener(this);
        bind.viewMainMineSetting.llService.setOnClickListener(this);
        bind.viewMainMineSetting.llSetting.setOnClickListener(this);
        bind.viewMainMineSetting.llCompetition.setOnClickListener(this);
        bind.viewMainMineSetting.btnModifyShoppingAddress.setOnClickListener(this);
        bind.viewMainMineSetting.btnShiShiBox.setOnClickListener(this);
        bind.viewMainMineSetting.btnMyCouponCard.setOnClickListener(this);

        activityEvent();

        // Observed with this fragment as lifecycle owner, so the competition entry's visibility
        // follows the shared flag for as long as the fragment lives.
        CommonAppConfig.biPinGameIsNeedShow.observe(this, isShow -> {
            bind.viewMainMineSetting.llCompetition.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
    }


    @Override
    protected void bindData() {
        bind.banner.setAdapter(adapter);
        // The cast requires the hosting context to be a LifecycleOwner; any other context throws
        // ClassCastException here.
        bind.banner.addBannerLifecycleObserver((LifecycleOwner)mContext);
        ((MainActivity)getActivity()).checkSelf.observe(this, page -> {
            // Reloads only when the host activity's checkSelf emits 4; other page values are
            // ignored.
            if (page == 4) loadData();
        });
    }

    public void loadData() {
        // Logged-out users only get the refresh spinner stopped; whatever the views already show
        // stays on screen.
        if (!LoginStatusHelper.isLogin()) {
            bind.smartRefreshLayout.finishRefresh();
            return;
        }

        UserBean bean = CommonAppConfig.getInstance().getUserBean();
        // The cached bean is shown first so the header is filled while the network requests are
        // still running.
        if (bean != null) showUserInfo(bean);

        // The base-info response repaints the header through showUserInfo but does not touch the
        // refresh state.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                showUserInfo(bean);
            }
        });

        // The user-center request result goes to setData; on error only the spinner is stopped and
        // the previous values remain.
        RxjavaExecutor.doBackToMain(getActivity(),
                () -> HttpRequestHelper.getUserCenter(),
                result -> setData(result),
                throwable -> {
                    bind.smartRefreshLayout.finishRefresh();
                });

    }

    private void setData(UserPageData data) {

        bind.smartRefreshLayout.finishRefresh();
        // The formatted allowance is also saved on CommonAppConfig, so it is shared beyond this
        // page.
        CommonAppConfig.getInstance().setCouponAmount(NumberUtil.numberDealPrice(data.userAccount.allowance));
        bind.viewMainMinePresent.tvBalanceAmount.setText(NumberUtil.numberDealPrice(data.userAccount.balance));
        bind.viewMainMinePresent.tvCouponAmount.setText(NumberUtil.numberDealPrice(data.userAccount.allowance));

        // Counts are parsed with NumberUtil.toInt and passed to showCount, which hides any badge
        // whose value is not positive.
        showCount(bind.viewMainMineOrder.tvNumber1, NumberUtil.toInt(data.orderInfo.waitPayment));
        showCount(bind.viewMainMineOrder.tvNumber2, NumberUtil.toInt(data.orderInfo.waitShipment));
        showCount(bind.viewMainMineOrder.tvNumber3, NumberUtil.toInt(data.orderInfo.waitReceive));
        showCount(bind.viewMainMineOrder.tvNumber4, NumberUtil.toInt(data.orderInfo.waitEvaluate));
        showCount(bind.viewMainMineOrder.tvNumber5, NumberUtil.toInt(data.orderInfo.refund));
        // Kept for onClick, which has no access to the response itself.
        is_sign = data.isSign;
        is_unread = data.isDrawRed;

        showBanner(data.banner);

		 //已开奖
        if (!TextUtils.isEmpty(is_unread) && is_unread.equals("1")) {
			//隐藏数量，显示红点
            bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.GONE);
            // This branch runs only when isDrawRed is exactly "1"; null, empty or any other value
            // falls through to the pending-count branch below.
            bind.viewMainMinePresent.tvLuckHint.setText("你参与的抽奖已开奖！");
            bind.viewMainMinePresent.viewRedPoint.setVisibility(View.VISIBLE);
            bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF666666);
        } else {
			//隐藏红点
            bind.viewMainMinePresent.viewRedPoint.setVisibility(View.GONE);
			 //等待开奖的数量
            if (NumberUtil.toInt(data.userAccount.draw) > 0) {
                // toInt is used only for the test; the raw string is displayed, so draw "3" shows
                // "3 " followed by the hint text.
                bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.VISIBLE);
                bind.viewMainMinePresent.tvLuckNumber.setText(String.format("%s ", data.userAccount.draw));
                bind.viewMainMinePresent.tvLuckHint.setText("件奖品等待开奖");
                bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF666666);
            } else {
                // Zero or a non-positive parsed count hides the number, blanks the hint and greys
                // its colour.
                bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.GONE);
                bind.viewMainMinePresent.tvLuckHint.setText("");
                bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF999999);
            }
        }

        // Prizes use the same rule as the lottery count: a positive value shows the raw string and
        // hint, otherwise both are cleared.
        if (NumberUtil.toInt(data.userAccount.prize) > 0) {
            bind.viewMainMinePresent.tvAwardNumber.setVisibility(View.VISIBLE);
            bind.viewMainMinePresent.tvAwardNumber.setText(String.format("%s ", data.userAccount.prize));
            bind.viewMainMinePresent.tvAwardHint.setText("件奖品待领取");
            bind.viewMainMinePresent.tvAwardHint.setTextColor(0xFF666666);
        } else {
            bind.viewMainMinePresent.tvAwardNumber.setVisibility(View.GONE);
            bind.viewMainMinePresent.tvAwardHint.setText("");
            bind.viewMainMinePresent.tvAwardHint.setTextColor(0xFF999999);
        }

    }





    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page resumes, so this can overlap a checkSelf or pull-to-refresh
        // load.
        loadData();
    }

    /**
     * Null views are ignored. A positive number is shown as text, e.g. 12 shows "12"; zero or less
     * makes the badge INVISIBLE, which keeps its layout space, unlike GONE. The visibility checks
     * skip setVisibility when the state is already right.
     */
    private void showCount(TextView tv, int number) {
        if (tv != null) {
            if (number > 0) {
                if (tv.getVisibility() != View.VISIBLE) {
                    tv.setVisibility(View.VISIBLE);
                }
                String numberStr = String.valueOf(number);
                tv.setText(numberStr);
            } else {
                if (tv.getVisibility() == View.VISIBLE) {
                    tv.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Called with both the cached and the freshly fetched bean; bean must not be null, since its
     * getters are used directly.
     */
    private void showUserInfo(UserBean bean) {
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), bind.ivAvatar);
        bind.tvName.setText(bean.getUserNiceName());
        bind.tvId.setText(String.format("ID: %s", bean.getId()));
        bind.viewMainMinePresent.tvScore.setText(bean.getScore());
        bind.viewMainMinePresent.tvGold.setText(bean.getCoin());

        //判断店铺是否入驻
        if ("1".equals(bean.isStore)) {
            // "1".equals tolerates a null isStore; only exactly "1" shows the shop button,
            // anything else hides it.
            bind.viewMainMineSetting.btnShop.setVisibility(View.VISIBLE);
        } else {
            bind.viewMainMineSetting.btnShop.setVisibility(View.GONE);
        }

    }

    /**
     * The parameter shadows the field of the same name, so uses below refer to the list passed in.
     */
    private void showBanner(List<UserBannerBean> banner_list) {

        // On a null or empty list the banner is hidden and the field keeps its earlier list.
        if (banner_list == null || banner_list.size() == 0){
            bind.banner.setVisibility(View.GONE);
        } else {
            this.banner_list = banner_list;
            bind.banner.setVisibility(View.VISIBLE);
        }

        // The adapter receives the parameter even when it is empty or null, not the field.
        adapter.setDatas(banner_list);
		adapter.notifyDataSetChanged();

        // A new listener replaces the old one on every response, so clicks always index into the
        // latest list passed here.
        adapter.setOnBannerListener(new OnBannerListener<UserBannerBean>() {
            @Override
            public void OnBannerClick(UserBannerBean data, int position) {
                // Positions outside the list passed to this call are ignored rather than indexing
                // out of range.
                if (position < 0 || position >= banner_list.size()) return;
                UserBannerBean item = banner_list.get(position);
                BannerUIBean bannerObj = new BannerUIBean();
                bannerObj.slidePic = item.image;
                bannerObj.slideUrl = item.url;
                bannerObj.jumpType = item.type;
                // User banners carry no related id, so an empty string is passed to the jump
                // helper.
                bannerObj.relateId = "";
                BannerClickHelper.getInstance().OnJump(mContext, bannerObj);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // R.id values are not constants in library modules, so no switch here
        int id = v.getId();
        // Order entries pass 0 for the full list and 1 to 5 for the individual order rows.
        if (id == R.id.cl_user_info) {
            mContext.startActivity(new Intent(mContext, EditProfileActivity.class));
        } else if (id == R.id.tv_order_all) {
            BuyerOrderActivity.forward(mContext, 0);
        } else if (id == R.id.ll_order_1) {
            BuyerOrderActivity.forward(mContext, 1);
        } else if (id == R.id.ll_order_2) {
            BuyerOrderActivity.forward(mContext, 2);
        } else if (id == R.id.ll_order_3) {
            BuyerOrderActivity.forward(mContext, 3);
        } else if (id == R.id.ll_order_4) {
            BuyerOrderActivity.forward(mContext, 4);
        } else if (id == R.id.ll_order_5) {
            BuyerOrderActivity.forward(mContext, 5);
        } else if (id == R.id.ll_luck) {
            // Opens list 2 when the last response reported is_unread "1", otherwise list 1,
            // including before any response has arrived.
            if (!TextUtils.isEmpty(is_unread) && is_unread.equals("1")) {
                //已开奖
                LuckMyListActivity.forward(mContext, 2);
            } else {
                LuckMyListActivity.forward(mContext, 1);
            }
        } else if (id == R.id.ll_award) {
            RouteUtil.forwardPrizeList();
        } else if (id == R.id.tv_luck) {
            // Posts tab position 1 on the shared bus instead of starting an activity.
            LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(1);
        } else if (id == R.id.btn_modify_shopping_address) {
            // Opens address management with isChose set to false.
            ARouter.getInstance()
                    .build("/mall/BuyerAddressManageActivity")
                    .withBoolean("isChose", false)
                    .navigation();
        } else if (id == R.id.ll_collection) {
            mContext.startActivity(new Intent(mContext, GoodsCollectActivity.class));
        } else if (id == R.id.ll_promotion) {
            // is_sign "1" opens the promotion summary and "0" the team-creation web page; any
            // other value, including null before the first load, does nothing.
            if (!TextUtils.isEmpty(is_sign) && is_sign.equals("1")) {
                PromotionSummaryActivity.forward(mContext);
            } else if (!TextUtils.isEmpty(is_sign) && is_sign.equals("0")) {
                //跳转创建团队页面
                RouteUtil.forwardNavBarWebView(H5.addParams(CommonAppConfig.getHost() + "/portal/user/createTeam?", mContext));
            }
        } else if (id == R.id.btn_shi_shi_box) {
            RouteUtil.forwardBoxList();
        } else if (id == R.id.ll_suggestion) {
            // The feedback page URL is the configured host plus a fixed path, with parameters
            // added by H5.addParams.
            RouteUtil.forwardNavBarWebView(H5.addParams(String.format(CommonAppConfig.getHost() + "/Appapi/feedback/index?"), mContext));
        } else if (id == R.id.ll_service) {
            RouteUtil.forwardServerChatRoom();
            // Sends a statistic event after the service chat room is opened.
            ChatApiDataSource.statistic("9", "");
        } else if (id == R.id.ll_setting) {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
        } else if (id == R.id.ll_competition) {
            RouteUtil.forward("/main/pinActivity");
        } else if (id == R.id.btn_my_coupon_card) {
            RouteUtil.forward("/main/MyCardTopicActivity");
        }
    }
}
