/*
 * One page of the sunlight log, filtered by a state code. newInstance stores the tab title and
 * state in the arguments, and init reads them back and requests the first page. onLoad fetches a
 * page for that state and reports the outcome to ListFragment through onLoadSuccess or onLoadFail.
 * The adapter is built over the local list field.
 */
package com.velsanix.main.activity.score;

import android.os.Bundle;

import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.listfragment.ListFragment;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.SunLogAdapter;
import com.velsanix.main.bean.SunLogBean;
import com.velsanix.main.bean.TabInfo;
import com.velsanix.main.databinding.FragmentSunLogBinding;
import com.velsanix.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SunLogFragment extends ListFragment<FragmentSunLogBinding, SunLogAdapter, SunLogBean> {
    private List<SunLogBean> list = new ArrayList<>();
    private String title;
    private String state;

    public static SunLogFragment newInstance(TabInfo info) {
        SunLogFragment fragment = new SunLogFragment();
        Bundle args = new Bundle();
        args.putString(FragmentPagerAdapter.KEY_TITLE, info.getStateName());
        // The state is kept as a string and is converted with NumberUtil.toInt each time a page is
        // requested.
        args.putString(FragmentPagerAdapter.KEY_STATE, info.getState());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_sun_log;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected SunLogAdapter onCreateAdapter() {
        return new SunLogAdapter(getActivity(), list);
    }

    @Override
    public void init() {
        super.init();
        if (getArguments() != null) {
            title = getArguments().getString(FragmentPagerAdapter.KEY_TITLE);
            state = getArguments().getString(FragmentPagerAdapter.KEY_STATE);
        }

        // The state must be read above before this runs, because onLoad sends it with the request.
        // page is the base class's field.
        onLoad(page);
    }

    @Override
    public void onLoad(final Integer page) {
        MainHttpUtil.getSunLog(page, NumberUtil.toInt(state), new HttpCallbackX<List<SunLogBean>>() {
            @Override
            public void onReqSuccess(RespDTO<List<SunLogBean>> result) throws Exception {
                onLoadSuccess(page,result.data);
            }

            @Override
            public void onError(String error) {
                onLoadFail();
            }
        });
    }
}
