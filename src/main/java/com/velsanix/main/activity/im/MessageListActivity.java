/*
 * Shows the message list screen with the title "消息". The back icon closes the screen, and the
 * system message row routes to the system message list.
 */
package com.velsanix.main.activity.im;

import android.view.View;

import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivityMessageListBinding;

public class MessageListActivity extends DataBindActivity<MainActivityMessageListBinding> implements View.OnClickListener{
    @Override
    public int onBindLayout() {
        return R.layout.main_activity_message_list;
    }

    @Override
    public void init() {
        bind.tvTitle.setText("消息");
        paddingStatusBar(bind.rootView);
        bind.ivGoBack.setOnClickListener(this);
        bind.rlSystemMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both clickable views, so the view id picks the action. Any other id
        // does nothing.
        int id = v.getId();
        if (id == R.id.iv_go_back) {
            finish();
        } else if (id == R.id.rl_system_message) {
            // Opens the target screen by route path string rather than by class.
            RouteUtil.forward("/main/SystemMessageListActivity");
        }
    }
}
