/*
 * Shows the settings list built from SettingData, with the app version and image cache size passed
 * to the adapter, and dispatches item taps by each item's id and link. Items without a link run
 * local actions (check for updates, clear the cache, account settings); items with a link open a
 * web view. A logout button asks for confirmation before signing out and returning to the main
 * screen.
 */
package com.velsanix.main.activity.setting;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lib.mvvm.mvvm.DataBindActivity;
import com.lib.mvvm.mvvm.rxasync.RxBinding;
import com.lib.mvvm.other.ToastUtilXM;
import com.lib.mvvm.run.DelayRun;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.bean.ConfigBean;
import com.velsanix.common.interfaces.CommonCallback;
import com.velsanix.common.interfaces.OnItemClickListener;
import com.velsanix.common.utils.DialogUitl;
import com.velsanix.common.utils.GlideCatchUtil;
import com.velsanix.common.utils.StringUtil;
import com.velsanix.common.utils.VersionUtil;
import com.lib.mvvm.other.WordUtil;
import com.velsanix.main.R;
import com.velsanix.main.adapter.SettingAdapter;
import com.velsanix.main.bean.SettingBean;
import com.velsanix.main.databinding.ActivitySettingBinding;

import java.util.List;

public class SettingActivity extends DataBindActivity<ActivitySettingBinding> implements OnItemClickListener<SettingBean> {
    private SettingAdapter mAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {

        paddingStatusBar(bind.viewTitle.topBar);
        bind.viewTitle.titleView.setText(WordUtil.getString(R.string.setting) );

        // The list comes from the JSON embedded in SettingData, not from the server.
        List<SettingBean> list = new SettingData().getInfo().info;
        mAdapter = new SettingAdapter(mContext, list, VersionUtil.getVersion(), getCacheSize());
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // 退出登录
        RxBinding.bindClick5(findViewById(R.id.tv_log_out), (v) -> {
            new DialogUitl.Builder(mContext)
                    .setContent(WordUtil.getString(R.string.logout_confirm) )
                    .setConfrimString(WordUtil.getString(R.string.logout_confirm_2) )
                    .setCancelable(true)
                    .setIsHideTitle(true)
                    .setBackgroundDimEnabled(true)
                    .setClickCallback(new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            logout();
                        }
                    })
                    .build()
                    .show();
        });
    }


    @Override
    public void onItemClick(final SettingBean bean, final int position) {
        // Items without a link are handled in the app by id: 16 checks for updates, 18 clears the
        // cache, 19 opens account settings. Any other id without a link does nothing.
        String href = bean.getHref();
        if (TextUtils.isEmpty(href)) {
            if (bean.getId() == 16) {
                checkVersion();
            } else if (bean.getId() == 18) {
                clearCache(position);
            } else if (bean.getId() == 19) {
                AccountSettingActivity.forward(mContext);
            }
        } else {
            // An id-19 item with a link goes to the cancel-condition screen instead of a web view.
            if (bean.getId() == 19) {
                CancelConditionActivity.forward(mContext, href);
                return;
            }

            // For id 17 (feedback in SettingData), a '?' is added if the link has none, and then
            // H5.addParams is applied to it.
            if (bean.getId() == 17) {
                if (!href.contains("?")) {
                    href = StringUtil.contact(href, "?");
                }
                href = H5.addParams(href, this);
            }
            RouteUtil.forwardNavBarWebView(href);
        }
    }

    private void checkVersion() {
        // Version info comes from the shared config through a callback; a null config shows
        // nothing at all.
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                if (bean != null) {
                    boolean isLast = VersionUtil.isLatest(bean.getVersion());
                    if (isLast) {
                        ToastUtilXM.show(R.string.version_latest);
                    } else {
                        VersionUtil.showDialog(mContext, bean, bean.getDownloadApkUrl());
                    }
                }
            }
        });
    }


    private void logout() {
        // Signs out through loginOut and then routes to main tab 0; the password reset screen uses
        // clearLoginInfo instead.
        CommonAppConfig.getInstance().loginOut();
        RouteUtil.forwardMain(0);
    }


    private String getCacheSize() {
        return GlideCatchUtil.getInstance().getCacheSize();
    }

    /**
     * 清除缓存
     */
    private void clearCache(final int position) {
        // Shows a loading dialog, clears the image cache, then waits a fixed 2000 ms before hiding
        // the dialog and refreshing the size text. The delay doesn't depend on when the clearing
        // actually finishes.
        final Dialog dialog = DialogUitl.loadingDialog(mContext, getString(R.string.setting_clear_cache_ing));
        dialog.show();
        GlideCatchUtil.getInstance().clearImageAllCache();
        new DelayRun(this).postDelay(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (mAdapter != null) {
                mAdapter.setCacheString(getCacheSize());
                // Only the tapped row is redrawn, because that row shows the cache size.
                mAdapter.notifyItemChanged(position);
            }
            ToastUtilXM.show(R.string.setting_clear_cache);
        }, 2000L);
    }
}
