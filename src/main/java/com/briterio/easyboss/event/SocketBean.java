package com.briterio.easyboss.event;

/**
 * Tcp 推送消息的内容, code 为 0 时同步数据
 */
public class SocketBean {

    private int code;

    public int getCode() {
        return code;
    }
}
