/*
 * Carries a NetworkType in a public field to whoever receives this event.
 */
package com.briterio.easyboss.event;

import com.briterio.easyboss.utils.net.NetworkType;

public class NetEvent {

    public NetworkType networkType;

    public NetEvent(NetworkType networkType) {
        this.networkType = networkType;
    }
}
