/*
 * Shows a card order's consumption history as a paged list inside a container layout. The routed
 * order id is injected into the fragment, then copied into a plain view model. The model's
 * loadRemoteData becomes the loader of a ListFragmentQuick with a page size of 10, and each page
 * is fetched from the store bill list endpoint and mapped into CouponLogUIBean rows. A
 * BaseQuickAdapter writes each row as two-colour label/value pairs into four text views, and the
 * built list fragment is added into the container as a child fragment.
 */
package com.velsanix.main.activity.offline.card.detail;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.viewmodel.BaseViewModel;
import com.velsanix.common.databinding.FragmentContainerBinding;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = CouponLogListFragment.PATH_COUPON_LOG)
public class CouponLogListFragment extends DataBindFragment<FragmentContainerBinding> {

    /**
     * Shared by the route annotation and the activity that navigates here through ARouter, so both
     * resolve the same path.
     */
    public static final String PATH_COUPON_LOG = "/main/couponLog";

    /**
     * Filled by the generated injector from the "oderId" argument; init reads it, so it must be
     * injected before init runs.
     */
    @Autowired
    String oderId;

    LoginViewModel viewModel;

    @Override
    protected int onBindLayout() {
        return R.layout.fragment_container;
    }

    /**
     * Not obtained from a ViewModel provider: init creates it with new, so it lives only as long
     * as this fragment instance and holds just the order id.
     */
    public static class LoginViewModel extends BaseViewModel {
        public String oderId;

        /**
         * Blocks on execute(), so it must run off the main thread; a failed response becomes an
         * IllegalStateException carrying the server message instead of a list.
         */
        public List<CouponLogUIBean> loadRemoteData(int page) throws Exception {

            RespDTO<CouponLogHttpBean> result = ResponseParse.compatParse(
                    HttpClient.getNetInstance().okPost("Store.GetUserOrderConsumptionBillList ")
                            .params("shop_store_order_id", oderId)
                            .params("page", page)
                            .execute(),
                    CouponLogHttpBean.class);

            if (!result.isSuc) {
                throw new IllegalStateException(result.msg);
            }

            List<CouponLogUIBean> list = new ArrayList<>();

            // A successful response with a null bill list throws a NullPointerException here; an
            // empty list yields an empty page.
            for (CouponLogHttpBean.BillListBean billListBean : result.data.billList) {
                CouponLogUIBean uiBean = new CouponLogUIBean();
                // The coupon number is shown as the consume number, goods value as the amount
                // spent, and residual value as the balance left.
                uiBean.consumeNum = billListBean.couponNo;
                uiBean.consumeTime = billListBean.addTime;
                uiBean.consumePrice = billListBean.goodsValue;
                uiBean.consumeBalance = billListBean.residualValue;
                list.add(uiBean);
            }

            return list;
        }
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.navigationBar.topBar);
        bind.navigationBar.titleView.setText("消费记录");
        bind.root.setBackgroundColor(0xFFF5F5F5);

        // The id is assigned before the list is built, since loadRemoteData sends it as
        // shop_store_order_id.
        viewModel = new LoginViewModel();
        viewModel.oderId = oderId;

        // Ten rows per page go to onLoadSize; the page number passed to loadRemoteData comes from
        // ListFragmentQuick.
        Fragment fragment = new ListFragmentQuick<CouponLogUIBean>(getContext())
                .onLoadSize(10)
                .onLoader(viewModel::loadRemoteData)
                .onBaseQuickAdapter(new BaseQuickAdapter<CouponLogUIBean, BaseViewHolder>(R.layout.main_item_my_card_history) {


                    // Replaces the view's text with one span: the label in gray followed by six
                    // tabs, then the value in near-black.
                    private void setItem(TextView tv, String name, String num) {

                        SpanUtils
                                .with(tv)
                                .append(name
                                        + "\t\t\t\t\t\t"
                                )
                                .setForegroundColor(0xFF999999)
                                .append(num)
                                .setForegroundColor(0xFF111111)
                                .create();

                    }

                    @Override
                    protected void convert(BaseViewHolder holder, CouponLogUIBean item) {

                        TextView tv_consume_num = holder.getView(R.id.tv_consume_num);
                        setItem(tv_consume_num, "消费编号", item.consumeNum);

                        TextView tv_consume_time = holder.getView(R.id.tv_consume_time);
                        setItem(tv_consume_time, "消费时间", item.consumeTime);

                        TextView tv_consume_amount = holder.getView(R.id.tv_consume_amount);
                        setItem(tv_consume_amount, "消费金额", "¥" + item.consumePrice);

                        TextView tv_consume_balance = holder.getView(R.id.tv_consume_balance);
                        // The balance label gets two extra tabs on top of the six that setItem
                        // appends, padding the shorter label.
                        setItem(tv_consume_balance, "卡余额\t\t", "¥" + item.consumeBalance);
                    }
                })
                .getFragment(this);


        // The list is added through the child manager into fgContainer, so it lives and dies with
        // this fragment.
        getChildFragmentManager()
                .beginTransaction()
                .add(bind.fgContainer.getId(), fragment)
                .commit();

    }

    @Override
    protected void bindData() {

    }

}
