/*
 * Top screen of the fruit exchange: a title bar with the user's fruit count, category tabs, and a
 * pager holding one goods list per category. Each home payload from FruitsExchangeTopicViewModel
 * clears and rebuilds the tabs and child fragments. currentPage, kept up to date by the pager
 * listener, tells the scroll-to-top button which list to reset. Scroll events from every list feed
 * isScroll, which dims that button while scrolling and restores it shortly after. bindData uses
 * viewModel and delayRun, which are both assigned in init, so it depends on init having run first.
 */
package com.velsanix.main.activity.fruits.exchange;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentFruitsExchangeBinding;

import java.util.ArrayList;
import java.util.List;

public class FruitsExchangeFragment extends DataBindFragment<MainFragmentFruitsExchangeBinding> {
    private FruitsExchangeTopicViewModel viewModel;
    /**
     * Child list fragments in page order; their indexes match the tab positions and currentPage.
     */
    private List<ComListFragment> fragments = new ArrayList<>();
    /**
     * Index of the selected pager page; it is 0 until onPageSelected first fires.
     */
    private int currentPage = 0;
    /**
     * Set to true from any list's scroll listener; postValue allows that from whichever thread
     * calls onScrolled.
     */
    private MutableLiveData<Boolean> isScroll = new MutableLiveData<>();

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_fruits_exchange;
    }

    @Override
    protected void init() {
        viewModel = getActivityViewModel(FruitsExchangeTopicViewModel.class);
        paddingStatusBar(bind.llTitle);
        bind.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //搜索
        RxBinding.bindClick5(bind.slSearch, v -> RouteUtil.forward("/main/search/history"));
        // Old tabs are removed before new ones are added, so a repeated payload does not duplicate
        // them.
        viewModel.getFruitExchangeHome().observe(getViewLifecycleOwner(), fruitsExchangeHomeBean -> {
            bind.tabLayout.removeAllTabs();
            setTab(fruitsExchangeHomeBean.category);
            initViewPage(fruitsExchangeHomeBean.slide, fruitsExchangeHomeBean.category);
        });

        viewModel.getMyFruitsNum().observe(getViewLifecycleOwner(), fruitsNum -> bind.tvFruitsNum.setText(fruitsNum));

        delayRun = new DelayRun(this);
    }

    DelayRun delayRun;

    @Override
    protected void bindData() {
        // When logged out, the fragment waits for the login LiveData to turn true and then asks
        // the view model for the fruit count again; when already logged in, no login observer is
        // registered here.
        if (!LoginStatusHelper.isLogin()) {
            LoginStatusHelper.isLogin.observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean) {
                    viewModel.getMyFruitsNum();
                }
            });
        }


        // Each scroll event dims the button to half opacity and reschedules a 50 ms restore under
        // id 88. Cancelling the pending task first means full opacity returns only after scrolling
        // has paused for 50 ms.
        isScroll.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                bind.btnScrollToTop.setAlpha(0.5f);
            }
            delayRun.cancel(88);
            delayRun.postDelay(() -> bind.btnScrollToTop.setAlpha(1), 50, 88);
        });
        RxBinding.bindClick5(bind.btnScrollToTop, v -> {
            // The bounds check covers the empty list before the first payload, and a currentPage
            // that is out of range for the current set of categories.
            if (fragments.size() > 0 && currentPage < fragments.size()) {
                fragments.get(currentPage).mBind.recyclerView.scrollToPosition(0);
            }
        });

        //退出
        bind.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        //我的果实
        RxBinding.bindClick5(bind.btnFruitNum, v -> {
            // Users who are not logged in are sent to login instead of the my-fruits screen.
            if (LoginStatusHelper.isLogin()) {
                RouteUtil.forward("/main/MyFruitsActivity");
            } else {
                RouteUtil.forwardLogin();
            }
        });
    }

    private void setTab(List<FruitsExchangeHomeBean.CategoryBean> c) {
        for (FruitsExchangeHomeBean.CategoryBean bean : c) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText(bean.gcName);
            bind.tabLayout.addTab(tab);
        }
    }

    private void initViewPage(List<FruitsExchangeHomeBean.SlideBean> slideList, List<FruitsExchangeHomeBean.CategoryBean> titles) {
        // Old children are removed in one commitNow, so they leave the child FragmentManager
        // synchronously before the new set is created and attached.
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (ComListFragment old : fragments) {
                transaction.remove(old);
            }
            transaction.commitNow();
        }
        fragments.clear();
        fragments.addAll(getGoodsListFragments(slideList, titles));
        getGoodsListFragments(slideList, titles);
        // Uses this fragment's child manager, not the activity's fragment manager.
        FruitsExchangeViewPagerAdapter pagerAdapter = new FruitsExchangeViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        bind.viewPager.setAdapter(pagerAdapter);
        // Keeping every page offscreen means each category list survives tab switches with its
        // scroll position intact, which the scroll-to-top button acts on.
        bind.viewPager.setOffscreenPageLimit(fragments.size());
        bind.tabLayout.setupWithViewPager(bind.viewPager);
        bind.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
            }
        });
    }

    /**
     * Builds one ListFragmentQuick list per category, all sharing one banner row built from
     * slideList. Each loader calls viewModel.getDataByCategoryId with that category's gcId and
     * page, and throws with the returned msg when isSuc is false. With 3 slides and 4 categories,
     * for example, the result is 4 fragments whose first pages each start with the same 3-slide
     * banner.
     */
    private List<ComListFragment> getGoodsListFragments(List<FruitsExchangeHomeBean.SlideBean> slideList, List<FruitsExchangeHomeBean.CategoryBean> titles) {
        List<ComListFragment> fragmentList = new ArrayList<>();
        // This single instance is reused for every category, so all lists point at the same banner
        // data.
        FruitUiBean fruitUiBean = new FruitUiBean();

        fruitUiBean.type = FruitUiBean.TYPE_BANNER;
        for (FruitsExchangeHomeBean.SlideBean slideBean : slideList) {
            FruitUiBean.Banner banner = new FruitUiBean.Banner();
            banner.bannerPictureUrl = slideBean.slidePic;
            banner.bannerUrl = slideBean.slideUrl;
            banner.bannerType = slideBean.type;
            banner.bannerRelateId = slideBean.relateId;
            fruitUiBean.bannerList.add(banner);
        }
        for (FruitsExchangeHomeBean.CategoryBean title : titles) {
            List<FruitUiBean> goodsList = new ArrayList<>();
            //头部Banner
            goodsList.add(fruitUiBean);

            ListFragmentQuick<FruitUiBean> fragmentQuick = new ListFragmentQuick<FruitUiBean>(getActivity())
                    .onLoader(page -> {
                        MethodResultT<List<FruitUiBean>> dataByCategoryId = viewModel.getDataByCategoryId(title.gcId, page);
                        if (!dataByCategoryId.isSuc)
                            throw new Exception(dataByCategoryId.msg);

                        // The cast requires data to be an ArrayList; page 1 gets the banner row at
                        // index 0, and later pages are returned without it.
                        if (page == 1) {
                            ((ArrayList<FruitUiBean>) dataByCategoryId.data).add(0, fruitUiBean);
                        }
                        return dataByCategoryId.data;
                    })
                    .onFootNoMoreText("更多好货敬请期待")
                    .onBaseQuickAdapter(new FruitsExchangeGoodsAdapter(getActivity()))
                    .onCreateFragment(fragment -> {
                        // Once there is no more data, the footer stays in place instead of
                        // following the content.
                        fragment.mBind.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
                        fragment.mBind.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                isScroll.postValue(true);
                            }
                        });
                    });

            fragmentList.add((ComListFragment) fragmentQuick.getFragment(this));
        }
        return fragmentList;
    }
}
