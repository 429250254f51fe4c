/*
 * Exercises the offline push manager against Backend. It covers binding a vendor register id to
 * the push server as the login state changes, choosing the vendor channel from the phone maker,
 * deciding when to prompt about switched-off notifications, and routing a tapped notification
 * through TransferActivity into the chat screen. The manager keeps its state in statics (register
 * id, vendor type, token LiveData, a login observer), and the prompt draws from RandomUtil's
 * shared Random, so resetPush puts all of these back after each test. Requests are checked
 * afterwards through the forms Backend recorded, with await pumping the main looper while replies
 * arrive on other threads.
 */
package com.lib.push;

import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.ixvato.shishi.host.AppTestBase;
import com.lib.push.meizu.MyPushMsgReceiver;
import com.lib.push.oppo.OppoReceiver;
import com.lib.push.xiaomi.MessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.common.LoginStatusHelper;
import com.velsanix.common.utils.RandomUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xm.chat.chatroom.ChatRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Random;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    @After
    public void resetPush() throws Exception {
        // launch() keeps its observers for the process: without a register id they do nothing
        ShiShiOfflinePushManager.registerID = null;
        // Clearing the vendor type keeps the next launch from starting with this test's value.
        ShiShiOfflinePushManager.type = null;
        // A fresh LiveData drops this test's token value and its observers.
        ShiShiOfflinePushManager.pushToken = new MutableLiveData<>();
        // Detaches the observer launch() put on the login state; left attached, it would react to
        // later tests' logins.
        LoginStatusHelper.isLogin.removeObserver(ShiShiOfflinePushManager.loginObserver);
        // Puts back an unfixed Random after tests that pinned the draw.
        setRandom(new Random());
    }

    /** Form of the first request to {@code path} sent with {@code uid}, or null. */
    private static Map<String, String> sent(String path, String uid) {
        // Returns the first match in the order Backend lists its requests.
        for (Backend.Request r : Backend.requests()) {
            // Recorded paths carry a /push prefix, and the uid field tells a logged-out bind ("0")
            // from a logged-in one.
            if (r.path.startsWith("/push" + path) && uid.equals(r.form.get("uid"))) {
                return r.form;
            }
        }
        return null;
    }

    @Test
    public void theTokenIsBoundLoggedOutThenOnLoginAndUnboundOnLogout() {
        // launch() comes first so the manager is set up before the receiver hands over the id.
        ShiShiOfflinePushManager.launch();
        // Feeds a register id straight into a vendor receiver, as its SDK callback would.
        new OppoReceiver().onRegister(0, "reg-1");

        // With nobody logged in, the bind goes out with uid 0.
        assertTrue(await(() -> sent("/v1/push/register", "0") != null));
        Map<String, String> anonymous = sent("/v1/push/register", "0");
        assertEquals("reg-1", anonymous.get("registerId"));
        // The default test device matches no vendor, and its type is sent as the text "null",
        // which is what register() returns for such a device.
        assertEquals("null", anonymous.get("type"));
        // Before login the token field is empty.
        assertEquals("", anonymous.get("token"));
        // lastRequest takes the path without the leading slash that Request.path has; the push
        // call carries the app key as a header.
        assertEquals(CommonAppConfig.getKey(), Backend.lastRequest("push/v1/push/register").headers.get("appkey"));

        // Logging in sends the bind again, now with uid 7 and its token.
        CommonAppConfig.getInstance().setLoginInfo("7", "tk-7", true);
        assertTrue(await(() -> sent("/v1/push/register", "7") != null));
        assertEquals("tk-7", sent("/v1/push/register", "7").get("token"));

        // Logging out sends an unbind carrying the token and register id of the session that
        // ended.
        CommonAppConfig.getInstance().clearLoginInfo();
        assertTrue(await(() -> sent("/v1/push/unbind", "7") != null));
        Map<String, String> unbind = sent("/v1/push/unbind", "7");
        assertEquals("tk-7", unbind.get("token"));
        assertEquals("reg-1", unbind.get("registerId"));
    }

    /** Form of the bind sent with this vendor type, or null. */
    private static Map<String, String> bound(String type) {
        for (Backend.Request r : Backend.requests()) {
            // Matching is by vendor type rather than uid, since each maker's pass differs only in
            // its vendor.
            if (r.path.startsWith("/push/v1/push/register") && type.equals(r.form.get("type"))) {
                return r.form;
            }
        }
        return null;
    }

    @Test
    public void onAPhoneOfEachMakerTheVendorRegistrationIsBoundWithThePushServer() throws Exception {
        // Each row pairs a Build.MANUFACTURER value with the vendor type its bind should carry.
        String[][] makers = {{"HUAWEI", "huawei"}, {"Meizu", "meizu"}, {"OPPO", "oppo"}, {"vivo", "vivo"}, {"Xiaomi", "xiaomi"}};
        for (String[] maker : makers) {
            ShadowBuild.setManufacturer(maker[0]);
            // Each pass launches again, relying on the resetPush call below to clear the previous
            // maker's type and observer.
            ShiShiOfflinePushManager.launch();

            assertTrue(maker[0], await(() -> bound(maker[1]) != null));
            // A non-empty registerId shows that the vendor registration for this maker produced an
            // id.
            assertFalse(maker[0], bound(maker[1]).get("registerId").isEmpty());
            // Called by hand because @After runs once per test, while the loop needs a clean
            // manager between makers.
            resetPush();
        }
    }

    /** On a Xiaomi device with notifications off: the probe picks xiaomi. */
    private static FragmentActivity launchedOnXiaomi(boolean notificationsOn) {
        // The maker is set before launch() so the probe inside it picks that vendor.
        ShadowBuild.setManufacturer("Xiaomi");
        // Robolectric's notification manager reports this switch state to the check.
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(notificationsOn);
        // Removing the stored counter makes the next check behave as the first one.
        SPUtils.getInstance().remove("notice_dialog_request", true);
        ShiShiOfflinePushManager.launch();
        // Lets the launch's queued work finish before the activity is created.
        idle();
        // A bare FragmentActivity is enough to host the prompt's DialogFragment.
        return Robolectric.setupActivity(FragmentActivity.class);
    }

    private static DialogFragment prompt(FragmentActivity activity) {
        // Fragment transactions commit on the looper, so without idle a prompt just shown would
        // not be listed yet.
        idle();
        // The first fragment is taken as the prompt, so this relies on it being the only one.
        return activity.getSupportFragmentManager().getFragments().isEmpty() ? null
                : (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theFirstCheckWithNotificationsOffPromptsAndConfirmOpensTheSettings() {
        FragmentActivity activity = launchedOnXiaomi(false);
        // The probe during launch() stored the vendor the later checks depend on.
        assertEquals("xiaomi", ShiShiOfflinePushManager.type);

        // With the counter removed and notifications off, this first check prompts even though the
        // Random is not pinned.
        ShiShiOfflinePushManager.checkNotifySwitch(activity);

        // Confirming opens the system notification settings for this package.
        prompt(activity).getDialog().findViewById(R.id.sl_confirm).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // After the first prompt the counter reads 0.
        assertEquals(0, SPUtils.getInstance().getInt("notice_dialog_request"));
        // The confirm click also dismissed the prompt.
        assertNull(prompt(activity));
    }

    @Test
    public void laterChecksPromptOnlyOnADrawOfOne() throws Exception {
        FragmentActivity activity = launchedOnXiaomi(false);
        // A stored 0 makes this a later check, as after a first prompt.
        SPUtils.getInstance().put("notice_dialog_request", 0, true);

        // With the draw pinned at 7 no prompt appears, while at 1 one does.
        setRandom(fixed(7));
        ShiShiOfflinePushManager.checkNotifySwitch(activity);
        assertNull(prompt(activity));

        setRandom(fixed(1));
        // Same activity and counter, so only the drawn number changed.
        ShiShiOfflinePushManager.checkNotifySwitch(activity);
        assertTrue(prompt(activity).getDialog().isShowing());
    }

    @Test
    public void noPromptWithNotificationsOnOrWithoutAVendorChannel() {
        // With notifications on there is no prompt.
        FragmentActivity activity = launchedOnXiaomi(true);
        ShiShiOfflinePushManager.checkNotifySwitch(activity);
        assertNull(prompt(activity));

        // a device no vendor matches: the probe launch() runs gives "null"
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ShadowBuild.setManufacturer("robolectric");
        // Runs the vendor probe alone for a maker no vendor matches; checkNotifySwitch reads the
        // value assigned here.
        ShiShiOfflinePushManager.type = ShiShiOfflinePushManager.register(app());
        assertEquals("null", ShiShiOfflinePushManager.type);
        ShiShiOfflinePushManager.checkNotifySwitch(activity);
        assertNull(prompt(activity));
        // getInt gives -1 for a missing key, so a check without a vendor stored no counter either.
        assertEquals(-1, SPUtils.getInstance().getInt("notice_dialog_request"));
    }

    @Test
    public void aTappedXiaomiNotificationOpensTheChatWithTheSender() {
        // The extras carry the fields a chat push holds: sender id and name, service flag,
        // receiver and type.
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("friend_id", "2002");
        message.getExtra().put("friend_name", "小王");
        message.getExtra().put("is_kefu", "0");
        message.getExtra().put("receive_id", "7");
        message.getExtra().put("type", "chat");
        // The receiver does not open the chat itself; it starts TransferActivity with the payload.
        new MessageReceiver().onNotificationMessageClicked(app(), message);

        Intent tap = nextStarted();
        assertEquals(TransferActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra("receive_id"));
        assertEquals("chat", tap.getStringExtra("type"));
        // TransferActivity passes the payload on and finishes at once.
        assertTrue(launch(TransferActivity.class, tap).isFinishing());

        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // For a non-service chat, the sender id serves as both group id and friend id.
        assertEquals("2002", chat.getStringExtra("groupId"));
        assertEquals("2002", chat.getStringExtra("friendId"));
        assertEquals("小王", chat.getStringExtra("friendName"));
        // The default of true makes this fail if the extra is missing, so it must be present and
        // false.
        assertFalse(chat.getBooleanExtra("isService", true));
    }

    @Test
    public void aTappedMeizuServiceNotificationOpensTheServiceChat() {
        // This receiver reads the payload as a JSON string from getSelfDefineContentString, which
        // the override supplies.
        new MyPushMsgReceiver().onNotificationClicked(app(), new MzPushMessage() {
            @Override
            public String getSelfDefineContentString() {
                return "{\"friend_id\":\"3001\",\"friend_name\":\"客服\",\"is_kefu\":\"1\",\"receive_id\":\"7\",\"type\":\"chat\"}";
            }
        });
        launch(TransferActivity.class, nextStarted());

        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3001", chat.getStringExtra("friendId"));
        // With is_kefu "1" the chat is a service chat and gets no group id, unlike the chat above.
        assertNull(chat.getStringExtra("groupId"));
        assertTrue(chat.getBooleanExtra("isService", false));
    }

    private static Random fixed(int value) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // Every nextInt(bound) gives the same value whatever the bound, which pins the
                // draw.
                return value;
            }
        };
    }

    private static void setRandom(Random random) throws Exception {
        // RandomUtil keeps its Random in a private static, replaced here by reflection.
        Field f = RandomUtil.class.getDeclaredField("sRandom");
        f.setAccessible(true);
        f.set(null, random);
    }
}
