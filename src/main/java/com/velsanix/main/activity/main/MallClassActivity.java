package com.velsanix.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.adapter.MainHomeGoodsAdapter;
import com.velsanix.main.http.MainHttpUtil;
import com.velsanix.mall.bean.GoodsSimpleBean;

import java.util.Arrays;
import java.util.List;

/**
 * 商品分类: the goods of one home category (svc Home.getShopClassList), titled with its name.
 */
public class MallClassActivity extends AbsActivity {

    private View vgNoData;
    private MainHomeGoodsAdapter adapter;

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
        vgNoData = findViewById(R.id.vg_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MainHomeGoodsAdapter(mContext);
        recyclerView.setAdapter(adapter);
        MainHttpUtil.getClassGoodsList(getIntent().getStringExtra("id"), "", "", 0, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    return;
                }
                List<GoodsSimpleBean> list = JSON.parseArray(Arrays.toString(info), GoodsSimpleBean.class);
                adapter.addList(list);
                vgNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel(MainHttpUtil.Main_Get_Class_Goods_List);
        super.onDestroy();
    }
}
