/*
 * Adds a server switcher to an activity, but only when CommonAppConfig.isTestEnvironment is set;
 * otherwise debug returns at once. When enabled, it shows a label for the current host and a
 * button that opens a list of seven targets. Picking one of the first four stores a host key under
 * "server_host" in SpUtil, restarts MainActivity, finishes the calling activity and resets IM
 * state. The H5 and IM entries open an editable text dialog that writes every keystroke into
 * CommonAppConfig and acts when the dialog closes. freshUI reads the same "server_host" key so the
 * label matches the stored choice.
 */
package com.velsanix.main.activity.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lib.mvvm.mvvm.XMActivityManager;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.H5;
import com.velsanix.common.Router.RouteUtil;
import com.velsanix.common.utils.SpUtil;
import com.velsanix.main.R;
import com.velsanix.main.activity.main.MainActivity;
import com.xm.ChatDebug;
import com.xm.IMPresenter;

import java.util.ArrayList;
import java.util.List;

public class Debug {

    public static void debug(Activity context) {
        if (!CommonAppConfig.isTestEnvironment) return;

        // Both views must exist in the activity's layout; when the flag is off, the guard above
        // means they are never looked up.
        TextView debugView = context.findViewById(R.id.debug_url);
        freshUI(debugView);

        View debugChange = context.findViewById(R.id.debug_change);
        debugView.setVisibility(View.VISIBLE);
        debugChange.setVisibility(View.VISIBLE);
        debugChange.setVisibility(View.VISIBLE);
        debugChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: positions 0 to 3 must line up with sLevel in onSelection, and 4,
                // 5 and 6 are tested by index, so inserting an item shifts every branch.
                List<String> items = new ArrayList<>();
                items.add("正式环境");
                items.add("测试环境");
                items.add("预生产环境");
                items.add("开发环境");
                items.add("H5环境");
                items.add("H5线192.168.0.x环境");
                items.add("IM环境");
                new MaterialDialog.Builder(context)
                        .contentColor(context.getResources().getColor(R.color.color_text_black))
                        .items(items)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // The list position indexes this array, so picking which 2 (预生产环境)
                                // stores "pre".
                                String[] sLevel = {"product", "test", "pre", "dev"};
                                if (which < 4) {
                                    CommonAppConfig.environment = "";
                                    SpUtil.getInstance().setStringValue("server_host", sLevel[which]);
                                    freshUI(debugView);
                                    // The host is stored and the label refreshed before
                                    // MainActivity is finished and reopened through
                                    // RouteUtil.forwardMain(0). The calling activity then
                                    // finishes, IM restarts and chat data is cleared.
                                    XMActivityManager.getInstance().finishActivity(MainActivity.class);
                                    RouteUtil.forwardMain(0);
                                    context.finish();
                                    IMPresenter.getInstance().restart();
                                    ChatDebug.cleanAllData();
                                } else if (which == 4) {
                                    String h5 = H5.getGroupPath();
                                    setH5(context, h5);
                                } else if (which == 5) {
                                    String h5 = H5.getGroupPath();
                                    // A group path already on a 192.168 address is kept for
                                    // editing; any other path is replaced by a fixed LAN template.
                                    if (h5.contains("192.168")) {
                                        setH5(context, h5);
                                    } else {
                                        setH5(context, "http://192.168.0.x:8080/#/");
                                    }
                                } else if (which == 6) {
                                    String s = CommonAppConfig.getSocketWebURL();
                                    setIM(context, s);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Each branch re-reads server_host, and a stored value other than the four keys leaves the
     * label's text unchanged.
     */
    private static void freshUI(TextView debugView) {
        if (!CommonAppConfig.isTestEnvironment) return;
        if (SpUtil.getInstance().getStringValue("server_host").equals("product")) {
            debugView.setText("地址: 正式环境");
        } else if (SpUtil.getInstance().getStringValue("server_host").equals("test")) {
            debugView.setText("地址: 测试环境");
        } else if (SpUtil.getInstance().getStringValue("server_host").equals("dev")) {
            debugView.setText("地址: 开发环境");
        } else if (SpUtil.getInstance().getStringValue("server_host").equals("pre")) {
            debugView.setText("地址: 预生产环境");
        }
    }

    private static void setH5(Activity context, String text) {
        EditText editText = new EditText(context);
        editText.setMinHeight(600);
        editText.setMinWidth(400);
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the full current text, so whatever the field holds when the
                // dialog closes is what stays set; there is no separate confirm step.
                CommonAppConfig.setH5TestUrl(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        new MaterialDialog.Builder(context).
                contentColor(ContextCompat.getColor(context, R.color.color_text_black))
                .customView(editText, false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Closing the dialog by any means restarts main: MainActivity is finished,
                        // reopened with 0, and the calling activity is finished.
                        XMActivityManager.getInstance().finishActivity(MainActivity.class);
                        RouteUtil.forwardMain(0);
                        context.finish();
                    }
                })
                .show();
    }

    private static void setIM(Activity activity, String text) {
        EditText editText = new EditText(activity);
        editText.setMinHeight(600);
        editText.setMinWidth(400);
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same per-keystroke write as in setH5, but into the IM test URL.
                CommonAppConfig.setIMTestUrl(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        new MaterialDialog.Builder(activity).
                contentColor(ContextCompat.getColor(activity, R.color.color_text_black))
                .customView(editText, false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Unlike setH5, this keeps the calling activity open. The toast reads the
                        // URL back from CommonAppConfig, so it shows what getSocketWebURL returns
                        // after the edits, and then IM restarts.
                        XMActivityManager.getInstance().finishActivity(MainActivity.class);
                        ToastUtilXM.show("IM已设置成：" + CommonAppConfig.getSocketWebURL());
                        IMPresenter.getInstance().restart();
                    }
                })
                .show();
    }

}
