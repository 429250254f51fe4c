/*
 * Lists the goods of one category in a two-column grid; the category's name and id arrive as
 * intent extras from forward. CommonRefreshView drives paging through the DataHelper: it calls
 * loadData with a page number, passes the raw info array to processData, and feeds the parsed list
 * to the adapter from getAdapter. The refresh and load-more result callbacks are empty, so the
 * activity takes no action of its own on them. onDestroy cancels the goods-list request by its
 * tag.
 */
package com.velsanix.main.activity.main;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MallClassAdapter;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.mall.bean.GoodsSimpleBean;

import java.util.Arrays;
import java.util.List;

/**
 * 商品分类: the goods of one home category (svc Home.getShopClassList), titled with its name.
 */
public class MallClassActivity extends AbsActivity {

    private CommonRefreshView refreshView;
    private MallClassAdapter adapter;

    /**
     * Callers must pass the category id, because every page request reads it back from this
     * intent.
     */
    public static void forward(Context context, String name, String id) {
        Intent intent = new Intent(context, MallClassActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_mall_class;
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("name"));
        refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_main_mall);
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MallClassAdapter(mContext);
        refreshView.setRecyclerViewAdapter(adapter);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsSimpleBean>() {
            @Override
            public RefreshAdapter<GoodsSimpleBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Only p changes between pages; the id read from the intent, the two empty strings
                // and 0 are sent unchanged each time.
                MainHttpUtil.getClassGoodsList(getIntent().getStringExtra("id"), "", "", 0, p, callback);
            }

            @Override
            public List<GoodsSimpleBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", which parses as a JSON array
                // when each element is a JSON object string; for example, {"id":"1"} and
                // {"id":"2"} give a two-item list.
                return JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GoodsSimpleBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GoodsSimpleBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled by tag before the base teardown, so no page response is handled
        // for this activity after it is destroyed.
        MainHttpUtil.cancel(MainHttpUtil.Main_Get_Class_Goods_List);
        super.onDestroy();
    }
}
