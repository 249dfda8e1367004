/*
 * Tests NetWorkRequest's static calls against a server that Robo starts before each test, with a
 * logged-in user (token t1, userId 1) saved first and cleared afterwards. Every test hands a
 * request to call, which wraps a NetWorkCallBack that records the callback order in course and
 * keeps the last result and message, waits for onEnd, and parses a success's data as JSON. column
 * then pulls one dotted field out of each row of an array payload, so a whole page can be checked
 * in one string.
 */
package com.miriria.base_self_innovate.base_network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenletec.acht.testing.Robo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** NetWorkRequest's calls against the server stand-in, the envelope and the request encoding. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkRequestTest {
    /**
     * Callback names in the order they fire, such as "begin success end"; cleared at the start of
     * each call.
     */
    private final StringBuilder course = new StringBuilder();
    /**
     * Set by both onSuccess and onFail.
     */
    private NetWorkResult result;
    /**
     * Set only by onFail and never cleared, so it is read only right after a failing call.
     */
    private String failure;

    @Before
    public void setUp() {
        Robo.startServer();
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean("{userTokenVo:{token:'t1'},userVo:{userId:1}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        Robo.resetARouter();
        // Nulls the saved login by reflection so the next test's setUp starts from no user.
        ReflectionHelpers.setStaticField(AppUtil.class, "loginResponse", null);
    }

    /** The payload of a success, null after onFail. */
    private JsonElement call(Consumer<NetWorkCallBack> request) {
        // Without this reset, the "end" left by the previous call would end the wait below at
        // once.
        course.setLength(0);
        request.accept(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() { course.append("begin "); }
            public void onSuccess(NetWorkResult r) { course.append("success "); result = r; }
            public void onFail(NetWorkResult r, String msg) { course.append("fail "); result = r; failure = msg; }
            public void onEnd() { course.append("end"); }
        }));
        // The wait ends only on "end", so each request must reach onEnd on success and on failure
        // alike; 30000 is the limit handed to waitOnMain.
        Robo.waitOnMain(() -> course.toString().endsWith("end"), 30000);
        // Checks "success" rather than "end", so a failed call gives null even though result was
        // set.
        return course.toString().contains("success") ? new JsonParser().parse(result.getData()) : null;
    }

    /** A field (path like "userVo.sex") of each row. */
    private static String column(JsonElement rows, String path) {
        List<String> values = new ArrayList<>();
        for (JsonElement row : rows.getAsJsonArray()) {
            // For "userVo.sex" each row is replaced by row.userVo, then by row.userVo.sex; a
            // missing key leaves null and the next step throws.
            for (String key : path.split("\\.")) row = row.getAsJsonObject().get(key);
            values.add(row.getAsString());
        }
        // List.toString gives the "[4, 6, 8, 10]" form that the assertions compare.
        return values.toString();
    }

    @Test
    public void eachCallGetsTheAnswerForItsParameters() {
        // The answer holds the call's arguments as strings, along with sender "1", the userId
        // saved in setUp.
        assertEquals("{\"behaviorType\":\"3\",\"sender\":\"1\",\"userId\":\"7\",\"version\":\"1.0.0\"}",
                call(cb -> NetWorkRequest.addBehavior(7, 3, cb)).toString());
        assertEquals(5, call(cb -> NetWorkRequest.getUserInfo(1L, 5L, cb)).getAsJsonObject().get("userId").getAsInt());
        assertEquals("[4, 6, 8, 10]", column(call(cb -> NetWorkRequest.getUserList(2L, 2, 4, 1, cb)), "userId")); // women but 2
        assertEquals("1", call(cb -> NetWorkRequest.cancellation(cb)).getAsJsonObject().get("sender").getAsString());
        assertEquals("1", call(cb -> NetWorkRequest.sayHello(cb)).getAsJsonObject().get("sender").getAsString());
        JsonObject config = call(cb -> NetWorkRequest.loadConfigData(CommonParams.commonParam(), cb)).getAsJsonObject();
        // The config's staticUrl must match the API url that UrlValueUtils gives.
        assertEquals(UrlValueUtils.getApiUrl(), config.getAsJsonObject("initDataVo").get("staticUrl").getAsString());
        assertEquals("[4, 1, 2]", column(call(cb -> NetWorkRequest.getVideo(3, 2, cb)), "id")); // 4 videos: page 2 wraps
        assertEquals("[1, 2]", column(call(cb -> NetWorkRequest.getSportVideoList(1L, 0, 1, cb)), "id"));
        assertEquals("[]", column(call(cb -> NetWorkRequest.getSportVideoList(1L, 0, 2, cb)), "id")); // its 2 videos fill page 1
        JsonElement circles = call(cb -> NetWorkRequest.getCircle(2, 3, 1, 1, cb));
        // The three rows are checked through nested paths, and each has userVo.sex 2 and
        // circleVo.resourceType 1.
        assertEquals("[2, 2, 2]", column(circles, "userVo.sex"));
        assertEquals("[1, 1, 1]", column(circles, "circleVo.resourceType"));
    }

    @Test
    public void aFailureCodeGoesToOnFailWithTheServersMessage() {
        // For userId 999 the server answers with code 1, so call gives null.
        assertNull(call(cb -> NetWorkRequest.getUserInfo(1L, 999L, cb)));
        // A failure still runs onBegin before it and onEnd after it.
        assertEquals("begin fail end", course.toString());
        // The message is the server's text, passed to onFail as it came.
        assertEquals("用户不存在", failure);
        assertEquals(1, result.getCode());
    }

    @Test
    public void requestTextReachesTheServerUnchanged() {
        // Both texts hold spaces, +, /, ?, &, = and % along with non-ASCII characters, all special
        // in URL or form encoding, so an exact echo shows the request encodes them correctly.
        JsonObject feedback = call(cb -> NetWorkRequest.feedback("微信 a+b/c?", "闪退了？&=%", cb)).getAsJsonObject();
        // Joins both fields with a space so a single assertion checks them.
        assertEquals("微信 a+b/c? 闪退了？&=%", feedback.get("contact").getAsString() + " " + feedback.get("content").getAsString());
    }
}
