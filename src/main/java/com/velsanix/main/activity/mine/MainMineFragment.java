/*
 * Builds the user's "mine" page: the profile header, wallet amounts, order-status badges, a
 * group-buy banner, a promotional banner and lottery and prize hints, and sends taps on its views
 * to other screens. init attaches the click listeners and the competition-row observer, and
 * bindData attaches the banner adapters and the LiveData observers. loadData runs on resume, on
 * pull-to-refresh and when the main view model's position becomes 4. It paints the cached user at
 * once, then makes two network calls: base info goes to showUserInfo and the user-center payload
 * goes to setData. setData stores is_unread, which onClick later reads to choose which lottery
 * list to open.
 */
package com.velsanix.main.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;
import com.velsanix.main.activity.main.MainViewModel;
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
import com.xm.IMPresenter;
import com.xm.NoticeNumHolder;
import com.xm.api.ChatApiDataSource;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainMineFragment extends DataBindFragment<MainFragmentMainMineBinding> implements View.OnClickListener {

    /**
     * Adapter for the promotional banner. It is created in init over banner_list, and showBanner
     * replaces its data on each load.
     */
    private ImageUserAdapter adapter;
    /**
     * Copy of the user-center isSign flag from the last setData call.
     */
    private String is_sign;
    /**
     * User-center isDrawRed flag. "1" shows the lottery red point in setData and makes onClick
     * open lottery list tab 2 instead of tab 1.
     */
    private String is_unread;
    private GroupBannerAdapter groupBannerAdapter;
    /**
     * Initial empty data for the promotional adapter. showBanner reassigns this field only when it
     * gets a non-empty list.
     */
    private List<UserBannerBean> banner_list = new ArrayList<>();

    /**
     * Initial data for the group-buy banner adapter. Later loads pass data.spellGroup to the
     * banner's setDatas, not to this list.
     */
    private List<UserPageData.SpellGroupBean> groupBannerList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_main_mine;
    }

    /**
     * Attaches the header, wallet and shop handlers through RxBinding.bindClick5, and attaches
     * pull-to-refresh.
     */
    private void activityEvent() {
        //设置
        RxBinding.bindClick5(bind.viewUserInfo.ivSetting, view -> mContext.startActivity(new Intent(mContext, SettingActivity.class)));
        //消息
        RxBinding.bindClick5(bind.viewUserInfo.ivMsg, view -> RouteUtil.forward("/chat/ChatFriendListActivity"));
        //编辑资料
        RxBinding.bindClick5(bind.viewUserInfo.clUserInfo, view -> mContext.startActivity(new Intent(mContext, EditProfileActivity.class)));
        // The sunshine row opens the sunshine log list.
        RxBinding.bindClick5(bind.viewUserInfo.slSun, view -> RouteUtil.forwardSunLogList());

        //零钱
        RxBinding.bindClick5(bind.viewMainMinePresent.llBalance, view -> RouteUtil.forwardWebView(H5.getMyJoinGroupUrl(getContext())));
        //优惠券
        RxBinding.bindClick5(bind.viewMainMinePresent.llCoupon, view -> RouteUtil.forward("/main/CouponActivity"));
        //水果券
        RxBinding.bindClick5(bind.viewMainMinePresent.llFruit, view -> RouteUtil.forward("/main/MyFruitsActivity"));

        //我的店铺
        RxBinding.bindClick5(bind.viewMainMineSetting.btnShop, v -> RouteUtil.forwardWebView(H5.getShopHome(getContext())));

        //购物车
        RxBinding.bindClick5(bind.viewMainMineSetting.llShoppingCart, v -> RouteUtil.forwardShoppingCart(getActivity()));

        // Pull-to-refresh reruns loadData. The not-logged-in branch, setData and the error
        // callback each call finishRefresh, so every outcome stops the spinner.
        bind.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void init() {
        // Pads the header by the status bar height so its content sits below the system bar.
        paddingStatusBar(bind.viewUserInfo.clUserInfo);
        bind.header.setColorSchemeResources(R.color.global);
        adapter = new ImageUserAdapter(mContext, banner_list);

        // The group-buy adapter wraps groupBannerList, which starts empty.
        groupBannerAdapter = new GroupBannerAdapter(getContext(),groupBannerList);
        bind.viewUserInfo.clUserInfo.setOnClickListener(this);
        bind.viewMainMineOrder.tvOrderAll.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder1.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder2.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder3.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder4.setOnClickListener(this);
        bind.viewMainMineOrder.llOrder5.setOnClickListener(this);
        bind.viewMainMinePresent.llLuck.setOnClickListener(this);
        bind.viewMainMinePresent.llAward.setOnClickListener(this);
        bind.viewMainMineSetting.llCollection.setOnClickListener(this);
        bind.viewMainMineSetting.llSuggestion.setOnClickListener(this);
        bind.viewMainMineSetting.llService.setOnClickListener(this);
        bind.viewMainMineSetting.llCompetition.setOnClickListener(this);
        bind.viewMainMineSetting.btnModifyShoppingAddress.setOnClickListener(this);
        bind.viewMainMineSetting.btnShiShiBox.setOnClickListener(this);
        bind.viewMainMineSetting.btnMyCouponCard.setOnClickListener(this);
        // Runs after the onClick registrations above, so clUserInfo gets this class as listener
        // and also the bindClick5 handler.
        activityEvent();
        // The competition row follows the shared flag: true shows it, false removes it from
        // layout.
        CommonAppConfig.biPinGameIsNeedShow.observe(this, aBoolean ->
                bind.viewMainMineSetting.llCompetition.setVisibility(aBoolean ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void bindData() {
        bind.banner.setAdapter(adapter);
        // The cast requires the hosting context to be a LifecycleOwner, or it throws
        // ClassCastException. The banner then follows that owner's lifecycle.
        bind.banner.addBannerLifecycleObserver(((LifecycleOwner) mContext));

        bind.viewMainMineOrder.banner.setAdapter(groupBannerAdapter);
        bind.viewMainMineOrder.banner.addBannerLifecycleObserver(((LifecycleOwner) mContext));

        // Reloads when the main view model's position becomes 4. onResume also reloads, so both
        // paths can trigger loadData.
        getActivityViewModel(MainViewModel.class).currentPosition.observe(this, integer -> {
            if (integer == 4) {
                loadData();
            }
        });

        // Keeps the message badge in step with the IM unread count. The count text is capped: 150
        // shows "99+", 7 shows "7", and at 0 the text is left unchanged while the count badge is
        // hidden.
        IMPresenter.getInstance().noticeNumHolderMutableLiveData.observe(getViewLifecycleOwner(), new Observer<NoticeNumHolder>() {
            @Override
            public void onChanged(NoticeNumHolder noticeNumHolder) {
                int noticeNum = noticeNumHolder.getNoticeNum();
                bind.viewUserInfo.slRedPointMyFriend.setVisibility(noticeNum == 0 ? View.VISIBLE : View.GONE);
                bind.viewUserInfo.slMsgNumber.setVisibility(noticeNum > 0 ? View.VISIBLE : View.GONE);
                if (noticeNum > 99) {
                    bind.viewUserInfo.tvNumberMsg.setText("99+");
                } else if (noticeNum > 0) {
                    bind.viewUserInfo.tvNumberMsg.setText(String.valueOf(noticeNum));
                }
            }
        });
    }

    /**
     * A logged-out user gets no network calls. The refresh indicator is still finished so a pull
     * gesture does not spin forever.
     */
    public void loadData() {
        if (!LoginStatusHelper.isLogin()) {
            bind.smartRefreshLayout.finishRefresh();
            return;
        }
        // Paints the cached user first so the header is filled while the network request is
        // pending.
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean != null) {
            showUserInfo(userBean);
        }
        // The fresh base-info bean repaints the same header fields, overwriting the cached values.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                showUserInfo(bean);
            }
        });
        // Fetches the user-center payload off the main thread and hands it to setData on the main
        // thread. On failure it only stops the refresh and keeps the previous values.
        RxjavaExecutor.doBackToMain(getActivity(),
                () -> HttpRequestHelper.getUserCenter(), data -> setData(data),
                e ->
                        bind.smartRefreshLayout.finishRefresh()
        );
    }

    /**
     * Assumes userAccount, orderInfo and spellGroup are non-null. Any of them being null throws
     * before the later sections are drawn.
     */
    private void setData(UserPageData data) {
        bind.smartRefreshLayout.finishRefresh();
        // Stores the formatted allowance in the shared app config as the coupon amount, beside
        // showing it below.
        CommonAppConfig.getInstance().setCouponAmount(NumberUtil.numberDealPrice(data.userAccount.allowance));
        // Coins are parsed as a double and truncated to an int, so "12.9" shows as 12.
        bind.viewMainMinePresent.tvFruit.setText("" + NumberUtil.toDouble(data.userAccount.coins).intValue());

        // Draws the currency sign at 12dp and the formatted amount at 20dp within one TextView.
        SpanUtils.with(bind.viewMainMinePresent.tvBalanceAmount)
                .append("¥").setFontSize(SizeUtils.dp2px(12))
                .append(NumberUtil.numberDealPrice(data.userAccount.balance)).setFontSize(SizeUtils.dp2px(20))
                .create();

        SpanUtils.with(bind.viewMainMinePresent.tvCouponAmount)
                .append("¥").setFontSize(SizeUtils.dp2px(12))
                .append(NumberUtil.numberDealPrice(data.userAccount.allowance)).setFontSize(SizeUtils.dp2px(20))
                .create();

        //订单
        showCount(bind.viewMainMineOrder.slNumber1, bind.viewMainMineOrder.tvNumber1, NumberUtil.toInt(data.orderInfo.waitPayment));
        // Each order badge, including waiting-payment above, shows only for a positive count (see
        // showCount).
        showCount(bind.viewMainMineOrder.slNumber2, bind.viewMainMineOrder.tvNumber2, NumberUtil.toInt(data.orderInfo.waitShipment));
        showCount(bind.viewMainMineOrder.slNumber3, bind.viewMainMineOrder.tvNumber3, NumberUtil.toInt(data.orderInfo.waitReceive));
        showCount(bind.viewMainMineOrder.slNumber4, bind.viewMainMineOrder.tvNumber4, NumberUtil.toInt(data.orderInfo.waitEvaluate));
        showCount(bind.viewMainMineOrder.slNumber5, bind.viewMainMineOrder.tvNumber5, NumberUtil.toInt(data.orderInfo.refund));

        bind.viewMainMineOrder.banner.setDatas(data.spellGroup);
        // The group-buy banner gets the new list and is hidden when that list is empty.
        bind.viewMainMineOrder.banner.setVisibility(data.spellGroup.size() == 0 ? View.GONE : View.VISIBLE);

        //抽奖
        is_sign = data.isSign;
        // is_unread is saved here so that onClick can route the lottery tap without another
        // request.
        is_unread = data.isDrawRed;

        // The promotional banner is refreshed before the lottery hints.
        showBanner(data.banner);

        // "1" means a lottery the user joined has been drawn. That case shows the red point and a
        // fixed message in place of the pending count.
        if (!TextUtils.isEmpty(is_unread) && is_unread.equals("1")) {//开奖了，有红点
            bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.GONE);

            bind.viewMainMinePresent.tvLuckHint.setText("你参与的抽奖已开奖！");
            bind.viewMainMinePresent.viewRedPoint.setVisibility(View.VISIBLE);
            bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF666666);
        } else {//没有开奖，无红点
            bind.viewMainMinePresent.viewRedPoint.setVisibility(View.GONE);
            //未开奖抽奖
            if (NumberUtil.toInt(data.userAccount.draw) > 0) {//参与了抽奖
                bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.VISIBLE);
                // The trailing space separates the number from the hint text beside it.
                bind.viewMainMinePresent.tvLuckNumber.setText(String.format("%s ", data.userAccount.draw));
                bind.viewMainMinePresent.tvLuckHint.setText("件奖品等待开奖");
                bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF666666);
            } else {//没有参与抽奖
                bind.viewMainMinePresent.tvLuckNumber.setVisibility(View.GONE);
                bind.viewMainMinePresent.tvLuckHint.setText("");
                bind.viewMainMinePresent.tvLuckHint.setTextColor(0xFF999999);
            }
        }

        //抽中奖品
        if (NumberUtil.toInt(data.userAccount.prize) > 0) {
            // Same pattern for prizes: a positive count shows the number and a "to be claimed"
            // hint, otherwise both are cleared.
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
        // The message total is refreshed on every resume, and then the page data is reloaded.
        super.onResume();

        IMPresenter.getInstance().refreshMessageTotal();
        loadData();
    }

    /**
     * The text is set even when the badge is hidden. For example, 0 leaves a hidden "0" and 3
     * shows "3".
     */
    private void showCount(View countView, TextView countTextView, int count) {
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countTextView.setText(count + "");
    }

    /**
     * The shop button shows only when isStore equals "1". The avatar is center-cropped and given
     * 27dp rounded corners.
     */
    private void showUserInfo(UserBean bean) {
        bind.viewUserInfo.tvName.setText(bean.getUserNiceName());
        bind.viewUserInfo.tvId.setText(String.format("ID: %s", bean.getId()));
        bind.viewUserInfo.tvSun.setText(String.format("阳光: %s", bean.getScore()));
        //是否显示店铺
        if ("1".equals(bean.isStore)) {
            bind.viewMainMineSetting.btnShop.setVisibility(View.VISIBLE);
        } else {
            bind.viewMainMineSetting.btnShop.setVisibility(View.GONE);
        }
        Glide.with(this).load(bean.getAvatar())
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(27)))
                .into(bind.viewUserInfo.ivAvatar);


    }

    /**
     * A null or empty list hides the banner and keeps the old field value, but the adapter still
     * receives the new list.
     */
    private void showBanner(List<UserBannerBean> banner_list) {
        if (banner_list == null || banner_list.size() == 0) {
            bind.banner.setVisibility(View.GONE);
        } else {
            this.banner_list = banner_list;
            bind.banner.setVisibility(View.VISIBLE);
        }
        adapter.setDatas(banner_list);
        adapter.notifyDataSetChanged();
        // A new click listener is set on each call. It captures this call's list parameter, not
        // the field, and the bounds check ignores positions outside that list.
        adapter.setOnBannerListener(new OnBannerListener<UserBannerBean>() {
            @Override
            public void OnBannerClick(UserBannerBean data, int position) {
                if (position < 0 || position >= banner_list.size())
                    return;
                UserBannerBean item = banner_list.get(position);
                BannerUIBean bannerUIBean = new BannerUIBean();
                bannerUIBean.slidePic = item.image;
                bannerUIBean.slideUrl = item.url;
                bannerUIBean.jumpType = item.type;
                // Banners from this page carry no related id, so relateId is always blank for
                // BannerClickHelper.
                bannerUIBean.relateId = "";
                BannerClickHelper.getInstance().OnJump(mContext, bannerUIBean);
            }
        });
    }


    /**
     * The order views map to BuyerOrderActivity tab indexes 0 to 5, with "all" as 0.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_order_all) {
            BuyerOrderActivity.forward(mContext, 0);
        } else if (viewId == R.id.ll_order_1) {
            BuyerOrderActivity.forward(mContext, 1);
        } else if (viewId == R.id.ll_order_2) {
            BuyerOrderActivity.forward(mContext, 2);
        } else if (viewId == R.id.ll_order_3) {
            BuyerOrderActivity.forward(mContext, 3);
        } else if (viewId == R.id.ll_order_4) {
            BuyerOrderActivity.forward(mContext, 4);
        } else if (viewId == R.id.ll_order_5) {
            BuyerOrderActivity.forward(mContext, 5);
        } else if (viewId == R.id.ll_luck) {//我的抽奖记录
            // A drawn, unread lottery ("1") opens tab 2 of the user's lottery list, and any other
            // value opens tab 1.
            if (!TextUtils.isEmpty(is_unread) && is_unread.equals("1")) {//开奖了，有红点
                LuckMyListActivity.forward(mContext, 2);
            } else {//没有开奖，无红点
                LuckMyListActivity.forward(mContext, 1);
            }
        } else if (viewId == R.id.ll_award) {//我的奖品
            RouteUtil.forwardPrizeList();
        } else if (viewId == R.id.tv_luck) {//立即抽奖
            //跳转
            LiveDataBus.get().with("switch_main_tab_position", Integer.class).postValue(3);
        } else if (viewId == R.id.btn_modify_shopping_address) {//修改收货地址
            // Opens address management with isChose set to false.
            ARouter.getInstance()
                    .build("/mall/BuyerAddressManageActivity")
                    .withBoolean("isChose", false)
                    .navigation();
        } else if (viewId == R.id.ll_collection) {//我的收藏
            mContext.startActivity(new Intent(mContext, GoodsCollectActivity.class));
        } else if (viewId == R.id.btn_shi_shi_box) {//我的石石盒子
            RouteUtil.forwardBoxList();
        } else if (viewId == R.id.ll_suggestion) {//投诉建议
            // The feedback URL is the app host plus the feedback path, with H5.addParams appending
            // its parameters using the context.
            RouteUtil.forwardNavBarWebView(H5.addParams(String.format(CommonAppConfig.getHost()+ "/Appapi/feedback/index?"), mContext));
        } else if (viewId == R.id.ll_service) {//我的客服
            RouteUtil.forwardServerChatRoom();
            // Sends a chat statistic event after opening the service chat.
            ChatApiDataSource.statistic("9","");
        } else if (viewId == R.id.ll_competition) {//参赛
            RouteUtil.forward("/main/pinActivity");
        } else if (viewId == R.id.btn_my_coupon_card) {//我的优惠券
            RouteUtil.forward("/main/MyCardTopicActivity");
        }
    }

}
