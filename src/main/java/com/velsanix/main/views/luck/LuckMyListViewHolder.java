/*
 * Shows one paged, pull-to-refresh list of the user's own entries, filtered by a type string, and
 * passes on the per-type totals the server sends with each page. init wires a CommonRefreshView to
 * a LuckMyAdapter and a DataHelper. The refresh view calls loadData with a page number, which
 * sends type and page to MainLuckHttpUtil.getLuckMyList, and it then passes the response to
 * processData. processData reads the first response string as an object with a "list" array and a
 * "count" object, builds beans from the list, and hands count to any listener set through
 * setOnNumberChange. Both loadData and onResume restart the list through initData.
 */
package com.velsanix.main.views.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.velsanix.common.adapter.RefreshAdapter;
import com.velsanix.common.custom.CommonRefreshView;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.LuckMyAdapter;
import com.velsanix.main.bean.LuckMyBean;
import com.velsanix.main.http.MainLuckHttpUtil;
import com.velsanix.main.views.AbsMainViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LuckMyListViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private CommonRefreshView refreshView;
    private LuckMyAdapter mAdapter;
    /**
     * Server filter sent with every page request; processData compares it with "2", so it is a
     * string rather than one of the int constants below.
     */
    private String type;
    /**
     * Int codes for the four list kinds; this class filters by the string type, not by these
     * values.
     */
    public static final int LUCK_TYPE_ALL = 0;
    public static final int LUCK_TYPE_READY = 1;
    public static final int LUCK_TYPE_RESULT = 2;
    public static final int LUCK_TYPE_WIN = 3;

    /**
     * Optional listener that receives the count object for every processed page; while it is null
     * the counts are dropped.
     */
    private onNumberChange onNumberChange;

    /**
     * type is fixed for the life of the holder, so each list kind needs its own holder.
     */
    public LuckMyListViewHolder(Context context, ViewGroup parentView, String type) {
        super(context, parentView);
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_luck_my_list;
    }

    @Override
    public void init() {
        setStatusHeight();
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_luck);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new LuckMyAdapter(mContext);
        // getAdapter below returns this same instance, so pages loaded by the refresh view land in
        // the list on screen.
        refreshView.setRecyclerViewAdapter(mAdapter);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckMyBean>() {
            @Override
            public RefreshAdapter<LuckMyBean> getAdapter() {
                // A new adapter is built only when the field is null; after init it is the
                // instance already set on the recycler view.
                if (mAdapter == null) {
                    mAdapter = new LuckMyAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainLuckHttpUtil.getLuckMyList(type, p, callback);
            }

            @Override
            public List<LuckMyBean> processData(String[] info) {
                List<LuckMyBean> mLit = new ArrayList<>();
                Map<String, Object> mMap = null;


                Gson gson = new Gson();

                // Only the first string in info is parsed, because the loop breaks after one pass;
                // any further strings are ignored.
                for (String s : info) {
                    mMap = JSONObject.parseObject(s);
                    break;
                }
                // The list field is serialized with toString and parsed again as an array, and
                // each element is turned back into a string so Gson can map it onto LuckMyBean.
                JSONArray mList = JSONArray.parseArray(mMap.get("list").toString());
                for (int i = 0; i < mList.size(); i++) {
                    LuckMyBean mContentBean = gson.fromJson(String.valueOf(mList.get(i)), LuckMyBean.class);
                    // Entries of type "2" are marked read before display, so a bean that arrives
                    // with is_read "0" is shown as "1".
                    if(type.equals("2")){
                       mContentBean.setIs_read("1");
                    }
                    mLit.add(mContentBean);
                }

                // The count object comes with every page, so the listener is notified on refreshes
                // and on load-more pages alike.
                JSONObject count = JSONObject.parseObject(mMap.get("count").toString());
                if(onNumberChange != null){
                    onNumberChange.numberChange(count,type);
                }
                return mLit;

            }

            @Override
            public void onRefreshSuccess(List<LuckMyBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckMyBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });


    }

    @Override
    public void loadData() {
        // The null check covers calls made before init has assigned refreshView.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    /**
     * Reloading on every resume keeps both the list and the counts current after the user returns
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshView != null) {
            refreshView.initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void release() {

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    public void setOnNumberChange(LuckMyListViewHolder.onNumberChange onNumberChange) {
        this.onNumberChange = onNumberChange;
    }

    /**
     * Implemented by the host to show totals; type is passed back so one listener can serve
     * several holders.
     */
    public interface onNumberChange{
        void numberChange(Map<String,Object> count,String type);
    }



}
