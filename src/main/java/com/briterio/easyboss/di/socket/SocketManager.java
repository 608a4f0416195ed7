/*
 * Holds at most one TCPSocket for the whole process. getInstance creates the single instance
 * lazily, using double-checked locking on the volatile field. startTcpConnection replaces any
 * current socket. The send, state and stop calls act on whichever socket is held, and do nothing
 * or return false when none is.
 */
package com.briterio.easyboss.di.socket;

import android.content.Context;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: Socket管理类</p>
 */
public class SocketManager {
    private static volatile SocketManager instance ;
    private Context mContext ;
    private TCPSocket tcpSocket ;

    private SocketManager(Context context){
        // Keeps the application context, so the long-lived singleton holds no reference to an
        // activity passed in; later getInstance calls ignore their context argument.
        mContext = context.getApplicationContext() ;
    }

    public static SocketManager getInstance(Context context){
        if(instance == null){
            synchronized (SocketManager.class){
                if(instance == null){
                    instance = new SocketManager(context) ;
                }
            }
        }

        return instance ;
    }

    /**
     * Tcp连接
     * @param ip 地址
     * @param port 端口
     * @param admin_id 唯一标识
     */
    public void startTcpConnection(String ip , String port ,String admin_id,OnConnectionStateListener
    listener){
        // Stops and drops the previous socket first, so repeated connects never leave two sockets
        // held here.
        if(tcpSocket != null) stopSocket();
        tcpSocket = new TCPSocket(mContext) ;
        tcpSocket.setOnConnectionStateListener(listener);
        tcpSocket.startTcpSocket(ip, port,admin_id);
    }


    /**
     * 发送Tcp消息
     * @param message 消息体
     */
    public void sendTcpMessage(String message){
        if(tcpSocket != null) tcpSocket.sendTcpMessage(message) ;
    }

    /**
     * 断开Socket
     */
    public void stopSocket(){
        if(tcpSocket != null) {
            tcpSocket.stopTcpConnection();
            // Clearing the field makes later sends no-ops and isConnect return false until the
            // next connect.
            tcpSocket = null ;
        }
    }

    /**
     * Tcp是否连接
     * @return
     */
    public boolean isConnect(){
        if(tcpSocket != null) return tcpSocket.isConnect() ;
        else return false ;
    }

}
