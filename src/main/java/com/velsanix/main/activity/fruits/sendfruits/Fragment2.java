/*
 * Final screen of the send flow. It shows the friend's ID and avatar from the shared view model
 * and announces success with a toast when created. Tapping Finish closes the whole activity.
 */
package com.velsanix.main.activity.fruits.sendfruits;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lib.mvvm.mvvm.DataBindFragment;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.utils.DpUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainFragmentSendFruits2Binding;

/**发送结果*/
public class Fragment2 extends DataBindFragment<MainFragmentSendFruits2Binding> {
    private SendFruitsToSomeoneViewModel viewModel;
    @Override
    protected int onBindLayout() {
        return R.layout.main_fragment_send_fruits_2;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void init() {
        // The activity hides its top bar for this page, so this fragment pads its own root for the
        // status bar.
        paddingStatusBar(bind.root);
        viewModel = getActivityViewModel(SendFruitsToSomeoneViewModel.class);
        bind.setSendFruitsViewModel(viewModel);
        viewModel.friendID.observe(getViewLifecycleOwner(), s -> bind.tvFriendId.setText("ID:  " + s));
        Glide.with(this).load(viewModel.friendPic).transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(8))).into(bind.ivFriendsPic);
        RxBinding.bindClick5(bind.btnFinish, it -> {
            // Finishes the activity instead of popping the back stack, so the amount page cannot
            // be reached again after sending.
            getActivity().finish();
        });
        ToastUtilXM.show("赠送成功");
    }
}
