/*
 * Runs each game call through KYPlatform.call on a Robolectric KYActivity, with the SDK classes
 * from the stubs folder answering. setUp resets the SDK singletons and the static listener, which
 * outlive a single test, and collects each callback as "code data". call idles the main looper
 * afterwards, so work posted to the main thread lands before the asserts. sdkLog lists what
 * reached the SDK, read from the USDK log tag.
 */
package com.fenrelia;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.u8.sdk.verify.UToken;
import com.usdk.USDK;
import com.usdk.UUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Each job through KYActivity and KYPlatform.call, with the stand-in playing the SDK. */
@RunWith(RobolectricTestRunner.class)
public class KYPlatformTest {

    /**
     * Built from the account 10001/player1/token-abc and channel 7 set in setUp. It ends at
     * ky_code=, which takes the device id when the phone-state permission is granted and stays
     * empty otherwise.
     */
    private static final String LOGIN = "game_id=1027&uid=10001&comsdk_name=player1&comsdk_token=token-abc"
            + "&sdk_id=0&gcid=7&kcid=58&sh_ver=1.0.0&ky_id=58&ky_code=";
    /**
     * Register time is given in seconds, and the submitted role data shows it as 1500000000000.
     * The tenth entry goes past what sendData reads.
     */
    private static final String[] PLAYER_INFO =
            {"sendData", "setPlayerInfo", "1", "Server 1", "20001", "Hero", "1500000000", "12", "500", "5"};

    private final List<String> callbacks = new ArrayList<>();
    private ActivityController<KYActivity> controller;

    @Before
    public void setUp() {
        UUser.getInstance().supports.clear();
        UUser.getInstance().account = new UToken(10001, "player1", "token-abc");
        USDK.getInstance().channel = 7;
        KYPlatform.listener = (code, data) -> callbacks.add(code + " " + data);
        // setup() runs create, start and resume, and the log is cleared after it, so sdkLog holds
        // only the test's own calls.
        controller = Robolectric.buildActivity(KYActivity.class).setup();
        ShadowLog.clear();
    }

    private String call(String... ps) {
        String ret = KYPlatform.call(ps);
        shadowOf(Looper.getMainLooper()).idle();
        return ret;
    }

    private List<String> sdkLog() {
        return ShadowLog.getLogsForTag("USDK").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void initSDKGives141OnceTheSdkHasReportedInit() {
        call("initSDK");
        assertEquals(asList("141 "), callbacks);

        // With the looper paused, a second activity's init and a direct initSDK add no callback
        // until idle, since 141 arrives through the main thread.
        shadowOf(Looper.getMainLooper()).pause();
        Robolectric.buildActivity(KYActivity.class).create();
        KYPlatform.call(new String[] {"initSDK"});
        assertEquals(1, callbacks.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("141 ", "141 "), callbacks);
    }

    @Test
    public void loginGives143WithTheLoginStringOrToastsAFailedToken() {
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(controller.get().getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        call("showLogin");
        assertEquals(asList("143 " + LOGIN + "356938035643809"), callbacks);

        // A failed token gives no callback, only a toast.
        UUser.getInstance().account = new UToken();
        call("enterUserCenter");
        assertEquals(1, callbacks.size());
        assertEquals("获取Token失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchAccountReplaysTheLastLoginOnce() {
        call("showLogin");
        USDK.getInstance().listener.onSwitchAccount("other");
        call("showLogin");
        call("showLogin");
        // Three showLogin calls reach the SDK's login only twice. After the account switch, which
        // answers 149, one of them replays the stored login as 143.
        assertEquals(asList("143 " + LOGIN, "149 ", "143 " + LOGIN, "143 " + LOGIN), callbacks);
        assertEquals(2, sdkLog().stream().filter("login"::equals).count());
    }

    @Test
    public void loginOutGives149WithAndWithoutTheSdksLogout() {
        call("loginOut");
        // Without "logout" in supports the SDK's logout is skipped, yet 149 still comes back.
        assertFalse(sdkLog().contains("logout"));

        UUser.getInstance().supports.add("logout");
        call("loginOut");
        assertEquals(asList("149 ", "149 "), callbacks);
        assertTrue(sdkLog().containsAll(asList("logout", "U8Analytics.logout")));
    }

    @Test
    public void roleEventsSubmitTheirDataTypeWithThePlayerInfo() {
        call(PLAYER_INFO);
        // createRole, enterGameServer, levelChange and xuanfu submit dataType 2, 3, 4 and 1. The
        // other names and a bare sendData submit nothing.
        for (String event : new String[] {"createRole", "enterGameServer", "levelChange", "xuanfu",
                "rechargeReturn", "setAccessToken", "unknown"}) {
            call("sendData", event);
        }
        call("sendData");
        String fields = "&serverID=1&serverName=Server 1&roleID=20001&roleName=Hero"
                + "&roleCTime=1500000000000&roleLevel=12&moneyNum=500";
        assertEquals(asList("submitExtraData:dataType=2" + fields, "submitExtraData:dataType=3" + fields,
                "submitExtraData:dataType=4" + fields, "submitExtraData:dataType=1" + fields), sdkLog());
    }

    @Test
    public void showPayPageHandsUPayTheOrderWithItsVip() {
        call(PLAYER_INFO);
        call("showPayPage", "1", "20001", "0", "Hero", "12", "0", "600", "60 Gems", "3", "order-1",
                "0", "0", "0", "0", "gems60");
        // Server name comes from the stored player info, since the pay call carries none, and the
        // product name doubles as the description. The second line follows UPay's unpaid result.
        assertEquals(asList("pay:buyNum=1&coinNum=0&extension=order-1&price=600&productId=gems60"
                + "&productName=60 Gems&productDesc=60 Gems&roleId=20001&roleLevel=12&roleName=Hero"
                + "&serverId=1&serverName=Server 1&vip=3", "onResult:unpaid"), sdkLog());
    }

    @Test
    public void getValueAnswersTheKeysItKnows() {
        // game_id reads 127 before login and 1027 after it.
        assertEquals("127", call("getValue", "game_id"));
        call("showLogin");
        String[] keys = {"game_id", "uid", "comsdk_name", "comsdk_token", "sdk_id", "gcid", "sh_ver", "ky_id", "ky_code"};
        String[] values = {"1027", "10001", "player1", "token-abc", "0", "7", "1.0.0", "58", ""};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], values[i], call("getValue", keys[i]));
        }
        assertEquals("", call("getValue"));
        assertEquals("", call("getValue", "unknown"));
        assertEquals("", call("unknown"));
        // Yes/no answers are the strings "true" and "false".
        assertEquals("ml", call("getSdkSuffix"));
        assertEquals("true", call("hasLoginOut"));
        assertEquals("false", call("hasUserCenter"));
    }

    @Test
    public void backGives155OrRunsTheSdksExit() {
        call("pressback");
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("155 1", "155 1"), callbacks);

        UUser.getInstance().supports.add("exit");
        call("pressback");
        // Once "exit" is supported, back runs the SDK's exit, which finishes the activity and
        // sends no 155.
        assertTrue(controller.get().isFinishing());
        assertEquals(2, callbacks.size());
    }

    @Test
    public void showYYBBtnAsksForTheForum() {
        call("showYYBBtn");
        assertEquals(asList("customExtraData:bbs"), sdkLog());
    }

    @Test
    public void lifecycleReachesTheSdk() {
        controller.pause().stop().destroy();
        assertEquals(asList("onPause", "onStop", "onDestroy"), sdkLog());
    }
}
