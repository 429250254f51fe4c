/*
 * First step of the send flow, where the user enters a friend ID and the view model checks it. The
 * ID lives in the activity-scoped SendFruitsToSomeoneViewModel, and the Next button is enabled
 * only while that ID is non-empty. Pressing Next runs the friend lookup off the main thread and,
 * on success, moves the activity to page 1.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import android.text.TextUtils;

import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.function.MethodResult;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentSendFruits0Binding;

public class Fragment0 extends DataBindFragment<MainFragmentSendFruits0Binding> {

    private SendFruitsToSomeoneViewModel viewModel;
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_send_fruits_0;
    }

    @Override
    protected void bindData() {
        viewModel.friendID.observe(getViewLifecycleOwner(), s -> {
            bind.btnNext.setEnabled(!TextUtils.isEmpty(s));
        });
    }

    @Override
    protected void init() {
        // Taken from the activity rather than the fragment so that friendID, friendPic and
        // friendName set here are the same values later pages read.
        viewModel = getActivityViewModel(SendFruitsToSomeoneViewModel.class);
        bind.setSendFruitsViewModel(viewModel);
        RxBinding.bindClick5(bind.btnNext, it -> clickNextStep());
    }

    private void clickNextStep() {
        // Disabled before the request so repeated taps cannot start a second lookup; only the
        // error path turns it back on.
        bind.btnNext.setEnabled(false);
        RxjavaExecutor.doBackToMain(getViewLifecycleOwner(), () -> {
            MethodResult res = viewModel.getFriendInfo();
            if (!res.isSuc){
                // A failed MethodResult is turned into an exception so it reaches the error
                // callback, whose message becomes the toast.
                throw new Exception(res.msg);
            }
            return res;
        }, (res) -> viewModel.nextPage(0), (err) -> {
            ToastUtilXM.show(err.getMessage());
            bind.btnNext.setEnabled(true);
        } );
    }
}
