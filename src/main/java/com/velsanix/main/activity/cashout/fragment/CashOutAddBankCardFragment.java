/*
 * Collects the cardholder name and card number for a new bank card, shows the chosen bank, and
 * submits them through the activity-scoped CashOutTopicViewModel. Each text watcher writes its
 * field into the view model and recomputes whether the submit button is clickable. The card field
 * also regroups its digits in blocks of four and rejects input past 19 digits. Bank name and id
 * come from the view model, where the bank-selection screen stores them. init must assign
 * viewModel before any listener or commitEnable runs.
 */
package com.velsanix.main.activity.cashout.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.main.R;
import com.velsanix.main.activity.cashout.CashOutTopicViewModel;
import com.velsanix.main.databinding.MainFragmentCashOutAddBankCardBinding;

public class CashOutAddBankCardFragment extends DataBindFragment<MainFragmentCashOutAddBankCardBinding> {
    private CashOutTopicViewModel viewModel;

    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_cash_out_add_bank_card;
    }

    @Override
    protected void bindData() {
        bind.etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw text, spaces included, is stored as the holder name; clearing the field
                // stores an empty string and hides the clear icon.
                viewModel.bankCardUser = editable.toString();
                if (!TextUtils.isEmpty(editable.toString())) {
                    bind.ivClear.setVisibility(View.VISIBLE);
                } else {
                    bind.ivClear.setVisibility(View.GONE);
                }

                bind.slCommit.setClickable(commitEnable());
            }
        });
        bind.ivClear.setOnClickListener(view -> {
            bind.etUser.setText("");
        });
        bind.tvBank.setOnClickListener(view -> {
            viewModel.nextPageTag.postValue("6");
        });

        // Submission sends the bank id, the bank name, the digits-only card number and the holder
        // name from the view model. The first lambda produces the MethodResult, the second handles
        // it, and the third shows the message of any Throwable.
        RxBinding.bindClick5(bind.slCommit, view -> {
            RxjavaExecutor.doBackToMain(getActivity(), () -> {
                return viewModel.addBankCard(viewModel.bankID, viewModel.bankName, viewModel.bankCardNo, viewModel.bankCardUser);
            }, (MethodResult rs) -> {
                if (rs.isSuc) {
                    ToastUtilXM.show("绑定成功");
                    viewModel.returnPageTag.postValue("4");
                } else {
                    // A failed result is raised as an exception carrying rs.msg instead of being
                    // shown here.
                    throw new Exception(rs.msg);
                }
            }, (Throwable e) -> {
                ToastUtilXM.show(e.getMessage());
            });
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
                // Text counts as well grouped when every block but the last has exactly four
                // characters and the last has at most four: "1234 5678 9" passes, while "12345"
                // fails on its single five-character block. split drops trailing empty strings, so
                // "1234 " also passes.
                String[] arr = editable.toString().split(" ");
                for (int i = 0; i < arr.length; i++) {
                    if (i == arr.length - 1 && arr[i].length() > 4) {
                        hasBlank = false;
                    } else if (i < arr.length - 1 && arr[i].length() != 4) {
                        hasBlank = false;
                    }
                }
                if (!hasBlank) {
                    // Regrouping strips all spaces and adds one after each run of four digits, so
                    // "12345" becomes "1234 5". setContent changes the field, which runs this
                    // watcher again on the regrouped text, and the return skips the rest of this
                    // pass.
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

                // The view model keeps digits only, so "1234 5678" is stored as "12345678".
                viewModel.bankCardNo = editable.toString().replace(" ", "");
                bind.slCommit.setClickable(commitEnable());
            }
        });
        // This is checked here as well, because the watchers run only on edits, and binding the
        // click above made the button clickable.
        bind.slCommit.setClickable(commitEnable());
    }

    /**
     * Last card text that stayed within 19 digits, restored when an edit goes past the limit;
     * starts empty.
     */
    private String lastContent = "";


    /**
     * Replaces the card text and moves the cursor to its end, so regrouping does not leave it in
     * the middle of the number.
     */
    private void setContent(String text) {
        bind.etBankCardNo.setText(text);
        bind.etBankCardNo.setSelection(bind.etBankCardNo.length());
    }


    /**
     * Submission needs a non-empty holder name, a bank name, and 16 to 19 card digits after spaces
     * are removed. For example, "1234 5678 9012 345" has 15 digits and fails, while one more digit
     * passes.
     */
    private Boolean commitEnable() {
        if (TextUtils.isEmpty(bind.etUser.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(viewModel.bankName)) {
            return false;
        }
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
        bind.topTitle.titleView.setText("添加银行卡");
        // The view model is taken from the activity, so it is shared with the other cash-out
        // fragments and holds the bank chosen on the selection screen.
        viewModel = getActivityViewModel(CashOutTopicViewModel.class);
        // The field is filled from the view model's formatted card number, so a number stored
        // earlier, for instance by the card-number screen, reappears here.
        bind.etBankCardNo.setText(viewModel.getBankCardNoFormat());
        bind.tvBank.setText(viewModel.bankName);
    }


}
