/*
 * Screen for giving sunlight to another user. It shows the balance from the cached user bean and
 * checks the typed ID and amount locally before sending the gift request. On success it posts
 * ScoreFreshEvent, so a listening log screen reloads its balance and list, and then this screen
 * closes.
 */
package com.velsanix.main.activity.score;

import android.text.TextUtils;
import android.view.View;

import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.bean.UserBean;
import com.velsanix.common.http.HttpCallbackX;
import com.velsanix.common.utils.NumberUtil;
import com.velsanix.main.R;
import com.velsanix.main.databinding.MainActivitySunGiveBinding;
import com.velsanix.main.event.ScoreFreshEvent;
import com.velsanix.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class SunGiveActivity extends DataBindActivity<MainActivitySunGiveBinding> implements View.OnClickListener {
    @Override
    public int onBindLayout() {
        return R.layout.main_activity_sun_give;
    }

    @Override
    public void init() {
        bind.topTitle.titleView.setText("赠送阳光");
        paddingStatusBar(bind.topTitle.topBar);
        bind.tvSunSum.setText(String.format("我的阳光: %s", CommonAppConfig.getInstance().getUserBean().getScore()));
        bind.topTitle.btnBack.setOnClickListener(this);
        bind.tvConfirm.setOnClickListener(this);
    }

    /**
     * Checks run in order and stop at the first failure: empty ID, empty amount, an amount not
     * above zero, then an amount above the cached balance. For example, with a balance of 50, an
     * entry of 80 shows the insufficient-balance toast and no request is sent.
     */
    private void submit() {
        if (TextUtils.isEmpty(bind.etId.getText().toString().trim())) {
            ToastUtilXM.show("请填写用户ID");
            return;
        }

        if (TextUtils.isEmpty(bind.etSunGive.getText().toString().trim())) {
            ToastUtilXM.show("请填写要赠送的阳光数量");
            return;
        }

        if (NumberUtil.toInt(bind.etSunGive.getText().toString().trim()) <= 0) {
            ToastUtilXM.show("赠送数量不能为0");
            return;
        }

        // The balance compared here is the cached one, so it matches the server only after
        // something replaces the user bean, as SunLogActivity does when it handles
        // ScoreFreshEvent.
        if (NumberUtil.toInt(bind.etSunGive.getText().toString().trim()) >
                NumberUtil.toInt(CommonAppConfig.getInstance().getUserBean().getScore())) {
            ToastUtilXM.show("阳光余额不足");
            return;
        }

        MainHttpUtil.SunGive(bind.etId.getText().toString(), bind.etSunGive.getText().toString(), new HttpCallbackX<UserBean>() {
            @Override
            public void onReqSuccess(RespDTO<UserBean> result) throws Exception {
                // A response that reaches onReqSuccess can still be refused. isSuc separates the
                // two cases, and on refusal the server's message is shown and the screen stays
                // open.
                if (result.isSuc) {
                    EventBus.getDefault().post(new ScoreFreshEvent());
                    ToastUtilXM.show("阳光赠送成功");
                    finish();
                } else {
                    ToastUtilXM.show(result.msg);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtilXM.show(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.tv_confirm) {
            submit();
        }
    }
}
