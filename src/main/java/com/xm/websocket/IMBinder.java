/*
 * Binder that owns one MsgSocket and passes its events on to a callback set by the client. init
 * must run first, because every method other than setBinderCallback uses the socket, and sendCmd
 * throws if the socket is missing. Socket events are forwarded through webSocketCallback to
 * binderCallback.
 */
package com.xm.websocket;

import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

public class IMBinder extends Binder {

    // 接口回调
    WebSocketInterface binderCallback;
    MsgSocket socket;

    // MsgSocket的回调
    WebSocketInterface webSocketCallback = new WebSocketInterface() {
        @Override
        public void dataCall(String data) {
            if (binderCallback == null) return;
            binderCallback.dataCall(data);
        }

        @Override
        public void connected() {
            if (binderCallback == null) return;
            binderCallback.connected();
        }

        @Override
        public void disconnect() {
            if (binderCallback == null) return;
            binderCallback.disconnect();
        }
    };

    /**
     * 网络异常
     */
    public void netError(){
        socket.netError();
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param host    连接地址
     */
    public void init(Context context,String host) {
        // Creates a new socket on every call, wired to the forwarding callback. It connects at
        // once only when NetUtil reports a state other than -1 and host is non-empty.
        socket = new MsgSocket(context, webSocketCallback);
        int state = NetUtil.getNetWorkState(context);
        if (state != -1 && !TextUtils.isEmpty(host)) {
            // 初始化连接
            socket.connectPath(host);
        }
    }


    /**
     * 重新连接
     *
     * @param host 连接地址
     */
    public void reConnection(String host) {
        IMLogUtil.v("WebSocket host",host);
        socket.connectPath(host);
    }

    /**
     * 启动连接
     */
    public void connect() {
        socket.connection();
    }

    /**
     * 断开连接
     */
    public void closeConnection() {
        socket.disConnection();
    }

    /**
     * 网络可用
     */
    public void netOk() {
        IMLogUtil.v("WebSocket","connection->netOk");
        socket.connection();
    }

    /**
     * 获取当前连接的状态
     *
     * @return int
     */
    public int getConnectionState() {
        return socket.getConnectionStatus();
    }

    // 初始化接口回调
    public void setBinderCallback(WebSocketInterface callback) {
        this.binderCallback = callback;
    }

    public boolean sendCmd(String data) {
        // Throws instead of returning false, so callers can tell a socket that was never created
        // from a failed send.
        if (socket == null) throw new IllegalStateException("socket has not init");
        return socket.send(data);
    }

}
