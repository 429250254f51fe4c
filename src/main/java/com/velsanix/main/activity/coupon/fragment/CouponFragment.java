/*
 * Coupon home page: a titled screen that embeds a paged two-column staggered grid of goods, with a
 * header row placed first in the adapter's list. Pages come from the view model it shares with the
 * host activity, and when page 1 returns exactly one item an empty-type row is appended. Each
 * onResume reloads user centre data off the main thread and then redraws the grid. A return-to-top
 * button appears once the grid scrolls past its first two positions, and a tap on it scrolls back
 * to position 0.
 */
package com.velsanix.main.activity.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.coupon.CouponViewModel;
import com.velsanix.main.activity.coupon.adapter.CouponGoodsAdapter;
import com.velsanix.main.activity.coupon.bean.CouponGoodsUIBean;
import com.velsanix.main.databinding.MainFragmentCouponBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券首页
 */
public class CouponFragment extends DataBindFragment<MainFragmentCouponBinding> {

    /**
     * Taken from the activity, so this page shares one CouponViewModel instance with the host and
     * the other coupon pages.
     */
    private CouponViewModel viewModel;

    private CouponGoodsAdapter adapter;
    /**
     * Seeded with a single head item before the adapter is built, so the header shows before any
     * page loads.
     */
    private ArrayList<CouponGoodsUIBean> list;
    /**
     * 分页列表 fragment
     */
    private ComListFragment comListFragment;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_coupon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.root);
        bind.titleView.setText("购物津贴");
        // Must be assigned before the adapter and the list fragment are built, since both use
        // viewModel.
        viewModel = getActivityViewModel(CouponViewModel.class);
        list = new ArrayList<>();
        CouponGoodsUIBean bean = new CouponGoodsUIBean();
        bean.setType(CouponGoodsUIBean.ITEM_TYPE_HEAD);
        list.add(bean);
        adapter = new CouponGoodsAdapter(mContext, viewModel, list);
        // Built once and kept in a field so the return-to-top click can reach its RecyclerView.
        comListFragment = getFragment();
        // The list fragment is placed through this fragment's child fragment manager.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fg_container_coupon,comListFragment).commit();
        bind.ivReturnTop.setOnClickListener(view->{
            comListFragment.getRecyclerView().scrollToPosition(0);
        });
    }

    public ComListFragment getFragment(){
        return (ComListFragment) new ListFragmentQuick<CouponGoodsUIBean>
                (getActivity())
                .onLoader(integer -> {
                    // integer is the page being loaded; the result's data must be a non-null,
                    // mutable list, because size() and add() are called on it.
                    List<CouponGoodsUIBean> data = viewModel.getCouponGoodsList(integer).data;
                    // Example: page 1 returns [item], so size is 1 and an empty row is added,
                    // giving [item, empty]; later pages are never padded.
                    if (integer==1&&data.size()==1){
                        CouponGoodsUIBean b = new CouponGoodsUIBean();
                        b.setType(CouponGoodsUIBean.ITEM_TYPE_EMPTY);
                        data.add(b);
                    }
                    return data;
                })
                .onBaseQuickAdapter(adapter)
                .onCreateFragment(fragment -> {
                    // Two columns laid out top to bottom; the scroll listener below reads this
                    // same manager.
                    StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    fragment.getRecyclerView().setLayoutManager(gridLayoutManager);
                    // setOnScrollListener replaces any listener set before rather than adding
                    // another.
                    fragment.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            //瀑布流布局需要使用该类获取第一个屏幕可见item的位置，布局锁定一同需要使用该类
                            int[] firstPosition = gridLayoutManager.findFirstVisibleItemPositions(null);
                            //判断是否滚动到第一个item，并控制按钮隐藏或显示
                            if (firstPosition.length > 0 && firstPosition[0] >= 2) {
                                // Shown from position 2 onward; at positions 0 or 1 the button is
                                // hidden.
                                bind.ivReturnTop.setVisibility(View.VISIBLE);
                            }else {
                                bind.ivReturnTop.setVisibility(View.GONE);
                            }
                        }
                    });
                }).getFragment(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so user centre data is refreshed after coming
        // back from another page.
        getUserCenter();
    }

    private void getUserCenter(){
        // getUserCenter runs in the background; on success the whole adapter is redrawn with the
        // new data, and on failure the error message is shown as a toast.
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner()
                , ()->viewModel.getUserCenter()
                , s->adapter.notifyDataSetChanged()
                , e-> ToastUtilXM.show(e.getMessage())
        );
    }

    @Override
    protected void bindData() {

    }
}
