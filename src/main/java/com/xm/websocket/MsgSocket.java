/*
 * Keeps one OkHttp WebSocket open to a server and reopens it when heartbeat replies stop.
 * connectPath builds a signed Request and calls connection, which cancels any earlier socket,
 * opens a new one with the shared listener, and starts or unparks a single heartbeat thread. The
 * listener updates connectionStatus and receiveMsgTime and forwards text messages and state
 * changes to the WebSocketInterface. The thread pings on each cycle and then lets checkConnection
 * compare send and receive times. connection does nothing until connectPath has stored a request,
 * and disConnection parks the thread and cancels the socket.
 */
package com.xm.websocket;

import android.content.Context;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.http.HttpSignUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MsgSocket {
    OkHttpClient client;
    Request request;
    WebSocket webSocket;
    WebSocketListener listener;
    WebSocketInterface webSocketInterface;

    /**
     * Values stored in connectionStatus, whose initial -1 equals CONNECT_NO.
     */
    int CONNECT_NO = -1;
    int CONNECT_ING = 0;
    int CONNECT_OK = 1;
    int CONNECT_DIS = 2;
    int DIS_CONNECT = 3;
    int delayTime = 5 * 1000;
    /**
     * These are written by the heartbeat thread and by OkHttp listener threads, so they are
     * volatile.
     */
    volatile long sendPingTime = 0;
    volatile long receiveMsgTime = 0;
    /**
     * This is the largest allowed sendPingTime minus receiveMsgTime, in milliseconds, before
     * checkConnection reconnects.
     */
    long timeGap = 3 * 1000;
    /**
     * 发送心跳
     */
    final String PING = "{\"cmd\":\"ping\"}";
    /**
     * 连接状态
     */
    public volatile int connectionStatus = -1;
    Context mContext;

    public MsgSocket(Context context, WebSocketInterface wsi) {
        // With retryOnConnectionFailure(false), OkHttp does not retry a failed connect itself,
        // which leaves recovery to the heartbeat check.
        client = new OkHttpClient.Builder().retryOnConnectionFailure(false)
                .build();

        listener = new WebSocketListener() {
            @Override
            public void onOpen(@NotNull WebSocket webSocket, @NotNull Response response) {
                super.onOpen(webSocket, response);
                IMLogUtil.v("WebSocket连接成功", response.toString() + System.currentTimeMillis());
                connectionStatus = CONNECT_OK;
                webSocketInterface.connected();
            }

            /*接收到字符串消息*/
            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull String data) {
                super.onMessage(webSocket, data);
                // Observable.just with the trampoline scheduler runs accept on this OkHttp thread.
                // Any throwable from accept goes to the error consumer and is logged, so it is not
                // rethrown into OkHttp.
                Observable.just(1).observeOn(Schedulers.trampoline()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        // Any text message, not just a ping reply, counts as a sign of life for
                        // checkConnection.
                        receiveMsgTime = System.currentTimeMillis();
                        IMLogUtil.v("WebSocket接收到的消息", data);
                        try {
                            webSocketInterface.dataCall(data);
                        } catch (Exception e) {
                            IMLogUtil.v("WebSocket接收异常", e.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        XMLog.e("onMessage", e);
                    }
                });
            }

            /*接收到二进制数据消息*/
            @Override
            public void onMessage(@NotNull WebSocket webSocket, @NotNull ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary frames also refresh the heartbeat time, but they are only logged and
                // never passed to webSocketInterface.
                receiveMsgTime = System.currentTimeMillis();
                IMLogUtil.v("WebSocket_onMessage", bytes.toString());
            }

            /*连接关闭中*/
            @Override
            public void onClosing(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosing(webSocket, code, reason);
                IMLogUtil.v("WebSocket关闭ing", reason);
                // The socket is marked down before it has fully closed, so send refuses to write
                // to it at once.
                connectionStatus = CONNECT_DIS;
            }

            /*已经关闭连接*/
            @Override
            public void onClosed(@NotNull WebSocket webSocket, int code, @NotNull String reason) {
                super.onClosed(webSocket, code, reason);
                IMLogUtil.v("WebSocket关闭", reason);
                connectionStatus = CONNECT_DIS;
                webSocketInterface.disconnect();
            }

            /*连接失败回调*/
            @Override
            public void onFailure(@NotNull WebSocket webSocket, @NotNull Throwable t, @Nullable Response response) {
                super.onFailure(webSocket, t, response);
                IMLogUtil.v("WebSocket关闭", "response=" + response + "Throwable=" + t.toString());
                // The current socket is marked as dropped; the heartbeat check then reconnects.
                // The lock waits for connection() to have stored the socket.
                synchronized (MsgSocket.this) {
                    // The parameter shadows the field. A failure reported by an older socket,
                    // already replaced by connection(), leaves the new socket's status alone.
                    if (webSocket == MsgSocket.this.webSocket)
                        connectionStatus = CONNECT_DIS;
                }
                // This is called for every failure, including failures of replaced sockets.
                webSocketInterface.disconnect();
            }
        };

        // There is one heartbeat thread, reused across reconnects because a Thread can only be
        // started once. An active cycle pings, waits 2 s, checks, and waits 3 s, so each check
        // comes about 2 s after its ping. While parked, it polls the flag every second.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        while (true) {
                            if (parking)
                                Thread.sleep(1000);
                            else {
                                sendPingPong();
                                Thread.sleep(2 * 1000);
                                checkConnection();
                                Thread.sleep(3 * 1000);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        parking = false;
        // The thread is created but not yet started, so a rejected null interface leaves nothing
        // running.
        if (wsi == null) {
            throw new IllegalArgumentException("WebSocketInterface is null");
        } else {
            this.mContext = context;
            this.webSocketInterface = wsi;
        }
    }

    /**
     * The sign covers appkey, noncestr, time and deviceId with the secret key. deviceInfo is sent
     * as a header but is not part of the sign.
     */
    public void connectPath(String socketPath) {
        if (webSocket != null)
            webSocket.cancel();
        connectionStatus = CONNECT_NO;
        String appkey = CommonAppConfig.getKey();
        String key = CommonAppConfig.getKeySecret();
        String noncestr = HttpSignUtils.getRandomString(8);
        String time = System.currentTimeMillis() + "";
        String deviceId = CommonAppConfig.getDeviceId();
        String deviceInfo = CommonAppConfig.getDeviceJsonInfo();
        HashMap<String, Object> data = new HashMap<>();
        data.put("appkey", appkey);
        data.put("noncestr", noncestr);
        data.put("time", time);
        data.put("deviceId", deviceId);
        String sign = HttpSignUtils.getSignV2(data, key);
        // A malformed socketPath makes Request.Builder.url throw, and the catch turns that into a
        // toast. Exceptions from connection() end up in the same catch.
        try {
            request = new Request.Builder()
                    .url(socketPath)
                    .header("appkey", appkey)
                    .header("sign", sign)
                    .header("noncestr", noncestr)
                    .header("time", time)
                    .header("deviceId", deviceId)
                    .header("deviceInfo", deviceInfo)
                    .build();
            IMLogUtil.v("WebSocket", "connection-->init");
            connection();
        } catch (Exception e) {
            ToastUtilXM.show("非法WebSocket地址");
        }
    }

    /**
     * 初始化socket
     */
    public synchronized void connection() {
        // This shares the object lock with disConnection, checkConnection and the onFailure block,
        // so the webSocket field and the status change together.
        IMLogUtil.v("WebSocket", "connection()");
        if (request == null) {
            IMLogUtil.v("WebSocket", "request is not setting");
            return;
        }
        if (webSocket != null)
            webSocket.cancel();
        // Set before the socket opens, so an early onOpen is not overwritten.
        connectionStatus = CONNECT_ING;
        // newWebSocket returns at once, and the handshake result arrives later through onOpen or
        // onFailure.
        webSocket = client.newWebSocket(request, listener);
        // The first call starts the heartbeat thread, and later calls only unpark it.
        launchHeartCheck();
    }


    /**
     * 断开连接
     */
    public synchronized void disConnection() {
        if (webSocket == null) return;
        IMLogUtil.v("WebSocket", "do disconnecting socket");
        // Parking first means the thread stops pinging and checking until a later connection()
        // call.
        overHeartCheck();
        webSocket.cancel();
        // From here on, send refuses messages.
        connectionStatus = CONNECT_NO;
    }

    private void tryReConnect() {
        // With no network (-1), nothing is opened, but the status stays CONNECT_DIS. On the next
        // cycle the ping is skipped, the gap is again large, and the reconnect is tried again
        // about 5 s later.
        if (NetUtil.getNetWorkState(mContext) == -1) {
            IMLogUtil.v("WebSocket", "there has not net");
            return;
        }
        XMLog.v("WebSocket", "connection-->tryReConnect");
        connection();
    }

    /**
     * This runs only on the heartbeat thread. It calls connection through tryReConnect while
     * already holding the lock, which Java allows because the lock is reentrant.
     */
    private synchronized void checkConnection() {
        // A parked heartbeat must not reopen a socket that disConnection has cancelled.
        if (parking) return;
        // A pending handshake is left to finish or fail on its own.
        if (CONNECT_ING == connectionStatus) return;
        if (DIS_CONNECT == connectionStatus) {
            IMLogUtil.v("WebSocket", "不连接");
            return;
        }
        // sendPingPong zeroes receiveMsgTime, so a reply after the ping makes gap negative.
        // Example: a ping at 10000 with a message at 10400 gives -400, and the socket is kept.
        // With no message, gap is 10000, which exceeds 3000, so it reconnects. This also happens
        // when the ping was not sent because the status was neither CONNECT_OK nor CONNECT_ING.
        long gap = sendPingTime - receiveMsgTime;
        IMLogUtil.v("WebSocket", "gap=" + gap);
        if (gap > timeGap) {
            IMLogUtil.v("WebSocket", sendPingTime + "-" + receiveMsgTime);
            // The status is set before reconnecting, so send stops using the silent socket even if
            // tryReConnect finds no network.
            connectionStatus = CONNECT_DIS;
            tryReConnect();
        }
    }

    Thread thread;
    /**
     * Written by callers of connection and disConnection and read by the heartbeat loop.
     */
    volatile boolean parking;

    private void launchHeartCheck() {
        // isAlive is false only before the first start, because the loop never returns.
        if (!thread.isAlive()) {
            thread.start();
        }
        parking = false;
    }

    private void overHeartCheck() {
        parking = true;
    }

    /**
     * 发送心跳包
     */
    private void sendPingPong() {
        sendPingTime = System.currentTimeMillis();
        receiveMsgTime = 0;
        // The send result is ignored, and sendPingTime is recorded even when the ping is skipped.
        send(PING);
    }

    /**
     * Returns false without writing unless the status is CONNECT_OK. True only means the text was
     * passed to WebSocket.send, whose own boolean result is discarded.
     */
    public boolean send(String message) {
        if (connectionStatus != CONNECT_OK) {
            IMLogUtil.v("WebSocket", message + "-->connect_not_ok");
            return false;
        }
        IMLogUtil.v("WebSocket->send", message);
        webSocket.send(message);
        return true;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * 网络错误回调
     */
    public void netError() {
        // The socket is not cancelled here. Unless the heartbeat is parked, its next ping is
        // skipped, the gap exceeds timeGap, and checkConnection reconnects.
        connectionStatus = CONNECT_DIS;
        webSocketInterface.disconnect();
    }
}
