/*
 * Builds a three-tab prize-activity page: a header filled from a server call, and lazily created
 * child pages for draw records, past draws and rules. loadData refreshes the first tab, then
 * fetches the activity and fills the thumbnail, progress, prize tiers, period digits and the
 * user's lucky numbers. While the draw is open, both join buttons open a confirmation dialog that
 * reloads the page when it closes. Otherwise a Handler runs a one-second countdown from the server
 * end time and calls loadData again when it reaches zero. onDestroy removes that callback.
 */
package com.pelbelia.main.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.custom.HomeIndicatorTitle;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.DpUtil;
import com.pelbelia.live.dialog.ChouJiangTanChuangDialogFragment;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.award.GetMyActivityDrawingLogActivity;
import com.pelbelia.main.activity.award.LuckActivity;
import com.pelbelia.main.bean.HuoDongXiangQingBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Date;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LuckViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {

    private View mBtnBack;
    private TextView mMyLuckLog;
    private ChouJiangJiLuViewHolder mChouJiangJiLuViewHolder;
    private WangQiKaiJiangViewHolder mWangQiKaiJiangViewHolder;
    private ChouJiangGuiZeViewHolder mChouJiangGuiZeViewHolder;
    /**
     * Passed to the server call and to the records and past-draws pages; it is set after super(),
     * so it is null during the parent constructor.
     */
    private String activity_id;
    private TextView mActivityPrize;
    private ImageView mThumb;
    private TextView mTitle;
    private TextView mActivityJoiners;
    private TextView mPrizeValue;
    private TextView mJoinScore;
    private TextView mJoin_Score1;
    private TextView mCiShu;
    private ZzHorizontalProgressBar mPb;
    private TextView mMyLuckyNo;
    private LinearLayout mYiCanYu;
    /**
     * Rules text from the latest server response; it stays null until the first successful load,
     * and the rules tab waits for it.
     */
    private String rule;
    private TextView mankaijiang;
    private ActionListener mActionListener;
    long dangqianshijianchuo = 0;
    long jieshushijian = 0;
    /**
     * Seconds left in the countdown; the runnable shows this value and then decrements it.
     */
    long daojishi = 10;

    Handler handler = new Handler();
    /**
     * One countdown tick. Example: with daojishi 5, five ticks show 5s down to 1s, leaving it at
     * 0, and the sixth tick reloads instead of reposting.
     */
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            if(daojishi <= 0){
                // Removes any pending copy before reloading, so this tick does not keep a second
                // chain running alongside the one the new load may start.
                handler.removeCallbacks(runnable);
                loadData();
            }else{
                // Both join labels show the countdown, overwriting their join text until the next
                // load sets it again.
                mJoinScore.setText(String.valueOf(daojishi)+"s");
                mJoin_Score1.setText(String.valueOf(daojishi)+"s");
                handler.postDelayed(this, 1000);
                // Decrements after posting, so the value shown is the one in place when the tick
                // ran.
                daojishi--;
            }
        }
    };

    public LuckViewHolder(Context context, ViewGroup parentView, String activity_id) {
        super(context, parentView);
        this.activity_id = activity_id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck;
    }

    @Override
    public void init() {

        // The status-bar height is set before super.init, and the views below are looked up only
        // after super.init returns.
        setStatusHeight();
        super.init();


        mBtnBack = findViewById(R.id.btn_back);
        mMyLuckLog = findViewById(R.id.tv_my_luck_log);
        mBtnBack.setOnClickListener(this);
        mMyLuckLog.setOnClickListener(this);
        mThumb = findViewById(R.id.thumb);
        mActivityPrize = findViewById(R.id.activity_prize);
        mTitle = findViewById(R.id.title);
        mActivityJoiners =findViewById(R.id.activity_joiners);
        mPrizeValue = findViewById(R.id.prize_value);
        mJoinScore = findViewById(R.id.join_score);
        mYiCanYu = findViewById(R.id.yicanyu);
        mPb = findViewById(R.id.pb);
        mMyLuckyNo = findViewById(R.id.my_lucky_no);
        mCiShu = findViewById(R.id.cishu);
        mJoin_Score1 =findViewById(R.id.join_score1);
        mankaijiang = findViewById(R.id.mankaijiang);

    }

    @Override
    protected void loadPageData(int position) {
        // Creates a tab's page on first request and calls loadData on it on every request, so
        // loadData refreshes the records tab each time it runs.
        if (mViewHolders == null) {
            return;
        }
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // mViewList supplies one FrameLayout container per tab; a missing entry leaves the
            // page uncreated, and a later call can try again.
            if ( mViewList == null || position >= mViewList.size()) {
                return;
            }

            FrameLayout container = mViewList.get(position);
            if (container == null) {
                return;
            }
            if (position == 0) {
                mChouJiangJiLuViewHolder = new ChouJiangJiLuViewHolder(mContext, container, activity_id);
                vh = mChouJiangJiLuViewHolder;
            } else if (position == 1) {
                mWangQiKaiJiangViewHolder = new WangQiKaiJiangViewHolder(mContext, container, activity_id);
                vh = mWangQiKaiJiangViewHolder;
            } else if  (position == 2) {
                // The rules page receives rule as it stands when the page is created, so it is
                // created only once rule has arrived; a later value does not reach it.
                if (rule == null) {
                    return;
                }
                mChouJiangGuiZeViewHolder = new ChouJiangGuiZeViewHolder(mContext, container, rule);
                vh = mChouJiangGuiZeViewHolder;
            }
            if (vh == null) {
                return;
            }
            // The holder is stored before it is attached, so later calls skip creation and only
            // reload it.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (vh != null) {
            vh.loadData();
        }
    }

    @Override
    protected String[] getTitles() {
        // Order matches positions 0 to 2 in loadPageData and the page count of 3.
        return new String[]{"抽奖记录", "往期开奖", "抽奖规则"};
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        // The records tab is refreshed at once, in parallel with the activity request, not after
        // it.
        loadPageData(0);
        MainHttpUtil.getActivityInfo(activity_id, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[]info) {
                // Any nonzero code leaves every view as it was.
                if (code == 0) {
                    JSONObject respo = JSON.parseObject(info[0]);
                    JSONObject activity_info = JSON.parseObject(respo.getString("activity_info"));
                    // activity_info is parsed twice: once as a bean for typed fields, and once as
                    // a raw object for the prize array and the period value.
                    HuoDongXiangQingBean bean = JSON.parseObject(respo.getString("activity_info"), HuoDongXiangQingBean.class);

                    ImgLoader.display(mContext, bean.getThumb(), mThumb);

                    mTitle.setText(bean.getTitle());
                    mActivityJoiners.setText("已参与" + bean.getActivityJoiners() + "份");
                    mPrizeValue.setText(bean.getPrizeValue());
                    mJoinScore.setText("消耗" + bean.getJoinScore() + "积分参与抽奖");
                    // Limit and joiner counts must be integer strings, or Integer.valueOf throws.
                    // Example: limit 100 and 37 joiners fill the bar to 37 of 100.
                    mPb.setMax(Integer.valueOf(bean.getJoinerLimit()));
                    mPb.setProgress(Integer.valueOf(bean.getActivityJoiners()));
                    rule = bean.getRule();
                    // If the user opened the rules tab before rule arrived, loadPageData returned
                    // without creating it; this builds it now that rule is set.
                    if (mViewHolders != null && mViewHolders[2] == null && mViewPager != null && mViewPager.getCurrentItem() == 2) {
                        loadPageData(2);
                    }
                    mJoin_Score1.setText("消耗" + bean.getJoinScore() + "积分参与抽奖");

                    // my_lucky_no must be present in the response, because toString on a missing
                    // key throws before any later view is updated.
                    JSONArray my_lucky_no = JSON.parseArray(respo.get("my_lucky_no").toString());
                        mankaijiang.setText("每满" + bean.getJoinerLimit(
                        ) + "份系统自动开奖");


                    ((TextView) findViewById(R.id.yidengjiang)).setText(activity_info.getJSONArray("activity_prize").get(0).toString());
                    ((TextView) findViewById(R.id.erdengjiang)).setText(activity_info.getJSONArray("activity_prize").get(1).toString());
                    ((TextView) findViewById(R.id.sandengjiang)).setText(activity_info.getJSONArray("activity_prize").get(2).toString());
                    ((TextView) findViewById(R.id.sidengjiang)).setText(activity_info.getJSONArray("activity_prize").get(3).toString());
                    LinearLayout ll = findViewById(R.id.shangqihaoma);
                    // Each character of the period value becomes its own boxed digit view inside
                    // the shangqihaoma row.
                    String shangqihaoma = activity_info.get("activity_periods").toString();
                    LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(DpUtil.dp2px(25), LinearLayout.LayoutParams.MATCH_PARENT);
                    for (int i = 0; i < shangqihaoma.length(); i++) {
                        // On a reload, the old view at position i is removed and the new one is
                        // inserted at the same index, so each position is replaced in place.
                        if (ll.getChildAt(i) != null) {
                            ll.removeViewAt(i);
                        }
                        TextView tv = new TextView(mContext);
                        tv.setText(new Character(shangqihaoma.charAt(i)).toString());
                        tv.setBackgroundResource(R.drawable.bg_bouns_11);
                        tv.setTextColor(0xFFFFFF00);
                        tv.setTextSize(25);
                        // The margins are set on one shared params object on every pass, so all
                        // digit views use the same 25dp width and 3dp side margins.
                        ll_params.setMargins(DpUtil.dp2px(3), 0, DpUtil.dp2px(3), 0);
                        tv.setGravity(Gravity.CENTER);
                        tv.setLayoutParams(ll_params);
                        ll.addView(tv, i);
                    }
                    // The lucky numbers are joined with a comma after each one. Example: [12, 34]
                    // gives "12,34,", and the participation count 2 is shown in red through
                    // Html.fromHtml.
                    if (my_lucky_no.size() > 0) {
                        String my_lucky_num = "";
                        for (int i = 0; i < my_lucky_no.size(); i++) {
                            my_lucky_num = my_lucky_num.concat(my_lucky_no.get(i) + ",");
                        }
                        // A user who has joined sees the numbers panel instead of the mJoinScore
                        // button; with no numbers, the button shows and the panel hides.
                        mYiCanYu.setVisibility(View.VISIBLE);
                        mJoinScore.setVisibility(View.GONE);
                        mMyLuckyNo.setText("幸运号码：" + my_lucky_num);
                        mCiShu.setText(Html.fromHtml("您已参与：<font color=red>" + my_lucky_no.size() + "</font>次"));
                    } else {
                        mYiCanYu.setVisibility(View.GONE);
                        mJoinScore.setVisibility(View.VISIBLE);
                    }


                    //判断时间是否截止抽奖
                    dangqianshijianchuo = new Date().getTime() / 1000;
                    // The end time is read on every load, but it drives the countdown only when
                    // the draw is not open.
                    jieshushijian = Long.valueOf(bean.getLotteryEndTime());
                    //1已开奖0未开奖
                    if (bean.getLotteryFlag().equals("0")) {
                        mJoinScore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChouJiangTanChuangDialogFragment dialogFragment = new ChouJiangTanChuangDialogFragment();
                                // mContext must be a LuckActivity for both casts here, and the
                                // cast fails only when the button is tapped.
                                dialogFragment.setLifeCycleListener(((LuckActivity)mContext));
                                Bundle bundle = new Bundle();
                                bundle.putString("activity_id", bean.getId());
                                bundle.putString("live_uid", "");
                                bundle.putString("stream", "");
                                bundle.putString("jiangpinmingcheng", "奖品名称：".concat(bean.getTitle()).concat("\n").concat("积分消耗后对应购买的产品不接受退货退款"));
                                bundle.putString("duihuan", "确认消耗"+bean.getJoinScore()+"积分兑换");

                                bundle.putString("title",bean.getTitle());
                                bundle.putString("jifen",bean.getJoinScore());
                                bundle.putString("qihao",bean.getActivityPeriods());
                                dialogFragment.setArguments(bundle);
                                dialogFragment.show(((LuckActivity)mContext).getSupportFragmentManager(), "ChouJiangTanChuangDialogFragment");
                                dialogFragment.setActionListener(new ChouJiangTanChuangDialogFragment.ActionListener() {
                                    @Override
                                    public void onCloseClick() {
                                        // Closing the dialog reloads the whole page, so joiner
                                        // counts and lucky numbers reflect any points just spent.
                                        loadData();
                                    }
                                });
                            }
                        });
                        // Builds the same dialog as mJoinScore with the same arguments, so both
                        // join labels behave the same.
                        mJoin_Score1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChouJiangTanChuangDialogFragment dialogFragment = new ChouJiangTanChuangDialogFragment();
                                dialogFragment.setLifeCycleListener(((LuckActivity)mContext));
                                Bundle bundle = new Bundle();
                                bundle.putString("activity_id", bean.getId());
                                bundle.putString("live_uid", "");
                                bundle.putString("stream", "");
                                bundle.putString("jiangpinmingcheng", "奖品名称：".concat(bean.getTitle()).concat("\n").concat("积分消耗后对应购买的产品不接受退货退款"));
                                bundle.putString("duihuan", "确认消耗"+bean.getJoinScore()+"积分兑换");

                                bundle.putString("title",bean.getTitle());
                                bundle.putString("jifen",bean.getJoinScore());
                                bundle.putString("qihao",bean.getActivityPeriods());
                                dialogFragment.setArguments(bundle);
                                dialogFragment.show(((LuckActivity)mContext).getSupportFragmentManager(), "ChouJiangTanChuangDialogFragment");
                                dialogFragment.setActionListener(new ChouJiangTanChuangDialogFragment.ActionListener() {
                                    @Override
                                    public void onCloseClick() {
                                        loadData();
                                    }
                                });
                            }
                        });
                        // Remaining shares are limit minus joiners. Example: 100 - 37 = 63, shown
                        // between the two Chinese text fragments.
                        mActivityPrize.setText("差".
                                concat(String.valueOf(Integer.valueOf(bean.getJoinerLimit()) - Integer.valueOf(bean.getActivityJoiners()))).
                                concat("份开奖"));
                    } else {
                        mActivityPrize.setText("开奖中");
                        // Seconds from now until the end time. If that moment has already passed,
                        // the value is zero or negative, so the first tick reloads at once.
                        daojishi = jieshushijian - dangqianshijianchuo;
                        // The join buttons get empty listeners, which replace the dialog listeners
                        // set by an earlier load while the draw was open.
                        mJoinScore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        mJoin_Score1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        // The first tick runs one second after the load. While the server keeps
                        // returning a non-"0" flag with the end time passed, each reload starts
                        // another tick, so the page reloads about once a second.
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }
        });

    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back does nothing unless a listener was registered through setActionListener.
        if (id == R.id.btn_back) {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        } else if (id == R.id.tv_my_luck_log) {
            GetMyActivityDrawingLogActivity.forward(mContext);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending countdown ticks, so none runs after destroy to update views or start
        // loadData.
        handler.removeCallbacks(runnable);
        release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected IPagerTitleView getIndicatorTitleView(Context context, final String[] titles, final int index) {
        // Wraps a color-transition title in a HomeIndicatorTitle; the text is shown in textColor
        // normally and in red when selected.
        HomeIndicatorTitle hit = new HomeIndicatorTitle(mContext);
        SimplePagerTitleView v = new ColorTransitionPagerTitleView(context);
        v.setLayoutParams(new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        v.setNormalColor(ContextCompat.getColor(mContext, R.color.textColor));
        v.setSelectedColor(ContextCompat.getColor(mContext, R.color.red));
        v.setText(titles[index]);
        v.setTextSize(14);
        v.getPaint().setFakeBoldText(true);
        hit.addView(v);
        hit.setTitleView(v);
        // Tapping a title switches the pager to that tab, which drives loadPageData for it.
        hit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return hit;
    }

    @Override
    protected int getPageCount() {
        return 3;
    }

    /**
     * Lets the host react to the back button, since this holder does not close anything itself.
     */
    public interface ActionListener {
        void onCloseClick();
    }


}
