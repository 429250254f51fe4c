/*
 * Shows the detail page for one lucky-draw item identified by id_2. init binds the views and click
 * listeners, sets up a two-column recommendation grid and adds a scroll listener that fades the
 * top bar in. loadData then sends two independent requests: setData renders the detail response
 * into the header and the dynamically filled rows, and the second response fills the grid. The
 * draw button calls joinLuck, which stores the returned score, posts a ScoreFreshEvent and reloads
 * the page when the result dialog closes. Each onResume posts a message whose handler may show the
 * score-expense dialog, at most once per calendar day unless a stored flag equals 1.
 */
package com.velsanix.main.views.luck;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.ShiShiShare;
import com.velsanix.common.activity.WebViewActivity;
import com.velsanix.common.activity.WebViewNoBarActivity;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.luck.LuckMyListActivity;
import com.velsanix.main.activity.luck.LuckSequenceListActivity;
import com.velsanix.main.adapter.RecommendGoodsAdapter;
import com.velsanix.main.bean.LuckDetailBean;
import com.velsanix.main.bean.LuckDetailHotBean;
import com.velsanix.main.bean.LuckJoinResultBean;
import com.velsanix.main.dialog.LuckNumberCreateDialog;
import com.velsanix.main.dialog.ScoreExpendDialog;
import com.velsanix.main.dialog.ScoreNotEnoughDialog;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;
import com.velsanix.main.widget.item.HeadsItemView;
import com.velsanix.main.widget.item.LuckAwardItemView;
import com.velsanix.main.widget.item.LuckJoinItemView;
import com.velsanix.main.widget.item.LuckOldItemView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handling for every tappable view goes through onClick, which dispatches on view id after a
 * shared throttle check.
 */
public class LuckDetailViewHolder extends AbsMainViewHolder implements View.OnClickListener {
    /**
     * Set once in the constructor and sent with every request, the sequence-list screen and the
     * share call.
     */
    private String id_2;
    private NestedScrollView scroll_view;
    private View fl_top, rl_toolbar;
    private TextView tv_score_toolbar, tv_score, tv_name, tv_award_price, tv_rate, tv_score_expend, tv_join_number, tv_win_city;
    private HeadsItemView heads_item_view;
    private ImageView iv_award_cover, iv_no_more_award, iv_draw;
    private LinearLayout ll_luck_join, ll_luck_sequence_log_root, ll_luck_sequence_log, ll_award;
    private RecyclerView recycler_view;
    private RecommendGoodsAdapter adapter;
    /**
     * Last detail object returned by getLuckDetail; it stays null until the first response, which
     * is why onClick checks it before using it.
     */
    private LuckDetailBean data;
    /**
     * The pattern drops the time of day, so two stamps taken on the same calendar day are equal
     * strings; the handler relies on that equality.
     */
    private DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public LuckDetailViewHolder(Context context, ViewGroup parentView, String id_2) {
        super(context, parentView);
        this.id_2 = id_2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck_detail;
    }

    @Override
    public void init() {
        setStatusHeight();
        scroll_view = findViewById(R.id.scroll_view);
        fl_top = findViewById(R.id.fl_top);
        rl_toolbar = findViewById(R.id.rl_toolbar);
        tv_score_toolbar = findViewById(R.id.tv_score_toolbar);
        tv_score = findViewById(R.id.tv_score);
        iv_award_cover = findViewById(R.id.iv_award_cover);
        tv_name = findViewById(R.id.tv_name);
        tv_award_price = findViewById(R.id.tv_award_price);
        tv_rate = findViewById(R.id.tv_rate);
        tv_score_expend = findViewById(R.id.tv_score_expend);
        heads_item_view = findViewById(R.id.heads_item_view);
        tv_join_number = findViewById(R.id.tv_join_number);
        ll_luck_join = findViewById(R.id.ll_luck_join);
        ll_luck_sequence_log_root = findViewById(R.id.ll_luck_sequence_log_root);
        ll_luck_sequence_log = findViewById(R.id.ll_luck_sequence_log);
        ll_award = findViewById(R.id.ll_award);
        iv_no_more_award = findViewById(R.id.iv_no_more_award);
        tv_win_city = findViewById(R.id.tv_win_city);
        recycler_view = findViewById(R.id.recycler_view);
        iv_draw = findViewById(R.id.iv_draw);

        // Shows the cached score at once for logged-in users; setData writes it again after the
        // detail response arrives.
        if (LoginStatusHelper.isLogin()) {
            tv_score_toolbar.setText(CommonAppConfig.getInstance().getUserBean().getScore());
            tv_score.setText(CommonAppConfig.getInstance().getUserBean().getScore());
        }
        findViewById(R.id.iv_back_toolbar).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        findViewById(R.id.tv_luck_sequence_log_all).setOnClickListener(this);
        findViewById(R.id.tv_award_all).setOnClickListener(this);
        findViewById(R.id.ll_luck_my_luck).setOnClickListener(this);
        findViewById(R.id.ll_service).setOnClickListener(this);
        findViewById(R.id.iv_draw).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_share_toolbar).setOnClickListener(this);

