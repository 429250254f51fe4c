/*
 * Shows pages of log entries filtered by a state code passed in fragment arguments. newInstance
 * stores the tab's title and state in a Bundle, and init reads them back and starts the first
 * load. onLoad then requests each page from MainHttpUtil and reports the result to the
 * ListFragment base through onLoadSuccess or onLoadFail. The adapter is built over the list field
 * held by this fragment.
 */
package com.velsanix.main.activity.fruits;

import android.os.Bundle;

import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.UserInfoPresenter;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.listfragment.ListFragment;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.GoldLogAdapter;
import com.velsanix.main.bean.GoldLogBean;
import com.velsanix.main.bean.TabInfo;
import com.velsanix.main.databinding.MainFragmentGoldLogBinding;
import com.velsanix.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class GoldLogFragment extends ListFragment<MainFragmentGoldLogBinding, GoldLogAdapter, GoldLogBean> {
    private List<GoldLogBean> list = new ArrayList<>();
    private String title;
    private String state;

    public static GoldLogFragment newInstance(TabInfo info) {
        GoldLogFragment iFragment = new GoldLogFragment();
        Bundle args = new Bundle();
        args.putString(FragmentPagerAdapter.KEY_TITLE, info.getStateName());
        args.putString(FragmentPagerAdapter.KEY_STATE, info.getState());
        iFragment.setArguments(args);
        return iFragment;
    }

    @Override
    protected GoldLogAdapter onCreateAdapter() {
        return new GoldLogAdapter(getActivity(), list);
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_gold_log;
    }

    @Override
    public void init() {
        super.init();
        // Arguments are read before the first onLoad so that state is set when the request is
        // built; without arguments state stays null and is passed to NumberUtil.toInt as is.
        if (getArguments() != null) {
            title = getArguments().getString(FragmentPagerAdapter.KEY_TITLE);
            state = getArguments().getString(FragmentPagerAdapter.KEY_STATE);
        }
        onLoad(page);
    }

    @Override
    public void onLoad(Integer page) {
        // Only a load of page 1 refreshes the user's fruit total; loading later pages leaves it
        // alone.
        if (page == 1) {
            UserInfoPresenter.refreshUserFruitNum();
        }
        // The state string becomes the int filter for the request, so the tab created with "1"
        // queries state 1.
        MainHttpUtil.getGoldLog(page, NumberUtil.toInt(state), new HttpCallbackX<List<GoldLogBean>>() {
            @Override
            public void onReqSuccess(RespDTO<List<GoldLogBean>> data) throws Exception {
                // The callback hands back the same page number onLoad was called with, together
                // with the list from the response body.
                onLoadSuccess(page, data.data);
            }

            @Override
            public void onError(String message) {
                onLoadFail();

            }
        });
    }

    @Override
    protected void bindData() {

    }
}
