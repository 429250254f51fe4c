/*
 * Shows one tab of promotion relationships, filtered by the type string given at construction, in
 * a CommonRefreshView vertical list. The DataHelper creates the adapter lazily and requests page p
 * with the type. For each reply it does two things: it pushes the level_one and level_two counts
 * to the hosting activity, and it turns the "list" array into beans. Because processData casts
 * mContext, the holder must be created with a PromotionRelationshipActivity as its context.
 * loadData and refreshData both restart loading through initData.
 */
package com.velsanix.main.views.promotion;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.common.views.AbsCommonViewHolder;
import com.velsanix.main.R;
import com.velsanix.main.activity.promotion.PromotionRelationshipActivity;
import com.velsanix.main.adapter.PromotionRelationshipAdapter;
import com.velsanix.main.bean.PromotionRelationshipBean;
import com.velsanix.main.http.MainPromotionHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广关系
 */
public class PromotionRelationshipViewHolder extends AbsCommonViewHolder {

    /**
     * The filter sent with every relationship page request. It is fixed when the holder is
     * constructed.
     */
    private String type;
    private CommonRefreshView refreshView;
    private PromotionRelationshipAdapter adapter;

    public PromotionRelationshipViewHolder(Context context, ViewGroup parentView, String type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_promotion_relationship;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_promotion_relationship);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PromotionRelationshipBean>() {
            @Override
            public RefreshAdapter<PromotionRelationshipBean> getAdapter() {
                // The adapter is created on the first call and then reused, so the refresh view
                // keeps working with one instance.
                if (adapter == null) {
                    adapter = new PromotionRelationshipAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void onRefreshSuccess(List<PromotionRelationshipBean> list, int list_count) {}

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<PromotionRelationshipBean> loadItemList, int loadItemCount) {}

            @Override
            public void onLoadMoreFailure() {
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainPromotionHttpUtil.getPromotionRelationship(p, type, callback);
            }

            @Override
            public List<PromotionRelationshipBean> processData(String[] info) {
                // info[0] is one object that holds the two level counts and the "list" array for
                // this page.
                JSONObject obj = JSON.parseObject(info[0]);

                String level_one = obj.getString("level_one");
                String level_two = obj.getString("level_two");
                ((PromotionRelationshipActivity) mContext).freshRelationNumber(NumberUtil.toInt(level_one), NumberUtil.toInt(level_two));

                List<PromotionRelationshipBean> res = new ArrayList<>();
                String list = obj.getString("list");
                // Each array element is taken as a string and then mapped into a bean by Gson
                // below.
                List<String> lists = JSON.parseArray(list, String.class);

                for (String s : lists) {
                    PromotionRelationshipBean bean = new Gson().fromJson(s, PromotionRelationshipBean.class);
                    res.add(bean);
                }
                return res;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData() {
        // refreshView is null before init runs, so an early call does nothing.
        if (null != refreshView) {
            refreshView.initData();
        }
    }

    /**
     * Does the same as loadData. It gives the hosting screen a way to reload this tab from page 1.
     */
    public void refreshData() {
        if (null != refreshView) {
            refreshView.initData();
        }
    }
}