        //设置网格管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recycler_view.setLayoutManager(layoutManager);
        //初始化数据适配器
        adapter = new RecommendGoodsAdapter(mContext);
        //设置Adapter
        recycler_view.setAdapter(adapter);

        // Maps the scroll offset to top-bar opacity over the first 175dp; for example, if 175dp is
        // 525px, scrollY 210 gives alpha 210/525 = 0.4, and any offset of 525 or more gives full
        // opacity.
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = DpUtil.dp2px(175);// 可以滚动的范围
                if (scrollY <= 0) {   //设置标题的背景颜色
                    fl_top.setAlpha(0f);
                    rl_toolbar.setAlpha(0f);
                } else if (scrollY > 0 && scrollY < height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    float scale = (float) scrollY / height;
                    fl_top.setAlpha(1 * scale);
                    rl_toolbar.setAlpha(1 * scale);
                } else {    //滑动到banner下面设置普通颜色
                    fl_top.setAlpha(1f);
                    rl_toolbar.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The two requests do not wait for each other, so the detail and the hot list can arrive
        // in either order; each callback touches only its own views.
        MainLuckHttpUtil.getLuckDetail(id_2, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Gson gson = new Gson();
                // Only the first element of info carries the detail object.
                LuckDetailBean data = gson.fromJson(info[0], LuckDetailBean.class);
                setData(data);
            }
        });
        // Requests page 1 only; each info element is parsed as one hot item, and the adapter
        // receives the whole list at once.
        MainLuckHttpUtil.getLuckDetailHotList(id_2, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                List<LuckDetailHotBean> list = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < info.length; i++) {
                    LuckDetailHotBean bean = gson.fromJson(info[i], LuckDetailHotBean.class);
                    list.add(bean);
                }
                adapter.setList(list);
            }
        });
    }

    /**
     * Rebuilds every section from the given object, so calling it again after a draw replaces
     * content instead of stacking it.
     */
    private void setData(LuckDetailBean data) {
        this.data = data;
        if (LoginStatusHelper.isLogin()) {
            tv_score_toolbar.setText(CommonAppConfig.getInstance().getUserBean().getScore());
            tv_score.setText(CommonAppConfig.getInstance().getUserBean().getScore());
        }
        ImgLoader.display(mContext, data.getCover(), iv_award_cover);

        // The price text puts the currency symbol from resources in front of the value formatted
        // by NumberUtil.numberDealPrice.
        tv_award_price.setText(String.format("价值%s%s", mContext.getString(R.string.money_symbol), NumberUtil.numberDealPrice(data.getDraw_prize_value())));
        tv_rate.setText(String.format("%s", data.getWinning_rate()));

        tv_score_expend.setText(data.getExpenses());

        // A participant count of zero or less shows a fixed in-progress label instead of the
        // count.
        if (NumberUtil.toInt(data.getTotal_people_num()) <= 0) {
            tv_join_number.setText("抽奖进行中");
        } else {
            tv_join_number.setText(String.format("%s人已参与", data.getTotal_people_num()));
        }

        heads_item_view.setData(data.getSign_user());

        tv_win_city.setText(String.format("·该奖品的开奖号码将由%s“高德拥堵延时指数”自动生成", data.getPrize_city()));

        // Condition type 1 puts an inline drawable in front of the title through setHtmlStyle; any
        // other value, including empty, shows plain text.
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(data.getCondition_type()) && data.getCondition_type().equals("1")) {
            setHtmlStyle(tv_name, data.getTitle());
        } else {
            tv_name.setText(data.getTitle());
        }

        // Statuses 1 and 2 are the ones onClick lets through to joinLuck; status 3 only changes
        // the image, and any other value leaves the previous image in place.
        switch (data.getSign_status()) {
            case "1":
                iv_draw.setImageResource(R.mipmap.shi_yi_xia);
                break;
            case "2":
                iv_draw.setImageResource(R.mipmap.zai_shi_yi_ci);
                break;
            case "3":
                iv_draw.setImageResource(R.mipmap.deng_dai_kai_jiang);
                break;
        }

        // Each container is cleared before it is filled, otherwise the reload after joinLuck would
        // append duplicate rows.
        ll_luck_join.removeAllViews();
        for (LuckDetailBean.LuckJoin luckJoin : data.getClick_periods()) {
            LuckJoinItemView luckJoinItemView = new LuckJoinItemView(mContext);
            luckJoinItemView.setData(luckJoin);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 12dp top margin separates the stacked join rows.
            layoutParams.setMargins(0, DpUtil.dp2px(12), 0, 0);
            luckJoinItemView.setLayoutParams(layoutParams);
            ll_luck_join.addView(luckJoinItemView);
        }

        // Hides the whole history section when there is no previous entry, whether the list is
        // null or empty.
        if (data.getPrevious() == null || data.getPrevious().size() == 0) {
            ll_luck_sequence_log_root.setVisibility(View.GONE);
        } else {
            ll_luck_sequence_log_root.setVisibility(View.VISIBLE);
        }

        ll_luck_sequence_log.removeAllViews();
        if (data.getPrevious() != null) {
            for (LuckDetailBean.LuckOld luckOld : data.getPrevious()) {
                // The entry's status is given to the row at construction, and setData fills in the
                // rest afterwards.
                LuckOldItemView luckOldItemView = new LuckOldItemView(mContext, luckOld.getStatus());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DpUtil.dp2px(8), 0);
                luckOldItemView.setLayoutParams(layoutParams);
                luckOldItemView.setData(luckOld);
                ll_luck_sequence_log.addView(luckOldItemView);
            }
        }

        ll_award.removeAllViews();
        // Prize rows are laid out side by side with an 8dp right margin, like the history rows.
        for (LuckDetailBean.Award award : data.getPrize()) {
            LuckAwardItemView luckAwardItemView = new LuckAwardItemView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DpUtil.dp2px(8), 0);
            luckAwardItemView.setLayoutParams(layoutParams);
            // A prize row gets data only when a previous entry exists, and it is linked to the id
            // of the first previous entry, the same id that tv_award_all opens; otherwise the row
            // is added empty.
            if (data.getPrevious() != null && data.getPrevious().size() > 0) {
                luckAwardItemView.setData(award, data.getPrevious().get(0).getId());
            }
            ll_award.addView(luckAwardItemView);
        }

        // The no-more marker shows only for one or two prizes; zero prizes or three or more hide
        // it.
        if (data.getPrize().size() > 0 && data.getPrize().size() <= 2) {
            iv_no_more_award.setVisibility(View.VISIBLE);
        } else {
            iv_no_more_award.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the current draw for id_2; the result handling below keeps the stored user, other
     * listeners and this page consistent.
     */
    private void joinLuck() {
        MainLuckHttpUtil.joinLuck(id_2, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Gson gson = new Gson();
                LuckJoinResultBean bean = gson.fromJson(info[0], LuckJoinResultBean.class);
                UserBean userBean = CommonAppConfig.getInstance().getUserBean();
                // Updates the in-memory user, saves the whole user as JSON under userInfo, and
                // then posts ScoreFreshEvent so subscribers can refresh their score display.
                userBean.setScore(bean.getScore());
                SpUtil.getInstance().setStringValue("userInfo", gson.toJson(userBean));
                EventBus.getDefault().post(new ScoreFreshEvent());
                LuckNumberCreateDialog dialog = new LuckNumberCreateDialog(mContext, bean.getLucky_no());
                // Reloading on dismiss refreshes the sign status image, join rows and score after
                // the user has seen the lucky number.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        loadData();
                    }
                });
                dialog.show();
            }

            @Override
            public void onError_10110(String msg, String[] info) {
                super.onError_10110(msg, info);
                new ScoreNotEnoughDialog(mContext).show();
            }
        });
    }

    /**
     * The img src holds the integer resource id of the drawable, so the getter parses it back with
     * Integer.parseInt and loads that resource. Bounds are scaled to 1.2 times the intrinsic size,
     * so 20 by 20 px becomes 24 by 24.
     */
    private void setHtmlStyle(TextView textView, String content) {
        Html.ImageGetter getter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = mContext.getResources().getDrawable(id);
                drawable.setBounds(0, 0, Double.valueOf(drawable.getIntrinsicWidth() * 1.2).intValue(), Double.valueOf(drawable.getIntrinsicHeight() * 1.2).intValue());
                return drawable;
            }
        };

        textView.setText(Html.fromHtml("<p><img src=\"" + R.drawable.xin_ren_zhuan_xiang_green + "\"/>  " + content + "</p>", getter, null));
    }

    /**
     * Ignores the message contents; any message posted from onResume runs the daily check below.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //非永久显示
            if (!SpUtil.getInstance().getStringValue("score_expend_tip_cancel").equals("1")) {
                //如果当前没有显示过
                if (TextUtils.isEmpty(SpUtil.getInstance().getStringValue("score_expend_dialog_show_time"))) {
                    // Showing the dialog and then stamping today's date means a second resume on
                    // the same day finds an equal string and skips the dialog.
                    new ScoreExpendDialog(mContext).show();
                    SpUtil.getInstance().setStringValue("score_expend_dialog_show_time", TimeUtils.getNowString(format));
                } else {
                    //非今天显示过，此时应该显示
                    if (!SpUtil.getInstance().getStringValue("score_expend_dialog_show_time").equals(TimeUtils.getNowString(format))) {
                        new ScoreExpendDialog(mContext).show();
                        SpUtil.getInstance().setStringValue("score_expend_dialog_show_time", TimeUtils.getNowString(format));
                    }
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume rather than once in init, so coming back to the page on a
        // new day shows the tip again.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        release();
    }

    @Override
    public void release() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // ClickUtil throttles repeated taps; when canClick fails, the tap is dropped before any
        // branch runs.
        if (!ClickUtil.canClick()) {
            return;
        }
        //返回
        if (id == R.id.iv_back_toolbar) {
            finishAcitivty();
        }
        //抽奖规则
        else if (id == R.id.tv_rule) {
            // Opens the rules page under the configured host.
            WebViewNoBarActivity.forward(mContext,
                    String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/rules/rules"));
        }
        //抽奖流水
        else if (id == R.id.tv_luck_sequence_log_all) {
            LuckSequenceListActivity.forward(mContext, id_2);
        }
        //中奖名单
        else if (id == R.id.tv_award_all) {
            // The winner list needs the first previous entry's id, so the tap does nothing until
            // data with history has loaded.
            if (data != null && data.getPrevious() != null && data.getPrevious().size() > 0) {
                WebViewNoBarActivity.forward(mContext,
                        String.format(CommonAppConfig.getHost() + "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s", data.getPrevious().get(0).getId()));
            }
        }
        //我的抽奖
        else if (id == R.id.ll_luck_my_luck) {
            // Login-gated actions send the user to login and stop, without opening the target.
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            LuckMyListActivity.forward(mContext, 1);
        }
        //客服咨询
        else if (id == R.id.ll_service) {
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            WebViewActivity.forward(mContext, CommonAppConfig.getHost() + "/portal/page/index?id=5");
        }
        //拆开这个宝箱
        else if (id == R.id.iv_draw) {
            if (!LoginStatusHelper.isLogin()) {
                RouteUtil.forwardLogin();
                return;
            }
            if (data == null) {
                return;
            }
            // Only statuses 1 and 2 join the draw; taps in status 3 or any other status are
            // ignored.
            if (data.getSign_status().equals("1") || data.getSign_status().equals("2")) {
                joinLuck();
            }
        }
        //分享
        else if (id == R.id.iv_share || id == R.id.iv_share_toolbar) {
            // Sharing needs the cover and title from the loaded detail, so it does nothing before
            // data arrives.
            if (data != null) {
                ShiShiShare.shareGoodsToWxMin2(mContext, id_2, data.getCover(), data.getTitle());
            }
        }
    }
}
