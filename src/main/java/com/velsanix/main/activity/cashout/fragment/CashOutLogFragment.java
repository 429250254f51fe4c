/*
 * Shows the paged list of cash-out records. init builds a CashOutLogAdapter and wraps it in a list
 * fragment from ListFragmentQuick, which loads each page from the shared CashOutTopicViewModel.
 * The list fragment is placed in the container through the child fragment manager. Tapping an item
 * writes the record id and a hidden-confirm flag into that view model, then posts "3" to
 * nextPageTag so the detail page can read them.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.view.View;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.adapter.CashOutLogAdapter;
import com.velsanix.main.activity.cashout.bean.CashOutLogUIBean;
import com.velsanix.main.databinding.MainFragmentCashOutLogBinding;

import java.util.List;

/**
 * 提现记录Fragment
 */
public class CashOutLogFragment extends DataBindFragment<MainFragmentCashOutLogBinding> {

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_log;
    }

    @Override
    protected void bindData() {
        //点击客服
        bind.btnService.setOnClickListener(v -> {
            // The service page URL is the product host from CommonAppConfig joined to a fixed
            // portal path.
            RouteUtil.forwardNavBarWebView(CommonAppConfig.getProductHost() + "/portal/page/index?id=5");
        });
    }

    @Override
    protected void init() {

        bind.topTitle.titleView.setText("提现记录");
        //初始化viewModel，因viewModel保存在activity里所以getActivityViewModel
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        //初始化适配器
        adapter = new CashOutLogAdapter(getActivity());
        //点击item查看详情
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            //往下一个页面传参数，传item id
            viewModel.logId = adapter.getData().get(position).id;
            //详情页不显示确定按钮
            viewModel.isShowLogDetialReturnButton = false;
            //通知切换页面
            viewModel.nextPageTag.postValue("3");
        });
        //初始化刷新列表
        ComListFragment listFragment = (ComListFragment) new ListFragmentQuick<CashOutLogUIBean>(getActivity())
                .onLoader((page) -> viewModel.getCashOutLogList(page).data)
                .onLoadSize(10)
                .onBaseQuickAdapter(adapter)
                .onCreateFragment((listFragment1 -> listFragment1.setEmptyView(
                        //暂无数据
                        View.inflate(getActivity(), R.layout.view_no_data_promotion_cash_out_log,
                                null))))
                .getFragment(this);
        // replace keeps a single list fragment in the container. It is held by this fragment's
        // child manager.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fg_container_cash_out_log, listFragment)
                .commit();
    }

    /**
     * viewModel，获取列表，根据page页
     */
    private CashOutTopicViewModel viewModel;
    /**
     * 列表adapter
     */
    private CashOutLogAdapter adapter;
}
