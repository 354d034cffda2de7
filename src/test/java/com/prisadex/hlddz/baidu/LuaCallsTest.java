/*
 * Calls the static methods that Lua reaches, and checks their return values, the Lua calls they
 * make and the permission requests they leave on the main activity. Ads need the permissions
 * granted first. Without them, the ad SDK requests permissions and nothing reaches Lua. Permission
 * requests from Lua are queued, so a second group waits for the first result. The QQ and WeChat
 * calls all answer false in this channel.
 */
package com.prisadex.hlddz.baidu;

import android.Manifest;
import android.os.Looper;

import com.obreno.wawapak.party3.CustommizeVersionUtil;
import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.conf.SDKConf;
import com.obreno.wawapak.sdk.data.LoginRequest;
import com.obreno.wawapak.sdk.data.NativeBannerAdInfo;
import com.obreno.wawapak.sdk.util.AdvertUtil;
import com.obreno.wawapak.sdk.util.LoginUtil;
import com.ww.charge.sdkHelp.BaiduAdHelper;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.PermissionUtil;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The static calls that the Lua side makes: ads, permissions, channel checks, QQ/WeChat and
 * location.
 */
public class LuaCallsTest extends AppTestBase {

    @Test
    public void adsFromLuaAnswerYes() {
        grantAll();
        startMain();
        // Type 307 is the ad SDK in this build. The banner's success handle 51 gets yes, and the
        // failure handle 52 stays silent.
        assertTrue(AdvertUtil.showBannerAd(307, 1, 51, 52, 0, null));
        assertTrue(lua("function ").contains("function 51: yes"));
        AdvertUtil.closeBannerAd(307);
        assertTrue(logged("hideBanner 横幅关闭成功"));

        assertTrue(AdvertUtil.showInterAd(307, 1, 53, 54, 0, null));
        // A video ad takes four handles: 55 and 57 get yes, while 56 and 58 stay silent.
        assertTrue(AdvertUtil.showVideoAd(307, 1, 55, 56, 57, 58, 0, null));
        // The click action adds no Lua call, as the list below confirms.
        AdvertUtil.adSdkDoClickAction(307, 1, 59);
        assertEquals("[function 51: yes, function 53: yes, function 55: yes, function 57: yes]", lua("function ").toString());

        // Type 324 is not in this channel, so the banner returns false and isHaveAdvert answers
        // no.
        assertFalse(AdvertUtil.showBannerAd(324, 1, 51, 52, 0, null));
        assertEquals("yes", AdvertUtil.isHaveAdvert(307));
        assertEquals("no", AdvertUtil.isHaveAdvert(324));
    }

