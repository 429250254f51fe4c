/*
 * Shows the user's lottery entries as four tabbed pages (all, pending draw, drawn, won) in a
 * ViewPager with a MagicIndicator title strip. Each page's FrameLayout is created up front. The
 * LuckMyListViewHolder for a page is built the first time that page is loaded, then reused, and
 * every later selection calls its loadData again. Count badges reported by any holder are stored
 * in wait_shipments and wait_receive and reach the titles when the navigator adapter rebuilds
 * them. It also watches a local push table and runs a ShoppingPopup check on each emission that
 * has rows.
 */
package com.velsanix.main.activity.luck;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.adapter.ViewPagerAdapter;
import com.velsanix.common.dialog.AbsDialogFragment;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.popup.ShoppingPopup;
import com.velsanix.main.views.luck.LuckMyListViewHolder;
import com.velsanix.mall.http.MallHttpUtil;
import com.xm.db.DBManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 我的抽奖列表
 */

public class LuckMyListActivity extends AbsActivity implements AbsDialogFragment.LifeCycleListener, View.OnClickListener {

    /**
     * One slot per page, indexed like titles; a slot stays null until loadPageData first builds
     * that page's holder.
     */
    private LuckMyListViewHolder[] mViewHolders;
    /**
     * Page containers that the pager shows from the start; loadPageData later attaches a holder's
     * view into the matching container.
     */
    private List<FrameLayout> mViewList;
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    /**
     * Must match the four titles and the four branches in loadPageData; a page with no branch
     * would never get a holder.
     */
    private static final int PAGE_COUNT = 4;
    /**
     * Tab to open on start, read from the "list_position" extra; getTitleView has a parameter with
     * the same name that hides this field.
     */
    private int index = 0;// 默认选中第一页

