/*
 * Lets the user choose the delivery address for a won prize. init shows the prize image and name
 * from the intent extras, then getAwardAddress asks for an address already tied to the prize; if
 * none comes back, getAddressData preselects the first saved buyer address. Tapping the address
 * row opens BuyerAddressManageActivity, and its result replaces the shown address. Commit sends
 * the prize id, addressId and type, and on success posts PrizeFreshEvent and closes. addressId and
 * have_address are the state shared across these steps.
 */
package com.velsanix.main.activity.luck.prize;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.glide.ImgLoader;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.event.PrizeFreshEvent;
import com.velsanix.mall.activity.common.BuyerAddressManageActivity;
import com.velsanix.mall.bean.BuyerAddressBean;
import com.velsanix.mall.http.MallHttpUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写地址
 */
public class PrizeAddressActivity extends AbsActivity implements View.OnClickListener {
    private LinearLayout checkAddress;
    private TextView addressName;
    private TextView addressMobile;
    private TextView addressAddress;
    /**
     * Address id sent on commit. It holds whichever was set last: the award address, the first
     * saved address, or the picked one.
     */
    private String addressId = "";
    private TextView prizeAddressCommit;
    private ImageView prizeImage;
    private TextView prizeName;

    /**
     * The "id" extra, passed first to both getAwardAddress and updatePrizeAddress.
     */
    private String id_2;
    /**
     * The "type" extra, passed unchanged to the same two calls.
     */
    private String type = "";
    /**
     * True once an award address with a province was loaded; it decides the icon shown after
     * picking an address and which success toast appears.
     */
    private Boolean have_address = false;
    private ImageView iv_go;
    private ImageView iv_edit;


    @Override
    protected int getLayoutId() {
        return R.layout.mall_activity_edit_address;
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("title"));
        prizeImage = findViewById(R.id.thumb);
        prizeName = findViewById(R.id.prize_name);
        checkAddress = findViewById(R.id.prize_to_check_address);
        addressName = findViewById(R.id.prize_address_name);
        addressMobile = findViewById(R.id.prize_address_mobile);
        addressAddress = findViewById(R.id.prize_address_address);
        prizeAddressCommit = findViewById(R.id.prize_address_commit);
        iv_go = findViewById(R.id.iv_go);
        iv_edit = findViewById(R.id.iv_edit);
        checkAddress.setOnClickListener(this);
        prizeAddressCommit.setOnClickListener(this);
        //图片
        ImgLoader.display(mContext, getIntent().getStringExtra("imageUrl"), prizeImage);
        //标题
        prizeName.setText(getIntent().getStringExtra("prizeName"));

