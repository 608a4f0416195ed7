/*
 * Opens a TCP client connection on a background thread pool, then posts each JSON value the server
 * pushes to the event bus as a SocketEvent. startTcpSocket connects, reports the outcome to the
 * listener and, on success, starts the heartbeat timer and the reader task. lastReceiveTime is
 * refreshed on every received or sent message, and the heartbeat reads it to decide when to resend
 * the id. The reader sets isClosed when its stream ends. stopTcpConnection tears down the timer,
 * streams, pool and socket, sharing the instance lock with the connect callback.
 */
package com.briterio.easyboss.di.socket;

import android.content.Context;
import android.util.Log;

import com.briterio.easyboss.event.SocketEvent;
import com.briterio.easyboss.utils.EventBusUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: Tcp 连接</p>
 */
public class TCPSocket {

    private static final String TAG = "TCPSocket";
    private static final long TIME_OUT = 15000 ; //超时时间
    private static final long HEARTBEAT_MESSAGE_DURATION = 5000 ; // PONG消息定时计算时间片

    private Socket mSocket ; //Tcp客户端
    private InputStream is ;
    private OutputStream os ;
    private ExecutorService mThreadPool ;
    private String content ;
    private Context mContext ;
    private HeartbeatTimer timer;

    private long lastReceiveTime = 0 ; //最后接收时间
    private volatile boolean isClosed = false ; //连接已断开 (服务端关闭或读取出错)
    private OnConnectionStateListener mListener ;

    public TCPSocket(Context context){
        mContext = context ;
        // Pool size scales with the core count: with 4 available processors this is 5 * 4 = 20
        // threads. The connect task and the long-running reader each take one.
        mThreadPool = Executors.newFixedThreadPool(Config.POOL_SIZE * Runtime.getRuntime().availableProcessors
                ());
        // Seeds the activity clock, so the heartbeat measures from construction until the first
        // message arrives or is sent.
        lastReceiveTime = System.currentTimeMillis() ;
    }


