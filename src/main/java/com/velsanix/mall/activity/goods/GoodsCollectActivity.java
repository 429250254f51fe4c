/*
 * Shows the collected goods in a two-column grid, fetched once when the screen is set up, with 1
 * passed as the request argument; there is no reload. The empty view depends on what the adapter
 * holds after the answer.
 */
package com.velsanix.mall.activity.goods;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.mall.R;
import com.velsanix.mall.adapter.ShopHomePlatAdapter;
import com.velsanix.mall.bean.GoodsSimpleBean;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏: the collected goods (Buyer.getGoodsCollect), two a row; a tap opens the goods.
 */
public class GoodsCollectActivity extends AbsActivity {

    private ShopHomePlatAdapter mAdapter;
    private View mEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_goods_collect;
    }

    @Override
    protected void init() {
        setTitle("我的收藏");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter owns the list; this screen only hands it the parsed goods.
        mAdapter = new ShopHomePlatAdapter(mContext, true);
        recyclerView.setAdapter(mAdapter);
        MallHttpUtil.getGoodsCollect(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a failed code or empty info the adapter keeps its content, which is nothing
                // on first load.
                if (code == 0 && info.length > 0) {
                    // Arrays.toString wraps the per-item JSON strings as "[a, b]" so fastjson
                    // parses them as one array.
                    List<GoodsSimpleBean> list = JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
                    mAdapter.refreshData(list);
                }
                // Judged from the adapter's count, not the response, so it also covers a failed
                // request.
                mEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The collect request is cancelled by tag before the activity is torn down.
        MallHttpUtil.cancel(MallHttpUtil.GET_GOODS_COLLECT);
        super.onDestroy();
    }
}
