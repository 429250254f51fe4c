/*
 * Fragment that lists the user's cash-out methods and lets them add, delete or pick a default
 * method. Background requests through the activity-level CashOutTopicViewModel post results into
 * its LiveData. Observers registered in bindData then refill the adapter and switch between the
 * data list and the empty page. bindData uses viewModel and adapter, which init creates, so init
 * must run first. Navigation is not done here: the fragment posts tag strings to nextPageTag or
 * returnPageTag on the same view model.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.nicedialog.BaseNiceDialog;
import com.velsanix.common.nicedialog.DialogCreateCallBack;
import com.velsanix.common.nicedialog.NiceDialog;
import com.velsanix.common.nicedialog.ViewHolder;
import com.velsanix.common.utils.ClickUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.adapter.CashOutWayAdapter;
import com.velsanix.main.activity.cashout.bean.CashOutConfigUIBean;
import com.velsanix.main.activity.cashout.bean.CashOutWayUIBean;
import com.velsanix.main.databinding.MainFragmentCashOutWayBinding;
import com.velsanix.main.presenter.WxPresenter;

import java.util.List;

public class CashOutWayFragment extends DataBindFragment<MainFragmentCashOutWayBinding> {

    /**
     * Obtained from the hosting activity in init and null before that. This fragment reads and
     * writes its LiveData and bankCardNo.
     */
    public CashOutTopicViewModel viewModel;
    /**
     * Built in init with the view model, and its data list is what freshUI checks. That list is
     * replaced only by the cashOutWayList observer.
     */
    private CashOutWayAdapter adapter;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_way;
    }

    /**
     * 刷新UI
     */
    private void freshUI() {
        // Reads the adapter's data rather than the LiveData, so it must be called after
        // replaceData. When init calls it, the adapter is still empty, so the empty page shows
        // until the list arrives.
        List<CashOutWayUIBean> itemList = adapter.getData();

        //列表样式
        if (null != itemList && itemList.size() > 0) {
            bind.mainViewCashOutWayData.llRecyclerView.setVisibility(View.VISIBLE);
        } else {
            bind.mainViewCashOutWayData.llRecyclerView.setVisibility(View.GONE);
        }
        //空页面样式
        if (null != itemList && itemList.size() > 0) {
            bind.mainViewCashOutWayEmptyPage.cashOutWayEmptyPageRootView.setVisibility(View.GONE);
            bind.mainViewCashOutWayAction.mainViewCashOutWayActionRootView.setVisibility(View.VISIBLE);
        } else {
            bind.mainViewCashOutWayEmptyPage.cashOutWayEmptyPageRootView.setVisibility(View.VISIBLE);
            bind.mainViewCashOutWayAction.mainViewCashOutWayActionRootView.setVisibility(View.GONE);
        }

        //是否显示微信添加卡片
        if (viewModel.isWxWayExist()) {
            bind.mainViewCashOutWayAction.slAddWx.setVisibility(View.GONE);
        } else {
            bind.mainViewCashOutWayAction.slAddWx.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 进行属性监听
     */
    @Override
    protected void bindData() {
        //监听是否进入编辑模式
        viewModel.isDeleteMode.observe(getViewLifecycleOwner(), aBoolean -> {
            // aBoolean is auto-unboxed, so a null value posted to isDeleteMode would throw here.
            if (aBoolean) {
                bind.tvManager.setText("取消");
            } else {
                bind.tvManager.setText("管理");
            }
            // A full rebind so that every row is drawn again for the new mode.
            adapter.notifyDataSetChanged();
        });

        //卡片数据
        viewModel.cashOutWayList.observe(getViewLifecycleOwner(), cashOutWayUIBeans -> {
            // With no methods there is nothing to manage, so delete mode is forced off and the
            // manage button is hidden.
            if (null != cashOutWayUIBeans && cashOutWayUIBeans.size() != 0) {
                bind.tvManager.setVisibility(View.VISIBLE);
            } else {
                viewModel.isDeleteMode.postValue(false);
                bind.tvManager.setVisibility(View.GONE);
            }
            // replaceData must come before freshUI, because freshUI reads the adapter and not this
            // callback's argument.
            adapter.replaceData(cashOutWayUIBeans);
            freshUI();
        });

        //可操作的支持方式
        viewModel.tagList.observe(getViewLifecycleOwner(), s -> {
            //微信卡片是否可用
            if (s.contains("1")) {
                bind.mainViewCashOutWayEmptyPage.slAddWx.setClickable(true);
                bind.mainViewCashOutWayEmptyPage.llWxAllow.setVisibility(View.VISIBLE);
                bind.mainViewCashOutWayEmptyPage.tvWxBan.setVisibility(View.GONE);
                bind.mainViewCashOutWayEmptyPage.tvAddWxTitle.setTextColor(Color.parseColor("#ff111111"));
                bind.mainViewCashOutWayAction.slAddWx.setClickable(true);
                bind.mainViewCashOutWayAction.tvAddWx.setText("添加微信提现");
                bind.mainViewCashOutWayAction.tvAddWx.setTextColor(Color.parseColor("#ffffffff"));
                bind.mainViewCashOutWayAction.ivAddWx.setImageResource(R.mipmap.main_ic_cash_out_way_add_wx);
            } else {
                bind.mainViewCashOutWayEmptyPage.slAddWx.setClickable(false);
                bind.mainViewCashOutWayEmptyPage.llWxAllow.setVisibility(View.GONE);
                bind.mainViewCashOutWayEmptyPage.tvWxBan.setVisibility(View.VISIBLE);
                bind.mainViewCashOutWayEmptyPage.tvAddWxTitle.setTextColor(Color.parseColor("#ff666666"));
                bind.mainViewCashOutWayAction.slAddWx.setClickable(false);
                bind.mainViewCashOutWayAction.tvAddWx.setText("添加微信提现 （暂停使用）");
                bind.mainViewCashOutWayAction.tvAddWx.setTextColor(Color.parseColor("#ff666666"));
                bind.mainViewCashOutWayAction.ivAddWx.setImageResource(R.mipmap.main_ic_cash_out_way_add_wx_2);
            }
            //银行卡
            if (s.contains("2")) {
                bind.mainViewCashOutWayEmptyPage.slAddBankCard.setClickable(true);
                bind.mainViewCashOutWayEmptyPage.llBankCardAllow.setVisibility(View.VISIBLE);
                bind.mainViewCashOutWayEmptyPage.tvBankCardBan.setVisibility(View.GONE);
                bind.mainViewCashOutWayEmptyPage.tvAddBankCardTitle.setTextColor(Color.parseColor("#ff111111"));
                bind.mainViewCashOutWayAction.slAddBankCard.setClickable(true);
                bind.mainViewCashOutWayAction.tvAddBankCard.setText("添加银行卡提现");
                bind.mainViewCashOutWayAction.tvAddBankCard.setTextColor(Color.parseColor("#ffffffff"));
                bind.mainViewCashOutWayAction.ivAddBankCard.setImageResource(R.mipmap.main_ic_cash_out_way_add_bank_card);
            } else {
                bind.mainViewCashOutWayEmptyPage.slAddBankCard.setClickable(false);
                bind.mainViewCashOutWayEmptyPage.llBankCardAllow.setVisibility(View.GONE);
                bind.mainViewCashOutWayEmptyPage.tvBankCardBan.setVisibility(View.VISIBLE);
                bind.mainViewCashOutWayEmptyPage.tvAddBankCardTitle.setTextColor(Color.parseColor("#ff666666"));
                bind.mainViewCashOutWayAction.slAddBankCard.setClickable(false);
                bind.mainViewCashOutWayAction.tvAddBankCard.setText("添加银行卡提现 （暂停使用）");
                bind.mainViewCashOutWayAction.tvAddBankCard.setTextColor(Color.parseColor("#ff666666"));
                bind.mainViewCashOutWayAction.ivAddBankCard.setImageResource(R.mipmap.main_ic_cash_out_way_add_bank_card_2);
            }
            // Rows are rebound so that they reflect the enablement that has just changed.
            adapter.notifyDataSetChanged();
        });

        //切换管理模式
        bind.tvManager.setOnClickListener(v -> {
            // Toggles from the current value; getValue() is unboxed, so it relies on isDeleteMode
            // already holding a value.
            viewModel.isDeleteMode.postValue(!viewModel.isDeleteMode.getValue());
        });

        //空页面样式的事件处理
        RxBinding.bindClick5(bind.mainViewCashOutWayEmptyPage.slAddWx, v -> {
            // Starts a WeChat authorization request and hands the code string it emits to bind,
            // which does the actual account binding.
            WxPresenter.getDefaultWxPresenter().requestWx("CashOutWayFragment").observe(getViewLifecycleOwner(), s -> bind(s));
        });
        bind.mainViewCashOutWayEmptyPage.slAddBankCard.setOnClickListener(v -> {
            // The shared bankCardNo is cleared before nextPageTag "4" is posted, so whatever reads
            // it next sees no number left from an earlier flow.
            viewModel.bankCardNo = "";
            viewModel.nextPageTag.postValue("4");
        });

        //添加卡片样式的事件处理
        bind.mainViewCashOutWayAction.slAddWx.setOnClickListener(v -> {
            // The action bar's add buttons do the same as the empty-page buttons above.
            WxPresenter.getDefaultWxPresenter().requestWx("CashOutWayFragment").observe(getViewLifecycleOwner(), s -> bind(s));
        });
        bind.mainViewCashOutWayAction.slAddBankCard.setOnClickListener(v -> {
            viewModel.bankCardNo = "";
            viewModel.nextPageTag.postValue("4");
        });

        //删除，默认点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int viewId = view.getId();

                // position indexes the fragment's adapter data. The item is fetched for every
                // child click, although only the delete and default branches use it.
                CashOutWayUIBean item = CashOutWayFragment.this.adapter.getData().get(position);
                if (viewId == R.id.tv_unbind) {
                    // Tapping unbind on a row only opens an information dialog; no request is
                    // sent.
                    showUnbindDialog();
                } else if (viewId == R.id.ll_delete) {//删除卡片
                    showDeleteDialog(item);
                } else if (viewId == R.id.sl_default_way) {//设置默认卡片
                    // Clicks rejected by ClickUtil.canClick(3000) are dropped, which keeps
                    // repeated taps from sending several default requests.
                    if (!ClickUtil.canClick(3000)) {
                        return;
                    }
                    // An item that is already the default needs no request.
                    if (item.isDefault) {
                        return;
                    }
                    // The request is sent only if the item's type is currently enabled. For
                    // example, a WeChat item while isWxUseEnable() is false is silently ignored,
                    // and the same applies to bank cards with isBankCardUseEnable().
                    if ((item.isWx() && viewModel.isWxUseEnable()) || (!item.isWx() && viewModel.isBankCardUseEnable())) {
                        setBankCardDefault(item.id);
                    }
                }
            }
        });

    }

    /**
     * 进行初始化
     */
    @Override
    protected void init() {
        bind.topTitle.titleView.setText("提现方式");

        // Must come before the adapter is created, because the adapter receives this view model.
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        //初始化，不进入编辑模式
        viewModel.isDeleteMode.postValue(false);

        bind.mainViewCashOutWayData.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CashOutWayAdapter(getActivity(), viewModel);
        bind.mainViewCashOutWayData.recyclerView.setAdapter(adapter);

        // Shows the empty state right away, since the adapter holds no data yet.
        freshUI();

        // The list and config requests run independently and may finish in either order. Each
        // result is posted to its own LiveData.
        getCashOutWayList();

        getConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //获取列表
    private void getCashOutWayList() {
        RxjavaExecutor.doBackToMain(getActivity(), () -> viewModel.getCashOutWayList(), t -> {
            // A failed result is turned into an exception that carries the server message, so
            // cashOutWayList keeps its previous value.
            if (!t.isSuc) {
                throw new Exception(t.msg);
            }
            viewModel.cashOutWayList.postValue(t.data);
        }, e -> {
            ToastUtilXM.show(e.getMessage());
        });
    }

    //获取支持的提现方式
    private void getConfig() {
        RxjavaExecutor.doBackToMain(getActivity(), () -> viewModel.getConfig(), t -> {
            if (!t.isSuc) {
                throw new Exception(t.msg);
            }
            // The support string comes from either spell or group, depending on the view model's
            // isSpell flag. The tagList observer parses whichever one is posted.
            if (viewModel.isSpell()) {//isSpell 时使用spell标志判断可用性
                viewModel.tagList.postValue(t.data.withdrawalSupport.spell);
            } else {
                viewModel.tagList.postValue(t.data.withdrawalSupport.group);
            }

        }, e -> {
            ToastUtilXM.show(e.getMessage());
        });
    }

    //银行卡删除
    private void deleteBankCard(String id) {
        RxjavaExecutor.doBackToMain(getActivity(), () -> viewModel.deleteBankCard(id), t -> {
            if (!t.isSuc) {
                throw new Exception(t.msg);
            }
            ToastUtilXM.show("删除成功");
            // After a successful delete the whole list is fetched again instead of removing the
            // row locally. If the list comes back empty, the list observer also leaves delete
            // mode.
            getCashOutWayList();
        }, e -> {
            ToastUtilXM.show(e.getMessage());
        });
    }

    //银行卡设置默认
    private void setBankCardDefault(String id) {
        RxjavaExecutor.doBackToMain(getActivity(), () -> viewModel.setBankCardDefault(id), t -> {
            if (!t.isSuc) {
                throw new Exception(t.msg);
            }
            ToastUtilXM.show("更换成功");
            // On success the list is not reloaded here; returnPageTag "1" is posted and its
            // observers decide what happens next.
            viewModel.returnPageTag.postValue("1");
        }, e -> {
            ToastUtilXM.show(e.getMessage());
        });
    }

    /**
     * 是否确定要删除，确认提现方式的Dialog
     */
    public void showDeleteDialog(CashOutWayUIBean uiBean) {
        // Shows the chosen item's logo, name and formatted account number. Confirm starts the
        // delete and dismisses at once, without waiting for the result, which arrives later as a
        // toast.
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_cash_out_way_delete)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog baseDialog) {
                        ImageView ivLogo = holder.getView(R.id.iv_logo);
                        TextView tvName = holder.getView(R.id.tv_name);
                        TextView tvAccount = holder.getView(R.id.tv_account);
                        TextView tvCancel = holder.getView(R.id.tv_cancel);
                        TextView tvConfirm = holder.getView(R.id.tv_confirm);

                        Glide.with(CashOutWayFragment.this.getActivity()).load(uiBean.logo).into(ivLogo);
                        tvName.setText(uiBean.wayName);
                        tvAccount.setText(uiBean.getBankCardNoFormat());

                        tvConfirm.setText("删除");
                        tvCancel.setText("取消");

                        tvConfirm.setOnClickListener(v -> {
                            deleteBankCard(uiBean.id);
                            baseDialog.dismiss();
                        });
                        tvCancel.setOnClickListener(v -> {
                            baseDialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .show();
    }

    /**
     * 微信解绑dialog
     */
    public void showUnbindDialog() {
        // Informational only: it tells the user where to change the bound WeChat account, and its
        // single button just dismisses.
        NiceDialog.init()
                .setLayout(R.layout.main_dialog_cash_out_way_unbind)
                .setOnCreate(new DialogCreateCallBack() {
                    @Override
                    protected void onCreate(ViewHolder holder, BaseNiceDialog baseDialog) {
                        TextView tvMessage = holder.getView(R.id.tv_message);
                        TextView tvConfirm = holder.getView(R.id.tv_confirm);

                        tvMessage.setText("请移至APP“设置-账号管理-更换绑定微信”（同时修改登录微信与提现微信）");

                        tvConfirm.setOnClickListener(v -> {
                            baseDialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.8f)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .show();
    }

    //开始绑定
    private void bind(String wxCode) {
        // A code of "0" is treated as a failed authorization and skips bindWX entirely. On success
        // the list is reloaded, and once a WeChat method exists freshUI hides the action bar's
        // add-WeChat card.
        RxjavaExecutor.doBackToMain(this, () -> {
            if ("0".equals(wxCode)) {
                return new MethodResult(false, "授权失败");
            } else {
                return WxPresenter.getDefaultWxPresenter().bindWX(wxCode);
            }
        }, t -> {
            if (!t.isSuc) {
                throw new Exception(t.msg);
            } else {
                ToastUtilXM.show("绑定成功");
                getCashOutWayList();
            }
        }, e -> {
            ToastUtilXM.show(e.getMessage());
        });
    }
}
