/*
 * A process-wide singleton that binds to IMService and passes the socket path as an intent extra.
 * Once the binding arrives, it stores the returned IMBinder and attaches a callback. That callback
 * turns each socket event into an IMEvent and posts it on the default EventBus. Sending and
 * restarting go through the stored binder. If the service disconnects, init binds again with the
 * same context and path.
 */
package com.welrara.imxiaoma;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户端初始化类
 * 1，进行服务连接
 * 2，进行数据交互
 */
public class IMClient {
    Application context;
    String path;
    static IMClient client;
    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static IMClient  getClient(){
        if (client==null){
            client=new IMClient();
        }
        return client;
    }




    public void stopClient(){
    }


    IMBinder binder;
    public void setDebug(){
        IMLogUtil.isDebug=true;
    }
    //发送信息
    public boolean sendCmd(String cmd)  {
        // bindService is asynchronous, so this returns false until onServiceConnected has stored
        // the binder.
        if (binder==null)return false;
        return binder.sendCmd(cmd);
    }
    //重新连接通信
    public void restart(Context context, String path) {
        if (binder!=null){
            // Reconnecting through an existing binder calls connectPath directly, skipping the
            // network-state check that IMBinder.init makes.
            binder.reConnection(path);
        }else{
            init(context, path);
        }
    }

    /**
     * 启动服务连接，服务启动服务后启动客户端连接
     */
    public void init(final Context context, final String path) {
      // Returns silently on a null context or an empty path, and in that case does not bind.
      if (context==null||TextUtils.isEmpty(path)) return;
      this.context=(Application)context.getApplicationContext();
      this.path=path;
        Intent intent=new Intent(context, IMService.class);
        intent.putExtra("path",path);
        // The bind is made on the caller's context, not the stored application context. Each init
        // call registers a new ServiceConnection.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                IMLogUtil.v("imService","链接成功");
                IMClient.this.binder= ((IMBinder) service);
                IMClient.this.binder.setBinderCallback(new WebSocketInterface() {
                    @Override
                    public void dataCall(String data) {
                        IMLogUtil.v("imService data call back ",data);
                        IMEvent imEvent=new IMEvent();
                        imEvent.type=IMType.CONNECT_DATA;
                        // Data events carry the raw socket string. Connect and disconnect events
                        // carry an empty string, so subscribers never receive a null payload from
                        // this client.
                        imEvent.data=data;
                        EventBus.getDefault().post(imEvent);
                    }

                    @Override
                    public void connected() {
                        IMLogUtil.v("imService","链接成功");
                        IMEvent imEvent=new IMEvent();
                        imEvent.type=IMType.CONNECT_OK;
                        imEvent.data="";
                        EventBus.getDefault().post(imEvent);
                    }

                    @Override
                    public void disconnect() {
                        IMEvent imEvent=new IMEvent();
                        imEvent.type=IMType.DISCONNECT;
                        imEvent.data="";
                        EventBus.getDefault().post(imEvent);
                        IMLogUtil.v("imService","链接异常");
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.e("imService", "bindService销毁：");
                // The binder field is not cleared here, so sendCmd keeps using the previous binder
                // until a new onServiceConnected replaces it.
                init(context, path);
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
