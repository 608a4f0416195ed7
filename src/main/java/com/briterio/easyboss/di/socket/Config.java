package com.briterio.easyboss.di.socket;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: Tcp 信息配置</p>
 */
public class Config {

    public static class ErrorCode{
        /** Tcp连接创建失败. */
        public static final int CREATE_TCP_ERROR = 0x01;
        /** PingPong连接超时. */
        public static final int PING_TCP_TIMEOUT = 0x02;
    }

    /** Tcp 消息. */
    public static final String MSG = "msg";
    /** Tcp 心跳Ping. */
    public static final String PING = "ping";
    /** Tcp 心动. */
    public static final String HEARTBREAK = "heartbreak";
    /** Tcp 连接端口. */
    public static final String TCP_PORT = "port";
    /** Tcp 连接地址. */
    public static final String TCP_IP = "ip";
    /** 线程池大小. */
    public static final int POOL_SIZE = 5 ;

}
