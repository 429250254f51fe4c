/*
 * Checks shared rules of the common layer without any screen. ResponseParse reads the envelope:
 * code 0 in data gives success with info bound to the model, a business code gives a failed
 * RespDTO with its message, ret 500 or HTTP 404 throws IllegalStateException, and code 700 logs
 * out and throws EndException. CommonAppConfig's login info drives LoginStatusHelper, NumberUtil
 * rounds prices half up, and getSignV3 signs sorted, URL-encoded pairs.
 */
package com.velsanix.common;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixvato.shishi.host.AppTestBase;
import com.lib.mvvm.http.RespDTO;
import com.velsanix.common.http.EndException;
import com.velsanix.common.http.HttpSignUtils;
import com.velsanix.common.http.ResponseParse;
import com.velsanix.common.utils.NumberUtil;

import org.junit.Test;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The reply envelope, its re-login hook, request signing, the login state and price rounding. */
public class CommonRulesTest extends AppTestBase {

    /**
     * Minimal model that info rows are bound into by field name.
     */
    public static class Goods {
        public String name;
    }

    /**
     * Builds an OkHttp response with a chosen status code and JSON body, without any network.
     */
    private static Response reply(int http, String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(http).message("")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }

    @Test
    public void envelopeSucceedsOnlyOnCodeZeroAndBindsInfo() throws Exception {
        // parseList binds the info array into a list of Goods.
        RespDTO<List<Goods>> ok = ResponseParse.parseList(reply(200, ok("[{\"name\":\"A\"}]")), Goods.class);
        assertTrue(ok.isSuc);
        assertEquals("A", ok.data.get(0).name);

        RespDTO<Goods> refused = ResponseParse.parse(reply(200, failed(1001, "余额不足")), Goods.class);
        assertFalse(refused.isSuc);
        assertEquals(1001, refused.code);
        assertEquals("余额不足", refused.msg);

        // A failed list reply without an info field still reports its code and message.
        RespDTO<List<Goods>> refusedList = ResponseParse.parseList(reply(200, "{\"ret\":200,\"msg\":\"\",\"data\":{\"code\":1001,\"msg\":\"余额不足\"}}"), Goods.class);
        assertFalse(refusedList.isSuc);
        assertEquals(1001, refusedList.code);
        assertEquals("余额不足", refusedList.msg);
    }

    @Test
    public void pricesRoundHalfUpOnTheirDecimalForm() {
        // 2.675 and 1.005 as doubles sit just below those values (1.005 is 1.00499…), so rounding
        // half up on the binary value would give 2.67 and 1.00; 2.68 and 1.01 show the rounding
        // works on the decimal form.
        assertEquals("2.68", NumberUtil.numberDealPrice("2.675"));
        assertEquals("1.01", NumberUtil.numberDealPrice(1.005));
        assertEquals("2.68", NumberUtil.numberDeal2("2.675"));
    }

    @Test
    public void envelopeRejectsBadRetAndHttpErrors() {
        // ret 500 inside HTTP 200 and HTTP 404 around a good envelope each throw
        // IllegalStateException.
        for (Response r : new Response[]{reply(200, "{\"ret\":500,\"msg\":\"坏了\"}"), reply(404, ok("[]"))}) {
            try {
                ResponseParse.parse(r, Goods.class);
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof IllegalStateException);
            }
        }
    }

    @Test
    public void code700EndsTheReplyAndClearsTheLogin() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk", true);
        try {
            // A bare top-level code 700 is enough for the hook, with no ret or data wrapper.
            ResponseParse.parse(reply(200, "{\"code\":700,\"msg\":\"\"}"), Goods.class);
            fail();
        } catch (EndException expected) {
            // the hook took it
        }
        // The hook cleared the login set just before.
        assertFalse(LoginStatusHelper.isLogin());
    }

    @Test
    public void loginInfoDrivesLoginState() {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk", true);
        // idle lets the isLogin value queued on the main looper land before it is read.
        idle();
        assertTrue(LoginStatusHelper.isLogin());
        assertEquals(Boolean.TRUE, LoginStatusHelper.isLogin.getValue());
        assertEquals("7", CommonAppConfig.getInstance().getUid());

        CommonAppConfig.getInstance().clearLoginInfo();
        idle();
        assertFalse(LoginStatusHelper.isLogin());
        assertEquals(Boolean.FALSE, LoginStatusHelper.isLogin.getValue());
        // Logging out publishes the token that was in use.
        assertEquals("tk", LoginStatusHelper.loginOutEvent.getValue().loginOutToken);
    }

    @Test
    public void signSortsEncodesAndHashes() throws Exception {
        Map<String, String> map = new TreeMap<>();
        map.put("b", "2");
        map.put("a", "1 x");
        // Sorted pairs joined with &, then key=K appended, URL-encoded as a whole
        // (a%3D1+x%26b%3D2%26key%3DK, the space becoming +), MD5 in upper case.
        String expected = EncryptUtils.encryptMD5ToString(URLEncoder.encode("a=1 x&b=2&key=K", "UTF-8")).toUpperCase();
        assertEquals(expected, HttpSignUtils.getSignV3(map, "K"));
        // An empty map gives an empty sign, not a hash of the key alone.
        assertEquals("", HttpSignUtils.getSignV3(new TreeMap<String, String>(), "K"));
    }
}
