/*
 * Takes the card number for a new bank card and stores it in the activity-scoped
 * CashOutTopicViewModel before posting "5" on nextPageTag. The number is either typed or received
 * on the get_bank_card_info bus key. Typed numbers go through the same four-digit grouping and
 * 19-digit limit as the add-card screen, and the next button is clickable only with 16 to 19
 * digits. A bus result fills the number, bank id and bank name and moves on at once. The next
 * button calls resetBankCardInfo before moving on.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lib.mvvm.livedata.LiveDataBus;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.ProcessResultUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.activity.cashout.bean.RemoteBankCardBean;
import com.velsanix.main.databinding.MainFragmentCashOutAddBankCardNoBinding;

public class CashOutAddBankCardNoFragment extends DataBindFragment<MainFragmentCashOutAddBankCardNoBinding> {
    private CashOutTopicViewModel viewModel;
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_add_bank_card_no;
    }

    @Override
    protected void bindData() {
        // Observing with the view lifecycle owner stops delivery once this fragment's view is
        // destroyed. Spaces are stripped so the stored number matches the digits-only form the
        // watcher stores.
        LiveDataBus.get().with("get_bank_card_info", RemoteBankCardBean.class).observe(getViewLifecycleOwner(), resonse -> {
            viewModel.bankCardNo = resonse.bankCardNumber.replace(" ", "");
            viewModel.bankID = resonse.bankId;
            viewModel.bankName = resonse.bankName;
            viewModel.nextPageTag.postValue("5");
        });
        bind.slCommit.setOnClickListener(view -> {
            // Unlike the bus path, this path calls resetBankCardInfo before posting the same tag.
            viewModel.resetBankCardInfo();
            viewModel.nextPageTag.postValue("5");
        });

        bind.etBankCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                /*
                判断editable 字符串是否有空格 按照四位一个空格的格式来
                 */
                Boolean hasBlank = true;
                // This uses the same grouping check as the add-card screen: every block but the
                // last needs four characters and the last at most four. So "12345" fails and is
                // regrouped to "1234 5".
                String[] arr = editable.toString().split(" ");
                for (int i = 0; i < arr.length; i++) {
                    if (i == arr.length - 1 && arr[i].length() > 4) {
                        hasBlank = false;
                    } else if (i < arr.length - 1 && arr[i].length() != 4) {
                        hasBlank = false;
                    }
                }
                if (!hasBlank) {
                    String text = editable.toString().replace(" ", "").replaceAll("\\d{4}", "$0 ");
                    setContent(text.trim());
                    return;
                }
                //防止误触，去空格后不大于19位，带空格大于 23
                if (bind.etBankCardNo.getText().toString().replace(" ", "").length() > 19) {
                    setContent(lastContent);
                    return;
                } else {
                    lastContent = editable.toString();
                }

                // Only digits are kept, matching what the bus observer stores.
                viewModel.bankCardNo = editable.toString().replace(" ", "");
                bind.slCommit.setClickable(commitEnable());
            }
        });
        // Binding the click above made the button clickable; until a number is typed it is not.
        bind.slCommit.setClickable(commitEnable());
    }

    /**
     * Last card text within 19 digits, used as the fallback for over-long input; starts empty.
     */
    private String lastContent = "";


    private void setContent(String text) {
        bind.etBankCardNo.setText(text);
        bind.etBankCardNo.setSelection(bind.etBankCardNo.length());
    }


    /**
     * Only the card number matters here: it needs 16 to 19 digits once spaces are removed, so
     * sixteen digits pass and fifteen fail.
     */
    private Boolean commitEnable() {
        String bankCardNo = bind.etBankCardNo.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(bankCardNo)) {
            return false;
        }
        if (bankCardNo.length() < 16 || bankCardNo.length() > 19) {
            return false;
        }
        return true;
    }

    @Override
    protected void init() {
        bind.topTitle.titleView.setText("");
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        // The camera permission is requested through ProcessResultUtil, and the route is forwarded
        // only from the callback it runs after the request.
        ProcessResultUtil processResultUtil = new ProcessResultUtil(getActivity());
        RxBinding.bindClick5(bind.llPhoto, view -> {
            processResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {

                    RouteUtil.forward("/main/TakeBankCardActivity");
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
