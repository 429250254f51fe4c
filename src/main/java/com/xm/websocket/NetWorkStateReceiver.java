/*
 * Relays Android connectivity-change broadcasts to an optional NetState listener as a boolean,
 * which is true unless NetUtil.getNetWorkState returns -1. Other actions are ignored, and without
 * a listener the state is only logged.
 */
package com.xm.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NetWorkStateReceiver extends BroadcastReceiver {
    NetState netState;
    public void setNetStateListener(NetState ns) {
        netState = ns;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            int state = NetUtil.getNetWorkState(context);
            Log.v("net网络状态", state + "");
            if (null != netState)
                netState.netChange(state != -1);
        }
    }

    public interface NetState {
        void netChange(boolean b);
    }
}
