/*
 * Process-wide singleton that binds IMService and drives its IMBinder. Socket callbacks are turned
 * into IMEvent posts on the default EventBus. init starts an asynchronous bind, and the binder is
 * only usable after onServiceConnected. Until then, sendCmd returns false, stopClient and
 * launchClient do nothing, and reLaunchClient falls back to init.
 */
package com.xm.websocket;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class IMClient {

    static IMClient client;
    IMBinder binder;
    Application context;
    String path;
    boolean bindRequested;

    /**
     * 获取单例
     *
     * @return 构造
     */
    public static synchronized IMClient getClient() {
        // The lazy creation runs inside the synchronized method, so concurrent first calls still
        // share one instance.
        if (client == null) client = new IMClient();
        return client;
    }

    /**
     * debug模式
     */
    public void setDebug() {
        // Sets a static flag, so debug logging turns on for the whole process, not just this
        // client.
        IMLogUtil.isDebug = true;
    }

    /**
     * 发送命令
     *
     * @param msg String
     * @return boolean
     */
    public boolean sendCmd(String msg) {
        if (binder == null) {
            return false;
        }
        return binder.sendCmd(msg);
    }

    /**
     * 重新启动连接
     *
     * @param context Context
     */
    public void reLaunchClient(Context context, String host) {
        // When the service is already bound, this reconnects with the new host. Otherwise it goes
        // through init, which may start the bind or just store the host.
        if (binder != null) {
            binder.reConnection(host);
        } else {
            init(context, host);
        }
    }

    /**
     * 结束连接
     */
    public void stopClient() {
        if (binder != null) {
            binder.closeConnection();
        }
    }

    /**
     * 启动连接
     */
    public void launchClient() {
        if (binder != null) {
            IMLogUtil.v("WebSocket","connection->launchClient");
            binder.connect();
        }
    }

    /**
     * 初始化服务
     */
    public void init(final Context context, final String path) {
        // A null context or an empty path returns without changing any state.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (binder != null) {
            binder.reConnection(path);
        } else if (bindRequested) {
            this.path = path;
        } else {
            // Keeps the application context rather than the caller's context for the bind.
            this.context = (Application) context.getApplicationContext();
            this.path = path;
            // The path also travels as an Intent extra to the service.
            Intent intent = new Intent(context, IMService.class);
            intent.putExtra("path", path);
            // Binding is asynchronous, and binder stays null until onServiceConnected. Init calls
            // made meanwhile only update the path.
            bindRequested = this.context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    IMLogUtil.v("WebSocket","服务连接成功"+service);
                    // This cast works only when IMService returns an IMBinder within the same
                    // process.
                    binder = (IMBinder) service;
                    // Connects with the path init stored last before the service connected.
                    binder.reConnection(IMClient.this.path);
                    // The callback is set after reConnection is called. Any event the socket
                    // delivers before this line runs is dropped by IMBinder's null check.
                    binder.setBinderCallback(new WebSocketInterface() {
                        @Override
                        public void dataCall(String data) {
                            // Socket payloads are posted as CONNECT_DATA events, and the text is
                            // passed through unchanged.
                            IMEvent imEvent = new IMEvent();
                            imEvent.type = IMType.CONNECT_DATA;
                            imEvent.data = data;
                            EventBus.getDefault().post(imEvent);
                        }

                        @Override
                        public void connected() {
                            IMLogUtil.v("WebSocket","remote server connected");
                            IMEvent imEvent = new IMEvent();
                            imEvent.type = IMType.CONNECT_OK;
                            // Connect and disconnect events carry "" as data, not null.
                            imEvent.data = "";
                            EventBus.getDefault().post(imEvent);
                        }

                        @Override
                        public void disconnect() {
                            IMEvent imEvent = new IMEvent();
                            imEvent.type = IMType.DISCONNECT;
                            imEvent.data = "";
                            EventBus.getDefault().post(imEvent);
                            IMLogUtil.v("WebSocket","remote server disconnect");
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // bindRequested stays true, so later init calls only store the path.
                    // onServiceConnected then reconnects with that path if the service comes back.
                    Log.e("WebSocket","onServiceDisconnected");
                    // Cleared so that sendCmd returns false until the service connects again.
                    binder = null;
                }
            }, Context.BIND_AUTO_CREATE);
        }

    }

}
