/*
 * Holds shared constants and server settings. Each address method reads a JVM system property and
 * falls back to a built-in default when the property is unset.
 */
package com.briterio.easyboss.app;

import android.os.Environment;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.app</p>
 * <p>Describe: 常量与服务器地址 (地址可由 JVM 系统属性改写)</p>
 */
public class AppConst {

    /**
     * The response code treated as success, the same value as HTTP OK.
     */
    public static class NetCode {
        public static final int SUCCESS = 200;
    }

    /** 新版本安装包的下载目录 */
    public static final String SAVE_FILE_NAME = Environment.getExternalStorageDirectory().getPath() + "/EasyBoss/";

    /** 后台接口地址 (easyboss.api) */
    public static String getApiUrl() {
        // The property is read again on every call, so setting it later takes effect on the next
        // call.
        return System.getProperty("easyboss.api", "http://203.0.113.10/");
    }

    /** 推送服务地址 (easyboss.push.host) */
    public static String getPushHost() {
        return System.getProperty("easyboss.push.host", "203.0.113.10");
    }

    /** 推送服务端口 (easyboss.push.port) */
    public static String getPushPort() {
        // The port is returned as a String rather than a number, so callers must parse it if they
        // need an integer.
        return System.getProperty("easyboss.push.port", "2334");
    }

    /** 阿里云 OSS 地址 (easyboss.oss) */
    public static String getOssEndpoint() {
        // The object storage endpoint is resolved the same way, through the easyboss.oss property.
        return System.getProperty("easyboss.oss", "http://oss-cn-hangzhou.aliyuncs.com");
    }
}
