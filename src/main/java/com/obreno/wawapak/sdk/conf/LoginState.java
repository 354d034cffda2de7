package com.obreno.wawapak.sdk.conf;

/**
 * Login outcomes keyed by codes 0 to 4, which of() turns back into a state.
 */
public enum LoginState {

    /**
     * SUCESS stores the English token in info and the Chinese text in result. The other four
     * entries store them the other way round.
     */
    SUCESS (0 ,"SUCCESS", "登录成功"),

    FAILED (1 ,"登录失败", "LoginFail"),

    CANCEL (2 ,"用户取消", "LoginCancel"),

    NOT_INSTALLED(3, "没有安装app", "NotInstalled"),

    CANCEL_AUTHORIZE(4,"用户拒绝授权","AuthorizeCancel");

    private final int code;
    private final String info;
    private final String result;


    /**
     * Scans values() in order. Codes are unique, so at most one entry matches, and an unknown code
     * such as 7 gives FAILED rather than null.
     */
    public static LoginState of(int code) {
        for (LoginState state : LoginState.values()) {
            if (state.code() == code)
                return state;
        }
        return FAILED;
    }
    private LoginState(int code, String info,String result){
        this.code = code;
        this.info = info;
        this.result = result;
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
