/*
 * Lets a buyer change the delivery address of one order. init asks the view model for the detail
 * of the injected orderId. Once it arrives, the goods list, the contact fields and the click
 * handlers are set up. The edit controls open the address management route, and the picked address
 * comes back over a LiveDataBus channel observed in bindData, which shows it, reveals the commit
 * button and stores its id on the view model. Commit then submits in the background and reports
 * the outcome with a toast and, on success, RESULT_OK.
 */
package com.velsanix.mall.activity.common;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.common.views.TitleViewHolder;
import com.velsanix.mall.R;
import com.velsanix.mall.bean.BuyerOrderDetailBean;
import com.velsanix.mall.bean.BuyerOrderGoodsBean;
import com.velsanix.mall.databinding.MallActivityOrderAddressModifyBinding;

import java.util.HashMap;

public class OrderAddressModifyActivity extends MvvmActivity<MallActivityOrderAddressModifyBinding, OrderAddressModifyViewModel> {
    /**
     * Filled by the ARouter Autowired injector from the "orderId" extra; it stays null when the
     * extra is absent.
     */
    String orderId;

    @Override
    public int onBindLayout() {
        return R.layout.mall_activity_order_address_modify;
    }

    @Override
    public Class onBindBaseViewMode() {
        return OrderAddressModifyViewModel.class;
    }

    @Override
    public void bindData() {
        // Expects a map holding name, phone, address and addressId. Each value is cast to String,
        // so a value of another type throws here.
        LiveDataBus.get().with("set_shopping_name_phone_address_addressId", HashMap.class).observe(this, value -> {
            String name = (String) value.get("name");
            String phone = (String) value.get("phone");
            String address = (String) value.get("address");
            String addressId = (String) value.get("addressId");
            // Only the name and address fields get this dark colour; the phone text keeps its
            // existing colour.
            int textColor = Color.parseColor("#111111");
            bind.tvName.setText(name);
            bind.tvName.setTextColor(textColor);
            bind.tvPhone.setText(phone);
            bind.tvAddress.setText(address);
            bind.tvAddress.setTextColor(textColor);
            // The commit button appears only after an address has been picked, and submit hides it
            // again once the server replies.
            bind.btnAddressCommit.setVisibility(View.VISIBLE);
            // submitAddress reads this field when it builds the update request.
            viewModel.addressId = addressId;
        });
    }

    @Override
    public void init() {
        TitleViewHolder.setTitle(bind.root, "修改地址");
        paddingStatusBar(bind.root.findViewById(R.id.top_bar));
        // Runs for each value the view model posts, and each run replaces the goods fragment and
        // binds the click handlers again.
        viewModel.getOrderDetail(orderId).observe(this, buyerOrderDetailBean -> {
            // With five or more goods the container is fixed at 400dp; with four or fewer its
            // declared height is left unchanged.
            if (buyerOrderDetailBean.getOrder_info().getGoods_list().size() > 4) {
                bind.flGoodList.getLayoutParams().height = DpUtil.dp2px(400);
            }
            addGoodListFragment(buyerOrderDetailBean);
            initView(buyerOrderDetailBean);
            setOnclick();
        });
    }

    void initView(BuyerOrderDetailBean value) {
        bind.tvName.setText(value.getOrder_info().getUsername());
        bind.tvAddress.setText(value.getOrder_info().getAddress_format());
        bind.tvPhone.setText(value.getOrder_info().getPhone());
    }

    void setOnclick() {
        // Both the address area and the edit button open the same route. The chosen address
        // returns through the bus in bindData, not as an activity result.
        RxBinding.bindClick5(bind.viewFinish, view -> {
            ARouter.getInstance()
                    .build("/mall/BuyerAddressManageActivity")
                    .navigation();
        });

        RxBinding.bindClick5(bind.btnEditAddress, view -> {
            ARouter.getInstance()
                    .build("/mall/BuyerAddressManageActivity")
                    .navigation();
        });

        RxBinding.bindClick5(bind.btnAddressCommit, view -> {
            submit();
        });
    }

    void submit() {
        // Disabled while the request runs so repeated taps cannot send it twice. It is enabled
        // again on a reply and on an exception.
        bind.btnAddressCommit.setEnabled(false);
        // submitAddress runs in the background, and its MethodResult or exception goes to the
        // callbacks below, which update the views.
        RxjavaExecutor.doBackToMain(OrderAddressModifyActivity.this,
                () -> viewModel.submitAddress(),
                data -> {
                    if (data.isSuc) {
                        ToastUtilXM.show("修改成功");
                        // The result is set but the activity stays open.
                        setResult(RESULT_OK);
                    }else {
                        ToastUtilXM.show(data.msg);
                    }
                    // Hidden after any reply, success or failure, so another address must be
                    // picked before committing again. After an exception the button stays visible.
                    bind.btnAddressCommit.setVisibility(View.GONE);
                    bind.btnAddressCommit.setEnabled(true);
                }
                , ex -> {
                    bind.btnAddressCommit.setEnabled(true);
                    ToastUtilXM.show(ex.getMessage());
                });
    }

    /**
     * 商品信息列表
     */
    void addGoodListFragment(BuyerOrderDetailBean value) {
        // The loader ignores the page number and returns the goods already held in the loaded
        // detail.
        Fragment fragment = new ListFragmentQuick<BuyerOrderGoodsBean>(this)
                .onLoader(page -> value.getOrder_info().getGoods_list())
                .onFootNoMoreText("")
                .onBaseQuickAdapter(new BaseQuickAdapter<BuyerOrderGoodsBean, BaseViewHolder>(R.layout.item_goods_for_change_address) {
                    @Override
                    protected void convert(BaseViewHolder holder, BuyerOrderGoodsBean model) {
                        holder.setText(R.id.goods_name, model.goods_name);
                        Glide.with(OrderAddressModifyActivity.this.mContext).load(model.spec_thumb).into((ImageView) holder.getView(R.id.thumb));
                        holder.setText(R.id.goods_spec, model.spec_name);
                        // The quantity is shown with an "x " prefix, e.g. 3 becomes "x 3".
                        holder.setText(R.id.goods_num, "x " + model.nums);
                    }
                })
                .onCreateFragment(fragment1 -> {
                    // Pull-to-refresh and load-more are both off, so the user cannot trigger a
                    // reload of the fixed list.
                    fragment1.mBind.smartRefreshLayout.setEnableRefresh(false);
                    fragment1.mBind.smartRefreshLayout.setEnableLoadMore(false);
                })
                .getFragment(OrderAddressModifyActivity.this);
        // replace swaps out any earlier fragment in fl_good_list, so repeated detail posts do not
        // stack lists.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_good_list, fragment).commit();
    }
}
