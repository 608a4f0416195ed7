/*
 * Checks DateUtils against Calendar and the system clock: a day set on a Calendar formats as
 * yyyy-MM-dd, getSystemTime matches today's formatted date, and getSysTime reads in seconds.
 */
package com.briterio.easyboss.utils;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 请求里的日期 (yyyy-MM-dd) 与缓存时间 (秒)
 */
public class DateUtilsTest {

    @Test
    public void datesAreYearMonthDay() {
        Calendar day = Calendar.getInstance();
        // Calendar months count from zero, so MARCH is 2, yet the expected text shows 03.
        day.set(2024, Calendar.MARCH, 5);
        assertEquals("2024-03-05", DateUtils.getChooseTime(day));
        assertEquals(DateUtils.getChooseTime(Calendar.getInstance()), DateUtils.getSystemTime());
    }

    @Test
    public void systemTimeIsInSeconds() {
        long seconds = System.currentTimeMillis() / 1000;
        // One second of slack covers the clock ticking between the two reads and the truncating
        // division.
        assertTrue(Math.abs(DateUtils.getSysTime() - seconds) <= 1);
    }
}
