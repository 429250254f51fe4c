/*
 * Lists, picks, edits, adds and deletes delivery addresses on one screen. The list comes from the
 * server and is fetched again after each successful save or delete. An inline form, hidden until
 * edit() shows it, is filled from a bean and sent by save(), which adds or modifies depending only
 * on mEditId. Requests this screen starts are cancelled by tag in onDestroy.
 */
package com.velsanix.mall.activity.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.other.ToastUtilXM;
import com.pelbelia.mall.http.MallHttpConsts;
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
 * "set_shopping_name_phone_address_addressId". A deletion is posted as AddressDeleteEvent. With
 * isChose=false a tap opens the address in the edit form; the add button opens it empty.
 */
public class BuyerAddressManageActivity extends AbsActivity {

    /**
     * From the isChose extra, true when absent; decides whether a row tap picks the address or
     * opens it in the form.
     */
    private boolean mChose;
    private final List<BuyerAddressBean> mList = new ArrayList<>();
    private BaseQuickAdapter<BuyerAddressBean, BaseViewHolder> mAdapter;
    private View mEmpty;
    private View mEdit;
    private EditText mName;
    private EditText mPhone;
    private EditText mProvince;
    private EditText mCity;
    private EditText mArea;
    private EditText mAddress;
    private CheckBox mDefault;
    /**
     * Id of the address in the form, set only by edit(); null or empty makes save() add a new
     * address.
     */
    private String mEditId;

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
        mEdit = findViewById(R.id.ll_edit);
        mName = findViewById(R.id.et_name);
        mPhone = findViewById(R.id.et_phone);
        mProvince = findViewById(R.id.et_province);
        mCity = findViewById(R.id.et_city);
        mArea = findViewById(R.id.et_area);
        mAddress = findViewById(R.id.et_address);
        mDefault = findViewById(R.id.cb_default);
        // The form is filled from a fresh bean, replacing the values and id a previous edit left
        // there.
        findViewById(R.id.btn_add).setOnClickListener(v -> edit(new BuyerAddressBean()));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<BuyerAddressBean, BaseViewHolder>(R.layout.mall_item_buyer_address, mList) {
            @Override
            protected void convert(BaseViewHolder holder, BuyerAddressBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_phone, bean.getPhone());
                holder.setText(R.id.tv_address, getFullAddress(bean));
                // Only is_default 1 shows the badge; any other value hides it.
                holder.getView(R.id.tv_default).setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
                // Listeners are set on every bind, so a recycled row always acts on the bean it
                // currently shows.
                holder.getView(R.id.btn_delete).setOnClickListener(v -> delete(bean));
                holder.itemView.setOnClickListener(v -> choose(bean));
            }
        };
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private static String getFullAddress(BuyerAddressBean bean) {
        // The same string is shown in the row and handed back as the picked address.
        return StringUtil.contact(bean.getProvince(), " ", bean.getCity(), " ", bean.getArea(), " ", bean.getAddress());
    }

    private void loadData() {
        MallHttpUtil.getBuyerAddress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before the code check, so a failed load leaves the list empty and shows
                // the empty view.
                mList.clear();
                if (code == 0 && info.length > 0) {
                    // info holds one JSON object string per address; Arrays.toString joins them as
                    // "[a, b]", which fastjson reads as one array.
                    mList.addAll(JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class));
                }
                mAdapter.notifyDataSetChanged();
                mEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void choose(BuyerAddressBean bean) {
        if (!mChose) {
            edit(bean);
            return;
        }
        // Posted for any LiveDataBus observer of the key, whether or not the caller waits for a
        // result. The map uses phone and addressId, while the Intent below uses mobile and
        // address_id.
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
        // The screen always closes right after a pick.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the form on the address; a bean without id adds a new one.
     */
    private void edit(BuyerAddressBean bean) {
        // Keeping the id here is what makes save() modify this address instead of adding a copy.
        mEditId = bean.getId();
        mName.setText(bean.getName());
        mPhone.setText(bean.getPhone());
        mProvince.setText(bean.getProvince());
        mCity.setText(bean.getCity());
        mArea.setText(bean.getArea());
        mAddress.setText(bean.getAddress());
        // Only is_default 1 checks the box.
        mDefault.setChecked(bean.getIs_default() == 1);
        mEdit.setVisibility(View.VISIBLE);
    }

    private void save() {
        BuyerAddressBean bean = new BuyerAddressBean();
        // The bean is built from the form alone, so fields the form does not show are not carried
        // over from the address being edited.
        bean.setId(mEditId);
        bean.setName(mName.getText().toString());
        bean.setPhone(mPhone.getText().toString());
        bean.setProvince(mProvince.getText().toString());
        bean.setCity(mCity.getText().toString());
        bean.setArea(mArea.getText().toString());
        bean.setAddress(mAddress.getText().toString());
        // The checkbox maps to 1 or 0, the values the list reads back.
        bean.setIs_default(mDefault.isChecked() ? 1 : 0);
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On code 0 the form closes and the list reloads; otherwise the form stays open
                // with its input. The server message is shown in both cases.
                if (code == 0) {
                    mEdit.setVisibility(View.GONE);
                    loadData();
                }
                ToastUtilXM.show(msg);
            }
        };
        // Empty or null id adds; any other id modifies that address.
        if (TextUtils.isEmpty(mEditId)) {
            MallHttpUtil.buyerAddAddress(bean, callback);
        } else {
            MallHttpUtil.buyerModifyAddress(bean, callback);
        }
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
                            // Posted only on success, with the deleted id, before the list reload
                            // starts.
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
        // The list, delete, add and modify request tags are cancelled before the activity is torn
        // down.
        MallHttpUtil.cancel(MallHttpUtil.GET_BUYER_ADDRESS);
        MallHttpUtil.cancel(MallHttpUtil.BUYER_DELETE_ADDRESS);
        MallHttpUtil.cancel(MallHttpConsts.BUYER_ADD_ADDRESS);
        MallHttpUtil.cancel(MallHttpConsts.BUYER_MODIFY_ADDRESS);
        super.onDestroy();
    }
}
