/*
 * Gives the current time in whole seconds and formats today or a chosen calendar's date as
 * yyyy-MM-dd; both date methods go through the one private formatter.
 */
package com.briterio.easyboss.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 时间工具类</p>
 */
public class DateUtils {

    /**
     * 当前时间 (秒)
     */
    public static long getSysTime() {
        // Integer division drops the milliseconds, so 5999 ms gives 5.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getSystemTime() {
        return format(new Date());
    }

    /**
     * 所选日期 yyyy-MM-dd
     */
    public static String getChooseTime(Calendar calendar) {
        return format(calendar.getTime());
    }

    private static String format(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat state is shared between
        // callers.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
