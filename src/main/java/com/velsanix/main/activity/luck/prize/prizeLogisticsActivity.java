/*
 * Shows the prize, the recipient, and the shipment trace list for one prize entry. It is opened
 * through forward with an id and activity type. init sets up the title bar and a reversed timeline
 * list, then loadData fetches the details. On success the callback fills the header views and
 * replaces the trace list shared with the timeline adapter.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.main.R;
import com.velsanix.main.adapter.PrizeTImeLineAdapter_;
import com.velsanix.main.bean.pirze.PrizeDetailsBean;
import com.velsanix.main.bean.pirze.TraceBean;
import com.velsanix.main.databinding.MainActivityPrizeLogisticsBinding;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class prizeLogisticsActivity extends DataBindActivity<MainActivityPrizeLogisticsBinding> implements View.OnClickListener {

    /**
     * Read from the "ID" and "TYPE" extras written by forward, and passed as-is to
     * getPrizeDetails.
     */
    private String id_2, type;
    private PrizeTImeLineAdapter_ adapter;
    /**
     * The same list object is given to the timeline adapter, so it is updated in place and
     * followed by a notify, never reassigned.
     */
    private List<TraceBean> traces = new ArrayList<>();

    public static void forward(Context context, String id, String type) {
        Intent intent = new Intent(context, prizeLogisticsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_prize_logistics;
    }

    @Override
    public void init() {
        id_2 = getIntent().getStringExtra("ID");
        type = getIntent().getStringExtra("TYPE");
        bind.tvTitle.setText("查看物流");
        paddingStatusBar(bind.llTitle);
        bind.ivGoBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置Adapter从最后一个item开始显示
        manager.setStackFromEnd(true);
        //设置View显示是反转排序
        manager.setReverseLayout(true);
        // With reverse layout set, later traces are drawn above earlier ones, so the trace order
        // from the server appears inverted on screen.
        bind.rvTimeLine.setLayoutManager(manager);
        adapter = new PrizeTImeLineAdapter_(this, traces);
        bind.rvTimeLine.setAdapter(adapter);
        // Runs after the adapter is attached, so the success callback can notify it directly.
        loadData();
    }

    private void loadData() {
        MallHttpUtil.getPrizeDetails(id_2, type, new HttpCallbackX<PrizeDetailsBean>() {
            @Override
            public void onReqSuccess(RespDTO<PrizeDetailsBean> dto) throws Exception {
                PrizeDetailsBean bean = dto.data;
                ImgLoader.display(prizeLogisticsActivity.this, bean.getThumb(), bind.ivPrize);
                bind.tvPrize.setText(bean.getName());
                bind.tvOrderNo.setText(String.format("奖品单号: %s", bean.getRedeem_no()));
                bind.tvAddTime.setText(String.format("下单时间: %s", bean.getAdd_time()));
                bind.tvStatus.setText(String.format("订单状态: %s", bean.getStatusName()));
                bind.tvUserName.setText(bean.getReal_name());
                bind.tvUserPhone.setText(bean.getMobile());
                bind.tvUserAddress.setText(bean.getAddress());
                // Clearing before addAll keeps a repeated load from duplicating trace rows.
                traces.clear();
                traces.addAll(bean.getExpress_info().getTraces());
                // The status name is set before the notify, so the rebound rows already see it.
                adapter.setStatusName(bean.getExpress_info().getStateName());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown; the header views keep their layout defaults
                // and the timeline stays empty.
                ToastUtilXM.show(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so any other view id is ignored.
        if (view.getId() == R.id.iv_go_back) {
            finish();
        }
    }

}
