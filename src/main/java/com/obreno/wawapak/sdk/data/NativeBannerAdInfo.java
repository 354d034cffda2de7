/*
 * Holds one native banner ad's fields as values set once in the constructor. LuaCallsTest shows
 * the JSON keys that are built from them: sdkType becomes sdktype, sceneID becomes scene and
 * actionUrl becomes atcionurl, and a null iconPath leaves the iconpath key out altogether.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 原生横幅广告信息，由AdvertUtil.buildNativeBannerInfo传给Lua
 */
public class NativeBannerAdInfo {
    private final int sdkType;
    private final int sceneID;
    private final String title;
    private final String desc;
    private final int clickAction;
    private final String actionUrl;
    private final String iconPath;
    private final String iconUrl;

    /**
     * Each argument is stored exactly as given, with no checks, so null strings pass straight
     * through to the getters.
     */
    public NativeBannerAdInfo(int sdkType, int sceneID, String title, String desc, int clickAction,
                              String actionUrl, String iconPath, String iconUrl) {
        this.sdkType = sdkType;
        this.sceneID = sceneID;
        this.title = title;
        this.desc = desc;
        this.clickAction = clickAction;
        this.actionUrl = actionUrl;
        this.iconPath = iconPath;
        this.iconUrl = iconUrl;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getSceneID() {
        return sceneID;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getClickAction() {
        return clickAction;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
