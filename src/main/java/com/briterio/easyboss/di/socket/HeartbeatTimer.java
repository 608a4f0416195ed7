/*
 * Calls the listener's onSchedule on a Timer background thread, first after delay and then every
 * period milliseconds, until exit cancels the task and the timer. The listener is read at each
 * tick, so it may be set before or after starting.
 */
package com.briterio.easyboss.di.socket;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.di.socket</p>
 * <p>Describe: 心跳定时发送</p>
 */
public class HeartbeatTimer {
    private Timer timer = null ;
    private TimerTask task ;
    private OnScheduleListener mListener ;

    public HeartbeatTimer(){
        timer = new Timer() ;
    }

    /**
     * 定时器
     * @param delay 延迟时间
     * @param period 间隔时间
     * */
    public void startTimer(long delay , long period){
        task = new TimerTask() {
            @Override
            public void run() {
                if(mListener != null) mListener.onSchedule();
            }
        };

        timer.schedule(task,delay,period);
    }

    public void exit(){
        if(task != null) task.cancel();
        // A cancelled Timer rejects any later schedule with IllegalStateException, so restarting
        // after exit needs a new HeartbeatTimer.
        if(timer != null) timer.cancel();
    }

    public void setOnScheduleListener(OnScheduleListener listener){
        this.mListener = listener ;
    }

    public interface OnScheduleListener{
        void onSchedule() ;
    }
}
