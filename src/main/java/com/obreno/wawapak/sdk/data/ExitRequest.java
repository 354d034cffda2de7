/*
 * Immutable holder for the three integer callback handles used when the game asks to exit, all
 * fixed by the constructor.
 */
package com.obreno.wawapak.sdk.data;

/**
 * 关闭游戏请求
 *
 */
public class ExitRequest {

    /**
     * 成功回调函数
     */
    private final int exitSuccess;

    /**
     * 失败回调函数
     */
    private final int exitFailed;

    /**
     * 关闭游戏
     */
    private final int exitLocal;

    /**
     * No setters exist, so every handle must be known when the request is created.
     */
    public ExitRequest(int exitSuccess, int exitFailed, int exitLocal) {
        this.exitSuccess = exitSuccess;
        this.exitFailed = exitFailed;
        this.exitLocal = exitLocal;
    }

    public int getExitSuccess() {
        return exitSuccess;
    }

    public int getExitFailed() {
        return exitFailed;
    }

    public int getExitLocal() {
        return exitLocal;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ExitRequest{");
        sb.append("exitSuccess=").append(exitSuccess);
        sb.append(", exitFailed=").append(exitFailed);
        sb.append(", exitLocal=").append(exitLocal);
        sb.append('}');
        return sb.toString();
    }
}
