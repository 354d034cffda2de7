/*
 * Launches SplashActivity under Robolectric from the manifest's launcher intent and checks each
 * startup path. It covers the SDK registry, the splash ad chosen from the Cocos2dxPrefsFile
 * preferences, going on after an ad click, and a relaunch from the icon. It also covers the
 * permission dialogs shown when the mcc999 qualifier picks a channel without a login SDK. Dialog
 * buttons are clicked and the main looper is idled before each check, and startedClass reads which
 * activity the splash started.
 */
package com.prisadex.hlddz.baidu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.obreno.wawapak.SplashActivity;
import com.obreno.wawapak.sdk.SDKHolder;
import com.ww.charge.sdkHelp.BaiduAdHelper;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launching the app: the SDK registry, the splash ad, a relaunch and the startup permission flow.
 */
public class StartupTest extends AppTestBase {

    private ActivityController<SplashActivity> launch(Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the splash's
        // startup logic has already run when this returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so its effects are visible to the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent launcherIntent() {
        // The same intent the device's launcher icon sends.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launchFillsTheRegistryAndEndsOnTheMainActivity() {
        SplashActivity splash = launch(launcherIntent()).get();

        // The log line lists the three SDKs in order, and each must then be found in the registry.
        assertTrue(logged("initOtherSdk:otherSdk=dksinglepay,baiduad,bugly"));
        assertTrue(SDKHolder.containsOtherSdk("dksinglepay") && SDKHolder.containsOtherSdk("baiduad")
                && SDKHolder.containsOtherSdk("bugly"));
        // The splash finishes itself and hands over to AppActivity.
        assertTrue(splash.isFinishing());
        assertEquals(AppActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void splashAdAsksTheAdvertSdkThenGoesOn() {
        // commit() writes at once, so the launch below reads switch 1 and type 307.
        app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("SPLASH_AD_SWITCH", 1).putInt("SPLASH_AD_SDKTYPE", 307).commit();
        SplashActivity byType = launch(launcherIntent()).get();
        assertTrue(logged("isOpen=true,adtype=307,sdk=com.ww.charge.sdkHelp.BaiduAdHelper"));
        assertEquals(AppActivity.class.getName(), startedClass(byType));

        // no saved type: the splash_sdk string names the advert SDK
        app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("SPLASH_AD_SDKTYPE", 0).commit();
        // With type 0 the log still names BaiduAdHelper, and the helper's onCreate runs.
        SplashActivity bySplashSdk = launch(launcherIntent()).get();
        assertTrue(logged("isOpen=true,adtype=0,sdk=com.ww.charge.sdkHelp.BaiduAdHelper"));
        assertTrue(logged("BaiduAdHelper....onCreate"));
        assertEquals(AppActivity.class.getName(), startedClass(bySplashSdk));
    }

    @Test
    public void adClickGoesOnWhenTheSplashResumes() {
        ActivityController<SplashActivity> controller = launch(launcherIntent());
        SplashActivity splash = controller.get();
        // Called only to take the start that launch already queued, so the check after the click
        // sees only what the resume starts.
        startedClass(splash);

        splash.doSplashADClicked();
        // The click alone starts nothing; going on waits for the splash to resume.
        controller.pause().resume();
        assertEquals(AppActivity.class.getName(), startedClass(splash));
        controller.pause().resume();
        // A second resume starts nothing more, so the hand-over happens once.
        assertNull(startedClass(splash));
    }

    @Test
    public void relaunchFromTheIconOnlyFinishes() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch into an already running task.
        Intent intent = launcherIntent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = launch(intent).get();

        assertTrue(splash.isFinishing());
        assertNull(startedClass(splash));
        // The login SDK line is never logged, so the startup path is skipped.
        assertFalse(logged("SplashActivity...login_sdk="));
    }

    /** mcc999: a channel without a login SDK, so the startup permission check runs. */
    @Test
    @Config(qualifiers = "mcc999")
    public void firstDialogRequestsThePermissionsThenGoesOn() {
        SplashActivity splash = launch(launcherIntent()).get();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(first.isShowing());
        // Nothing starts while the first dialog waits for an answer.
        assertNull(startedClass(splash));

        click(first, DialogInterface.BUTTON_POSITIVE);
        // The positive button asks for two permissions under request code 9998.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(9998, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // The grant is recorded in the shadow app first, so any later permission check agrees with
        // the result passed in; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(9998, request.requestedPermissions, new int[]{0, 0});
        assertEquals(AppActivity.class.getName(), startedClass(splash));

        // the flow leaves no request behind: the main activity's ad helper asks for its own
        assertEquals(BaiduAdHelper.getInstance().getRequestCode(),
                shadowOf(startMain()).getLastRequestedPermission().requestCode);
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void deniedAgainOpensSettingsThenChecksOnTheWayBack() {
        ActivityController<SplashActivity> controller = launch(launcherIntent());
        SplashActivity splash = controller.get();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // -1 is PackageManager.PERMISSION_DENIED for both permissions.
        splash.onRequestPermissionsResult(9998, asked, new int[]{-1, -1});

        // the second dialog: no longer the first boot and no rationale, so the settings page
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        click(second, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        // The settings page is opened for a result with code 9997, showing this package's app
        // details.
        assertEquals(9997, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.prisadex.hlddz.baidu", settings.intent.getDataString());

        // back still denied: the check runs again and shows the second dialog, whose leave button finishes
        shadowOf(splash).receiveResult(settings.intent, 0, null);
        // The check runs on resume, not on the result alone.
        controller.pause().resume();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A new dialog is built each time the check runs, not the earlier one shown again.
        assertTrue(again != second && again.isShowing());
        assertNull(startedClass(splash));
        // The neutral button leaves: the splash finishes without starting the main activity.
        click(again, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(splash.isFinishing());
    }
}
