/*
 * Hosts the order-picker screen. bindData places a new OrderMessageTopicFragment into fg_container
 * with enter and exit animations, and init has nothing to set up.
 */
package com.xm.chat.order;

import androidx.fragment.app.FragmentTransaction;

import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatActivityOrderMessageBinding;

public class OrderMessageTopicActivity extends MvvmActivity<ChatActivityOrderMessageBinding, OrderMessageViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.chat_activity_order_message;
    }

    @Override
    public Class<OrderMessageViewModel> onBindBaseViewMode() {
        return OrderMessageViewModel.class;
    }

    @Override
    public void bindData() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OrderMessageTopicFragment fragment = new OrderMessageTopicFragment();
        // Animations must be set before replace, since a transaction applies them only to
        // operations added after the call.
        transaction.setCustomAnimations(R.anim.left_anim_enter, R.anim.anim_alhpa_exit);
        transaction.replace(R.id.fg_container, fragment).commit();
    }

    @Override
    public void init() {

    }

}
