/*
 * Drives the Baidu channel build through Robolectric. Each test starts the main game activity,
 * calls the static entry points that Lua uses, and checks the Lua calls and log lines that come
 * out. The DK SDK handles login, charge and exit. Its responses are fed in directly, either
 * through a login callback built by hand or through a preset pay answer. The ad SDK's init flag is
 * static, so tests reset it by reflection before relying on a fresh init.
 */
package com.prisadex.hlddz.baidu;

import android.content.Intent;
import android.os.Looper;

import com.duoku.platform.single.DKPlatform;
import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.conf.ExitState;
import com.obreno.wawapak.sdk.data.ExitRequest;
import com.obreno.wawapak.sdk.data.ExitResponse;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.util.LoginUtil;
import com.ww.charge.sdkHelp.BaiduAdHelper;
import com.ww.charge.sdkHelp.dksingle.DKCallBackUtil;
import com.ww.charge.sdkHelp.dksingle.DKLoginCallBack;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel SDKs behind the main game activity and the Lua calls: DK login, charge and exit,
 * the anti-addiction events, and the ad SDK's start.
 */
public class ChannelSdkTest extends AppTestBase {

    /**
     * This is the JSON that antiAddictAuthState(-1, 0, 0, 1) yields: the four arguments become
     * authState, age, useSdkAnit and canPopupAuth, in that order.
     */
    private static final String AUTH = "{\"authState\":-1,\"age\":0,\"useSdkAnit\":0,\"canPopupAuth\":1}";

    @Test
    public void mainLifecycleStartsTheDkAndAdSdks() {
        // as in a new process: the ad SDK has not been started yet
        ReflectionHelpers.setField(BaiduAdHelper.getInstance(), "BDIsInitSuccess", false);
        // setup runs create, start and resume, so the DK init and its login callback have already
        // logged by the time it returns.
        AppActivity main = startMain();
        assertTrue(logged("DKInitCallBack...onResponse 初始化成功!"));
        assertTrue(logged("DKLoginCallBack...onResponse  bdInit=false"));

        // Without granted permissions, the ad SDK asks for them under its own request code and
        // stays uninitialised until the answer arrives.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(BaiduAdHelper.getInstance().getRequestCode(), request.requestCode);
        assertFalse(logged("initSdk 初始化成功"));
        // A new int array is all zeros, which is PERMISSION_GRANTED for each entry, so the answer
        // counts as fully granted and the ad SDK initialises.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        assertTrue(logged("BaiduAdHelper....initSdk 初始化成功"));

        // from the second launch on the permissions are granted up front: onCreate inits it
        ReflectionHelpers.setField(BaiduAdHelper.getInstance(), "BDIsInitSuccess", false);
        // Clearing the log keeps the earlier init line from satisfying the next check.
        ShadowLog.clear();
        grantAll();
        startMain();
        assertTrue(logged("BaiduAdHelper....initSdk 初始化成功"));
    }

