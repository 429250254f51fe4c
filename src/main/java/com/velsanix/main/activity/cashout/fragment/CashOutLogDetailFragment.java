/*
 * Shows the details of one cash-out record. init takes the activity-scoped CashOutTopicViewModel,
 * which the list page shares, and reads two values from it: its flag decides whether the confirm
 * button is shown, and its logId is the record to fetch. The fetch goes through
 * RxjavaExecutor.doBackToMain. A successful result goes to freshUI, which fills the amounts and
 * shows either the WeChat progress list or the bank-card progress list. The step markers in that
 * list are chosen from status first and platformStatus second. Tapping confirm posts "3" to the
 * view model's returnPageTag.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.bean.CashOutLogDetailUIBean;
import com.velsanix.main.databinding.MainFragmentCashOutLogDetailBinding;

public class CashOutLogDetailFragment extends DataBindFragment<MainFragmentCashOutLogDetailBinding> {

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_log_detail;
    }

    @Override
    protected void bindData() {
        // The lambda reads the viewModel field only when the button is clicked. init must
        // therefore have assigned the field before the user taps.
        bind.slConfirm.setOnClickListener(v -> viewModel.returnPageTag.postValue("3"));
    }

    @Override
    protected void init() {
        //标题
        bind.topTitle.titleView.setText("提现详情");
        //初始化viewmodel
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        //需隐藏确定时
        if (!viewModel.isShowLogDetialReturnButton) {
            // The list page sets isShowLogDetialReturnButton to false before it navigates here, so
            // a detail opened from the list has no confirm button.
            bind.slConfirm.setVisibility(View.GONE);
        } else {
            bind.slConfirm.setVisibility(View.VISIBLE);
        }
        //显示item详情
        getCashOutLogDetail(viewModel.logId);
    }

    /**
     * This is the activity-scoped view model shared with the list fragment. It carries logId and
     * the confirm-button flag into this page. It is null until init assigns it.
     */
    private CashOutTopicViewModel viewModel;

    /**
     * 提现记录详情
     *
     * @param id 提现记录id
     */
    private void getCashOutLogDetail(String id) {
        // The supplier fetches the record by id, and the next lambda reacts to its result. Only a
        // successful result reaches freshUI. The last lambda shows the throwable's message as a
        // toast.
        RxjavaExecutor.doBackToMain(getActivity(),
                () -> viewModel.getCashOutLogDetail(id),
                h5Result -> {
                    // A failed result is raised as an exception carrying h5Result.msg instead of
                    // touching the UI.
                    if (h5Result.isSuc) {
                        freshUI(h5Result.data);
                    } else {
                        throw new Exception(h5Result.msg);
                    }
                }, th -> {
                    ToastUtilXM.show(th.getMessage());
                });
    }

    /**
     * 刷新UI
     *
     * @param uiBean 数据
     */
    private void freshUI(CashOutLogDetailUIBean uiBean) {
        // Each money field is the money_symbol string followed by the amount formatted by
        // NumberUtil.numberDealPrice. The "%s%s" format simply joins the two.
        bind.tvCashOutAmount.setText(String.format("%s%s", getString(R.string.money_symbol), NumberUtil.numberDealPrice(uiBean.cashOutAmount)));
        bind.tvCashOutWay.setText(uiBean.name);
        bind.tvServiceFee.setText(String.format("%s%s", getString(R.string.money_symbol), NumberUtil.numberDealPrice(uiBean.serviceFee)));
        bind.tvOrderNo.setText(uiBean.orderNo);
        // The arrived amount and arrived time rows are shown only when isArrive() is true.
        // Otherwise both rows are set to GONE rather than left with empty text.
        if (uiBean.isArrive()) {
            bind.llArriveAmount.setVisibility(View.VISIBLE);
            bind.llArriveTime.setVisibility(View.VISIBLE);
            bind.tvArriveAmount.setText(String.format("%s%s", getString(R.string.money_symbol), NumberUtil.numberDealPrice(uiBean.arrivedAmount)));
            bind.tvArriveTime.setText(uiBean.arrivedTime);
        } else {
            bind.llArriveAmount.setVisibility(View.GONE);
            bind.llArriveTime.setVisibility(View.GONE);
        }
        // WeChat records use a bundled icon. Every other method loads uiBean.logo through Glide
        // into the same ImageView.
        if (uiBean.isWx()) {
            bind.ivWayLogo.setImageResource(R.mipmap.main_ic_cash_out_log_detail_wx);
        } else {
            Glide.with(getActivity()).load(uiBean.logo).into(bind.ivWayLogo);
        }
        if (uiBean.isWx()) {
            // Exactly one of the two included progress lists is visible: the WeChat list or the
            // bank-card list.
            bind.mainFragmentCashOutLogDetailWxList.containerLayout.setVisibility(View.VISIBLE);
            bind.mainFragmentCashOutLogDetailBankCardList.containerLayout.setVisibility(View.GONE);

        } else {
            bind.mainFragmentCashOutLogDetailWxList.containerLayout.setVisibility(View.GONE);
            bind.mainFragmentCashOutLogDetailBankCardList.containerLayout.setVisibility(View.VISIBLE);
        }
        // The note is written to both lists because only one of them is visible. TextUtils.isEmpty
        // treats null and "" alike, and either one hides both note views.
        if (!TextUtils.isEmpty(uiBean.note)) {
            bind.mainFragmentCashOutLogDetailWxList.tvNote3.setVisibility(View.VISIBLE);
            bind.mainFragmentCashOutLogDetailBankCardList.tvNote4.setVisibility(View.VISIBLE);
            bind.mainFragmentCashOutLogDetailWxList.tvNote3.setText(uiBean.note);
            bind.mainFragmentCashOutLogDetailBankCardList.tvNote4.setText(uiBean.note);
        } else {
            bind.mainFragmentCashOutLogDetailWxList.tvNote3.setVisibility(View.GONE);
            bind.mainFragmentCashOutLogDetailBankCardList.tvNote4.setVisibility(View.GONE);
        }
        // Step markers are chosen in a fixed order: status "-1", then status "0", then
        // platformStatus, and only after that the final isArrive() result. Example: status "1",
        // platformStatus "2", isArrive() true falls through to the last branch and shows step 3 as
        // "提现成功".
        if (uiBean.isWx()) {
            // Because status is checked first, a status of "-1" shows the failure step whatever
            // platformStatus holds.
            if (uiBean.status.equals("-1")) {
                //提交失败
                bind.mainFragmentCashOutLogDetailWxList.iv3.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailWxList.ll3.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailWxList.tv3.setText("提现失败");
                bind.mainFragmentCashOutLogDetailWxList.viewLine1.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailWxList.iv3Gray.setVisibility(View.VISIBLE);
                // The failure branch also turns on the gray icon and the gray line, which the
                // success branch never touches.
                bind.mainFragmentCashOutLogDetailWxList.viewLine1Gray.setVisibility(View.VISIBLE);
            } else if (uiBean.status.equals("0")) {
                //审核中
                bind.mainFragmentCashOutLogDetailWxList.iv3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailWxList.ll3.setVisibility(View.GONE);
                // In this branch and in the processing branch, step 3 and its line are hidden, so
                // the list stops at the earlier steps.
                bind.mainFragmentCashOutLogDetailWxList.viewLine1.setVisibility(View.GONE);
            } else if (uiBean.platformStatus.equals("0")
                    || uiBean.platformStatus.equals("1")) {
                //处理中
                bind.mainFragmentCashOutLogDetailWxList.iv3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailWxList.ll3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailWxList.viewLine1.setVisibility(View.GONE);
            } else {
                //最终结果
                if (uiBean.isArrive()) {
                    //到账成功
                    bind.mainFragmentCashOutLogDetailWxList.iv3.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.ll3.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.tv3.setText("提现成功");
                    bind.mainFragmentCashOutLogDetailWxList.viewLine1.setVisibility(View.VISIBLE);
                } else {
                    //未到账
                    bind.mainFragmentCashOutLogDetailWxList.iv3.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.ll3.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.tv3.setText("提现失败");
                    bind.mainFragmentCashOutLogDetailWxList.viewLine1.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.iv3Gray.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailWxList.viewLine1Gray.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //银行卡
            if (uiBean.status.equals("-1")) {
                //提交失败
                bind.mainFragmentCashOutLogDetailBankCardList.iv3.setVisibility(View.GONE);
                // Bank-card failure skips step 3 and shows the failure on step 4. It draws
                // viewLine3Gray in place of the normal connecting lines.
                bind.mainFragmentCashOutLogDetailBankCardList.ll3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailBankCardList.tv4.setText("提现失败");
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine1.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.iv4Gray.setVisibility(View.VISIBLE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine2Gray.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine3Gray.setVisibility(View.VISIBLE);

            } else if (uiBean.status.equals("0")) {
                //审核中
                bind.mainFragmentCashOutLogDetailBankCardList.iv3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.ll3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine1.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.GONE);
            } else if (uiBean.platformStatus.equals("0")) {
                //处理中
                bind.mainFragmentCashOutLogDetailBankCardList.iv3.setVisibility(View.GONE);
                // With platformStatus "0", both step 3 and step 4 are hidden, just as in the
                // review branch above.
                bind.mainFragmentCashOutLogDetailBankCardList.ll3.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine1.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.GONE);
            } else if (uiBean.platformStatus.equals("1")) {
                //处理中
                bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.GONE);
                // With platformStatus "1", only step 4 and its line are hidden. Step 3 keeps
                // whatever visibility the layout gives it, so this is an intermediate stage that
                // the WeChat list does not have.
                bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.GONE);
                bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.GONE);
            } else {
                //最终结果
                if (uiBean.isArrive()) {
                    //提现成功
                    bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.VISIBLE);
                    // In the final bank-card state, step 4 is always shown. Its text comes from
                    // isArrive(), and on failure the gray icon and gray line are added.
                    bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailBankCardList.tv4.setText("提现成功");
                    bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.VISIBLE);
                } else {
                    //提现失败
                    bind.mainFragmentCashOutLogDetailBankCardList.iv4.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailBankCardList.ll4.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailBankCardList.tv4.setText("提现失败");
                    bind.mainFragmentCashOutLogDetailBankCardList.viewLine2.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailBankCardList.iv4Gray.setVisibility(View.VISIBLE);
                    bind.mainFragmentCashOutLogDetailBankCardList.viewLine2Gray.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
