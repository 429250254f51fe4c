/*
 * Runs the offline-life tab of the main screen. It loads the category tabs, builds one paged list
 * fragment for each category, and keeps the city name that each list sends with its requests. A
 * refresh flag in the view model triggers the category load. The flag is posted when the main
 * screen switches to position 1 before any load has succeeded, and whenever login status changes.
 * Location is one-shot: after a valid fix arrives, hasTipsOnce blocks further requests until a
 * login change resets it. Any change to the selected city, whether from the synced config value or
 * from the city picker's bus reply, makes every list refresh.
 */
package com.velsanix.main.activity.offlinelife;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.lib.city.LocationPresenter;
import com.lib.location.LocationBean;
import com.lib.location.LocationSDK;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.permission.LocationHandler;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainViewModel;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeAdapter;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeCateUiBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;
import com.velsanix.main.activity.offlinelife.tip.Tips;
import com.velsanix.main.databinding.MainFragmentMainOffLineLifeBinding;

import java.util.ArrayList;
import java.util.List;

public class OffLineLifeFragment extends DataBindFragment<MainFragmentMainOffLineLifeBinding> {

    /**
     * Holds one list fragment per category, in tab order. addTabToTabLayout rebuilds it, and the
     * pager adapter copies it into its own list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private OffLineLifeViewPagerAdapter pagerAdapter;
    private OfflineLifeViewModel viewModel;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_main_off_line_life;
    }

    /**
     * Wires the observers that react to outside events. init calls it only after viewModel is
     * created and seeded with the recorded city, because these lambdas read viewModel.
     */
    private void activityEvent() {
        MainViewModel mainViewModel = getActivityViewModel(MainViewModel.class);
        mainViewModel.currentPosition.observe(getViewLifecycleOwner(), integer -> {
            // Position 1 is treated as this tab being shown. Location is tried every time, but
            // categories reload only while no earlier load has succeeded.
            if(integer == 1) {
                requestLocation();
                if (!viewModel.isDataReceive) {
                    viewModel.reFresh.postValue(true);
                }
            }
        });

        LoginStatusHelper.isLogin.observe(this, aBoolean -> {
            MainViewModel mainViewModel1 = getActivityViewModel(MainViewModel.class);

            // Clearing the one-shot flag lets the next request locate again for the new account
            // state, and categories always reload after a login change.
            hasTipsOnce = false;
            if (mainViewModel1.currentPosition.getValue() == 1) {
                requestLocation();
            }
            viewModel.reFresh.postValue(true);

        });

        viewModel.realLocationPosition.observe(this, locationBean -> {
            if (!LoginStatusHelper.isLogin()) {
                //未登录时直接同步定位城市
                CommonAppConfig.newSyncUserPosition.setValue(locationBean.getCityName());
                return;
            }

            // When logged in, a located city that differs from the synced one shows a tip.
            // LocationPresenter stores the new city name, longitude and latitude only when that
            // tip's result emits.
            String realLocationCityName = locationBean.getCityName();
            if (!realLocationCityName.equals(CommonAppConfig.newSyncUserPosition.getValue())) {
                Tips.showTip1(getActivity(), realLocationCityName).observe(this, x -> {
                    LocationPresenter.setUserPosition(locationBean.getCityName(), locationBean.getLongitude(), locationBean.getLatitude());
                });
            }

        });


        //地址更改,关联用户选择地址
        CommonAppConfig.newSyncUserPosition.observe(this, s -> {
            // The check stops an equal value from re-emitting, which would make every list
            // refresh, because each list observes userSelectCityName.
            if (!viewModel.userSelectCityName.getValue().equals(s)) {
                viewModel.userSelectCityName.setValue(s);
            }
        });


        LiveDataBus.get().with("LiveDataBus:城市选择", LocationBean.class).observe(getViewLifecycleOwner(), locationBean -> {
            // The city picker bus is shared. Only replies carrying this fragment's request code
            // are accepted, so cities picked for other screens are ignored.
            if (!CITY_SELECT_REQUEST_CODE.equals(locationBean.getRequestCode())) {
                return;
            }
            if (!viewModel.userSelectCityName.getValue().equals(locationBean.getCityName())) {
                viewModel.userSelectCityName.setValue(locationBean.getCityName());
            }
        });


        //搜索按钮
        RxBinding.bindClick5(bind.tvSearch, view -> {
            RouteUtil.forward("/main/search/history/offline/life/search");
        });

        //点击选择城市
        RxBinding.bindClick5(bind.btnLocation, view -> {
            RouteUtil.forwardCityLocation(CITY_SELECT_REQUEST_CODE);
        });

    }

