/*
 * Lists the user's promotion relationships of one type in a paged, refreshable list. The type
 * given to the constructor is fixed for the holder's life and sent with every page request.
 * CommonRefreshView drives paging through the DataHelper: it asks for the adapter, calls loadData
 * with a page number, and passes the raw response to processData to build the rows. processData
 * also pushes the level-one and level-two totals up to the hosting activity, so the holder must
 * live inside a PromotionRelationshipActivity. loadData and refreshData both restart from initData
 * once init has created refreshView.
 */
package com.pelbelia.main.views.promotion;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.common.utils.NumberUtil;
import com.pelbelia.common.views.AbsCommonViewHolder;
import com.pelbelia.main.R;
import com.pelbelia.main.activity.promotion.PromotionRelationshipActivity;
import com.pelbelia.main.adapter.PromotionRelationshipAdapter;
import com.pelbelia.main.bean.PromotionRelationshipBean;
import com.pelbelia.main.http.MainPromotionHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionRelationshipViewHolder extends AbsCommonViewHolder {
    private CommonRefreshView refreshView;
    private String type;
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
        // This layout is the one the refresh view uses for its empty state when a load yields no
        // rows.
        refreshView.setEmptyLayoutId(R.layout.view_no_data_promotion_relationship);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PromotionRelationshipBean>() {
            @Override
            public RefreshAdapter<PromotionRelationshipBean> getAdapter() {
                // The adapter is created on the first request and reused afterwards, so every page
                // of this holder goes to the same instance.
                if (adapter == null) {
                    adapter = new PromotionRelationshipAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number comes from CommonRefreshView and the type stays the one captured
                // in the constructor, so all pages belong to one relationship type.
                MainPromotionHttpUtil.getPromotionRelationship(p,type,callback);
            }

            @Override
            public List<PromotionRelationshipBean> processData(String[] info) {
                // Expects info to hold at least one element containing an object with level_one,
                // level_two and list fields. The two levels go through NumberUtil.toInt and then
                // to the activity, which requires mContext to be a PromotionRelationshipActivity.
                JSONObject obj = JSON.parseObject(info[0]);
                ((PromotionRelationshipActivity) mContext).freshRelationNumber(NumberUtil.toInt(obj.getString("level_one")), NumberUtil.toInt(obj.getString("level_two")));
                // The list field is read as an array of raw JSON strings, and each string is then
                // parsed separately with Gson into a bean, so row fields follow Gson's mapping
                // rather than fastjson's.
                List<String> arr = JSON.parseArray(obj.getString("list"), String.class);
                List<PromotionRelationshipBean> list = new ArrayList<>();
                for(String item : arr){
                    PromotionRelationshipBean bean = new Gson().fromJson(item, PromotionRelationshipBean.class);
                    list.add(bean);
                }
                return list;
            }

            // Nothing extra is done here after a page loads or fails; these four hooks are left
            // empty.
            @Override
            public void onRefreshSuccess(List<PromotionRelationshipBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<PromotionRelationshipBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData() {
        // The null check skips the request when init has not yet created refreshView.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * Does the same reload from the first page as loadData, under a separate public name for
     * callers outside the holder.
     */
    public void refreshData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }


}
