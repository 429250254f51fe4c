/*
 * Shows a lottery page: a refreshable list whose header holds two image banners and two nested
 * non-scrolling lists, one of draw activities and one of winning records. A refresh fetches the
 * activity list through the data helper and stores the parsed items in a field. On success, the
 * activity list is rebuilt in the header and the winning log is requested as a separate call. The
 * activity list must be parsed before showLuck runs, because showLuck reads it from the field.
 * Requests by both tags are cancelled on release.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelbelia.common.CommonAppConfig;
import com.pelbelia.common.adapter.RefreshAdapter;
import com.pelbelia.common.custom.CommonRefreshView;
import com.pelbelia.common.glide.ImgLoader;
import com.pelbelia.common.http.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.MainLuckAdapter;
import com.pelbelia.main.adapter.MainLuckCjAdapter;
import com.pelbelia.main.adapter.MainWinningLogAdapter;
import com.pelbelia.main.bean.LuckBean;
import com.pelbelia.main.bean.WangQiJiLuBean;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Date;
import java.util.List;

public class MainLuckViewHolder extends AbsMainViewHolder implements View.OnClickListener{
    private CommonRefreshView mRefreshView; //刷新的视图
    private MainLuckAdapter mAdapter;// 加载刷新的Adapter

    /**
     * Written by processData on each refresh and read by showLuck; each refresh replaces it with a
     * new list.
     */
    private List<LuckBean> mLuckList;//抽奖列表
    private RecyclerView choujiangliebiao;

    private RecyclerView zhongjiangjilu;
    private List<WangQiJiLuBean> mWinningLogList;

    private ImageView toubutu;
    private ImageView choujianggize;

    /**
     * Counts refreshes started from the activity adapter's refresh action; a successful refresh
     * sets it back to 0.
     */
    private int shuaxincishu=0;


    public MainLuckViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_lick;
    }

    @Override
    public void init() {
        setStatusHeight();

        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_null);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new MainLuckAdapter(mContext);
        mRefreshView.setRecyclerViewAdapter(mAdapter);
        // The helper's own list stays empty (see processData), so the page content comes from the
        // header views rather than the refresh view's rows.
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckBean>() {
            @Override
            public RefreshAdapter<LuckBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new MainLuckAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getActivityList(p, callback);
            }

            @Override
            public List<LuckBean> processData(String[] info) {
                // Each info entry is a JSON object string, so the entries are rebuilt into one
                // array and parsed into beans in a single call.
                JSONArray obj = new JSONArray();
                for (int i = 0; i < info.length; i++) {
                    JSONObject jsObj = JSON.parseObject(info[i]);
                    obj.add(jsObj);
                }
                mLuckList = JSON.parseArray(obj.toString(), LuckBean.class);
                // Parsing an empty array gives an empty list, so the refresh view receives no rows
                // while the real items stay in mLuckList.
                List<LuckBean> arr = JSON.parseArray(new JSONArray().toString(), LuckBean.class);
                return arr;
            }

            @Override
            public void onRefreshSuccess(List<LuckBean> list, int listCount) {
                showLuck();
                showWinningLog();
                // Resetting after success lets the adapter's refresh action start one more
                // refresh.
                shuaxincishu=0;
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckBean> loadItemList, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // The header comes from the adapter created earlier in this method, so the adapter must
        // exist before these lookups.
        View headView= mAdapter.getHeadView();
        choujiangliebiao=headView.findViewById(R.id.choujiangliebiao);
        choujiangliebiao.setHasFixedSize(true);//固定布局大小

        zhongjiangjilu=headView.findViewById(R.id.zhongjiangjilu);
        zhongjiangjilu.setHasFixedSize(true);//固定布局大小
        zhongjiangjilu.setNestedScrollingEnabled(false);//关闭嵌套滚动

        toubutu=headView.findViewById(R.id.toubutu);
        choujianggize=headView.findViewById(R.id.choujianggize);

        // The current time is appended as a query value, so each init requests a URL that differs
        // from any earlier one.
        ImgLoader.display(mContext,CommonAppConfig.getHost() + "/static/appapi/images/rule_1.png?"+ new Date().getTime(),toubutu);
        ImgLoader.display(mContext,CommonAppConfig.getHost() + "/static/appapi/images/rule.jpg?"+ new Date().getTime(),choujianggize);
    }

    /**
     * 页面数据加载
     */
    @Override
    public void loadData() {
        if (mRefreshView != null) {
            mRefreshView.initData();

        }
    }

    /**
     * 取消请求
     */
    @Override
    public void release() {
        // Cancels the activity list and winning log requests.
        MainHttpUtil.cancel("getActivityList");
        MainHttpUtil.cancel("getActivityLotteryLog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRefreshView != null) {
            // Reloads whenever the page resumes, in addition to any load started through loadData.
            mRefreshView.initData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
    private void showLuck(){
        Log.e("抽奖",mLuckList.toString());
        // Vertical scrolling is turned off so the nested list inside the header does not scroll on
        // its own, and the outer refresh view handles scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        choujiangliebiao.setLayoutManager(layoutManager);

        // A new adapter is built on each successful refresh, replacing the previous one together
        // with its listener.
        MainLuckCjAdapter adapter=new MainLuckCjAdapter(mContext,mLuckList);
        adapter.setActionListener(new MainLuckCjAdapter.ActionListener() {
            @Override
            public void onRefreshClick() {
                // If shuaxincishu is already 1, later clicks do nothing until a refresh succeeds
                // and sets it back to 0.
                if (mRefreshView != null&&shuaxincishu<1) {
                    mRefreshView.initData();
                    shuaxincishu=shuaxincishu+1;
                }
            }
        });
        choujiangliebiao.setAdapter(adapter);
    }

    private void showWinningLog(){
        // Always asks for page 1 with an empty second argument, so only the first page of winning
        // records is shown.
        MainHttpUtil.getActivityLotteryLog(1, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // Any other code leaves the previous winning-log adapter in place.
                if(code==0){
                    JSONArray obj = new JSONArray();
                    for (int i = 0; i < info.length; i++) {
                        JSONObject jsObj = JSON.parseObject(info[i]);
                        obj.add(jsObj);
                    }

                    mWinningLogList = JSON.parseArray(obj.toString(), WangQiJiLuBean.class);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            //禁止滚动
                            return false;
                        }
                    };
                    zhongjiangjilu.setLayoutManager(layoutManager);
                    // A new adapter is created for each response, and the list of beans is handed
                    // to it directly.
                    MainWinningLogAdapter adapter=new MainWinningLogAdapter(mContext,mWinningLogList);
                    zhongjiangjilu.setAdapter(adapter);
                }
            }
        });
    }



}
