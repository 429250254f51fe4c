/*
 * Searches goods by a typed key and shows the first page of results in a two-column grid. The
 * keyboard's search action and the search button both call search. search trims the key, ignores
 * it when empty, hides the keyboard and requests page 1. A response with code 0 replaces the whole
 * list and shows or hides the no-data view, and onDestroy cancels the search request by its tag.
 */
package com.velsanix.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainHomeGoodsAdapter;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.mall.bean.GoodsSimpleBean;

import java.util.Arrays;
import java.util.List;

/**
 * 商城搜索: goods whose name matches the typed key (svc Home.searchShop), in two columns.
 */
public class MallSearchActivity extends AbsActivity implements View.OnClickListener {

    private EditText etSearch;
    private View vgNoData;
    private MainHomeGoodsAdapter adapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MallSearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_mall_search;
    }

    @Override
    protected void init() {
        etSearch = findViewById(R.id.et_search);
        vgNoData = findViewById(R.id.vg_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MainHomeGoodsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                // Returning true consumes the search action; any other editor action returns false
                // and gets its default handling.
                return true;
            }
            return false;
        });
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        KeyboardUtils.hideSoftInput(etSearch);
        // Only page 1 is ever requested, so results beyond the first page are never shown.
        MainHttpUtil.searchGoodsList(key, "", "", 0, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code leaves the previous results and the no-data state unchanged.
                if (code != 0) {
                    return;
                }
                List<GoodsSimpleBean> list = JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
                // Clearing before adding makes each search replace the earlier results instead of
                // appending to them.
                adapter.clearList();
                adapter.addList(list);
                // For example, a search with no matches turns an empty info array into "[]", which
                // parses to an empty list, so the emptied grid shows the no-data view.
                vgNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_search) {
            search();
        }
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel(MainHttpUtil.Main_Search_Goods_List);
        super.onDestroy();
    }
}