    /**
     * Request code sent to the city picker and matched against its bus reply.
     */
    private String CITY_SELECT_REQUEST_CODE = "main";

    @Override
    protected void bindData() {
        paddingStatusBar(bind.llSearchBar);


        // Every posted refresh reloads the category list; the posted value itself is ignored.
        viewModel.reFresh.observe(getViewLifecycleOwner(), aBoolean -> {
            getOffLineLifeCateList();
        });

    }

    @Override
    protected void init() {
        // The view model has to exist before activityEvent and initLocationTips run, because their
        // observers read it.
        viewModel = createViewModel(OfflineLifeViewModel.class);

        viewModel.userSelectCityName.observe(this, s -> {
            bind.tvLocationCity.setText(s);
        });

        //设置本地上次记录位置
        String recordCity = CommonAppConfig.newSyncUserPosition.getValue();

        // Seeds the shown city with the last synced position. The observer above copies it into
        // tvLocationCity.
        viewModel.userSelectCityName.setValue(recordCity);

        activityEvent();

        initLocationTips();
    }


    LocationHandler locationHandler;
    /**
     * Set to true once a valid fix arrives; while it is true, requestLocation does nothing. Only a
     * login change resets it.
     */
    private boolean hasTipsOnce = false;

    /**
     * Locates only when no fix has been taken yet and the handler reports that location can be
     * requested now. Otherwise the tips banner is left as it is.
     */
    void requestLocation() {
        if (hasTipsOnce) {
            return;
        }
        if (locationHandler.canRequestLocationNow()) {
            bind.viewLocationTips.setVisibility(View.GONE);
            location();
        }
    }

    /**
     * Shows the permission banner when location cannot be requested yet. The open button first
     * checks that the device location service is on and shows a toast if it is not. The handler's
     * observable starts location once permission allows it.
     */
    void initLocationTips() {
        locationHandler = new LocationHandler(getActivity());
        if (!locationHandler.canRequestLocationNow()) {
            bind.viewLocationTips.setVisibility(View.VISIBLE);
        }
        bind.btnLocationTipsClose.setOnClickListener(v -> {
            bind.viewLocationTips.setVisibility(View.GONE);
        });
        RxBinding.bindClick5(bind.btnOpenPermission, view -> {
            if (!LocationHandler.isLocServiceEnable(getContext())) {
                ToastUtilXM.show("请先打开定位服务");
                return;
            }
            locationHandler.requestPermissionWithUI();
        });

        locationHandler.getObservable().observe(this, integer -> {
            if (!locationHandler.canRequestLocationNow()) {
                return;
            }
            bind.viewLocationTips.setVisibility(View.GONE);
            location();
        });
    }


    /**
     * Starts a location fetch and attaches the shared observer. That observer detaches itself
     * after the first valid fix.
     */
    void location() {
        LocationSDK.Instance.getLocation(getContext());
        LocationSDK.Instance.getLocationLiveDate().observe(getViewLifecycleOwner(), observer);
    }

    final Observer<LocationBean> observer = new Observer<LocationBean>() {
        @Override
        public void onChanged(LocationBean locationBean) {
            // A fix that is not ok is ignored and the observer stays attached, so a later
            // successful fix still arrives.
            if (locationBean.isOk()) {
                hasTipsOnce = true;
                viewModel.realLocationPosition.setValue(locationBean);
                LocationSDK.Instance.getLocationLiveDate().removeObserver(observer);
            }
        }
    };


