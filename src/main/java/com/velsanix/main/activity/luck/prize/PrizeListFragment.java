/*
 * Shows one tab of the prize list, filtered by the state passed in through newInstance. On init it
 * reads that state, installs the row and button click handlers, and requests the first page. Each
 * page request goes through onLoad to getPrizeList; results feed the base class's onLoadSuccess
 * and also update the badges on the hosting PrizeListActivity. Rows are read for clicks from the
 * same list object handed to the adapter.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.listfragment.ListFragment;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.bean.TabInfo;
import com.velsanix.main.databinding.MainFragmentPrizeListBinding;
import com.velsanix.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PrizeListFragment extends ListFragment<MainFragmentPrizeListBinding, PrizeListAdapter, PrizeBean> {

    /**
     * Filled from the arguments in init. state is sent unchanged with every page request, and
     * stays null if no arguments were set.
     */
    private String title, state;
    /**
     * The same List instance is passed to the adapter in onCreateAdapter, and the click handlers
     * read rows from it by adapter position.
     */
    private List<PrizeBean> list = new ArrayList<>();

    /**
     * The key strings written here must match the ones init reads back.
     */
    public static PrizeListFragment newInstance(TabInfo tabInfo) {
        PrizeListFragment fragment = new PrizeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", tabInfo.getStateName());
        bundle.putString("KEY_STATE", tabInfo.getState());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_fragment_common_list;
    }

    @Override
    protected PrizeListAdapter onCreateAdapter() {
        return new PrizeListAdapter(getActivity(), list);
    }

    @Override
    protected void bindData() {
    }

    @Override
    public void init() {
        // The adapter field is used right after this call, so the base init runs first.
        super.init();
        if (getArguments() != null) {
            title = getArguments().getString("KEY_TITLE");
            state = getArguments().getString("KEY_STATE");
        }
        // A row tap opens a web page chosen by activity type. For "1" the page gets the row's
        // periods id; "2" opens the same page for every row; any other or empty type does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrizeBean bean = list.get(position);
                if (TextUtils.isEmpty(bean.getActivity_type())) return;
                if (bean.getActivity_type().equals("1")) {  //拾宝抽奖
                    RouteUtil.forwardWebView(H5.getPrizeDetail(getActivity(), bean.getPeriods_id()));
                } else if (bean.getActivity_type().equals("2")) {   //盲盒抽奖
                    RouteUtil.forwardWebView(H5.getBlindlist(getActivity()));
                }
            }
        });

        // Fires only for the ids registered in the PrizeListAdapter constructor.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PrizeBean bean = list.get(position);
                int id = view.getId();
                // Both address buttons start the same activity with identical extras except the
                // title. They use request code 100 on the host activity, so the result is
                // delivered to the activity, not to this fragment.
                if (id == R.id.tv_confirm) {  //确认地址
                    Intent addressIntent = new Intent(getActivity(), PrizeAddressActivity.class);
                    addressIntent.putExtra("id", bean.getId());
                    addressIntent.putExtra("imageUrl", bean.getThumb());
                    addressIntent.putExtra("prizeName", bean.getName());
                    addressIntent.putExtra("type", bean.getActivity_type());
                    addressIntent.putExtra("title", "填写地址");
                    getActivity().startActivityForResult(addressIntent, 100);
                } else if (id == R.id.tv_address_confirm) {  //修改地址
                    Intent modifyAddressIntent = new Intent(getActivity(), PrizeAddressActivity.class);
                    modifyAddressIntent.putExtra("id", bean.getId());
                    modifyAddressIntent.putExtra("imageUrl", bean.getThumb());
                    modifyAddressIntent.putExtra("prizeName", bean.getName());
                    modifyAddressIntent.putExtra("type", bean.getActivity_type());
                    modifyAddressIntent.putExtra("title", "修改地址");
                    getActivity().startActivityForResult(modifyAddressIntent, 100);
                } else if (id == R.id.tv_logistics) {  //物流信息
                    // The id and activity type given here are what prizeLogisticsActivity sends to
                    // getPrizeDetails.
                    prizeLogisticsActivity.forward(getContext(), bean.getId(), bean.getActivity_type());
                } else if (id == R.id.tv_receive) { //确认收货
                    // On success the whole list reloads, so the row's new status and buttons come
                    // from the server. On error nothing happens and the row keeps its buttons.
                    MainHttpUtil.receivePrize(bean.getId(), bean.getActivity_type(), new HttpCallbackX() {
                        @Override
                        public void onReqSuccess(RespDTO dto) throws Exception {
                            refresh();
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
            }
        });

        // Requests the first page right away, using the base class's current page value.
        onLoad(page);
    }

    /**
     * p is the page number forwarded to the server. It is also handed back to onLoadSuccess or
     * used for onLoadFail, so the base class can tell a first page from an appended one.
     */
    @Override
    public void onLoad(final Integer p) {
        MainHttpUtil.getPrizeList(state, p, new HttpCallbackX<PrizeListBean>() {
            @Override
            public void onReqSuccess(RespDTO<PrizeListBean> dto) throws Exception {
                // The response can arrive after the fragment has been detached. In that case
                // getActivity is null and both the list update and the badge cast are skipped.
                if (getActivity() == null) return;
                // The badge update casts the host to PrizeListActivity, so this fragment must live
                // in that activity. Only wait_shipments and wait_receive are passed; for example,
                // "3" and "1" give badge values 3 and 1.
                onLoadSuccess(p, dto.data.getList());
                //设置角标
                ((PrizeListActivity) getActivity()).setUpTabBadges(NumberUtil.toInt(dto.data.getCount().getWait_shipments()), NumberUtil.toInt(dto.data.getCount().getWait_receive()));
            }

            @Override
            public void onError(String msg) {
                onLoadFail();
            }
        });
    }

}
