package com.obreno.wawapak.sdk.conf;

/**
 * Payment outcomes keyed by state codes 0 to 2. Each carries a message pair, a numeric result code
 * and a boolean that is true only for SUCESS.
 */
public enum PayState {

    /**
     * resultCode is 29 only for SUCESS. FAILED and CANCEL both carry 24, so resultCode alone can't
     * separate them.
     */
    SUCESS (0 ,"SUCCESS", "支付成功",29,true),

    FAILED (1 ,"FAILED", "支付失败",24,false),

    CANCEL (2 ,"CANCEL", "支付取消",24,false);

    private final int state;
    private final String info;
    private final String result;
    private final int resultCode;
    private final boolean chargeState;
    private PayState(int state,String info,String result,int resultCode,boolean chargeState){
        this.state = state;
        this.info = info;
        this.result = result;
        this.resultCode = resultCode;
        this.chargeState = chargeState;
    }
    /**
     * Any code outside 0 to 2 gives FAILED. For example, of(-1) returns FAILED with resultCode 24
     * and chargeState false.
     */
    public static PayState of(int state) {
        PayState payState;
        switch (state){
            case 0:
                payState = SUCESS;
                break;
            case 1:
                payState = FAILED;
                break;
            case 2:
                payState = CANCEL;
                break;
            default:
                payState = FAILED;
                break;
        }
        return payState;
    }
    public int state() {
        return state;
    }
    public String info() {
        return info;
    }
    public String result() {
        return result;
    }
    public int resultCode() {
        return resultCode;
    }
    public boolean chargeState() {
        return chargeState;
    }

}
