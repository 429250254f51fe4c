/*
 * Shows the system message screen, titled "系统消息", through an included top bar whose back button
 * closes it.
 */
package com.velsanix.main.activity.im;

import android.view.View;

import com.lib.mvvm.mvvm.DataBindActivity;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivitySystemMessageListBinding;

public class SystemMessageListActivity extends DataBindActivity<MainActivitySystemMessageListBinding> implements View.OnClickListener {
    @Override
    public int onBindLayout() {
        return R.layout.main_activity_system_message_list;
    }

    @Override
    public void init() {
        // The title, bar and back button live in the included topTitle binding, not directly in
        // this layout's binding.
        bind.topTitle.titleView.setText("系统消息");
        paddingStatusBar(bind.topTitle.topBar);
        bind.topTitle.btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the bar's back button is registered, so no other id reaches this check.
        if (id == R.id.btn_back) {
            finish();
        }
    }
}