    /**
     * Tabs and fragments are appended in category order, so adapter index i matches category i.
     * The list is rebuilt on every reload, so the previous load's fragments go first.
     */
    private void addTabToTabLayout(List<OfflineLifeCateUiBean> offlineLifeCateList) {
        fragments.clear();

        for (int i = 0; i < offlineLifeCateList.size(); i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText(offlineLifeCateList.get(i).cate_name);
            bind.tabLayout.addTab(tab);
            fragments.add(getFragment(offlineLifeCateList.get(i).cate_id));
        }
        pagerAdapter = new OffLineLifeViewPagerAdapter(getChildFragmentManager(), fragments, offlineLifeCateList);
        bind.viewPager.setAdapter(pagerAdapter);
        // Keeps three pages on each side of the current one alive, so neighbouring lists are not
        // rebuilt when swiping.
        bind.viewPager.setOffscreenPageLimit(3);//缓存3个页面
        // setupWithViewPager replaces the tabs with ones built from the adapter's page titles,
        // which come from cate_name.
        bind.tabLayout.setupWithViewPager(bind.viewPager);
        //设置TabLayout的模式
        bind.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    private void getOffLineLifeCateList() {
        // Runs the category request in the background and handles its result on the main thread,
        // tied to the view lifecycle. On a failed result the exception skips the rest of the
        // success path, so the default page image stays visible and the tabs are not rebuilt.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> viewModel.getOffLineLifeCateList(),
                methodResultT -> {
                    if (!methodResultT.isSuc) {
                        throw new Exception(methodResultT.msg);
                    }
                    addTabToTabLayout(methodResultT.data);
                    bind.ivPageDefault.setVisibility(View.GONE);
                }, err -> {
                });
    }


    /**
     * Builds a paged list for one category with a load size of 10. Each page request sends the
     * page number, cateId and the city selected at load time.
     */
    private Fragment getFragment(String cateId) {
        List<OfflineLifeUiBean> datas = new ArrayList<>();
        return new ListFragmentQuick<OfflineLifeUiBean>(getContext()).onLoader(page -> {
            MethodResultT<List<OfflineLifeUiBean>> methodResultT = viewModel.getOffLineLifeList(page, cateId);
            if (!methodResultT.isSuc) {
                //只将消息弹出，显示在列表空布局 originData->null
                ToastUtilXM.show(methodResultT.msg);
            }
            return methodResultT.data;
        }).onFootNoMoreText("暂无更多内容~").onBaseQuickAdapter(new OfflineLifeAdapter(getActivity(), datas)).onLoadSize(10).onCreateFragment((fragment, listFragmentQuick) -> {
            //空布局
            View emptyView = View.inflate(getActivity(), R.layout.view_no_data_default_2, null);
            fragment.setEmptyView(emptyView);

            // Each list refreshes whenever the selected city changes, bound to that list's own
            // view lifecycle.
            viewModel.userSelectCityName.observe(fragment.getViewLifecycleOwner(), s -> {
                listFragmentQuick.refresh();
            });

            // The cast relies on the RecyclerView using the OfflineLifeAdapter passed to
            // onBaseQuickAdapter above.
            OfflineLifeAdapter adapter = (OfflineLifeAdapter) fragment.getRecyclerView().getAdapter();
            adapter.itemClick.observe(fragment.getViewLifecycleOwner(), offlineLifeUiBean -> {
                //点击事件
                Tips.requestAddressAnalyse(getActivity(), viewModel.userSelectCityName.getValue(), aBoolean -> {
                    H5.navLeaderGroupPage3(mContext, offlineLifeUiBean.productID, offlineLifeUiBean.storeSpellGoodsId);
                });

            });

        }).onLoadFinish((listFragmentQuick, offlineLifeUiBeans) -> {
        }).getFragment(this);

    }

}
