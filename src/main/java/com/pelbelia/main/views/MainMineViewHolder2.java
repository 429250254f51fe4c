/*
 * Backs the "mine" tab: init binds the views, routes every listed click to onClick, sets up the
 * banner and sizes it. loadData first shows the cached user (first load only), then refreshes the
 * user from getBaseInfo and the order badges, prize rows, sign flag and banner from
 * getUserInfoPageData. onResume calls loadData, so every return to the tab refetches. banner_list
 * and is_sign are written by the page-data response and read later by the banner click and the
 * promotion click, so those clicks depend on that response having arrived.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.bean.UserBean;
import com.pelbelia.common.bean.UserItemBean;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.im.activity.ChatActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.GetMyActivityDrawingLogActivity;
import com.pelbelia.main.activity.award.MyWinningPrizeActivity;
import com.pelbelia.main.activity.gold_coin.JinBiMingXiActivity;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.activity.promotion.PromotionSummaryActivity;
import com.pelbelia.main.activity.score.JiFenMingXiActivity;
import com.pelbelia.main.activity.setting.SettingActivity;
import com.pelbelia.main.activity.user.EditProfileActivity;
import com.pelbelia.main.bean.UserPageData;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.BuyerOrderActivity;
import com.pelbelia.mall.activity.GoodsCollectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class MainMineViewHolder2 extends AbsMainViewHolder implements View.OnClickListener {
    private ImageView iv_avatar;
    private TextView tv_name;
    private TextView tv_id;
    private TextView tv_score;
    private TextView tv_gold;
    private Banner banner;
    /**
     * Order-state badges, filled in this order from wait_payment, wait_shipment, wait_receive,
     * wait_evaluate and refund.
     */
    private TextView tv_number_1;
    private TextView tv_number_2;
    private TextView tv_number_3;
    private TextView tv_number_4;
    private TextView tv_number_5;
    private TextView tv_luck_number;
    private TextView tv_luck_hint;
    private TextView tv_award_number;
    private TextView tv_award_hint;
    /**
     * Starts empty, so a banner click before any data arrives fails the bounds check in
     * OnBannerClick and does nothing.
     */
    private List<UserPageData.Banner> banner_list = new ArrayList<>();
    /**
     * Stays null until the page-data response arrives; until then the promotion entry ignores
     * clicks.
     */
    private String is_sign;

    public MainMineViewHolder2(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_mine_2;
    }

    @Override
    public void init() {
        // These lookups must run before loadData, because showUserInfo, showCount and showBanner
        // write to these fields.
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_id = (TextView) findViewById(R.id.tv_id);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_gold = (TextView) findViewById(R.id.tv_gold);

        tv_luck_hint = (TextView) findViewById(R.id.tv_luck_hint);
        tv_award_hint = (TextView) findViewById(R.id.tv_award_hint);
        tv_luck_number = (TextView) findViewById(R.id.tv_luck_number);
        tv_award_number = (TextView) findViewById(R.id.tv_award_number);

        banner = (Banner) findViewById(R.id.banner);

        tv_number_1 = (TextView) findViewById(R.id.tv_number_1);
        tv_number_2 = (TextView) findViewById(R.id.tv_number_2);
        tv_number_3 = (TextView) findViewById(R.id.tv_number_3);
        tv_number_4 = (TextView) findViewById(R.id.tv_number_4);
        tv_number_5 = (TextView) findViewById(R.id.tv_number_5);
        // Each listener is this holder, so all these ids are dispatched by the if-chain in
        // onClick.
        findViewById(R.id.cl_user_info).setOnClickListener(this);
        findViewById(R.id.tv_order_all).setOnClickListener(this);
        findViewById(R.id.ll_order_1).setOnClickListener(this);
        findViewById(R.id.ll_order_2).setOnClickListener(this);
        findViewById(R.id.ll_order_3).setOnClickListener(this);
        findViewById(R.id.ll_order_4).setOnClickListener(this);
        findViewById(R.id.ll_order_5).setOnClickListener(this);
        findViewById(R.id.cl_score).setOnClickListener(this);
        findViewById(R.id.cl_gold).setOnClickListener(this);
        findViewById(R.id.ll_luck).setOnClickListener(this);
        findViewById(R.id.ll_award).setOnClickListener(this);
        findViewById(R.id.tv_luck).setOnClickListener(this);
        findViewById(R.id.tv_exchange).setOnClickListener(this);
        findViewById(R.id.ll_collection).setOnClickListener(this);
        findViewById(R.id.ll_promotion).setOnClickListener(this);
        findViewById(R.id.ll_msg).setOnClickListener(this);
        findViewById(R.id.ll_suggestion).setOnClickListener(this);
        findViewById(R.id.ll_service).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        // The loader casts each item to UserPageData.Banner, so banner.update must be given Banner
        // objects, not plain image URLs.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImgLoader.display(mContext, ((UserPageData.Banner) path).getImage(), imageView);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against a click index outside the list that was last stored by
                // showBanner.
                if (banner_list == null || position < 0 || position >= banner_list.size()) {
                    return;
                }
                UserPageData.Banner info = banner_list.get(position);
                if (info == null) {
                    return;
                }
                String url = info.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.forward(mContext, url);
                }
            }
        });
        // Runs once, after the banner view has been bound.
        countBannerHeight();
    }

    /**
     * 计算下滚动图高度
     */
    public void countBannerHeight() {
        // Usable width is the screen width minus 32dp of margin. The height keeps a 1372:400
        // ratio, with the multiplication done first so integer division truncates only once. For
        // example, w = 1048 gives 400 * 1048 / 1372 = 305.
        int w = ScreenUtils.getScreenWidth() - DpUtil.dp2px(32);
        int h = 400 * w / 1372;
        // The cast requires the banner's layout params to be RelativeLayout.LayoutParams, which
        // means its parent in the layout must be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        params.height = h;
        banner.setLayoutParams(params);
    }

    @Override
    public void loadData() {
        // On the first load only, shows the cached user at once, before the network replies. This
        // needs both a cached user bean and a cached item list.
        if (isFirstLoadData()) {
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            UserBean u = appConfig.getUserBean();
            List<UserItemBean> list = appConfig.getUserItemList();
            if (u != null && list != null) {
                showUserInfo(u);
            }
        }
        // showUserInfo dereferences the bean, so this callback expects a non-null user.
        MainHttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                showUserInfo(bean);
            }
        });
        MainHttpUtil.getUserInfoPageData(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Parses only info[0]. The code then dereferences getOrder_info() and
                // getUser_account() without null checks, so both objects must be present in the
                // response.
                UserPageData data = new Gson().fromJson(info[0], UserPageData.class);
                // The counts arrive as strings and are converted to int here; showCount hides any
                // badge whose count is 0 or less.
                showCount(tv_number_1, NumberUtil.toInt(data.getOrder_info().getWait_payment()));
                showCount(tv_number_2, NumberUtil.toInt(data.getOrder_info().getWait_shipment()));
                showCount(tv_number_3, NumberUtil.toInt(data.getOrder_info().getWait_receive()));
                showCount(tv_number_4, NumberUtil.toInt(data.getOrder_info().getWait_evaluate()));
                showCount(tv_number_5, NumberUtil.toInt(data.getOrder_info().getRefund()));
                is_sign = data.getIs_sign();
                // A positive draw count shows the number with two trailing spaces before the hint,
                // in darker grey (0xff666666). Otherwise the number is removed from the layout
                // with GONE and the empty-state hint is shown in lighter grey (0xff999999).
                if (NumberUtil.toInt(data.getUser_account().getDraw()) > 0) {
                    tv_luck_number.setVisibility(View.VISIBLE);
                    tv_luck_number.setText((String.format("%s  ", data.getUser_account().getDraw())));
                    tv_luck_hint.setText("件奖品等待开奖");
                    tv_luck_hint.setTextColor(0xff666666);
                } else {
                    tv_luck_number.setVisibility(View.GONE);
                    tv_luck_hint.setText("暂无参与中的抽奖");
                    tv_luck_hint.setTextColor(0xff999999);
                }
                // Same pattern as the draw row, using the pending prize count.
                if (NumberUtil.toInt(data.getUser_account().getPrize()) > 0) {
                    tv_award_number.setVisibility(View.VISIBLE);
                    tv_award_number.setText((String.format("%s  ", data.getUser_account().getPrize())));
                    tv_award_hint.setText("件奖品待领取");
                    tv_award_hint.setTextColor(0xff666666);
                } else {
                    tv_award_number.setVisibility(View.GONE);
                    tv_award_hint.setText("暂无待领取的奖品");
                    tv_award_hint.setTextColor(0xff999999);
                }
                showBanner(data.getBanner());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps badges and balances current after returning from order,
        // profile or prize screens.
        loadData();
    }

    /**
     * 显示数量
     */
    private void showCount(TextView textView, int count) {
        // Marks a view hidden with INVISIBLE rather than GONE, so the badge keeps its space and
        // the row does not shift. For example, count 3 shows "3", and count 0 hides the badge
        // while leaving its text unchanged. The visibility checks skip setVisibility calls when
        // the state is already correct.
        if (textView == null) {
            return;
        }
        if (count > 0) {
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(String.valueOf(count));
        } else if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示个人信息
     */
    private void showUserInfo(UserBean u) {
        // Fills the avatar, nickname, "ID: <id>", points and coin balance. It is called from both
        // the cached path and the network path.
        ImgLoader.displayAvatar(mContext, u.getAvatar(), iv_avatar);
        tv_name.setText(u.getUserNiceName());
        tv_id.setText(String.format("ID: %s", u.getId()));
        tv_score.setText(u.getScore());
        tv_gold.setText(u.getCoin());
    }

    /**
     * 显示轮播图
     */
    private void showBanner(List<UserPageData.Banner> banner_list) {
        if (banner == null) {
            return;
        }
        // The parameter shadows the field. The field is replaced only by a non-empty list, so an
        // empty or null response keeps the old list in the field while hiding the banner.
        if (banner_list != null && banner_list.size() != 0) {
            this.banner_list = banner_list;
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        // Passes the parameter, not the field, so the banner shows exactly what the latest
        // response supplied.
        banner.update(banner_list);

    }

    @Override
    public void onClick(View v) {
        // The tv_luck and tv_exchange branches cast mContext to MainActivity, so those two clicks
        // need this holder to be hosted there.
        int id = v.getId();
        if (id == R.id.cl_user_info) {
            mContext.startActivity(new Intent(mContext, EditProfileActivity.class));
        } else if (id == R.id.tv_order_all) {
            // Order screen index 0 is passed for "all", and 1 to 5 are passed for the five order
            // entries.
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
        } else if (id == R.id.cl_score) {
            JiFenMingXiActivity.forward(mContext);
        } else if (id == R.id.cl_gold) {
            JinBiMingXiActivity.forward(mContext);
        } else if (id == R.id.ll_luck) {
            GetMyActivityDrawingLogActivity.forward(mContext);
        } else if (id == R.id.ll_award) {
            MyWinningPrizeActivity.forward(mContext);
        } else if (id == R.id.tv_luck) {
            ((MainActivity) mContext).qiehuan(1);
        } else if (id == R.id.tv_exchange) {
            ((MainActivity) mContext).qiehuan(2);
        } else if (id == R.id.ll_collection) {
            mContext.startActivity(new Intent(mContext, GoodsCollectActivity.class));
        } else if (id == R.id.ll_promotion) {
            // "1" opens the promotion summary, and "0" opens the team-creation web page. Any other
            // value, including null before page data arrives, does nothing.
            if (!TextUtils.isEmpty(is_sign) && is_sign.equals("1")) {
                PromotionSummaryActivity.forward(mContext);
            } else if (!TextUtils.isEmpty(is_sign) && is_sign.equals("0")) {
                // The host is concatenated into the format string first, and the two %s slots are
                // then filled with the current uid and token.
                WebViewActivity.forward(mContext, String.format(CommonAppConfig.getHost() + "/portal/user/createTeam?uid=%s&token=%s&source=android", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken()));
            }
        } else if (id == R.id.ll_msg) {
            ChatActivity.forward(mContext);
        } else if (id == R.id.ll_suggestion) {
            // The feedback page receives the Android release string and the device model as query
            // parameters.
            String url = String.format(CommonAppConfig.getHost() + "/Appapi/feedback/index?version=%s&model=%s", Build.VERSION.RELEASE, Build.MODEL);
            WebViewActivity.forward(mContext, url);
        } else if (id == R.id.ll_service) {
            // Opens a fixed page id on the configured host.
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=5");
        } else if (id == R.id.ll_setting) {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
        }
    }
}
