/*
 * Lists banks for the cash-out flow, filtered by the search box, and stores the tapped bank in the
 * activity-scoped CashOutTopicViewModel. init builds a ComListFragment through ListFragmentQuick
 * and places it in the container. That fragment's loader calls getCashOutBankList with the current
 * search text, and every search edit reloads page 1. Picking an item writes bankID and bankName,
 * which the add-card screen reads, and posts "6" on returnPageTag.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.velsanix.common.listfragment.ComListFragment;
import com.velsanix.common.listfragment.ListFragmentQuick;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.adapter.CashOutBankAdapter;
import com.velsanix.main.activity.cashout.bean.CashOutBankUIBean;
import com.velsanix.main.databinding.MainFragmentCashOutBankSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class CashOutBankSelectFragment extends DataBindFragment<MainFragmentCashOutBankSelectBinding> {
    private ListFragmentQuick<CashOutBankUIBean> listFragmentQuick;
    private CashOutTopicViewModel viewModel;
    private CashOutBankAdapter adapter;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_bank_select;
    }

    @Override
    protected void bindData() {
        bind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The heading switches between the default title and the results title. Every
                // edit, including clearing the field, reloads from page 1, so the list follows the
                // current text.
                if (TextUtils.isEmpty(bind.etSearch.getText().toString())) {
                    bind.tvSearchTitle.setText("查找银行");
                } else {
                    bind.tvSearchTitle.setText("查找结果");
                }
                // listFragmentQuick is created in init, so this watcher relies on init having run
                // before any edit.
                listFragmentQuick.load(1);
            }
        });
    }

    @Override
    protected void init() {
        paddingStatusBar(bind.flToolbar);
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        adapter = new CashOutBankAdapter(getActivity());

        // The lambda's adapter parameter hides the field of the same name; the item is taken from
        // its data at the clicked position.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int i) ->
        {
            CashOutBankUIBean item = (CashOutBankUIBean) adapter.getData().get(i);
            // These two fields are what the add-card screen's commitEnable and its submit call
            // read.
            viewModel.bankID = item.id;
            viewModel.bankName = item.name;
            viewModel.returnPageTag.postValue("6");
        });

        listFragmentQuick = new ListFragmentQuick<CashOutBankUIBean>(getActivity());
        ComListFragment fragment = (ComListFragment) listFragmentQuick
                .onLoader((Integer pageIndex) -> {
                    // The whole filtered list comes from a single call, so pages after the first
                    // add nothing.
                    if (pageIndex > 1) {
                        return new ArrayList<CashOutBankUIBean>();
                    }
                    // The search text is read when the load runs, so a reload started by the
                    // watcher uses the text after the edit; an empty field passes an empty string.
                    String bankName = bind.etSearch.getText().toString();
                    return viewModel.getCashOutBankList(bankName).data;
                })
                .onBaseQuickAdapter(adapter)
                .onCreateFragment((ComListFragment f) -> {
                    // This view becomes the list's empty view, showing the no-results message on
                    // the page background colour.
                    View view = View.inflate(getActivity(), R.layout.main_view_no_data_default, null);
                    view.setBackgroundResource(R.color.colorBackground);
                    TextView textView = view.findViewById(R.id.tv_msg);
                    textView.setText("未查到相关内容");
                    f.setEmptyView(view);
                })
                .getFragment(this);

        // replace is used instead of add, so only one list fragment sits in the container. It is
        // held by this fragment's child manager.
        getChildFragmentManager().beginTransaction().replace(R.id.fg_container_cash_out_log, fragment).commit();
    }
}