    /**
     * Badge text for tab 2; the exact string "0" hides the badge, and numberChange sets it from
     * "has_lottery".
     */
    private String wait_shipments = "0";// 已开奖数量
    private String wait_receive = "0";// 已中奖数量
    /**
     * Kept so numberChange can call notifyDataSetChanged, which rebuilds the title views so
     * getTitleView reads the latest counts.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;


    /**
     * index is the tab to open, in the same 0 to 3 order as the titles.
     */
    public static void forward(Context context, int index) {
        Intent intent = new Intent(context, LuckMyListActivity.class);
        intent.putExtra("list_position", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_join_list_activity;
    }

    @Override
    protected void init() {
        setTitle("我的抽奖");
        // Falls back to tab 0 when the extra is absent.
        index = getIntent().getIntExtra("list_position", 0);
        findViewById(R.id.tv_award).setOnClickListener(this);
        mViewList = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of PAGE_COUNT - 1 keeps every page attached, so a holder built into a page is
        // not torn down when the user swipes away.
        mViewPager.setOffscreenPageLimit(PAGE_COUNT - 1);
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, so returning to a page that is already built reloads
                // its data.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // loadPageData returns early while this array is null.
        mViewHolders = new LuckMyListViewHolder[PAGE_COUNT];
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        final String[] titles = new String[]{"全部", "待开奖", "已开奖", "已中奖"};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The adapter is stored in the field inside the same expression, so numberChange can
        // refresh the titles later.
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_my_prize_list_title_view);
                TextView number2 = commonPagerTitleView.findViewById(R.id.tv_number_2);
                // Final so the title listener below can recolour it.
                final TextView titleText = commonPagerTitleView.findViewById(R.id.iv_1);
                titleText.setText(titles[index]);
                // Tabs 0 and 1 never show a count; tabs 2 and 3 show theirs unless it is exactly
                // "0", e.g. wait_receive "3" shows a badge reading 3.
                switch (index) {
                    case 0:
                        number2.setVisibility(View.GONE);
                        break;
                    case 1:
                        number2.setVisibility(View.GONE);
                        break;
                    case 2:
                        number2.setVisibility(wait_shipments.equals("0") ? View.GONE : View.VISIBLE);
                        number2.setText(wait_shipments);
                        break;
                    case 3:
                        number2.setVisibility(wait_receive.equals("0") ? View.GONE : View.VISIBLE);
                        number2.setText(wait_receive);
                        break;
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected and entering titles use the global colour; only onDeselected
                        // turns them back to gray1.
                        titleText.setTextColor(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.global));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.gray1));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleText.setTextColor(ContextCompat.getColor(mContext, com.velsanix.mall.R.color.global));
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses this title's own position (the parameter), not the field with the
                        // same name.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DpUtil.dp2px(20));
                linePagerIndicator.setRoundRadius(DpUtil.dp2px(2));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return linePagerIndicator;
            }
        });
        // Adjust mode spreads the four titles evenly across the strip.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // ViewPager only reports onPageSelected when the item changes, and it starts at 0, so tab
        // 0 is loaded directly; any other tab loads through the listener once setCurrentItem moves
        // there.
        if (index == 0) {
            loadPageData(0);
        } else {
            mViewPager.setCurrentItem(index, false);
        }

        observeShoppingPopup();
    }



    void observeShoppingPopup() {
        // Observed with this activity as lifecycle owner; an empty table is ignored, and otherwise
        // checkLucky gets this activity as both of its arguments.
        DBManager.getDB().pushTableDao().all()
                .observe(this, tables -> {
                    if (tables.size() == 0)
                        return;
                    new ShoppingPopup().checkLucky(LuckMyListActivity.this, this);
                });
    }

    /**
     * Builds the holder for position on first use and loads it each time; position must lie within
     * 0 to PAGE_COUNT - 1, or the array access throws.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        LuckMyListViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout frameLayout = mViewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                // Each tab passes its own position as the holder's type string, "0" to "3".
                if (position == 0) {// 全部
                    vh = new LuckMyListViewHolder(mContext, frameLayout, "0");
                } else if (position == 1) {// 待开奖
                    vh = new LuckMyListViewHolder(mContext, frameLayout, "1");
                } else if (position == 2) {// 已开奖
                    vh = new LuckMyListViewHolder(mContext, frameLayout, "2");
                } else if (position == 3) {// 已中奖
                    vh = new LuckMyListViewHolder(mContext, frameLayout, "3");
                }
                if (vh == null) {
                    return;
                }
                // Stored before wiring, so the next selection of this page skips construction and
                // only reloads.
                mViewHolders[position] = vh;
                vh.setOnNumberChange(new LuckMyListViewHolder.onNumberChange() {
                    @Override
                    public void numberChange(Map<String, Object> map, String from) {
                        if (map != null) {
                            // Both "has_lottery" and "has_win" are expected in the map.
                            wait_shipments = map.get("has_lottery").toString();
                            wait_receive = map.get("has_win").toString();
                            // A report from the drawn page ("2") clears that tab's badge. With
                            // has_lottery 5, a report from page "0" shows 5 and one from page "2"
                            // hides the badge.
                            if (from.equals("2")) wait_shipments="0";
                            // Rebuilds every title view, so getTitleView reads the new counts.
                            commonNavigatorAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Attach the view, then tie the holder to the activity lifecycle; the load itself
                // follows below.
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            vh.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels MallHttpUtil requests with these tags before the activity is destroyed.
        MallHttpUtil.cancel("getBuyerOrderList");
        MallHttpUtil.cancel("buyerDeleteOrder");
        MallHttpUtil.cancel("buyerCancelOrder");
        MallHttpUtil.cancel("buyerConfirmReceive");
        MallHttpUtil.cancel("getImUserInfo");
        super.onDestroy();
    }

    private HashSet<DialogFragment> mDialogFragmentSet;

    @Override
    public void onDialogFragmentShow(AbsDialogFragment dialogFragment) {
        if (mDialogFragmentSet != null && dialogFragment != null) {
            mDialogFragmentSet.add(dialogFragment);
        }
    }

    @Override
    public void onDialogFragmentHide(AbsDialogFragment dialogFragment) {
        if (mDialogFragmentSet != null && dialogFragment != null) {
            mDialogFragmentSet.remove(dialogFragment);
        }
    }

    /**
     * 隐藏当前页面显示的所有dialog
     */
    private void hideDialogs() {
        if (mDialogFragmentSet != null) {
            Iterator<DialogFragment> iterator = mDialogFragmentSet.iterator();
            DialogFragment item;
            while (iterator.hasNext()) {
                item = iterator.next();
                if (item != null) {
                    item.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The award button opens the prize list.
        if (view.getId() == R.id.tv_award) {
            RouteUtil.forwardPrizeList();
        }
    }

}
