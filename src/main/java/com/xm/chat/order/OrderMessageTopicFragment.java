/*
 * Lets the user pick one of their orders to send into a chat. Two tabs, group-buy orders and then
 * normal orders, each hold a paged list fragment. Each loader calls the matching view-model method
 * and throws when offline or when the response fails. A tap on any row copies the order into an
 * OrderDetailUIBean, publishes it on the "send_mine_order_info_to_server" LiveDataBus channel and
 * closes the activity.
 */
package com.xm.chat.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResultT;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatFragmentOrderMessageBinding;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.mall.activity.order.list.FragmentPagerAdapter;
import com.xm.chat.chatroom.model.bean.OrderDetailUIBean;

import java.util.ArrayList;
import java.util.List;

public class OrderMessageTopicFragment extends DataBindFragment<ChatFragmentOrderMessageBinding> implements OnItemChildClickListener {
    private OrderMessageViewModel viewModel;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Pager pages in tab order: index 0 is group buy, index 1 is normal.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int onBindLayout() {
        return R.layout.chat_fragment_order_message;
    }

    @Override
    protected void bindData() {

        bind.topTitle.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void init() {
        viewModel = getActivityViewModel(OrderMessageViewModel.class);
        bind.topTitle.titleView.setText("选择要咨询的商品");
        paddingStatusBar(bind.topTitle.topBar);

        // Runs after viewModel is assigned, because the list loaders read it.
        addTabToTabLayout();
    }

    private void addTabToTabLayout() {
        String[] titles = {"我的拼团", "我的购买"};
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = bind.tabLayout.newTab();
            tab.setText("titles[i]");
            bind.tabLayout.addTab(tab);
        }
        fragments.add(getFragment(OrderMessageViewModel.OrderTypeSpell));
        fragments.add(getFragment(OrderMessageViewModel.OrderTypeNormal));

        pagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), titles, fragments);
        bind.viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both list fragments alive, so switching tabs does not
        // rebuild or reload them.
        bind.viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager rebuilds the tab strip from the adapter, so the visible labels come
        // from getPageTitle and the titles array.
        bind.tabLayout.setupWithViewPager(bind.viewPager);

    }

    /**
     * Each call creates its own adapter, with this fragment as the child-click listener, and a
     * list fragment bound to the given order type.
     */
    public ComListFragment getFragment(String type) {
        OrderMessageAdapter adapter = new OrderMessageAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        ComListFragment comListFragment = (ComListFragment) new ListFragmentQuick<OrderMessageUIBean>(getActivity())
                .onLoader((integer) -> {
                    // When offline, the page load fails with a network-error message before any
                    // request is sent.
                    if (!NetworkUtils.isConnected()){
                        throw new Exception("网络异常");
                    }
                    MethodResultT<List<OrderMessageUIBean>> result = null;
                    // type picks the endpoint; the view model tags each returned bean with the
                    // same type.
                    if (type.equals(OrderMessageViewModel.OrderTypeNormal)) {
                        result = viewModel.getNormalOrderList(integer);
                    } else if (type.equals(OrderMessageViewModel.OrderTypeSpell)) {
                        result = viewModel.getSpellOrderList(integer);
                    }

                    if (result.isSuc) {
                        return result.data;
                    }
                    // A failed response fails the load for this page with the server's message.
                    throw new Exception(result.msg);
                })
                .onBaseQuickAdapter(adapter)
                .onCreateFragment((fragment) -> {
                    // Empty pages show the shared no-data layout.
                    fragment.setEmptyView(View.inflate(getActivity(), R.layout.view_no_data_default_2, null));
                })
                .getFragment(this);
        return comListFragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();

        OrderMessageUIBean item = (OrderMessageUIBean) adapter.getItem(position);

        OrderDetailUIBean bean = new OrderDetailUIBean();
        bean.id = item.id;
        bean.orderno = item.orderNo;
        // addTime must be a numeric string, or Long.valueOf throws NumberFormatException here.
        bean.addtime =  Long.valueOf(item.addTime);
        bean.goodsId = item.goodsId;
        bean.goodsName = item.goodsName;

        bean.specThumb = item.goodsPic;
        bean.total = item.goodsPrice;
        bean.status = item.status;
        bean.statusStr = item.statusStr;
        bean.spellStatus = item.spellStatus;
        bean.spellStatusStr = item.spellStatusStr;
        // The boolean is sent as "1" or "0".
        bean.isSpell = item.isSpell()?"1":"0";


        // Published from the click callback on the main thread, where setValue is allowed.
        LiveDataBus.get().with("send_mine_order_info_to_server", OrderDetailUIBean.class).setValue(bean);

        // Finishes the host activity once the choice is published.
        getActivity().finish();



    }


}
