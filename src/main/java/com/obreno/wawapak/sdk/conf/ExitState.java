/*
 * Maps an exit result code to one of two states, each carrying an English token and a Chinese
 * message.
 */
package com.obreno.wawapak.sdk.conf;

public enum ExitState {

    SUCESS (1 ,"SUCCESS", "退出成功"),

    FAILED (2 ,"FAILED", "退出失败");

    private final int code;
    private final String info;
    private final String result;
    /**
     * For both entries, info holds the English token and result holds the Chinese text.
     */
    private ExitState(int code,String info,String result){
        this.code = code;
        this.info = info;
        this.result = result;
    }

    /**
     * 1 gives SUCESS. 2 and every other value give FAILED, so the result is never null.
     */
    public static ExitState of(int code){
        ExitState state;
        switch (code) {
            case 1:
                state = SUCESS;
                break;
            case 2:
            default:
                state = FAILED;
                break;
        }
        return state;
    }
    /**
     * code() returns the value that of() accepts, so of(s.code()) gives back s for either entry.
     */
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
