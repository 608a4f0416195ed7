/*
 * Runs NumberUtils under Robolectric because changeAmountConversion returns an Android Spannable.
 * Each case pins the text a formatter gives: amounts with two decimals, 万 and 亿 units for large
 * values unless turned off, a resized unit part, months from Chinese names, and two-digit ranks.
 */
package com.briterio.easyboss.utils;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 金额、月份与名次的显示格式
 */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void amountsKeepTwoDecimalsRoundedHalfUp() {
        assertEquals("0.00", NumberUtils.amountConversion(0));
        assertEquals("1234.50", NumberUtils.amountConversion(1234.5));
        // 0.005 is expected as 0.01, so a half rounds up.
        assertEquals("0.01", NumberUtils.amountConversion(0.005));
        // With false the unit step is off, and -12.345 becoming -12.35 shows a negative half
        // rounds away from zero.
        assertEquals("-12.35", NumberUtils.amountConversion(-12.345, false));
        assertEquals("9999.99", NumberUtils.amountConversion(9999.99));
    }

    @Test
    public void largeAmountsTurnIntoWanAndYiOnlyWhenConverting() {
        // 12345 / 10000 = 1.2345, which is kept to two decimals as 1.23万.
        assertEquals("1.23万", NumberUtils.amountConversion(12345));
        assertEquals("-2.00万", NumberUtils.amountConversion(-20000));
        // 150000000 / 100000000 = 1.5, so 亿 is used at this size instead of 万.
        assertEquals("1.50亿", NumberUtils.amountConversion(150000000));
        assertEquals("12345.00", NumberUtils.amountConversion(12345, false));
        // The String overload gives the same text as the number, and an empty string gives 0.00.
        assertEquals("1.23万", NumberUtils.amountConversion("12345"));
        assertEquals("0.00", NumberUtils.amountConversion(""));
    }

    @Test
    public void changedAmountShrinksDecimalsAndUnit() {
        Spannable span = NumberUtils.changeAmountConversion(56789.1);
        // 56789.1 / 10000 = 5.67891, which rounds to 5.68万.
        assertEquals("5.68万", span.toString());
        AbsoluteSizeSpan[] spans = span.getSpans(0, span.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        // The one size span starts after the leading digit and runs to the end, covering ".68万".
        assertEquals(1, span.getSpanStart(spans[0]));
        assertEquals(span.length(), span.getSpanEnd(spans[0]));
        assertEquals("56789.10", NumberUtils.changeAmountConversion(56789.1, false).toString());
    }

    @Test
    public void monthsAndRanks() {
        assertEquals("1月", NumberUtils.mointh("一月"));
        assertEquals("10月", NumberUtils.mointh("十月"));
        // 十一月 and 十二月 start with the same 十 as 十月, so each is checked on its own.
        assertEquals("11月", NumberUtils.mointh("十一月"));
        assertEquals("12月", NumberUtils.mointh("十二月"));
        // A rank below 10 is padded to two digits.
        assertEquals("01", NumberUtils.rank(1));
        assertEquals("12", NumberUtils.rank(12));
    }
}
