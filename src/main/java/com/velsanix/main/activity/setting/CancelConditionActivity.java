/*
 * Shows a conditions page in a WebView loaded from the url extra, and closes the account when the
 * confirm button is tapped. On a zero response code it logs out locally, routes to the main screen
 * and finishes; the server message is toasted in every case.
 */
package com.velsanix.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.activity.AbsActivity;
import com.velsanix.common.http.HttpCallback;
import com.velsanix.main.R;
import com.velsanix.main.http.MainHttpUtil;

/**
 * 注销账号: shows the conditions page, confirm closes the account and logs out.
 */
public class CancelConditionActivity extends AbsActivity {

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, CancelConditionActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_condition;
    }

    @Override
    protected void init() {
        setTitle("注销账号");
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // A tap that canClick rejects sends no request.
            if (!canClick()) {
                return;
            }
            MainHttpUtil.cancelAccount(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtilXM.show(msg);
                    if (code == 0) {
                        // Local logout runs only after the server reports success; on any other
                        // code the user stays logged in and on this page.
                        CommonAppConfig.getInstance().loginOut();
                        RouteUtil.forwardMain(0);
                        finish();
                    }
                }
            });
        });
    }
}
