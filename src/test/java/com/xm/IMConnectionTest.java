/*
 * Checks the IM connection. startIm must open the socket with a signed handshake carrying the app
 * key, then send a user.login frame with the user's uid, token and a sign. Clearing the app's
 * login info must then send user.logout for the same uid.
 */
package com.xm;

import com.velsanix.common.CommonAppConfig;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class IMConnectionTest extends ImTestBase {

    @Test
    public void connectsWithASignedHandshakeAndLogsInTheAppUser() {
        IMPresenter presenter = startIm();

        assertEquals(Boolean.TRUE, presenter.imLoginResult.getValue());
        Backend.Request handshake = Backend.lastRequest("/ws");
        assertNotNull(handshake.headers.get("sign"));
        assertEquals(CommonAppConfig.getKey(), handshake.headers.get("appkey"));
        String login = frame("user.login");
        assertTrue(login, login.contains("\"uid\":\"" + ME + "\"") && login.contains("\"token\":\"token-1\"") && login.contains("\"sign\""));
    }

    @Test
    public void anAppLogoutLogsOutOfTheIm() {
        startIm();

        // Only the app's login info is cleared; the presenter is not touched, yet a user.logout
        // frame must still follow.
        CommonAppConfig.getInstance().clearLoginInfo();

        assertTrue(await(() -> frame("user.logout") != null));
        assertTrue(frame("user.logout").contains("\"uid\":\"" + ME + "\""));
    }
}
