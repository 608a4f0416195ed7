/*
 * Carries no data; its type alone is the signal to receivers.
 */
package com.briterio.easyboss.event;

public class ReLoginEvent {

    public ReLoginEvent() {
    }

}
