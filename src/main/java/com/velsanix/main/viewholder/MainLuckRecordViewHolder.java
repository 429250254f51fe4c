/*
 * Shows past draw results in a horizontal list, with a link to the full record list. setData swaps
 * in the results and makes each item open that draw's detail web page.
 */
package com.velsanix.main.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.home.LuckHomeBean;
import com.velsanix.main.activity.luck.LuckRecordListActivity;
import com.velsanix.main.adapter.MainLuckRecordAdapter;

import java.util.List;

public class MainLuckRecordViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private RecyclerView recyclerView;
    private MainLuckRecordAdapter adapter;

    private View llRecordAll;

    public MainLuckRecordViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;

        llRecordAll = convertView.findViewById(R.id.ll_record_all);

        recyclerView = convertView.findViewById(R.id.recycler_view);
        // The adapter and layout manager are set up once here, and setData only replaces the
        // adapter's data.
        adapter = new MainLuckRecordAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Tapping the "all" area leaves this list and opens the full record list screen.
        RxBinding.bindClick5(llRecordAll, view -> LuckRecordListActivity.forward(mContext));
    }

    public void setData(List<LuckHomeBean.LuckResult> luckResult) {

        adapter.setNewInstance(luckResult);
        // The listener is set again on each call and reads from the list passed in that call. So a
        // click at position 1 puts the id of luckResult.get(1) into the drawId parameter of the
        // detail page address.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RouteUtil.forwardWebView(H5.addParams(String.format(CommonAppConfig.getHost() +
                            "/appapi/draw_activity/info#/pages/draw-details/draw-details?drawId=%s",
                    luckResult.get(position).getId()), mContext));
        });
    }
}