    @Test
    public void adsWithoutPermissionsShowNothing() {
        AppActivity main = startMain();
        // With nothing granted, none of the three ads answers Lua, and the most recent permission
        // request is the ad SDK's own.
        AdvertUtil.showBannerAd(307, 1, 51, 52, 0, null);
        AdvertUtil.showInterAd(307, 1, 53, 54, 0, null);
        AdvertUtil.showVideoAd(307, 1, 55, 56, 57, 58, 0, null);
        assertTrue(lua("function ").isEmpty());
        assertEquals(BaiduAdHelper.getInstance().getRequestCode(), shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void nativeBannerInfoHasTheKeysLuaReads() throws Exception {
        // A null iconPath drops the iconpath key, and the action URL lands under atcionurl,
        // spelled as it stands.
        JSONObject json = new JSONObject(AdvertUtil.buildNativeBannerInfo(
                new NativeBannerAdInfo(307, 2, "title", "desc", 1, "http://a", null, "http://i")));
        assertEquals(307, json.getInt("sdktype"));
        assertEquals(2, json.getInt("scene"));
        assertEquals("title", json.getString("title"));
        assertEquals("desc", json.getString("desc"));
        assertEquals(1, json.getInt("clickaction"));
        assertEquals("http://a", json.getString("atcionurl"));
        assertFalse(json.has("iconpath"));
        assertEquals("http://i", json.getString("iconurl"));
    }

    @Test
    public void permissionFromLuaAnswersOnAndroidPermission() {
        AppActivity main = startMain();
        // Camera is already granted, so its answer, 11,1, arrives without any request being made.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtil.requestPermission(PermissionUtil.CAMERA);

        PermissionUtil.requestPermission(PermissionUtil.ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(PermissionUtil.ACCESS_FINE_LOCATION, request.requestCode);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // A denial while the rationale should be shown answers 0, here for code 13.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});

        PermissionUtil.requestPermission(PermissionUtil.RECORD_AUDIO);
        request = shadowOf(main).getLastRequestedPermission();
        // A denial with no rationale to show answers -1, here for code 14.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals("[global onAndroidPermission: 11,1, global onAndroidPermission: 13,0, global onAndroidPermission: 14,-1]",
                lua("global onAndroidPermission").toString());
    }

    @Test
    public void secondPermissionGroupWaitsForTheFirstResult() {
        AppActivity main = startMain();
        // startMain has already left a permission request pending, and a new group is not
        // requested while that one waits.
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // The ungranted camera makes this return false, and the group is queued rather than
        // requested.
        assertFalse(PermissionUtil.checkAndRequestPermissions(Manifest.permission.CAMERA));
        assertTrue(first == shadowOf(main).getLastRequestedPermission());

        main.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                new int[first.requestedPermissions.length]);
        // Answering the first request sends the queued group, under request code 101.
        ShadowActivity.PermissionsRequest second = shadowOf(main).getLastRequestedPermission();
        assertEquals(101, second.requestCode);
        assertEquals(Manifest.permission.CAMERA, second.requestedPermissions[0]);
    }

    @Test
    public void channelChecks() {
        startMain();
        // A null name and type 0 simply give false.
        assertTrue(SDKHolder.containsOtherSdk("bugly"));
        assertFalse(SDKHolder.containsOtherSdk("twq"));
        assertFalse(SDKHolder.containsOtherSdk(null));
        assertTrue(SDKHolder.containsAdverType(307));
        assertFalse(SDKHolder.containsAdverType(324));
        assertFalse(SDKHolder.containsAdverType(0));
        // The platform name match is case-sensitive: baiduad is found and BAIDUAD is not.
        assertTrue(CustommizeVersionUtil.getSDKPlatform("baiduad", app));
        assertFalse(CustommizeVersionUtil.getSDKPlatform("BAIDUAD", app));
        assertTrue(CustommizeVersionUtil.getSDKPlatformLogin("bugly", app));
        assertFalse(CustommizeVersionUtil.getSDKPlatformLogin("dksinglepay", app));
        // With the default qualifiers the login type is OTHER, while mcc999 gives LOCAL.
        assertEquals("OTHER", LoginUtil.getLoginType());
    }

    @Test
    public void qqAndWeChatCallsAnswerFalseInThisChannel() throws InterruptedException {
        // Every QQ and WeChat call returns false here before any activity exists, even a share
        // whose session type string is not a number.
        LoginRequest request = new LoginRequest("dksinglepay", 1, 2, 0);
        assertFalse(SDKHolder.associationForQQ(request));
        assertFalse(SDKHolder.associationForWX(request));
        assertFalse(SDKHolder.loginForWXTiXian(request));
        assertFalse(SDKHolder.shareByUrlForWX("not a number", "title", "des", "url", "photo", 1));
        assertFalse(SDKHolder.shareByPhotoForWX("not a number", "url", 1));
        assertFalse(SDKHolder.addWXFriend("wx"));
        assertFalse(SDKHolder.addQQFriend("qq"));

        // Lua asks from the GL thread, and the answer is the UI thread's.
        startMain();
        // Both flags start true, so the asserts prove that the thread wrote false.
        final boolean[] jumped = {true, true};
        Thread gl = new Thread(new Runnable() {
            @Override
            public void run() {
                jumped[0] = LoginUtil.jumpToCustomerServiceQQ("qq");
                jumped[1] = LoginUtil.jumpToCustomerServiceWX("wx");
            }
        });
        gl.start();
        // The thread waits for the UI thread's answer, so the test keeps idling the main looper
        // while joining in 10 ms steps. Otherwise the posted work would not run while the test
        // thread only joins.
        while (gl.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            gl.join(10);
        }
        assertFalse(jumped[0]);
        assertFalse(jumped[1]);
    }

    @Test
    public void getLocationSendsEmptyToLua() {
        // getLocation returns an empty string and sends that same empty value to handle 61.
        assertEquals("", SDKHolder.getLocation(SDKConf.BAIDUAD, 61));
        assertEquals("[function 61: ]", lua("function ").toString());
    }
}
