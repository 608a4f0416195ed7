/*
 * Connectivity callbacks: a connected network arrives with its type, a lost connection with none.
 */
package com.briterio.easyboss.utils.net;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils.net</p>
 * <p>Describe: 网络状态变化的观察者</p>
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
