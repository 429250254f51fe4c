/*
 * Second step, where the user picks how many fruits to give and sends them. It shows the chosen
 * friend and the user's balance, and checks each edit of etSendTotal. An edit either clears the
 * amount, rejects a leading zero, caps the value at mineFruits, or stores it in
 * exactlySendFruitsNum and enables sending. The send call runs in the background and, on success,
 * moves to page 2.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentSendFruits1Binding;

/**发送果实*/
public class Fragment1 extends DataBindFragment<MainFragmentSendFruits1Binding> {
    private SendFruitsToSomeoneViewModel viewModel;
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_send_fruits_1;
    }

    @Override
    protected void bindData() {
        // skipInitialValue means only real edits reach this handler. setText calls inside it fire
        // the handler again with the new text.
        RxTextView.textChanges(bind.etSendTotal).skipInitialValue()
                .to(RxjavaExecutor.getLifeCycleConverter(getViewLifecycleOwner())).subscribe(t -> {
                    if (TextUtils.isEmpty(t)){
                        viewModel.exactlySendFruitsNum = 0;
                        bind.btnSureSend.setEnabled(false);
                    }else {
                        // A leading zero is rejected: "0" or "012" clears the field, and the
                        // handler then runs again on the empty text, resetting
                        // exactlySendFruitsNum to 0.
                        if (t.toString().startsWith("0")){
                            bind.etSendTotal.setText("");
                            bind.btnSureSend.setEnabled(false);
                            return;
                        }
                        long i;
                        try {
                            i = Long.valueOf(t.toString());
                        } catch (NumberFormatException e) {
                            // Too long to hold in a long, so it is treated as over the balance.
                            i = Long.MAX_VALUE;
                        }
                        // mineFruits starts at 0, so until the balance query returns, any positive
                        // amount is over the limit. Example: with a balance of 50 and a last valid
                        // amount of 5, typing 60 shows the toast and puts back "5" with the cursor
                        // at the end. If there was no earlier valid amount, the field is cleared
                        // instead.
                        if (i > viewModel.mineFruits.getValue()){
                            ToastUtilXM.show("最多赠送" + viewModel.mineFruits.getValue());
                            if (viewModel.exactlySendFruitsNum != 0){
                                bind.etSendTotal.setText(viewModel.exactlySendFruitsNum + "");
                                bind.etSendTotal.setSelection(bind.etSendTotal.getText().length());
                            }else {
                                bind.etSendTotal.setText("");
                            }
                        }else {
                            bind.btnSureSend.setEnabled(true);
                            viewModel.exactlySendFruitsNum = i;
                        }
                    }
                }, (t) -> XMLog.e("etSendTotal", t.getMessage()));

        // Each call to getMyFruitsNum starts a new background balance query and returns
        // mineFruits, which is observed here to show the result.
        viewModel.getMyFruitsNum().observe(getViewLifecycleOwner(), s -> bind.tvMyFruits.setText("我的果实:  " + s));
        viewModel.friendID.observe(getViewLifecycleOwner(), s -> bind.tvFriendId.setText("ID:  " + s));
    }

    @Override
    protected void init() {
        viewModel = getActivityViewModel(SendFruitsToSomeoneViewModel.class);
        bind.setSendFruitsViewModel(viewModel);
        RxBinding.bindClick5(bind.btnSureSend, it -> clickSureSend());

        // friendPic was filled by the successful lookup in step one; it is read once here, not
        // observed.
        Glide.with(this).load(viewModel.friendPic)
                .transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(8)))
        .into(bind.ivFriendsPic);
    }

    void clickSureSend() {
        bind.btnSureSend.setEnabled(false);
        RxjavaExecutor.doBackToMain(this, () -> {
            MethodResult res = viewModel.sendFruits();
            if (!res.isSuc){
                throw new Exception(res.msg);
            }
            return res;
        }, (res) -> viewModel.nextPage(1), (err) -> {
            ToastUtilXM.show(err.getMessage());
            bind.btnSureSend.setEnabled(true);
        } );
    }
}
