/*
 * Shows one page of the card and coupon screen, chosen by pageType, as a paged list hosted in a
 * child fragment. It shares MyCardTopicViewModel with the activity, so the history button and the
 * header buttons call the view model's nav methods. Those set the navigation LiveData that the
 * activity observes to push the next page. Rows come from viewModel.getMyCardMainData one page at
 * a time. Taps on card and coupon rows skip the view model and open detail screens directly
 * through RouteUtil.
 */
package com.velsanix.main.activity.offline.card;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentMyCardBinding;

/**
 * 我的卡券的的多功能 list页面
 */
public class MultiListMyCardFragment extends DataBindFragment<MainFragmentMyCardBinding> {
    public static final String PATH_MY_CARD_FRAGMENT = "/main/MultiListMyCardFragment";

    /**
     * 0 is PAGE_TYPE_MAIN, which is used when no pageType argument is given.
     */
    int pageType = 0;

    String titleName;

    /**
     * Obtained with getActivityViewModel, so navigation changes made here reach the activity's
     * observer.
     */
    MyCardTopicViewModel viewModel;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_my_card;
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.navigationGroup);
        // Must be set before fillRecycleView, because both its default data and its loader call
        // the view model.
        viewModel = getActivityViewModel(MyCardTopicViewModel.class);

        bind.navigationBar.titleView.setText(titleName);
        initView();
        fillRecycleView();
    }

    private void initView() {
        // Only the coupon and card list pages get a history button. The main and history pages
        // leave it at the layout's own visibility.
        if (pageType == MyCardTopicViewModel.PAGE_TYPE_CARD || pageType == MyCardTopicViewModel.PAGE_TYPE_COUPON) {
            bind.btnHistory.setVisibility(View.VISIBLE);
            RxBinding.bindClick(bind.btnHistory, v -> {
                if (pageType == MyCardTopicViewModel.PAGE_TYPE_CARD) {
                    viewModel.navToConsumeCardHistory();
                } else if (pageType == MyCardTopicViewModel.PAGE_TYPE_COUPON) {
                    viewModel.navToConsumeCouponHistory();
                }
            });
        }
    }

    private void fillRecycleView() {
        // Pages load five rows at a time. The adapter starts from getDefaultData, which holds only
        // the ITEM_HEADER header row on the main page.
        ListFragmentQuick<MyCardRVUIBean> fragment = new ListFragmentQuick<MyCardRVUIBean>(getContext())
                .onLoadSize(5)
                .onLoader((page) -> viewModel.getMyCardMainData(pageType, page))
                .onBaseQuickAdapter(new MyCardFragmentAdapter(viewModel.getDefaultData(pageType)))
                .onFootNoMoreText("")
                .onCreateFragment((that) -> {
                    // Opaque light gray behind the list and its refresh header.
                    that.getSmartRefreshLayout().setBackgroundColor(0xfff5f5f5);
                    // The cast holds because the adapter passed to onBaseQuickAdapter above is a
                    // MyCardFragmentAdapter.
                    MyCardFragmentAdapter adapter = (MyCardFragmentAdapter) that.getRecyclerView().getAdapter();
                    // 点击消费卡券
                    adapter.item0IdClick.observe(that.getViewLifecycleOwner(), id -> {
                        // The value is the id of the tapped header button, as set in the adapter's
                        // ITEM_HEADER binding.
                        if (id == R.id.btn_consume_coupon) {
                            viewModel.navToConsumeCoupon();
                        } else if (id == R.id.btn_consume_card) {
                            viewModel.navToConsumeCard();
                        }
                    });

                    // 点击item
                    adapter.myCardRVUIBeanClick.observe(that.getViewLifecycleOwner(), bean -> {
                        // Cards (ITEM_CARD) open by id, while coupons (ITEM_COUPON) open by
                        // orderId.
                        if (bean.isConsumeCard()) {
                            RouteUtil.forwardConsumeCard(bean.id);
                        } else if (bean.isConsumeCoupon()) {
                            RouteUtil.forwardConsumeCoupon(bean.orderId);
                        }
                    });
        });

        // Added without a back stack entry, so the list lives and dies with this fragment.
        getChildFragmentManager().beginTransaction().add(bind.fgContainer.getId(), fragment.getFragment(this)).commit();
    }

    @Override
    protected void bindData() {

    }
}
