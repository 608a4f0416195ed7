/*
 * Static shortcuts over the SocketManager singleton, each fetching it through getInstance with the
 * given context. Connecting takes the host and port from AppConst, so callers supply only the id
 * and listener. Sending, checking and disconnecting forward straight to the manager.
 */
package com.briterio.easyboss.di.socket;

import android.content.Context;

import com.briterio.easyboss.app.AppConst;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: Socket管理工具类</p>
 */
public class SocketUtils {

    /**
     * Tcp连接
     * @param context
     * @param admin_id
     */
    public static void connectstart(Context context,String admin_id ,OnConnectionStateListener listener){
        // startTcpConnection stops any earlier connection before this one starts.
        SocketManager.getInstance(context).startTcpConnection(AppConst.getPushHost(),AppConst.getPushPort(),admin_id,
                listener);
    }
    /**
     * 发送Tcp消息
     * @param message 消息体
     */
    public static void sendMsg(Context context,String message){
        SocketManager.getInstance(context).sendTcpMessage(message);
    }

    /**
     * Tcp是否连接
     * @return
     */
    public static boolean isConnect(Context context){
       return SocketManager.getInstance(context).isConnect() ;
    }

    /**
     * 断开Socket
     */
    public static void disconnect(Context context){
        SocketManager.getInstance(context).stopSocket();
    }
}
