/*
 * Checks the lookup rules under startup, login, charge, exit, ads and permissions. Names become
 * SDK entries and charge types become members of an entry. Numeric codes become login, pay, exit
 * and logout states, and unlisted codes fall back to FAILED. Comma-separated order strings become
 * PayMenuInfo fields, and DK pay answers become Lua messages. A charge that fails inside its
 * helper still reaches Lua, vendors choose a manufacturer class, and unknown helper flags give
 * null.
 */
package com.prisadex.hlddz.baidu;

import com.obreno.wawapak.sdk.SDKHolder;
import com.obreno.wawapak.sdk.conf.ExitState;
import com.obreno.wawapak.sdk.conf.LoginState;
import com.obreno.wawapak.sdk.conf.LogoutState;
import com.obreno.wawapak.sdk.conf.PayState;
import com.obreno.wawapak.sdk.conf.SDKConf;
import com.obreno.wawapak.sdk.manufacturer.DefaultManufacturer;
import com.obreno.wawapak.sdk.manufacturer.HuaWeiManufacturer;
import com.obreno.wawapak.sdk.manufacturer.ManufacturerFactory;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.ww.charge.entity.PayMenuInfo;
import com.ww.charge.sdkHelp.DKSingleHelper;
import com.ww.charge.sdkHelp.dksingle.DKPayCallBack;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that startup, login, charge, exit, ads and permissions rest on.
 */
public class RulesTest extends AppTestBase {

    @Test
    public void sdkConfNamesAndChargeTypes() {
        assertEquals(SDKConf.SHENQIAD, SDKConf.nameOf("SHENQIAD"));
        // Lookup ignores case here: both the upper-case and the lower-case name find their entry.
        assertEquals(SDKConf.DKSINGLEPAY, SDKConf.nameOf("dksinglepay"));
        assertNull(SDKConf.nameOf("unknown"));
        // A null name gives null rather than an exception.
        assertNull(SDKConf.nameOf(null));
        // Charge type 123 belongs to DKSINGLEPAY, which is why the charge tests below build their
        // requests with 123.
        assertTrue(SDKConf.DKSINGLEPAY.containsChargeType(123));
        assertTrue(SDKConf.OPPO.containsChargeType(149));
        assertFalse(SDKConf.OPPO_OVERSEA.containsChargeType(12));
        assertFalse(SDKConf.BUGLY.containsChargeType(123));
    }

    @Test
    public void stateCodesMapToStates() {
        assertEquals(PayState.SUCESS, PayState.of(0));
        assertEquals(PayState.FAILED, PayState.of(1));
        assertEquals(PayState.CANCEL, PayState.of(2));
        // Code 7 has no state of its own and falls back to FAILED, as -1 does for login.
        assertEquals(PayState.FAILED, PayState.of(7));
        assertEquals(LoginState.CANCEL, LoginState.of(2));
        assertEquals(LoginState.CANCEL_AUTHORIZE, LoginState.of(4));
        assertEquals(LoginState.FAILED, LoginState.of(-1));
        assertEquals(ExitState.SUCESS, ExitState.of(ExitState.SUCESS.code()));
        assertEquals(ExitState.FAILED, ExitState.of(ExitState.FAILED.code()));
        // For exit, 0 is not the success code, so it maps to FAILED.
        assertEquals(ExitState.FAILED, ExitState.of(0));
        assertEquals(LogoutState.SUCESS, LogoutState.of(2));
        // Logout uses 2 for success; 0 is a failure.
        assertEquals(LogoutState.FAILED, LogoutState.of(0));
    }

    @Test
    public void orderInfoFieldsAndBounds() {
        PayMenuInfo menu = new PayMenuInfo();
        // The fields come in a fixed order: order id, SDK order id, signature, then param4 and
        // later ones.
        menu.initOrderInfo("123,456,sig");
        assertEquals("123", menu.getOrderId());
        assertEquals("456", menu.getSdkOrderId());
        assertEquals("sig", menu.getSignature());
        // With only three parts there is no fourth field, so param4 is null.
        assertNull(menu.getParam4());
        // getOrderData is 0-based: index 2 is the third part, "sig", and index 3 is past the end
        // and gives null rather than throwing.
        assertEquals("sig", menu.getOrderData(2));
        assertNull(menu.getOrderData(3));

        PayMenuInfo longer = new PayMenuInfo();
        // The two trailing empty parts add no readable index: 4 gives "e" and 5 still gives null.
        longer.initOrderInfo("a,b,c,d,e,,");
        assertEquals("d", longer.getParam4());
        assertEquals("e", longer.getOrderData(4));
        assertNull(longer.getOrderData(5));
    }

    @Test
    public void dkPayStatusCodes() {
        // Expected Lua answers in this order: 3010 gives SUCCESS, 3012 gives CANCEL, and each of
        // the other four gives FAILED.
        String[] answers = {"3010", "3012", "3011", "3013", "3015", "3099"};
        for (String code : answers) {
            // Each answer gets a fresh callback with a charge for type 123, so no state carries
            // over from one code to the next.
            new DKPayCallBack(chargeRequest(123, null), DKSingleHelper.getInstance()).onResponse("{\"function_status_code\":" + code + "}");
        }
        // An answer with no status code sends nothing to function 42: the list below has six
        // entries, one per code.
        new DKPayCallBack(chargeRequest(123, null), DKSingleHelper.getInstance()).onResponse("{}");
        assertEquals("[function 42: SUCCESS, function 42: CANCEL, function 42: FAILED, function 42: FAILED, "
                + "function 42: FAILED, function 42: FAILED]", lua("function 42").toString());
        // The second message to function 41 carries code 24 with the cancel text.
        assertEquals("function 41: 24;取消购买", lua("function 41").get(1));
    }

    @Test
    public void aThrowingChargeBecomesChargeFail() {
        AppActivity main = startMain();
        // charge still returns true; the failure is reported only through Lua.
        assertTrue(SDKHolder.charge(chargeRequest(123, null), main));
        // The message itself is passed as the assertion text, so a failing run shows what was
        // sent.
        assertTrue(lua("function 41").get(0), lua("function 41").get(0).startsWith("function 41: 24;DKSingleHelper charge fail:"));
        assertEquals("[function 42: FAILED]", lua("function 42").toString());
    }

    @Test
    public void manufacturerByVendor() {
        AppActivity main = startMain();
        // ShadowBuild changes Build.MANUFACTURER for this run, so each call to the factory sees
        // the vendor set just before it.
        ShadowBuild.setManufacturer("huawei");
        assertTrue(ManufacturerFactory.createManufacturer(9997, main) instanceof HuaWeiManufacturer);
        ShadowBuild.setManufacturer("Xiaomi");
        // Only "huawei" gets its own class; Xiaomi and an unknown vendor both get
        // DefaultManufacturer.
        assertTrue(ManufacturerFactory.createManufacturer(9997, main) instanceof DefaultManufacturer);
        ShadowBuild.setManufacturer("unknown");
        assertTrue(ManufacturerFactory.createManufacturer(9997, main) instanceof DefaultManufacturer);
    }

    @Test
    public void unknownHelperFlagGivesNoHelper() {
        assertNull(SdkUtil.getSdkHelper(1));
        // the Umeng helper is not in this channel build: its events are dropped
        assertNull(SdkUtil.getSdkHelper(4199));
        // Passes only if sending an event with no helper does not throw.
        SdkUtil.sendUmengEvent("event");
    }
}