    /**
     * 启动Tcp连接
     */
    public void startTcpSocket(final String ip , final String port , final String admin_id){
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread because new Socket blocks until the connection is made or
                // fails.
                boolean isCreate = startTcpConnection(ip,Integer.valueOf(port)) ;
                synchronized (TCPSocket.this) { // 与 stopTcpConnection 互斥
                    // A null pool here means stopTcpConnection ran while connecting, so the new
                    // socket is closed instead of used. Holding the lock keeps mThreadPool
                    // non-null in the success branch, which startReceiveTcpThread relies on.
                    if(isCreate && mThreadPool == null) { // 连接期间已被断开
                        stopTcpConnection();
                    } else if(isCreate) {
                        if(mListener != null) mListener.onSuccess();
                        // 启动 Tcp pong 消息定时 检测
                        startHeartbeatTimer(admin_id);
                        // 接收 Tcp 消息
                        startReceiveTcpThread();
                    }else{
                        if(mListener != null) mListener.onFailed(Config.ErrorCode.CREATE_TCP_ERROR);
                    }
                }
            }
        });

    }

    public void setOnConnectionStateListener(OnConnectionStateListener listener){
        this.mListener = listener ;
    }

    /**
     * 接收Tcp消息
     */
    private void startReceiveTcpThread() {
         mThreadPool.execute(new Runnable() {
             @Override
             public void run() {
                 try {
                     // 推送是一条接一条的 JSON, 不带分隔: 逐条读出, 跨读取边界的字符按 UTF-8 接续
                     JsonReader reader = new JsonReader(new InputStreamReader(is, "UTF-8")) ;
                     // Lenient mode lets the reader accept several top-level values in one stream.
                     // peek returns END_DOCUMENT only once the server closes the stream.
                     reader.setLenient(true);
                     while(reader.peek() != JsonToken.END_DOCUMENT){
                         // Each value is parsed to a tree and re-serialized, so the posted string
                         // is compact JSON rather than the raw text received.
                         String reply = new JsonParser().parse(reader).toString();

                         handleReceiveTcpMessage(reply);
                     }
                 } catch (IOException | JsonParseException e) {
                     e.printStackTrace();
                 }
                 // Reached at end of stream or on a read or parse error, including the close done
                 // by stopTcpConnection. The heartbeat then reports PING_TCP_TIMEOUT.
                 isClosed = true ;
             }
         });
    }

    /**
     * 处理 Tcp 消息
     *
     * @param reply 字符串类型
     */
    private void handleReceiveTcpMessage(String reply)  {
        // Post 出去包含消息
        EventBusUtils.post(new SocketEvent(
                reply));
        // Any incoming message counts as a pong for the heartbeat check.
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * 发送Tcp消息
     * @param message 消息体
     */
    public boolean sendTcpMessage(String message){
        try {
            // getBytes uses the platform default charset, and no delimiter is added. Before a
            // connection exists os is null, so the generic catch returns false.
            os.write(message.getBytes());
            // A successful send also resets the clock, so the id is resent only after more than 5
            // s with no traffic in either direction.
            lastReceiveTime = System.currentTimeMillis();
            return true ;
        } catch (IOException e) {
            e.printStackTrace();
            return false ;
        }catch (Exception e){
            e.printStackTrace();
            return false ;
        }
    }

    /**
     * 启动 Tcp Pong消息 定时器
     * @param admin_id
     */
    public void startHeartbeatTimer(final String admin_id) {
        // An existing timer is reused, and only its listener is replaced.
        if (timer == null) {
            timer = new HeartbeatTimer();
        }
        timer.setOnScheduleListener(new HeartbeatTimer.OnScheduleListener() {
            @Override
            public void onSchedule() {
                // Example: last message at 10 000 ms and a tick at 16 000 ms give sub = 6 000 > 5
                // 000, so admin_id is sent. A successful send resets the clock.
                long sub = System.currentTimeMillis() - lastReceiveTime;
                if(mSocket.isConnected() && !isClosed) {
                    // 超过 5 秒没接收到 Pong 消息
                    if (sub > HEARTBEAT_MESSAGE_DURATION) {
                        // 再发一次 发现断开 Tcp 重会连接
                        if (!sendTcpMessage(admin_id)) {
                            // 失败 断开 Tcp 重新连接
                            if(mListener != null) mListener.onFailed(Config.ErrorCode.PING_TCP_TIMEOUT);
                        }
                    }
                }else{
                    // Once the reader has ended or the socket is not connected, each tick reports
                    // failure again until stopHeartbeatTimer is called.
                    if(mListener != null) mListener.onFailed(Config.ErrorCode.PING_TCP_TIMEOUT);
                }
            }
        });

        timer.startTimer(0, 2000);
    }

    /**
     * 停止定时
     */
    public void stopHeartbeatTimer() {
        if (timer != null) {
            timer.exit();
            // Clearing the reference makes the next startHeartbeatTimer build a fresh timer.
            timer = null ;
        }
    }

    /**
     * 创建Tcp连接
     * @param ip  地址
     * @param port 端口
     * */
    private boolean startTcpConnection(String ip , int port){
        try {
            // An existing socket is reused, and its options are set only when it is first created.
            if(mSocket == null){
                mSocket = new Socket(ip, port) ;
                mSocket.setKeepAlive(true);
                mSocket.setTcpNoDelay(true);
                mSocket.setReuseAddress(true);
            }

            is = mSocket.getInputStream() ;
            os = mSocket.getOutputStream() ;
            Log.d(TAG,"tcp 创建成功...");
            return true ;
        } catch (Exception e) {
            e.printStackTrace();
            return false ;
        }
    }

    /**
     * 断开Tcp连接
     */
    public synchronized void stopTcpConnection(){
        try {
            // The timer is stopped first, so no tick checks or writes to a socket that is being
            // closed.
            stopHeartbeatTimer();
            // Closing a socket stream closes the socket, which makes the blocked reader task leave
            // its loop.
            if(is != null) is.close();
            if(os != null) os.close();
            if(mThreadPool != null) {
                // shutdown lets running tasks finish and rejects new ones. Nulling the field tells
                // a pending connect callback to close its socket.
                mThreadPool.shutdown();
                mThreadPool = null ;
            }
            if(mSocket != null) {
                mSocket.close();
                mSocket = null ;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * TCP是否连接
     * @return 结果
     */
    public boolean isConnect(){
        // Both checks are needed because isConnected stays true after the peer closes, while
        // isClosed reflects the reader's dead stream.
        if(mSocket != null) return mSocket.isConnected() && !isClosed ;
        else return false ;
    }
}
