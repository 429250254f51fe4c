/*
 * Bill record page: embeds a paged list of coupon log rows under the title "账单记录". Each page is
 * fetched through the activity-shared CouponViewModel's getCouponLogList and drawn by
 * CouponLogAdapter. The page opens when "2" is posted to nextPageTag, and because the host puts it
 * on the back stack, Back returns to the page shown before.
 */
package com.velsanix.main.activity.coupon.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.CouponViewModel;
import com.velsanix.main.activity.coupon.adapter.CouponLogAdapter;
import com.velsanix.main.activity.coupon.bean.CouponLogUIBean;
import com.velsanix.main.databinding.MainFragmentCouponLogListBinding;

public class CouponLogListFragment extends DataBindFragment<MainFragmentCouponLogListBinding> {

    private CouponViewModel viewModel;
    private CouponLogAdapter adapter;
    private FragmentTransaction tran;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_coupon_log_list;
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.topTitle.topBar);
        bind.topTitle.titleView.setText("账单记录");
        // Must be set before getFragment below, since the loader reads viewModel each time a page
        // is requested.
        viewModel = getActivityViewModel(CouponViewModel.class);
        adapter = new CouponLogAdapter(getActivity());
        // Like the other coupon pages, this one uses the child fragment manager, so the list is
        // bound to this fragment's lifecycle.
        tran = getChildFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container_coupon_log_list,getFragment()).commit();
    }

    /**
     * The page number goes unchanged to getCouponLogList and its data is returned as that page's
     * rows; the list's RecyclerView gets no extra setup.
     */
    public ComListFragment getFragment(){
        return (ComListFragment) new ListFragmentQuick<CouponLogUIBean>
                (getActivity())
                .onLoader(integer -> viewModel.getCouponLogList(integer).data)
                .onBaseQuickAdapter(adapter)
                .onCreateFragment(fragment -> {})
                .getFragment(getViewLifecycleOwner());
    }

    @Override
    protected void bindData() {

    }
}
