package com.allenliu.versionchecklib.v2.builder;

/**
 * Stand-in for AllenVersionChecker's NotificationBuilder (com.allenliu.versionchecklib, not served here):
 * the download notification's settings, only kept (the stand-in posts no notification).
 */
public class NotificationBuilder {

    private boolean ringtone;
    private int icon;
    private String contentTitle;
    private String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}
