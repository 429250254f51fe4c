/*
 * Shows the buyer's orders in six pager tabs, one per status filter, each backed by a lazily
 * loading list fragment. init reads the intent extras and builds the row callbacks. It then
 * creates one fragment per entry in types and selects the requested tab. Row callbacks open
 * detail, pay, logistics, refund and address screens, or confirm and then call cancel, receive or
 * delete endpoints. Each reload goes through the view model's refreshCurrentPage: every fragment
 * observes the shared currentPageRefresh value, and only the fragment whose type matches the
 * posted index reloads page 1. This happens on tab change, after successful actions and on each
 * resume after the first.
 */
package com.velsanix.mall.activity.order.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.HtmlConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.common.utils.DialogUitl;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.utils.StringUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.activity.order.BuyerOrderDetailActivity;
import com.velsanix.mall.activity.pay.PayHelper;
import com.velsanix.mall.activity.pay.PayResultCallBackBean;
import com.velsanix.mall.databinding.MallActivityOrderListBinding;
import com.velsanix.mall.dialog.ScoreDialog;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class BuyerOrderActivity extends MvvmActivity<MallActivityOrderListBinding, BuyerOrderViewModel> {
    /**
     * Must be built before addPage runs, because getFragmentQuick attaches it to each adapter only
     * when it is non-null.
     */
    private ActionListener actionListener;
    /**
     * Taken from the "paySuccess" extra and read by showScoreDialog.
     */
    private Boolean paySuccess;
    /**
     * Both lists are filled in the order of types, so index i in either one is pager position i.
     */
    private List<Fragment> fragments;
    private List<ListFragmentQuick> fragmentQuick;

    public static void forward(Context context, int mallOrderIndex) {
        Intent intent = new Intent(context, BuyerOrderActivity.class);
        intent.putExtra("mallOrderIndex", mallOrderIndex);
        context.startActivity(intent);
    }

    /**
     * paySuccess and score decide whether the score dialog appears after opening.
     */
    public static void forward(Context context, int mallOrderIndex, String orderId, boolean paySuccess, String score) {
        Intent intent = new Intent(context, BuyerOrderActivity.class);
        intent.putExtra("mallOrderIndex", mallOrderIndex);
        intent.putExtra("paySuccess", paySuccess);
        intent.putExtra("score", score);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.mall_activity_order_list;
    }

    @Override
    public Class<BuyerOrderViewModel> onBindBaseViewMode() {
        return BuyerOrderViewModel.class;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Clearing first means the bundle keeps only what the superclass writes after this line.
        outState.clear();
        super.onSaveInstanceState(outState);

    }

    private void initListener() {
        actionListener = new ActionListener() {
            @Override
            public void onItemClick(BuyOrderBean bean) {
                //1 快递订单 2 自提订单
                if ("1".equals(bean.deliveryType)) {
                    // Delivery type "1" opens the express order detail, keyed by the order id.
                    BuyerOrderDetailActivity.forward(mContext, bean.id);
                } else if ("2".equals(bean.deliveryType)) {
                    // Delivery type "2" opens the pickup order detail through an ARouter path; any
                    // other type is ignored.
                    ARouter.getInstance().build("/main/OffLineOrderDetailActivity")
                            .withString("id", bean.id)
                            .navigation();
                }
            }

            @Override
            public void onCancelClick(BuyOrderBean bean) {
                // The cancel call runs only after the user confirms in the dialog.
                new DialogUitl.Builder(mContext)
                        .setContent(WordUtil.getString(R.string.mall_371))
                        .setCancelable(true)
                        .setBackgroundDimEnabled(true)
                        .setClickCallback(new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                MallHttpUtil.buyerCancelOrder(bean.id, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        // Only code 0 reloads the visible tab. The server message
                                        // is shown in either case.
                                        if (code == 0) {
                                            refreshCurrentPage();
                                        }
                                        ToastUtilXM.show(msg);
                                    }
                                });
                            }
                        }).build().show();
            }

            @Override
            public void onPayClick(BuyOrderBean bean) {
                // Joins the goods ids with commas. For goods 12 and 34, the loop builds "12,34,"
                // and the trim gives "12,34". An empty goods list gives "".
                String orderIds = "";
                int goodsSize = bean.goodsList.size();
                if (goodsSize > 0) {
                    for (int i = 0; i < bean.goodsList.size(); i++) {
                        orderIds = orderIds + bean.goodsList.get(i).goods_id + ",";
                    }
                    if (orderIds.length() > 0) {
                        orderIds = orderIds.substring(0, orderIds.length() - 1);
                    }
                }
                // The Boolean delivered is not inspected; its arrival alone starts payment.
                // mContext must be a LifecycleOwner for the cast to hold, which this activity
                // satisfies.
                MallHttpUtil.getIsNew(orderIds, new MutableLiveData<>()).observe((LifecycleOwner) mContext, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if ("1".equals(bean.isExchange)) {//积分兑换商品
                            // On success, both branches forward to the order detail with the paid
                            // order id. A failed payment leaves the list as it is.
                            PayHelper.payExchangeProduct(bean.id, NumberUtil.numberDealPrice(bean.actualAmount)).observe(BuyerOrderActivity.this, new Observer<PayResultCallBackBean>() {
                                @Override
                                public void onChanged(PayResultCallBackBean payResultCallBackBean) {
                                    if (payResultCallBackBean.paySuccess) {
                                        BuyerOrderDetailActivity.forward(mContext, payResultCallBackBean.orderId, payResultCallBackBean.paySuccess);
                                    }
                                }
                            });
                        } else {
                            PayHelper.payNormalProduct(bean.id, NumberUtil.numberDealPrice(bean.actualAmount)).observe(BuyerOrderActivity.this, new Observer<PayResultCallBackBean>() {
                                @Override
                                public void onChanged(PayResultCallBackBean payResultCallBackBean) {
                                    if (payResultCallBackBean.paySuccess) {
                                        BuyerOrderDetailActivity.forward(mContext, payResultCallBackBean.orderId, payResultCallBackBean.paySuccess);
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onLogisticsClick(BuyOrderBean bean) {
                // Builds MALL_BUYER_WULIU() + "orderid=<id>&user_type=buyer", lets H5.addParams
                // extend it, and opens it in a web view with a navigation bar.
                RouteUtil.forwardNavBarWebView(H5.addParams(StringUtil.contact(
                        HtmlConfig.MALL_BUYER_WULIU(), "orderid=", bean.id, "&user_type=buyer"), BuyerOrderActivity.this));
            }

            @Override
            public void onConfirmClick(BuyOrderBean bean) {
                new DialogUitl.Builder(mContext)
                        .setContent(WordUtil.getString(R.string.mall_372))
                        .setCancelable(true)
                        .setBackgroundDimEnabled(true)
                        .setClickCallback(new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                // Same flow as cancel: confirm, then call the server, then reload
                                // the current tab only on code 0.
                                MallHttpUtil.buyerConfirmReceive(bean.id, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            refreshCurrentPage();
                                        }
                                        ToastUtilXM.show(msg);
                                    }
                                });
                            }
                        }).build().show();
            }

            @Override
            public void onReturnClick(BuyOrderBean bean) {
                // Opens the refund flow for the whole order id.
                RouteUtil.forwardRefund(bean.id);
            }

            @Override
            public void onChangeAddressClick(BuyOrderBean bean) {
                ARouter.getInstance().build("/mall/OrderAddressModifyActivity").withString("orderId", bean.id).navigation();
            }

            @Override
            public void onDeleteClick(BuyOrderBean bean) {
                // Delete follows the same confirm, call and reload pattern as cancel and receive.
                new DialogUitl.Builder(mContext)
                        .setContent(WordUtil.getString(R.string.mall_370))
                        .setCancelable(true)
                        .setBackgroundDimEnabled(true)
                        .setClickCallback(new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                MallHttpUtil.buyerDeleteOrder(bean.id, new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                        if (code == 0) {
                                            refreshCurrentPage();
                                        }
                                        ToastUtilXM.show(msg);
                                    }
                                });
                            }
                        }).build().show();
            }
        };


    }

    /**
     * Server filter for each tab. The position here must match the tab title order in addPage,
     * because refresh indexes are looked up in this array. For example, 2 maps to "wait_shipment".
     */
    String[] types = new String[]{"all", "wait_payment", "wait_shipment", "wait_receive", "wait_evaluate", "refund"};

    @Override
    public void bindData() {

    }

    @Override
    public void init() {
        // Defaults to tab 0, the "all" filter, when the extra is missing.
        int mallOrderIndex = getIntent().getIntExtra("mallOrderIndex", 0);
        paySuccess = getIntent().getBooleanExtra("paySuccess", false);
        paddingStatusBar(bind.topBar);
        bind.titleView.setText("我的订单");
        // Runs before addPage so each adapter receives the listener.
        initListener();
        fragments = new ArrayList<>();
        fragmentQuick = new ArrayList<>();
        addPage();//添加页面
        // Runs after the adapter is set; passing false jumps straight to the tab without
        // animation.
        bind.viewPager.setCurrentItem(mallOrderIndex, false);
        showScoreDialog();
    }

    /**
     * Lets the first onResume, which follows init directly, skip a reload. Later resumes, for
     * example returning from a detail or payment screen, reload the visible tab.
     */
    boolean isInit = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isInit) {
            isInit = false;
            return;
        }
        viewModel.refreshCurrentPage(bind.viewPager.getCurrentItem());
    }

    private void addPage() {
        String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "退款"};
        // Six tabs for the six titles and the six types entries; the three arrays must stay the
        // same length.
        for (int i = 0; i < 6; i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText(titles[i]);
            bind.tabLayout.addTab(tab);
        }

        for (String type : types) {
            ListFragmentQuick listFragmentQuick = getFragmentQuick(type);
            fragmentQuick.add(listFragmentQuick);
            fragments.add(listFragmentQuick.getFragment(this));
        }

        // Keeps all six fragments alive, so each keeps observing currentPageRefresh even when off
        // screen.
        bind.viewPager.setOffscreenPageLimit(6);
        bind.viewPager.setAdapter(new FragmentPagerAdapter(
                getSupportFragmentManager(), titles, fragments
        ));
        // Links tab taps and pager swipes, and repopulates the tab strip from the pager adapter.
        bind.tabLayout.setupWithViewPager(bind.viewPager);

        bind.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page switch posts that position, so the selected list reloads from page 1.
                viewModel.refreshCurrentPage(position);
            }
        });
    }

    /**
     * Called from the callbacks after cancel, confirm receipt and delete succeed.
     */
    void refreshCurrentPage() {
        viewModel.refreshCurrentPage(bind.viewPager.getCurrentItem());
    }

    /**
     * Builds one list fragment with its own adapter for one status filter. The type string is
     * captured by both the loader and the refresh observer.
     */
    public ListFragmentQuick getFragmentQuick(String type) {
        BuyerOrderAdapter buyerOrderAdapter = new BuyerOrderAdapter(this);
        ListFragmentQuick<BuyOrderBean> listFragment = new ListFragmentQuick<BuyOrderBean>(this)
                .onLoader(page -> {
                    // A null list from the view model is replaced by an empty list, so the
                    // fragment receives an empty page rather than null.
                    MethodResultT<List<BuyOrderBean>> result = viewModel.getOrderList(type, page);
                    if (result.data == null) {
                        result.data = new ArrayList<>();
                    }
                    return result.data;
                }).onLoadSize(50)
                .onBaseQuickAdapter(buyerOrderAdapter)
                .onCreateFragment((fragment, quickFragment) -> {
                    fragment.setEmptyView(View.inflate(this, R.layout.view_no_data_buyer_order, null));
                    // Observes with the fragment's view lifecycle, so the observer goes away with
                    // the view. All six fragments receive every posted index, and only the one
                    // whose types entry equals its own type reloads.
                    viewModel.currentPageRefresh.observe(fragment.getViewLifecycleOwner(), integer -> {
                        if (types[integer].equals(type)) {
                            quickFragment.load(1);
                        }
                    });
                }).onLazyLoad(true);
        if (actionListener != null) {
            buyerOrderAdapter.setActionListener(actionListener);
        }
        return listFragment;
    }

    /**
     * Waits 1000 ms after init. The dialog shows only when all three hold: the global new-user
     * purchase flag is on, the paySuccess extra is true, and the "score" extra converts to a
     * number above 0. For example, "20" shows the dialog and "0" does not.
     */
    private void showScoreDialog() {
        new DelayRun(this).postDelay(() -> {
            if (CommonAppConfig.isPayGoodsForNewUser) {
                if (paySuccess) {
                    if (NumberUtil.toInt(getIntent().getStringExtra("score")) > 0) {
                        new ScoreDialog(mContext, getIntent().getStringExtra("score")).show();
                    }
                }
            }
        }, 1000);
    }
}
