/*
 * Turns connectivity broadcasts into calls on observers that are kept in one static list shared by
 * every receiver instance. Each broadcast reads the active network once and maps it to a
 * NetworkType. notifyObserver then sends NETWORK_NO to onNetDisconnected and every other type to
 * onNetConnected. registerObserver also tells a newly added observer the current state right away,
 * so it need not wait for the next broadcast.
 */
package com.briterio.easyboss.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.briterio.easyboss.app.BossApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils.net</p>
 * <p>Describe: 网络状态广播 (由 BossApplication 注册), 通知注册的观察者; 注册时先告知当前状态</p>
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final List<NetStateChangeObserver> observers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType networkType = getNetworkType(context);
            // A copy lets observers unregister inside their callback without breaking the loop.
            for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
                notifyObserver(observer, networkType);
            }
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        // A duplicate registration is ignored and gets no second immediate call.
        if (!observers.contains(observer)) {
            observers.add(observer);
            notifyObserver(observer, getNetworkType(BossApplication.getInstance()));
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    private static void notifyObserver(NetStateChangeObserver observer, NetworkType networkType) {
        if (networkType == NetworkType.NETWORK_NO) {
            observer.onNetDisconnected();
        } else {
            observer.onNetConnected(networkType);
        }
    }

    private static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as disconnected.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            // Other types, such as Ethernet, become NETWORK_UNKNOWN, which observers still receive
            // through onNetConnected.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
