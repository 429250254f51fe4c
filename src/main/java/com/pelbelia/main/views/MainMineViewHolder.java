/*
 * The "mine" tab view: it fills a profile header and a feature list, shows buyer order badges and
 * sends taps to other screens. init binds views and listeners, and loadData then fills the screen.
 * On the first load it shows the user and item list cached in CommonAppConfig. Each load also
 * requests base info, which reaches showData through mCallback, and the buyer home data, which
 * sets the badges and is_sign. showData installs a MainMeAdapter that reports taps to onItemClick,
 * which reads is_sign for item 50. onPause and onResume share mPaused so the tab reloads when it
 * is resumed while shown.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.HtmlConfig;
import com.pelbelia.common.activity.WebViewActivity;
import com.pelbelia.common.bean.LevelBean;
import com.pelbelia.common.bean.UserBean;
import com.pelbelia.common.bean.UserItemBean;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.interfaces.CommonCallback;
import com.pelbelia.common.interfaces.OnItemClickListener;
import com.pelbelia.common.utils.CommonIconUtil;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.common.utils.RouteUtil;
import com.pelbelia.common.utils.StringUtil;
import com.pelbelia.common.utils.WordUtil;
import com.pelbelia.im.activity.ChatActivity;
import com.pelbelia.live.activity.LiveRecordActivity;
import com.pelbelia.live.activity.RoomManageActivity;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.FansActivity;
import com.pelbelia.main.activity.FollowActivity;
import com.pelbelia.main.activity.MyActiveActivity;
import com.pelbelia.main.activity.MyProfitActivity;
import com.pelbelia.main.activity.MyVideoActivity;
import com.pelbelia.main.activity.PaiHangBangActivity;
import com.pelbelia.main.activity.award.GetMyActivityDrawingLogActivity;
import com.pelbelia.main.activity.award.MyWinningPrizeActivity;
import com.pelbelia.main.activity.gold_coin.JinBiMingXiActivity;
import com.pelbelia.main.activity.main.MainActivity;
import com.pelbelia.main.activity.promotion.PromotionSummaryActivity;
import com.pelbelia.main.activity.score.JiFenMingXiActivity;
import com.pelbelia.main.activity.setting.DailyTaskActivity;
import com.pelbelia.main.activity.setting.SettingActivity;
import com.pelbelia.main.activity.setting.ThreeDistributActivity;
import com.pelbelia.main.activity.user.EditProfileActivity;
import com.pelbelia.main.adapter.MainMeAdapter;
import com.pelbelia.main.http.MainHttpUtil;
import com.pelbelia.mall.activity.BuyerAccountActivity;
import com.pelbelia.mall.activity.BuyerOrderActivity;
import com.pelbelia.mall.activity.GoodsCollectActivity;
import com.pelbelia.mall.activity.PayContentActivity1;
import com.pelbelia.mall.activity.PayContentActivity2;

import java.util.List;

public class MainMineViewHolder extends AbsMainViewHolder implements OnItemClickListener<UserItemBean>, View.OnClickListener {

    /**
     * Set in onPause and cleared at the end of each onResume, so onResume reloads only after a
     * real pause and not on the first resume.
     */
    private boolean mPaused;
    private ImageView mAvatar;
    private TextView mName;
    private ImageView mLevel;
    private ImageView mLevelAnchor;
    private ImageView mSex;
    private TextView mID;
    private TextView mFollow;
    private TextView mFans;
    private TextView mCoin;
    private TextView mScore;
    private NestedScrollView mNestedScrollView;
    private RecyclerView mRecyclerView;
    private MainMeAdapter mAdapter;
    private TextView mCountPay;
    private TextView mCountSend;
    private TextView mCountReceive;
    private TextView mCountComment;
    private TextView mTtileView;

    /**
     * Stays null until a successful buyer-home response arrives; until then tapping item 50 does
     * nothing.
     */
    private String is_sign;//是否是带团长 或 或者供应商 0申请成为带团长 1带团长即：推客 2供应商

    public MainMineViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_mine;
    }

    @Override
    public void init() {
        mNestedScrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        // Fades the title in over the first 120dp of scroll. For example, at 3x density 120dp is
        // 360px, so scrollY 90 gives alpha 0.25 and any scrollY of 360 or more gives full opacity.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Converted on every scroll event, so the fade distance follows the current
                // density.
                int height = DpUtil.dp2px(120);
                if (scrollY <= 0) {
                    mTtileView.setAlpha(0);
                } else if (scrollY > 0 && scrollY < height) {
                    float scale = (float) scrollY / height;
                    mTtileView.setAlpha(scale * 1);
                } else {
                    mTtileView.setAlpha(1);
                }
            }
        });
        // Assigned after the scroll listener is registered; the listener reads the field only when
        // a scroll event fires.
        mTtileView = (TextView) findViewById(R.id.titleView);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mName = (TextView) findViewById(R.id.name);
        mSex = (ImageView) findViewById(R.id.sex);
        mLevelAnchor = (ImageView) findViewById(R.id.level_anchor);
        mLevel = (ImageView) findViewById(R.id.level);
        mID = (TextView) findViewById(R.id.id_val);
        mFollow = (TextView) findViewById(R.id.btn_follow);
        mFans = (TextView) findViewById(R.id.btn_fans);
        mCoin = (TextView) findViewById(R.id.coin);
        mScore = (TextView) findViewById(R.id.score);
        //购物订单未完成数量
        mCountPay = (TextView) findViewById(R.id.count_pay);
        mCountSend = (TextView) findViewById(R.id.count_send);
        mCountReceive = (TextView) findViewById(R.id.count_receive);
        mCountComment = (TextView) findViewById(R.id.count_comment);

        mFollow.setOnClickListener(this);
        mFans.setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.btn_msg).setOnClickListener(this);
        findViewById(R.id.btn_wallet).setOnClickListener(this);
        findViewById(R.id.btn_detail).setOnClickListener(this);
        findViewById(R.id.btn_shop).setOnClickListener(this);
        findViewById(R.id.btn_my_order).setOnClickListener(this);
        findViewById(R.id.btn_pay).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.btn_receive).setOnClickListener(this);
        findViewById(R.id.btn_comment).setOnClickListener(this);
        findViewById(R.id.avatar).setOnClickListener(this);
        findViewById(R.id.coin).setOnClickListener(this);
        findViewById(R.id.score).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if the tab is visible and was actually paused before, so returning from
        // another screen shows fresh counts and profile values.
        if (isShowed() && mPaused) {
            loadData();
        }
        mPaused = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged "getBaseInfo" that loadData starts, so mCallback does not
        // fire after the view is destroyed.
        MainHttpUtil.cancel("getBaseInfo");
    }

    /**
     * 点击我的标签时 刷新会员数据 loadData
     */
    @Override
    public void loadData() {
        // On the first load the cached user and item list are drawn at once, so the screen is not
        // empty while the network reply is pending. Nothing is drawn if either cached value is
        // null.
        if (isFirstLoadData()) {
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            UserBean u = appConfig.getUserBean();
            List<UserItemBean> list = appConfig.getUserItemList();
            if (u != null && list != null) {
                showData(u, list);
            }
        }
        // The refreshed user arrives in mCallback, which redraws the header and rebuilds the list.
        MainHttpUtil.getBaseInfo(mCallback);
        //获取买家订单数量
        MainHttpUtil.getBuyerHome(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code leaves the badges and is_sign as they were.
                if (code != 0) {
                    return;
                }
                if (info.length > 0) {
                    // Only the first info element is read. getIntValue gives 0 for a missing key,
                    // so a missing count hides its badge.
                    JSONObject obj = JSON.parseObject(info[0]);
                    showCount(mCountPay, obj.getIntValue("wait_payment"));
                    showCount(mCountSend, obj.getIntValue("wait_shipment"));
                    showCount(mCountReceive, obj.getIntValue("wait_receive"));
                    showCount(mCountComment, obj.getIntValue("wait_evaluate"));
                    // Kept for onItemClick, which picks the item-50 target from this value.
                    is_sign = obj.getString("is_sign"); //是否是带团长
                }
            }
        });
    }

    /**
     * A positive count shows the badge with its number, so 3 shows "3". Zero or a negative count
     * makes it INVISIBLE, which keeps its layout space. A null view is ignored. Visibility is
     * changed only when it differs.
     */
    private void showCount(TextView textView, int count) {
        if (textView != null) {
            if (count > 0) {
                if (textView.getVisibility() != View.VISIBLE) {
                    textView.setVisibility(View.VISIBLE);
                }
                textView.setText(String.valueOf(count));
            } else {
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Reads the item list from config when the reply arrives, not when the request was made. A
     * null bean is ignored, and a null list still updates the header but leaves the adapter in
     * place.
     */
    private CommonCallback<UserBean> mCallback = new CommonCallback<UserBean>() {
        @Override
        public void callback(UserBean bean) {
            List<UserItemBean> list = CommonAppConfig.getInstance().getUserItemList();
            if (bean != null) {
                showData(bean, list);
            }

        }
    };

    /**
     * The nickname goes to both the faded title and the header name. A level icon is loaded only
     * when config has a LevelBean for the user's level, so an unknown level keeps the previous
     * image.
     */
    private void showData(UserBean u, List<UserItemBean> list) {
        ImgLoader.displayAvatar(mContext, u.getAvatar(), mAvatar);
        mTtileView.setText(u.getUserNiceName());
        mName.setText(u.getUserNiceName());
        mCoin.setText(u.getCoin());
        mScore.setText(u.getScore());
        mSex.setImageResource(CommonIconUtil.getSexIcon(u.getSex()));
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        LevelBean anchorLevel = appConfig.getAnchorLevel(u.getLevelAnchor());
        if (anchorLevel != null) {
            ImgLoader.display(mContext, anchorLevel.getThumb(), mLevelAnchor);
        }
        LevelBean level = appConfig.getLevel(u.getLevel());
        if (level != null) {
            ImgLoader.display(mContext, level.getThumb(), mLevel);
        }
        mID.setText(u.getLiangNameTip());
        // Counts go through StringUtil.toWan and are then joined with a space and the localized
        // label.
        mFollow.setText(StringUtil.contact(StringUtil.toWan(u.getFollows()), " ", WordUtil.getString(R.string.follow)));
        mFans.setText(StringUtil.contact(StringUtil.toWan(u.getFans()), " ", WordUtil.getString(R.string.fans)));
        // With an empty or null list the existing adapter stays, so the list is not cleared.
        if (list == null || list.size() <= 0) {
            return;
        }
        // A new adapter is built on every call with a non-empty list, carrying the unclaimed-prize
        // and available-member values from this user.
        mAdapter = new MainMeAdapter(mContext, list, u.getUnclaimedPrize(), u.getAvailableMember());
        mAdapter.setOnItemClickListener(MainMineViewHolder.this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Fixed ids (22, 100–104, 106, 24, 50) are handled first and return early, so their href is
     * never used. Other items without an href go by id, and items with an href open a web page.
     */
    @Override
    public void onItemClick(UserItemBean bean, int position) {
        //商城
        if (bean.getId() == 22) {
            forwardMall();
            return;
        }
        //消息
        if (bean.getId() == 100) {
            ChatActivity.forward(mContext);
            return;
        }
        if (bean.getId() == 101) {
            forwardLuck();
            return;
        }
        if (bean.getId() == 102) {
            MyWinningPrizeActivity.forward(mContext);
            return;
        }
        if (bean.getId() == 103) {
            PaiHangBangActivity.forward(mContext);
            return;
        }
        if (bean.getId() == 104) {//签到
            ((MainActivity) mContext).showStartDialog();
            return;
        }
        //我的账户
        if (bean.getId() == 106) {
            BuyerAccountActivity.forward(mContext);
            return;
        }
        //我的素材
        if (bean.getId() == 24) {
            forwardPayContent();
            return;
        }
        //我的带团 0申请成为带团长 1带团长即：推客 2供应商
        if (bean.getId() == 50) {
            // "1" opens the promotion summary and "0" opens the team application page. Anything
            // else, including null or "2", does nothing but still returns.
            if (!TextUtils.isEmpty(is_sign) && is_sign.equals("1")) {
                PromotionSummaryActivity.forward(mContext);
            } else if (!TextUtils.isEmpty(is_sign) && is_sign.equals("0")) {

                // The page URL is the configured host plus a path whose query carries the current
                // uid and token, filled in by String.format.
                WebViewActivity.forward(mContext, String.format(CommonAppConfig.getHost() + "/portal/user/createTeam?uid=%s&token=%s&source=android", CommonAppConfig.getInstance().getUid(), CommonAppConfig.getInstance().getToken()));
            }
            return;
        }

        String href = bean.getHref();
        // Items without an href open native screens by id; an id not listed here does nothing.
        if (TextUtils.isEmpty(href)) {
            int id = bean.getId();
            if (id == 1) {//收益明细
                forwardProfit();
            } else if (id == 2) {//我的钻石
                forwardCoin();
            } else if (id == 19) {//我的视频
                forwardMyVideo();
            } else if (id == 20) {//房间管理
                forwardRoomManage();
            } else if (id == 13) {//设置中心
                forwardSetting();
            } else if (id == 23) {//粉丝圈
                ((MainActivity) mContext).getLocation();
                mContext.startActivity(new Intent(mContext, MyActiveActivity.class));
            } else if (id == 25) { //每日任务
                mContext.startActivity(new Intent(mContext, DailyTaskActivity.class));
            } else if (id == 26) {//我的收藏
                mContext.startActivity(new Intent(mContext, GoodsCollectActivity.class));
            }
            return;
        }
        // Adds a query separator only when the link has none, so "/a" becomes "/a?" while "/a?x=1"
        // stays unchanged.
        if (!href.contains("?")) {
            href = StringUtil.contact(href, "?");
        }
        // Id 8 passes the item name and the prepared href to its own activity; every other linked
        // item opens in WebViewActivity.
        if (bean.getId() == 8) {//三级分销
            ThreeDistributActivity.forward(mContext, bean.getName(), href);
        } else {
            WebViewActivity.forward(mContext, href);
        }
    }

    /**
     * Opens the drawing log only when a user is cached in config; otherwise the tap does nothing.
     */
    private void forwardLuck() {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean != null) {
            mContext.startActivity(new Intent(mContext, GetMyActivityDrawingLogActivity.class));
        }
    }

    /**
     * A user with getIsOpenShop() equal to 0 goes to the buyer route and any other value to the
     * seller route. With no cached user nothing opens.
     */
    private void forwardMall() {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean != null) {
            if (userBean.getIsOpenShop() == 0) {
                RouteUtil.forward("/mall/BuyerActivity");
            } else {
                RouteUtil.forward("/mall/SellerActivity");
            }
        }
    }

    /**
     * Chooses between the two paid-content screens by getIsOpenPayContent(), 0 or otherwise, and
     * does nothing without a cached user.
     */
    private void forwardPayContent() {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean != null) {
            if (userBean.getIsOpenPayContent() == 0) {
                PayContentActivity1.forward(mContext);
            } else {
                PayContentActivity2.forward(mContext);
            }
        }
    }


    /**
     * Dispatches header taps by view id. BuyerOrderActivity gets index 0 for all orders and 1–4
     * for pay, send, receive and comment, in that order.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_my_order) {
            BuyerOrderActivity.forward(mContext, 0);
        } else if (id == R.id.btn_edit) {//编辑资料
            // The edit button opens the current user's home page by uid; the avatar tap below
            // opens EditProfileActivity.
            RouteUtil.forwardUserHome(mContext, CommonAppConfig.getInstance().getUid());
        } else if (id == R.id.btn_follow) {//关注
            forwardFollow();
        } else if (id == R.id.btn_fans) {//粉丝
            forwardFans();
        } else if (id == R.id.btn_msg) {//通知
            ChatActivity.forward(mContext);
        } else if (id == R.id.btn_wallet) {//钱包
            RouteUtil.forwardMyCoin(mContext);
        } else if (id == R.id.btn_detail) {//明细
            WebViewActivity.forward(mContext, HtmlConfig.DETAIL());
        } else if (id == R.id.btn_shop) {//商店
            WebViewActivity.forward(mContext, HtmlConfig.SHOP());
        } else if (id == R.id.btn_pay) {//待付款
            BuyerOrderActivity.forward(mContext, 1);
        } else if (id == R.id.btn_send) {//待发货
            BuyerOrderActivity.forward(mContext, 2);
        } else if (id == R.id.btn_receive) {//待收货
            BuyerOrderActivity.forward(mContext, 3);
        } else if (id == R.id.btn_comment) {//待评价
            BuyerOrderActivity.forward(mContext, 4);
        } else if (id == R.id.coin) {//金币明细
            JinBiMingXiActivity.forward(mContext);
        } else if (id == R.id.score) { // 我的积分
            JiFenMingXiActivity.forward(mContext);
        } else if (id == R.id.avatar) {
            // Guards the avatar tap against a null context before starting the profile editor.
            if (mContext != null) {
                mContext.startActivity(new Intent(mContext, EditProfileActivity.class));
            }
        }
    }

    private void forwardEditProfile() {
        mContext.startActivity(new Intent(mContext, EditProfileActivity.class));
    }

    /**
     * The follow and fans lists both open with the current uid from config.
     */
    private void forwardFollow() {
        FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    private void forwardFans() {
        FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    private void forwardLiveRecord() {
        LiveRecordActivity.forward(mContext, CommonAppConfig.getInstance().getUserBean());
    }

    private void forwardProfit() {
        mContext.startActivity(new Intent(mContext, MyProfitActivity.class));
    }

    /**
     * Reaches the same target as the wallet button in onClick.
     */
    private void forwardCoin() {
        RouteUtil.forwardMyCoin(mContext);
    }

    private void forwardSetting() {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }

    private void forwardMyVideo() {
        mContext.startActivity(new Intent(mContext, MyVideoActivity.class));
    }

    private void forwardRoomManage() {
        mContext.startActivity(new Intent(mContext, RoomManageActivity.class));
    }
}