    @Test
    public void loginFromLuaAnswersTheDkAccount() {
        AppActivity main = startMain();
        // LoginSdk returns 0 and answers the success handle 11 at once. The answer has four
        // semicolon-separated fields: a guest name, a word, 10001 and 121.
        assertEquals(0, LoginUtil.LoginSdk(11, 12, 13));
        List<String> calls = lua("function ");
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).matches("function 11: guest\\w+;\\w+;10001;121"));

        // A callback built directly with login type 10001 lets the test feed DK responses to it by
        // hand.
        DKLoginCallBack callBack = DKCallBackUtil.newLoginCallBack(10001, main, SDKHolder.getLoginSDK("dksinglepay"));
        // With no request attached yet, this response adds no function call. The later count of 4
        // is therefore the guest answer plus the three responses below.
        callBack.onResponse("{}");
        callBack.setRequest(new LoginRequest("dksinglepay", 11, 12, 13));
        // Code 7002 reaches handle 12 as LoginCancel, while 7001 and an unparsable body both reach
        // it as LoginFail.
        callBack.onResponse("{\"function_code\":7002}");
        callBack.onResponse("{\"function_code\":7001}");
        callBack.onResponse("not json");
        assertEquals(4, lua("function ").size());
        assertEquals("function 12: LoginCancel", lua("function ").get(1));
        assertEquals("function 12: LoginFail", lua("function ").get(2));
        assertEquals("function 12: LoginFail", lua("function ").get(3));
    }

    /** mcc999: a channel without a login SDK. */
    @Test
    @Config(qualifiers = "mcc999")
    public void withoutLoginSdkTheLoginIsLocal() {
        startMain();
        assertEquals("LOCAL", LoginUtil.getLoginType());
        LoginUtil.LoginSdk(11, 12, 13);
        // A local login answers only handle 13 with yes, and handles 11 and 12 stay silent.
        assertEquals("[function 13: yes]", lua("function ").toString());
    }

    @Test
    public void serverLoginThenAntiAddictionEvents() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        LoginUtil.SerVerLoginSuccess("10086", "pw", false);
        // These arguments are sent to Lua at once, as the antiAddictAuthJsonString global carrying
        // AUTH's JSON.
        LoginUtil.antiAddictAuthState(-1, 0, 0, 1);
        assertTrue(lua("global ").contains("global antiAddictAuthJsonString: " + AUTH));
        assertFalse(lua("global ").contains("global antiAddictGameEndJsonString: " + AUTH));
        // Pausing the activity sends the same JSON as the game-end global, which was absent before
        // the pause.
        controller.pause();
        assertTrue(lua("global ").contains("global antiAddictGameEndJsonString: " + AUTH));

        // the dialog pops only for state -1 with a popup allowed
        LoginUtil.popRealNameAuthDialog();
        // Each pop call logs its ret. The three calls here follow the auth states (-1, popup 1),
        // (-1, popup 0) and (0, popup 1), which give true, false and false.
        LoginUtil.antiAddictAuthState(-1, 0, 0, 0);
        LoginUtil.popRealNameAuthDialog();
        LoginUtil.antiAddictAuthState(0, 20, 0, 1);
        LoginUtil.popRealNameAuthDialog();
        List<String> answers = new ArrayList<>();
        for (String line : log()) {
            if (line.contains("popRealNameAuthDialog ok! sdkName=dksinglepay,")) {
                answers.add(line.substring(line.indexOf("ret=")));
            }
        }
        assertEquals("[ret=true, ret=false, ret=false]", answers.toString());
        // The DK channel reports no real-name auth support, as 0.
        assertEquals(0, LoginUtil.supportRealNameAuth());
    }

    @Test
    public void exitFromLuaKillsTheProcess() {
        AppActivity main = startMain();
        // Exit from Lua finishes the activity and kills the process at once; Robolectric records
        // the kill instead of ending the run.
        LoginUtil.Exit(31, 32, 33);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        ExitResponse response = new ExitResponse(new ExitRequest(31, 32, 33));
        response.setState(ExitState.SUCESS);
        // exitCallback answers handle 31 on SUCESS and handle 32 on FAILED. Exit itself sent no
        // Lua call, so these two are the only ones.
        LoginUtil.exitCallback(response);
        response.setState(ExitState.FAILED);
        LoginUtil.exitCallback(response);
        assertEquals("[function 31: yes, function 32: yes]", lua("function ").toString());
    }

    @Test
    public void chargeAnswersLuaThroughChargeUtils() {
        AppActivity main = startMain();
        // Charge type 123 is accepted. The log shows the command split at the comma into a menu
        // name and a command, the price 600 logged as 6, and the order info string.
        assertTrue(SDKHolder.charge(chargeRequest(123, "gift,1001"), main));
        assertTrue(logged("menuname=gift,commond=1001,price6,dataorder1,sdk1"));
        // The default pay answer, the 3014 restored below, is a player-closed failure. It gives
        // code 24 with the description on handle 41, FAILED on 42 and 支付失败 on 43.
        assertEquals("[function 41: 24;支付失败支付失败原因：玩家关闭支付中心, function 42: FAILED, function 43: 支付失败]",
                lua("function ").toString());

        // Answer 3010 makes the charge succeed. The finally block puts back 3014, so a failing
        // charge cannot leave the success answer in place for later tests.
        DKPlatform.getInstance().setPayAnswer(3010);
        try {
            SDKHolder.charge(chargeRequest(123, "gift,1001"), main);
        } finally {
            DKPlatform.getInstance().setPayAnswer(3014);
        }
        // Entries 3 to 5 are the second charge's three calls, this time with code 29.
        assertEquals("[function 41: 29;支付成功, function 42: SUCCESS, function 43: 支付成功]",
                lua("function ").subList(3, 6).toString());

        // Charge type 999 is refused, so no Lua call is made. A command without a comma is
        // accepted but adds no call either, which leaves the count at 6.
        assertFalse(SDKHolder.charge(chargeRequest(999, "gift,1001"), main));
        assertTrue(SDKHolder.charge(chargeRequest(123, "gift"), main));
        assertEquals(6, lua("function ").size());
    }

    @Test
    public void shutdownSendsTheGameEndEvent() {
        startMain();
        LoginUtil.SerVerLoginSuccess("10086", "pw", false);
        LoginUtil.antiAddictAuthState(-1, 0, 0, 1);
        assertFalse(lua("global ").contains("global antiAddictGameEndJsonString: " + AUTH));

        // A system shutdown broadcast also sends the game-end global. Idling the main looper
        // delivers the broadcast before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lua("global ").contains("global antiAddictGameEndJsonString: " + AUTH));
    }
}
