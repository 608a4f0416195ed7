/*
 * Immutable wrapper for the raw text of one pushed TCP message, set in the constructor and read
 * with getContent.
 */
package com.briterio.easyboss.event;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.event</p>
 * <p>Describe: Tcp 推送消息</p>
 */
public class SocketEvent {

    private String content;

    public SocketEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
