/*
 * Keeps one OkHttp WebSocket open to a server path and passes its events to a WebSocketInterface.
 * connectPath builds the request, opens the socket and starts a heartbeat on a Handler. Each
 * heartbeat sends a ping and, two seconds later, checks whether any message came back; if none
 * did, it reopens the socket. The listener callbacks, the heartbeat and send all share
 * connectionStatus, which decides whether sending is allowed.
 */
package com.welrara.imxiaoma;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 负责weiSocket连接
 *
 */
public class MsgSocket {
    WebSocket webSocket;
    Request request;
    Context mContext;
    OkHttpClient client;
    WebSocketListener listener;
    WebSocketInterface webSocketInterface;
    /**
     * Values for connectionStatus: CONNECT_NO before connecting, CONNECT_ING while opening,
     * CONNECT_OK after onOpen, and CONNECT_DIS after closing, failure or a missed heartbeat.
     */
    int CONNECT_NO = -1;
    int CONNECT_ING = 0;
    int CONNECT_OK = 1;
    int CONNECT_DIS = 2;
    int connectionStatus = -1;

    //连接状态监听事件 5秒一次
    int delayTime = 5 * 1000;
    /**
     * Each ping sets sendPingTime and resets receiveMsgTime to 0, and either onMessage sets
     * receiveMsgTime, so checkConnection can tell whether anything arrived after the ping.
     */
    long sendPingTime = 0;
    long receiveMsgTime = 0;
    long timeGap = 3 * 1000;

    Handler loopHandler = new Handler();

    public MsgSocket(Context mContext, WebSocketInterface webSocketInterface) {
        // Retries are off, and each timeout is timeGap - 100 = 2900 ms.
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(timeGap - 100, TimeUnit.MILLISECONDS)
                .readTimeout(timeGap - 100, TimeUnit.MILLISECONDS)
                .writeTimeout(timeGap - 100, TimeUnit.MILLISECONDS)
                .build();

        this.listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                IMLogUtil.v("WebSocket连接成功", response.toString() + System.currentTimeMillis());
                connectionStatus = CONNECT_OK;
                MsgSocket.this.webSocketInterface.connected();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Any incoming text counts as a heartbeat reply. Exceptions thrown by dataCall are
                // caught and logged here.
                receiveMsgTime = System.currentTimeMillis();
                IMLogUtil.v("WebSocket接收到的消息", text);            //这里的text的时候服务器返回的数据
                try {
                    MsgSocket.this.webSocketInterface.dataCall(text);
                } catch (Exception e) {
                    IMLogUtil.v("WebSocket接收异常", e.toString());
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                receiveMsgTime = System.currentTimeMillis();
                IMLogUtil.v("WebSocket_onMessage", bytes.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                IMLogUtil.v("WebSocket关闭ing", reason);
                connectionStatus = CONNECT_DIS;
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                IMLogUtil.v("WebSocket关闭", reason);
                connectionStatus = CONNECT_DIS;
                MsgSocket.this.webSocketInterface.disconnect();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                IMLogUtil.v("WebSocket连接失败", "response=" + response + "Throwable=" + t.toString());
                // A socket replaced by connectPath or tryReConnect is cancelled and may still fail
                // here. The identity check stops that old failure from marking the current socket
                // disconnected, but disconnect() is still called.
                if (webSocket == MsgSocket.this.webSocket)
                    connectionStatus = CONNECT_DIS;
                MsgSocket.this.webSocketInterface.disconnect();
            }
        };

        if (webSocketInterface == null) {
            throw new IllegalArgumentException("WebSocketInterface is null");
        } else {
            this.mContext = mContext;
            this.webSocketInterface = webSocketInterface;

        }

    }

    /**
     * launchPing removes any pending heartThread before posting a new one, so repeated calls do
     * not stack heartbeat loops.
     */
    public void connectPath(String Path) {
        if (webSocket != null)
            webSocket.cancel();

        connectionStatus = CONNECT_NO;
        request = new Request.Builder().url(Path).build();
        connection();
        launchPing();
    }

    //连接
    synchronized void connection() {
        if (request == null) {
            IMLogUtil.v("WebSocket", "request is not setting");
            return;
        }
        // The status stays CONNECT_ING until the listener's onOpen sets CONNECT_OK.
        webSocket = client.newWebSocket(request, listener);
        connectionStatus = CONNECT_ING;
        IMLogUtil.v("connection", "connection");
    }

    //重新连接
    private void tryReConnect() {
        // Skips the reconnect when NetUtil reports no network (-1). The next check finds no reply
        // again and retries.
        if (NetUtil.getNetWorkState(mContext) == -1) {
            IMLogUtil.v("WebSocket", "net is error");
            return;
        }
        if (webSocket != null)
            webSocket.cancel();
        connection();
    }

    //检测连接状态 间隔时间内是否收到消息
    private void checkConnection() {
        // receiveMsgTime is 0 unless a message arrived after the ping. Example: a ping at 10000
        // and a reply at 10400 give a gap of -400, so nothing happens. With no reply, the gap is
        // 10000 - 0 = 10000, which exceeds 3000, so it reconnects.
        long gap = sendPingTime - receiveMsgTime; //获取时间间隔，只需要3秒没有收到消息就需要重连
        IMLogUtil.v("checkConnection", "gap=" + gap);
        if (gap > timeGap) {
            IMLogUtil.v("checkConnection", sendPingTime + "-" + receiveMsgTime);
            connectionStatus = CONNECT_DIS;
            tryReConnect();

        }
    }

    //心跳包
    final String PING = "{\"cmd\":\"ping\"}";

    Runnable check = new Runnable() {
        @Override
        public void run() {
            checkConnection();
        }
    };

    Runnable heartThread = new Runnable() {
        @Override
        public void run() {
            if (request == null) {
                IMLogUtil.v("WebSocket", "request is not setting,stop heart checking");
            }
            // Each cycle pings now, checks two seconds later and repeats every delayTime (5 s).
            // The ping is dropped unless connected, but the check still runs and can trigger a
            // reconnect.
            sendPingPong();
            loopHandler.postDelayed(check, 2* 1000);
            loopHandler.postDelayed(this, delayTime);
        }
    };



    private void launchPing() {
        loopHandler.removeCallbacks(heartThread);
        loopHandler.postDelayed(heartThread, 3* 1000);
    }

    private void overHeartCheck() {
        loopHandler.removeCallbacks(heartThread);
    }

    private void sendPingPong() {
        sendPingTime = System.currentTimeMillis();
        receiveMsgTime = 0;
        send(PING);
    }

    //数据发送
    public boolean send(String msg) {
        // Returns false without sending unless onOpen has set CONNECT_OK.
        if (connectionStatus != CONNECT_OK) {
            IMLogUtil.v("im", msg + "-->connect_not_ok");
            return false;
        } else {
            IMLogUtil.v("im", msg);
            webSocket.send(msg);
            return true;
        }

    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Marks the socket disconnected and notifies the listener without cancelling the socket.
     */
    public void netError() {
        connectionStatus = CONNECT_DIS;
        webSocketInterface.disconnect();
    }
}
