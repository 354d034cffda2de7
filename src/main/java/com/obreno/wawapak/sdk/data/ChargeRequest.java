/*
 * Carries one charge request: the charge type and pay menu configuration are fixed at
 * construction, and the integer callback handles are set afterwards. LoginAndChargeSDKAdapter
 * builds a ChargeResponse from this request when a charge succeeds, fails or is cancelled.
 */
package com.obreno.wawapak.sdk.data;

import com.ww.charge.entity.PayMenuInfo;

/**
 * 充值请求信息类
 *
 */
public class ChargeRequest {
    /**
     * 充值类型
     */
    private final int chargeType;

    /**
     * 支付菜单配置
     */
    private final PayMenuInfo menuInfo;

    /**
     * 上报充值状态脚本回调函数
     */
    private int reportStateCallBack;

    /**
     * 支付后充值状态回调函数
     */
    private int stateCallBack;

    /**
     * 充值状态反馈Lua处理函数
     */
    private int payState2Lua;

    /**
     * 充值双重校验服务器接口
     * */
    private String callbackUrl;

    /**
     * The three callback handles keep their default of 0 until a setter is called.
     */
    public ChargeRequest(int chargeType, PayMenuInfo menuInfo) {
        this.chargeType = chargeType;
        this.menuInfo = menuInfo;
    }

    public int getChargeType() {
        return chargeType;
    }

    public PayMenuInfo getMenuInfo() {
        return menuInfo;
    }

    public int getReportStateCallBack() {
        return reportStateCallBack;
    }

    public void setReportStateCallBack(int reportStateCallBack) {
        this.reportStateCallBack = reportStateCallBack;
    }

    public int getStateCallBack() {
        return stateCallBack;
    }

    public void setStateCallBack(int stateCallBack) {
        this.stateCallBack = stateCallBack;
    }

    public int getPayState2Lua() {
        return payState2Lua;
    }

    public void setPayState2Lua(int payState2Lua) {
        this.payState2Lua = payState2Lua;
    }

    @Override
    public String toString() {
        // Prints only the charge type and menu info; the callback handles and callbackUrl are left
        // out of the log text.
        final StringBuilder sb = new StringBuilder("ChargeRequest{");
        sb.append("chargeType=").append(chargeType);
        sb.append(",menuInfo=").append(menuInfo);
        sb.append('}');
        return sb.toString();
    }
}
