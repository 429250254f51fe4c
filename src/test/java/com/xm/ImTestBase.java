package com.xm;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixvato.shishi.host.AppTestBase;
import com.lib.mvvm.livedata.LiveDataBus;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.bean.UserBean;
import com.xm.db.DBManager;
import com.xm.db.table.MessageHistory;
import com.xm.websocket.IMBinder;
import com.xm.websocket.IMClient;
import com.xm.websocket.IMService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * IM tests: a logged-in user, the IM service bound the way the system binds it, and none of the
 * process-wide IM state (presenter, client, event bus, database) left over from an earlier test.
 */
public abstract class ImTestBase extends AppTestBase {
    protected static final String ME = "1001";
    protected static final String FRIEND = "2001";

    @Override
    public void startBackend() throws Exception {
        // A room left open by the previous test may lay out again while the host starts: its rows
        // read the stored user, so the user is there before that.
        CommonAppConfig.getInstance().setUserBean(new UserBean());
        super.startBackend();
    }

    @Before
    public void freshIm() throws Exception {
        // The tests drive the IM themselves: the app's own start on visibility (MainApplication) is
        // taken off, or it would reconnect under them.
        LiveData<Boolean> visible = CommonAppConfig.getInstance().getAppVisibleObserver();
        List<Observer<? super Boolean>> hooks = new ArrayList<>();
        for (Map.Entry<Observer<? super Boolean>, ?> e : (SafeIterableMap<Observer<? super Boolean>, ?>) get(visible, LiveData.class, "mObservers")) {
            hooks.add(e.getKey());
        }
        for (Observer<? super Boolean> hook : hooks) {
            visible.removeObserver(hook);
        }
        setStatic(IMPresenter.class, "presenter", null);
        setStatic(IMClient.class, "client", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DBManager.class, "db", null);
        setStatic(Class.forName("com.xm.chat.pop.MessagePopManager"), "manager", null);
        LoginStatusHelper.isLogin = new MutableLiveData<>(false);
        LiveDataBus.get().removeForever("tencent_oss_result");
        LiveDataBus.get().removeForever("send_mine_order_info_to_server");
        UserBean user = new UserBean();
        user.setAvatar(Backend.url() + "/img/me.png");
        CommonAppConfig.getInstance().setUserBean(user);
        CommonAppConfig.getInstance().setLoginInfo(ME, "token-1", true);
        // The system creates the service on bindService; here the host does.
        Intent intent = new Intent(app(), IMService.class).putExtra("path", CommonAppConfig.getSocketWebURL());
        IMService service = Robolectric.buildService(IMService.class, intent).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), IMService.class), service.onBind(intent));
    }

    @After
    public void stopIm() throws Exception {
        // The socket's last events must not reach the next test's presenter.
        IMClient client = (IMClient) getStatic(IMClient.class, "client");
        IMBinder binder = client == null ? null : (IMBinder) get(client, "binder");
        if (binder != null) {
            binder.setBinderCallback(null);
        }
        IMPresenter presenter = (IMPresenter) getStatic(IMPresenter.class, "presenter");
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /** Starts the IM as the app does when it becomes visible, and waits for the IM login. */
    protected static IMPresenter startIm() {
        IMPresenter presenter = IMPresenter.getInstance();
        presenter.init();
        await(() -> Boolean.TRUE.equals(presenter.imLoginResult.getValue()));
        return presenter;
    }

    /** Like await, letting the main looper's clock run on, for what the app posts with a delay. */
    protected static boolean awaitDelayed(BooleanSupplier done) {
        return await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The first frame the client sent with this cmd, or null. */
    protected static String frame(String cmd) {
        for (String f : Backend.frames()) {
            if (f.contains("\"cmd\":\"" + cmd + "\"")) {
                return f;
            }
        }
        return null;
    }

    protected static MessageHistory row(String groupId, String localId) {
        return offMain(() -> DBManager.getDB().msgHistoryDao().getMessageByLocalId(groupId, localId));
    }

    /** The newest message of a conversation, or null. */
    protected static MessageHistory newest(String groupId) {
        List<MessageHistory> rows = offMain(() -> DBManager.getDB().msgHistoryDao().getAll(groupId, ME, Long.MAX_VALUE, 1));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    protected static <T> T offMain(Callable<T> query) {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A server push of a text message from FRIEND to me. */
    protected static String pushText(String msgid, String text) {
        return "{\"cmd\":\"push\",\"type\":\"chat\",\"msg\":{\"eventType\":1,\"msgTimestamp\":" + System.currentTimeMillis()
                + ",\"msgid\":\"" + msgid + "\",\"msgType\":0,\"body\":{\"msg\":\"" + text + "\"},\"fromUser\":{\"user_id\":\"" + FRIEND
                + "\",\"nickname\":\"小王\",\"avatar\":\"\",\"is_kefu\":\"0\"},\"to\":\"" + ME + "\",\"is_read\":0}}";
    }

    /** The chat API envelope. */
    protected static String chatOk(String data) {
        return "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}";
    }

    private static Object getStatic(Class<?> cls, String name) throws Exception {
        return get(null, cls, name);
    }

    private static Object get(Object target, String name) throws Exception {
        return get(target, target.getClass(), name);
    }

    private static Object get(Object target, Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
