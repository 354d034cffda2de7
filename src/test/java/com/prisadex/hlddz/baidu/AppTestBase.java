package com.prisadex.hlddz.baidu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obreno.wawapak.sdk.data.ChargeRequest;
import com.ww.charge.entity.PayMenuInfo;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.PermissionUtil;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's static state lives on between tests of one run (as in one
 * process), so the permission queue starts empty; Lua calls and the app's log are read back from
 * the Android log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void emptyPermissionQueue() {
        app = RuntimeEnvironment.getApplication();
        PermissionUtil.requestPermissionsMap.clear();
        PermissionUtil.luaRequestCode = 0;
    }

    /**
     * The calls that Lua received, "function handle: value" or "global name: value", that start
     * with prefix. Once a test has logged in, the anti-addiction globals come with any resume.
     */
    protected static List<String> lua(String prefix) {
        List<String> list = new ArrayList<>();
        for (String call : messages(Cocos2dxHelper.TAG)) {
            if (call.startsWith(prefix)) {
                list.add(call);
            }
        }
        return list;
    }

    protected static List<String> log() {
        return messages("LogWawa");
    }

    private static List<String> messages(String tag) {
        List<String> list = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            list.add(item.msg);
        }
        return list;
    }

    protected static boolean logged(String text) {
        for (String line : log()) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The main game activity, created, started and resumed. */
    protected static AppActivity startMain() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected void grantAll() {
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_CALENDAR",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO");
    }

    /** The next activity that it started, past the permission requests; null for none. */
    protected static String startedClass(Activity activity) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    /** A charge whose outcome reaches the Lua handles 41, 42 and 43. */
    protected static ChargeRequest chargeRequest(int chargeType, String command) {
        PayMenuInfo menu = new PayMenuInfo();
        menu.setCommand(command);
        menu.setPrice(600);
        menu.initOrderInfo("order1,sdk1");
        ChargeRequest request = new ChargeRequest(chargeType, menu);
        request.setReportStateCallBack(41);
        request.setStateCallBack(42);
        request.setPayState2Lua(43);
        return request;
    }
}
