/*
 * A Binder that owns one MsgSocket and passes connection commands on to it. init must run first:
 * netError, reConnection, netOk and getConnectionState use the socket without checking it. Only
 * sendCmd guards against a missing socket, and it does so by throwing. Socket events reach a fixed
 * inner callback, which relays them to whichever binderCallback is currently set, or drops them
 * when none is set.
 */
package com.welrara.imxiaoma;

import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

public class IMBinder extends Binder {
    MsgSocket socket;
    public void netError(){
        socket.netError();
    }
    public void init(Context context,String wsPath){
        socket=new MsgSocket(context,webSocketCallback);
        // The socket is created in every case, but it only connects when the network state is not
        // -1 and the path is non-empty; an empty path leaves it unconnected.
        if (NetUtil.getNetWorkState(context)!=-1&&!TextUtils.isEmpty(wsPath)){
          socket.connectPath(wsPath);
        }
    }

    public void reConnection(String path){
        IMLogUtil.v("reConnection",path);
        socket.connectPath(path);
    }

    public void netOk() {
        socket.connection();
    }

    public int getConnectionState(){
        return socket.getConnectionStatus();
    }

    WebSocketInterface binderCallback;
    public void setBinderCallback(WebSocketInterface binderCallback){
        this.binderCallback=binderCallback;
    }

    /**
     * Field initializers run when the binder is constructed, so this callback already exists when
     * init hands it to the socket.
     */
    WebSocketInterface webSocketCallback =new WebSocketInterface() {
        @Override
        public void dataCall(String data) {
            // Events that arrive before a client registers a callback are discarded, not queued.
            if (binderCallback==null)return;
            binderCallback.dataCall(data);
        }

        @Override
        public void connected() {
            if (binderCallback==null)return;
            binderCallback.connected();
        }

        @Override
        public void disconnect() {
            if (binderCallback==null)return;
            binderCallback.disconnect();
        }
    };

    public boolean sendCmd(String cmd)  {
        if (socket==null){
            // Fails loudly here instead of returning false, unlike IMClient.sendCmd when it has no
            // binder.
            throw new IllegalStateException("socket has not init");
        }
        return socket.send(cmd);
    }
}
