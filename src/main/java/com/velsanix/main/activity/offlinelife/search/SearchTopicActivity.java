/*
 * Hosts the offline-life search screen: a keyword box, a city picker and a single container that
 * shows either SearchHistoryFragment or a paged result list. The activity and the history fragment
 * both drive the shared SearchTopicViewModel, and the activity reacts to its LiveData: keyword
 * toggles the clear icon, isSearchEditFocus moves focus, isDialogShow shows or hides the loading
 * dialog, and a navigation value of 1 swaps in results. A search fixes the keyword in
 * searchKeyword, saves it to history, then replaces the container with a newly built
 * ListFragmentQuick whose loader pages through getOffLineLifeList. A city picked elsewhere arrives
 * over LiveDataBus and, if it differs, changes paramsCityName, which refreshes a live result list.
 */
package com.velsanix.main.activity.offlinelife.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lib.city.LocationPresenter;
import com.lib.location.LocationBean;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.dialog.LoadingDialog;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeAdapter;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeListBean;
import com.velsanix.main.activity.offlinelife.list.OfflineLifeUiBean;
import com.velsanix.main.activity.offlinelife.tip.Tips;
import com.velsanix.main.databinding.MainActivityOfflineLifeSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicActivity extends MvvmActivity<MainActivityOfflineLifeSearchBinding, SearchTopicViewModel> {

    /**
     * Tag sent with the city picker request; replies on the bus carrying any other request code
     * are ignored.
     */
    private String CITY_SELECT_REQUEST_CODE = "search";
    private LoadingDialog dialog;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_offline_life_search;
    }

    @Override
    public Class<SearchTopicViewModel> onBindBaseViewMode() {
        return SearchTopicViewModel.class;
    }

    private void activityEvent() {
        //定位城市选择
        RxBinding.bindClick5(bind.btnLocation, v -> {
            RouteUtil.forwardCityLocation(CITY_SELECT_REQUEST_CODE);
        });

        RxBinding.bindClick5(bind.btnLocationSearch, v -> {
            search();
        });


        RxBinding.bindClick5(bind.ivClear, v -> {
            // Posting an empty keyword lets the keyword observer hide this icon again.
            viewModel.keyword.postValue("");
        });

        bind.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 如果按钮的Id为"搜索"按钮的id
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    // Returning true consumes the IME search action; other actions fall through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An empty keyword only shows a toast. Otherwise the keyword is copied into searchKeyword
     * before saving, so later paging keeps that word even if the box is edited.
     */
    private void search() {
        if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
            ToastUtilXM.show("请填写要搜索的内容");
            return;
        }
        viewModel.searchKeyword = viewModel.keyword.getValue();

        //保存搜索记录
        viewModel.saveSearchKey();
        FragmentManager fm = getSupportFragmentManager();
        // The shared tran field is reused for each container swap; each transaction is committed
        // right after its replace.
        tran = fm.beginTransaction();
        Fragment fragment = getResultFragment();
        tran.replace(R.id.fg_container,  fragment);
        tran.commit();
        bind.etSearch.clearFocus();
        KeyboardUtils.hideSoftInput(bind.etSearch);
    }


    @Override
    public void bindData() {
        LiveDataBus.get().with("LiveDataBus:城市选择", LocationBean.class).observe(this, bean -> {
            // Only answers to this screen's request pass, and paramsCityName is set only when the
            // city changed, so choosing the same city again causes no refresh. paramsCityName must
            // already hold a value.
            if (!CITY_SELECT_REQUEST_CODE.equals(bean.getRequestCode())) return;

            if (!viewModel.paramsCityName.getValue().equals(bean.getCityName())) {
                viewModel.paramsCityName.setValue(bean.getCityName());
                bind.tvLocationCity.setText(bean.getCityName());
            }
        });


        bind.setSearch(viewModel);

        viewModel.keyword.observe(this,s -> {
            if (TextUtils.isEmpty(s)) {
                bind.ivClear.setVisibility(View.GONE);
            } else {
                bind.ivClear.setVisibility(View.VISIBLE);
            }
        });

        viewModel.isSearchEditFocus.observe(this, aBoolean -> {
            if (aBoolean) {
                bind.etSearch.requestFocus();
            } else {
                bind.etSearch.clearFocus();
            }
        });

        // Updates arriving before init creates the loading dialog are ignored.
        viewModel.isDialogShow.observe(this, aBoolean -> {
            if (dialog == null) return;
            if (aBoolean) {
                dialog.show(getSupportFragmentManager(), "");
            } else {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        viewModel.navigation.observe(this, integer -> {
            // Only navigation value 1 maps to a fragment, so any other value leaves the current
            // screen in place.
            if (getFragment(integer) == null) return;
            KeyboardUtils.hideSoftInput(SearchTopicActivity.this);
            FragmentManager fm = getSupportFragmentManager();
            tran = fm.beginTransaction();
            tran.replace(R.id.fg_container,  getFragment(integer));
            tran.commit();
            viewModel.isSearchEditFocus.postValue(false);
        });
    }

    private FragmentTransaction tran;
    @Override
    public void init() {
        // Loads the history fragment first and creates the loading dialog, shows the keyboard
        // after a 500 ms delay, and labels the city with the user's current selection.
        paddingStatusBar(bind.root);
        activityEvent();
        fragment = new SearchHistoryFragment();
        FragmentManager fm = getSupportFragmentManager();
        tran = fm.beginTransaction();
        tran.replace(R.id.fg_container,  fragment);
        tran.commit();

        dialog = new LoadingDialog();


        // 延时吊起键盘
        new DelayRun().postDelay(() -> {
            KeyboardUtils.showSoftInput(bind.etSearch);
        }, 500);

        bind.tvLocationCity.setText(LocationPresenter.userSelectCityName.getValue());
    }

    private SearchHistoryFragment fragment;

    private Fragment resultFragment;

    private Fragment getFragment(int index) {
        if (index == 1) {
            return getResultFragment();
        }
        return null;
    }

    /**
     * Posts isDialogShow true before building, and onLoadFinish posts false again. Each call
     * builds a new result fragment that pages 10 items at a time.
     */
    private Fragment getResultFragment() {
        viewModel.isDialogShow.postValue(true);
        resultFragment = new ListFragmentQuick<OfflineLifeUiBean>(this)
                .onLoader( pageIndex -> {
                    // Runs once per page with the fixed searchKeyword. A failed call shows its
                    // message but still returns uiBeans.data to the list.
                    MethodResultT<List<OfflineLifeUiBean>> uiBeans = viewModel.getOffLineLifeList(pageIndex, viewModel.searchKeyword);
                    if (!uiBeans.isSuc) {
                        ToastUtilXM.show(uiBeans.msg);
                    }
                    return uiBeans.data;
                }).onBaseQuickAdapter(new OfflineLifeAdapter(this, new ArrayList<>()))
                .onCreateFragment((fragment,quick)->{
                    View view = View.inflate(this, R.layout.view_no_data_default_2, null);
                    fragment.setEmptyView(view);
                    // Bound to the fragment's view lifecycle, so a city change refreshes only
                    // while this result view exists.
                    viewModel.paramsCityName.observe(fragment.getViewLifecycleOwner(), s -> {
                        quick.refresh();
                    });

                    // The cast relies on the RecyclerView holding the OfflineLifeAdapter passed to
                    // onBaseQuickAdapter.
                    OfflineLifeAdapter adapter = (OfflineLifeAdapter) fragment.getRecyclerView().getAdapter();
                    adapter.itemClick.observe(fragment.getViewLifecycleOwner(), shopItemBean -> {
                        // A row tap first runs the address check for the current city, and only
                        // its callback opens the H5 page with the item's productID and
                        // storeSpellGoodsId.
                        Tips.requestAddressAnalyse(this, viewModel.paramsCityName.getValue(), integer -> {
                            H5.navLeaderGroupPage3(this, shopItemBean.productID, shopItemBean.storeSpellGoodsId);
                        });
                    });

                })
                .onLoadSize(10)
                .onFootNoMoreText("我也是有底线的~")
                .onLoadFinish((quick, items) -> {
                    viewModel.isDialogShow.postValue(false);
                })
                .getFragment(this);

        return resultFragment;
    }
}
