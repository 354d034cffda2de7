/*
 * Logout outcomes keyed by codes 2 and 3, which of() converts back into a state.
 */
package com.obreno.wawapak.sdk.conf;

public enum LogoutState {

    /**
     * Codes start at 2, unlike ExitState and LoginState, so the same int means different things
     * across these enums.
     */
    SUCESS (2 ,"SUCCESS", "登出成功"),

    FAILED (3 ,"FAILED", "登出失败");

    private final int code;
    private final String info;
    private final String result;
    private LogoutState(int code,String info,String result){
        this.code = code;
        this.info = info;
        this.result = result;
    }

    /**
     * Codes 0 and 1 fall to the default branch, so of(1) gives FAILED.
     */
    public static LogoutState of(int code){
        LogoutState state;
        switch (code) {
            case 2:
                state = SUCESS;
                break;
            case 3:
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
