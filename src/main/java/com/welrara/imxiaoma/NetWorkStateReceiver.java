/*
 * Forwards connectivity-change broadcasts to the registered NetState as a boolean. Other actions
 * are ignored, and nothing is forwarded until setNetStateListener has been called.
 */
package com.welrara.imxiaoma;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

public class NetWorkStateReceiver extends BroadcastReceiver {
    NetState netState;
    public NetWorkStateReceiver() {

    }

    public void setNetStateListener(NetState netState){
        this.netState = netState;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int netWorkState = NetUtil.getNetWorkState(context);

            Log.v("net",netWorkState+"网络状态");
            if (netState!=null){
                // NetUtil returns -1 when there is no network; any other value counts as
                // connected.
                boolean netIsOk = netWorkState==-1?false:true;
                netState.netChange(netIsOk);
            }
        }
    }

    public  interface NetState{
        //网络状态变化监听器
        public void netChange(boolean netIsOk);
    }
}
