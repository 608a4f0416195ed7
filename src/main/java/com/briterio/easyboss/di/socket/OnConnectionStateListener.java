package com.briterio.easyboss.di.socket;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: Tcp连接回调</p>
 */
public interface OnConnectionStateListener {
    /**
     * tcp 连接成功
     */
    void onSuccess() ;

    /**
     * tcp 连接失败
     */
    void onFailed(int code) ;
}
