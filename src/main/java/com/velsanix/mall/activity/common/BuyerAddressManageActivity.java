package com.velsanix.mall.activity.common;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.dialog.CommonDialog;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.common.utils.StringUtil;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.BuyerAddressBean;
import com.velsanix.mall.event.AddressDeleteEvent;
import com.velsanix.mall.http.MallHttpUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址: the buyer's address book. A tap picks an address unless the screen was opened with
 * isChose=false: the pick is returned as the result (extra "mallBuyerAddress" and the plain
 * name/mobile/address/address_id extras) and posted on the LiveDataBus key
 * "set_shopping_name_phone_address_addressId". A deletion is posted as AddressDeleteEvent.
 */
public class BuyerAddressManageActivity extends AbsActivity {

    private boolean mChose;
    private final List<BuyerAddressBean> mList = new ArrayList<>();
    private BaseQuickAdapter<BuyerAddressBean, BaseViewHolder> mAdapter;
    private View mEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_buyer_address_manage;
    }

    @Override
    protected void init() {
        setTitle("收货地址");
        mChose = getIntent().getBooleanExtra("isChose", true);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<BuyerAddressBean, BaseViewHolder>(R.layout.mall_item_buyer_address, mList) {
            @Override
            protected void convert(BaseViewHolder holder, BuyerAddressBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_phone, bean.getPhone());
                holder.setText(R.id.tv_address, getFullAddress(bean));
                holder.getView(R.id.tv_default).setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.btn_delete).setOnClickListener(v -> delete(bean));
                holder.itemView.setOnClickListener(v -> choose(bean));
            }
        };
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private static String getFullAddress(BuyerAddressBean bean) {
        return StringUtil.contact(bean.getProvince(), " ", bean.getCity(), " ", bean.getArea(), " ", bean.getAddress());
    }

    private void loadData() {
        MallHttpUtil.getBuyerAddress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mList.clear();
                if (code == 0 && info.length > 0) {
                    mList.addAll(JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class));
                }
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void choose(BuyerAddressBean bean) {
        if (!mChose) {
            return;
        }
        String address = getFullAddress(bean);
        HashMap<String, String> map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("phone", bean.getPhone());
        map.put("address", address);
        map.put("addressId", bean.getId());
        LiveDataBus.get().with("set_shopping_name_phone_address_addressId", HashMap.class).postValue(map);
        Intent intent = new Intent();
        intent.putExtra("mallBuyerAddress", bean);
        intent.putExtra("name", bean.getName());
        intent.putExtra("mobile", bean.getPhone());
        intent.putExtra("address", address);
        intent.putExtra("address_id", bean.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void delete(BuyerAddressBean bean) {
        CommonDialog dialog = new CommonDialog(mContext, "确定删除该收货地址？");
        dialog.setFinishListener(new CommonDialog.FinishListener() {
            @Override
            public void OnClick() {
                MallHttpUtil.buyerDeleteAddress(bean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            EventBus.getDefault().post(new AddressDeleteEvent(bean.getId()));
                            loadData();
                        }
                        ToastUtilXM.show(msg);
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        MallHttpUtil.cancel(MallHttpUtil.GET_BUYER_ADDRESS);
        MallHttpUtil.cancel(MallHttpUtil.BUYER_DELETE_ADDRESS);
        super.onDestroy();
    }
}
