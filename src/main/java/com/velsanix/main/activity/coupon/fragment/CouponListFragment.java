/*
 * Coupon list page: embeds a paged list of coupon rows, each page loaded through the shared
 * CouponViewModel and drawn by CouponAdapter. Its title link moves the host activity to the log
 * page by posting "2" to nextPageTag. The activity observes that tag, replaces the whole container
 * with the log list and adds it to the back stack, so Back returns here.
 */
package com.velsanix.main.activity.coupon.fragment;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.CouponViewModel;
import com.velsanix.main.activity.coupon.adapter.CouponAdapter;
import com.velsanix.main.activity.coupon.bean.CouponUIBean;
import com.velsanix.main.databinding.MainFragmentCouponListBinding;

/**
 * 优惠券列表 fragment
 */
public class CouponListFragment extends DataBindFragment<MainFragmentCouponListBinding> {

    private CouponViewModel viewModel;
    private CouponAdapter adapter;
    private FragmentTransaction tran;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_coupon_list;
    }

    /**
     * 事件绑定
     */
    private void activityEvent() {
        RxBinding.bindClick(bind.tvCouponLog, view->{
            // postValue delivers the tag to the activity's observer on the main thread, where "2"
            // is mapped to the log list page.
            viewModel.nextPageTag.postValue("2");
        });
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.rlTitle);
        bind.topTitle.titleView.setText("津贴明细");
        // Registered before viewModel is assigned; this works because the click lambda reads the
        // field only at click time, after the next line has set it.
        activityEvent();
        // Must be set before getFragment runs, because the loader lambda reads viewModel whenever
        // a page loads.
        viewModel = getActivityViewModel(CouponViewModel.class);
        adapter = new CouponAdapter(getActivity());
        // Uses this fragment's child fragment manager, so the list lives and is restored with
        // this fragment.
        tran = getChildFragmentManager().beginTransaction();
        tran.replace(R.id.fg_container_coupon_list,getFragment()).commit();
    }

    /**
     * The loader passes the page number straight to getCouponList and returns that page's rows;
     * onCreateFragment does no extra RecyclerView setup, unlike the goods grid.
     */
    public ComListFragment getFragment(){
        return (ComListFragment) new ListFragmentQuick<CouponUIBean>
                (getActivity())
                .onLoader(integer -> viewModel.getCouponList(integer).data)
                .onBaseQuickAdapter(adapter)
                .onCreateFragment(fragment -> {})
                .getFragment(getViewLifecycleOwner());
    }

    @Override
    protected void bindData() {

    }
}
