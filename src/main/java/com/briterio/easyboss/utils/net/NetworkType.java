/*
 * Connection kinds passed to observers; only NETWORK_NO means disconnected.
 */
package com.briterio.easyboss.utils.net;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils.net</p>
 * <p>Describe: 网络类型</p>
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
