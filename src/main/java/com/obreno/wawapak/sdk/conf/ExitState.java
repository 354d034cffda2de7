package com.obreno.wawapak.sdk.conf;

public enum ExitState {

    SUCESS (1 ,"SUCCESS", "退出成功"),

    FAILED (2 ,"FAILED", "退出失败");

    private final int code;
    private final String info;
    private final String result;
    private ExitState(int code,String info,String result){
        this.code = code;
        this.info = info;
        this.result = result;
    }

    /**
     * Only 0 gives SUCESS. Every other value, 1 and negatives included, gives FAILED, so the
     * result is never null.
     */
    public static ExitState of(int code){
        ExitState state;
        switch (code) {
            case 0:
                state = SUCESS;
                break;
            case 1:
            default:
                state = FAILED;
                break;
        }
        return state;
    }
    public int code() {
        return code;
    }
    public String info() {
        return info;
    }
    public String result() {
        return result;
    }

}
