/*
 * A bound service that holds one IMBinder for its whole lifetime. onCreate initializes the binder
 * with an empty path, so a socket is created but not connected. It also registers a connectivity
 * receiver that calls netOk or netError. onBind reconnects only when the intent's path is
 * non-empty and differs from the last one, then returns that same binder. onDestroy unregisters
 * the receiver.
 */
package com.xm.websocket;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

public class IMService extends Service {
    IMBinder binder=new IMBinder();
    NetWorkStateReceiver receiver;
    /**
     * Starting from an empty string keeps the equals call below null-safe and makes the first
     * non-empty path count as new.
     */
    String wsPath="";



    @Override
    public IBinder onBind(Intent intent) {
        String path = intent.getStringExtra("path");
        IMLogUtil.v("path",""+path);
        // A null or empty extra skips the reconnect, and binding again with the same path does not
        // reconnect either. Example: the path sequence "a", "a", "b" reconnects twice.
        if (!wsPath.equals(path)&&!TextUtils.isEmpty(path)){
            wsPath =path;
            // onCreate runs before onBind, so the binder's socket has already been created when
            // this is called.
            binder.reConnection(path);
        }

        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IMLogUtil.v("test onCreate",""+System.currentTimeMillis());
        init();
    }

    /**
     * 初始化服务和WebSocket连接
     */
    void init(){
        binder.init(this, "");
        // The receiver is reused if init runs again, but registerReceiver is still called on every
        // run.
        if (receiver==null){
            receiver=new NetWorkStateReceiver();
            receiver.setNetStateListener(new NetWorkStateReceiver.NetState() {
                @Override
                public void netChange(boolean hasNet) {
                    if (hasNet){
                        binder.netOk();
                    }else{
                        binder.netError();
                    }
                }
            });
        }
        IntentFilter filter=new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver,filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made during onCreate; the binder's socket is not told to close
        // here.
        unregisterReceiver(receiver);
    }
}
