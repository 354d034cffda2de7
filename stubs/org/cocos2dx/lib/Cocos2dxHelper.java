/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper (the engine is not part of this build).
 * It runs no Lua: each call to Lua is written to the Android log under the tag "Cocos2dxHelper",
 * so a run or a test can read what Lua was told.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;

public class Cocos2dxHelper {
    public static final String TAG = "Cocos2dxHelper";
    private static String writablePath = "";

    /**
     * The main game activity hands itself over, as the engine's activity does.
     */
    public static void init(Context context) {
        writablePath = context.getFilesDir().getAbsolutePath();
    }

    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "function " + luaFunctionId + ": " + value);
    }

    public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i(TAG, "global " + luaFunctionName + ": " + value);
    }

    public static String getCocos2dxWritablePath() {
        return writablePath;
    }
}