        id_2 = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // The saved-address list is fetched only when this first request finds no award address.
        getAwardAddress();


    }

    private void getAwardAddress() {
        MallHttpUtil.getAwardAddress(id_2,type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is parsed. A result with no province (or no info) counts as having no
                // award address, and the code falls back to the buyer's saved addresses.
                BuyerAddressBean bean = info.length > 0 ? new Gson().fromJson(info[0], BuyerAddressBean.class) : null;
                // An existing award address is shown in light gray with the edit icon, and the
                // commit button stays hidden until a new address is picked in onActivityResult.
                if (bean != null&&!TextUtils.isEmpty(bean.getProvince())) {
                    have_address=true;
                    // This path takes the bean's address_id, while the saved-address path takes
                    // its id.
                    addressId = bean.getAddress_id();
                    addressName.setText(bean.getName());
                    addressMobile.setVisibility(View.VISIBLE);
                    addressMobile.setText(bean.getPhone());
                    addressAddress.setVisibility(View.VISIBLE);
                    addressAddress.setText(bean.getProvince()
                            + bean.getCity()
                            + bean.getArea()
                            + bean.getAddress());
                    addressName.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_gray_light));
                    addressAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_gray_light));
                    iv_go.setVisibility(View.GONE);
                    iv_edit.setVisibility(View.VISIBLE);
                    prizeAddressCommit.setVisibility(View.GONE);
                    // An address id of "0" disables commit with the bg_btn_common_06 background,
                    // and any other id enables it with bg_btn_common_07. getAddressData and
                    // onActivityResult repeat the same rule.
                    if ("0".equals(addressId)) {
                        prizeAddressCommit.setEnabled(false);
                        prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_06);
                    } else {
                        prizeAddressCommit.setEnabled(true);
                        prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_07);
                    }
                }else {
                    have_address=false;
                    getAddressData();
                }

            }
        });
    }

    private void getAddressData() {
        MallHttpUtil.getBuyerAddress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Arrays.toString joins the strings as "[a, b]", so JSON object elements form a
                // JSON array: {..} and {..} become "[{..}, {..}]", and an empty info becomes "[]",
                // which parses to an empty list.
                List<BuyerAddressBean> list = JSON.parseArray(Arrays.toString(info), BuyerAddressBean.class);
                // The first saved address is preselected, with the arrow icon and a visible commit
                // button.
                if (list.size() > 0) {
                    addressId = list.get(0).getId();
                    addressName.setText(list.get(0).getName());
                    addressMobile.setVisibility(View.VISIBLE);
                    addressMobile.setText(list.get(0).getPhone());
                    addressAddress.setVisibility(View.VISIBLE);
                    addressAddress.setText(list.get(0).getProvince()
                            + list.get(0).getCity()
                            + list.get(0).getArea()
                            + list.get(0).getAddress());
                    iv_go.setVisibility(View.VISIBLE);
                    iv_edit.setVisibility(View.GONE);
                    prizeAddressCommit.setVisibility(View.VISIBLE);
                    if ("0".equals(addressId)) {
                        prizeAddressCommit.setEnabled(false);
                        prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_06);
                    } else {
                        prizeAddressCommit.setEnabled(true);
                        prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_07);
                    }
                } else {
                    // With no saved addresses the name is cleared and the phone and address lines
                    // are hidden; addressId and the commit button are left as they were.
                    addressName.setText("");
                    addressMobile.setVisibility(View.GONE);
                    addressAddress.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.prize_to_check_address) {
            // Request code 100 is the one onActivityResult matches.
            startActivityForResult(new Intent(mContext, BuyerAddressManageActivity.class), 100);
        } else if (id == R.id.prize_address_commit) {
            MallHttpUtil.updatePrizeAddress(id_2, addressId,type,new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A refused update keeps the screen open and shows the message.
                    if (code != 0) {
                        ToastUtilXM.show(msg);
                        return;
                    }
                    // PrizeListActivity handles this event by moving to its second page.
                    EventBus.getDefault().post(new PrizeFreshEvent());
                    finish();
                    // have_address picks the edit-success message over the submit-success one.
                    if (have_address){
                        ToastUtilXM.show("修改成功！");
                    }else {
                        ToastUtilXM.show("提交成功！");
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the picked address from the name, mobile, address and address_id extras; the text
        // turns black, unlike the light gray used for an award address.
        if (resultCode == RESULT_OK && requestCode == 100) {
            addressName.setText(data.getStringExtra("name"));
            addressMobile.setVisibility(View.VISIBLE);
            addressMobile.setText(data.getStringExtra("mobile"));
            addressAddress.setVisibility(View.VISIBLE);
            addressAddress.setText(data.getStringExtra("address"));
            addressId = data.getStringExtra("address_id");
            addressName.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_black));
            addressAddress.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_black));

            // The icon follows have_address. The commit button is shown in both cases, so a picked
            // address can replace an existing award address.
            if (have_address){
                iv_go.setVisibility(View.GONE);
                iv_edit.setVisibility(View.VISIBLE);
            }else {
                iv_go.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
            }
            prizeAddressCommit.setVisibility(View.VISIBLE);
            if ("0".equals(addressId)) {
                prizeAddressCommit.setEnabled(false);
                prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_06);
            } else {
                prizeAddressCommit.setEnabled(true);
                prizeAddressCommit.setBackgroundResource(R.drawable.bg_btn_common_07);
            }
        }
    }

}
