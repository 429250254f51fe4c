/*
 * Shows a fruit recharge card and redeems it. init reads card_no and secret_key from the launching
 * intent and at once calls getCardInfo. getCardInfo posts both values to User.GetRechargeCardInfo
 * off the main thread and fills the views on the main thread, and the returned bean sets the
 * commit button's text and enabled state. A commit tap runs recharge, which posts the same pair to
 * User.UseRechargeCard and, on success, refreshes the user's fruit count and closes.
 */
package com.velsanix.main.activity.fruits.recharge;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lib.mvvm.http.RespDTO;
import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.UserInfoPresenter;
import com.velsanix.common.http.HttpClient;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.main.R;
import com.velsanix.main.bean.FruitsRechargeInfoBean;
import com.velsanix.main.databinding.MainActivityFruitsRechargeBinding;

/**
 * 果实充值卡: opened from the scan with the card's card_no and secret_key. Shows the card, and redeems
 * it into the user's fruits while it is unused.
 */
public class FruitsRechargeActivity extends DataBindActivity<MainActivityFruitsRechargeBinding> implements View.OnClickListener {
    private String cardNo;
    private String secretKey;

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_fruits_recharge;
    }

    @Override
    public void init() {
        // Both extras are kept in fields because the info request and the redeem request each send
        // them; a missing extra leaves the field null.
        cardNo = getIntent().getStringExtra("card_no");
        secretKey = getIntent().getStringExtra("secret_key");
        bind.topTitle.titleView.setText("果实充值卡");
        paddingStatusBar(bind.topTitle.topBar);
        bind.topTitle.btnBack.setOnClickListener(this);
        bind.tvCommit.setOnClickListener(this);
        getCardInfo();
    }

    private void getCardInfo() {
        RxjavaExecutor.doBackToMain(this, () -> ResponseParse.compatParse(HttpClient.getNetInstance()
                .okPost("User.GetRechargeCardInfo")
                .params("card_no", cardNo)
                .params("secret_key", secretKey)
                .execute(), FruitsRechargeInfoBean.class), resp -> {
            // On a failed info response only the message is toasted, and none of the card views or
            // the button state are updated.
            if (!resp.isSuc) {
                ToastUtilXM.show(resp.msg);
                return;
            }
            FruitsRechargeInfoBean info = resp.data;
            bind.tvCardNo.setText("卡号: " + info.cardNo);
            bind.tvNumber.setText(info.number + "果实");
            bind.tvStatus.setText(info.getUseType());
            bind.tvEndTime.setText("有效期至: " + info.endTimeStr);
            bind.tvCommit.setText(info.getCommitButtonText());
            // A card that usable() rejects keeps the button disabled, so a click cannot reach
            // recharge for it.
            bind.tvCommit.setEnabled(info.usable());
        }, e -> ToastUtilXM.show(e.getMessage()));
    }

    private void recharge() {
        // Disabled against a second redeem; enabled again only when the redeem fails.
        bind.tvCommit.setEnabled(false);
        RxjavaExecutor.doBackToMain(this, () -> ResponseParse.compatParse(HttpClient.getNetInstance()
                .okPost("User.UseRechargeCard")
                .params("card_no", cardNo)
                .params("secret_key", secretKey)
                .execute(), JSONObject.class), (RespDTO<JSONObject> resp) -> {
            if (resp.isSuc) {
                ToastUtilXM.show("充值成功");
                // The fruit count is refreshed before the activity closes, and only after the
                // server reports success.
                UserInfoPresenter.refreshUserFruitNum();
                finish();
            } else {
                ToastUtilXM.show(resp.msg);
                bind.tvCommit.setEnabled(true);
            }
        }, e -> {
            ToastUtilXM.show(e.getMessage());
            // A network or parse error also re-enables the button, so the user can try the redeem
            // again.
            bind.tvCommit.setEnabled(true);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            recharge();
        }
    }
}
