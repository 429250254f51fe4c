/*
 * Schedules Runnables on a main-thread Handler, each carried in a Message whose what is either a
 * caller id or the shared MSG. When built with a LifecycleOwner, it observes that lifecycle. At
 * ON_DESTROY it removes pending messages and drops the handler, after which posts and cancels do
 * nothing.
 */
package com.lib.mvvm.run;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lib.mvvm.log.XMLog;
import com.lib.mvvm.mvvm.rxasync.RxjavaExecutor;

import java.util.ArrayList;
import java.util.List;

public class DelayRun implements LifecycleObserver {
    /**
     * Every id passed to postDelay with an id, duplicates kept and never removed, so cancelAll can
     * reach each one.
     */
    List<Integer> ids = new ArrayList<>();
    /**
     * The what value shared by all posts without an id, so cancelling it removes them together.
     */
    int MSG = 0;
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A throwing Runnable is logged, so the exception does not propagate out of the main
            // Looper.
            try {
                if (msg.obj instanceof Runnable) {
                    ((Runnable) msg.obj).run();
                }
            } catch (Exception e) {
                XMLog.e("DelayRun", e);
            }
        }
    };

    public DelayRun() {
    }

    public DelayRun(LifecycleOwner owner){
        // Registration happens on the main thread; from another thread it is posted there and
        // happens later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            owner.getLifecycle().addObserver(this);
        } else {
            RxjavaExecutor.doInMainForever(() -> owner.getLifecycle().addObserver(DelayRun.this));
        }
    }

    public void post(Runnable run) {
        postDelay(run, 0);
    }

    public void post(Runnable run, int id) {
        postDelay(run, 0, id);
    }

    public void postDelay(Runnable run, long time, int id) {
        if (handler == null) {
            return;
        }
        ids.add(id);
        android.os.Message msg = android.os.Message.obtain();
        msg.what = id;
        msg.obj = run;
        handler.sendMessageDelayed(msg, time);
    }

    public void postDelay(Runnable run, long time) {
        if (handler == null) {
            return;
        }
        android.os.Message msg = android.os.Message.obtain();
        msg.what = MSG;
        msg.obj = run;
        handler.sendMessageDelayed(msg, time);
    }

    public void cancel(int... id) {
        if (handler == null) {
            return;
        }
        for (int i : id) {
            // removeMessages drops every pending message with that what, so repeated posts under
            // one id cancel together.
            handler.removeMessages(i);
        }
    }

    public void cancelAll() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG);
        for (Integer id : ids) {
            cancel(id);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        cancelAll();
        handler = null;
    }

}
