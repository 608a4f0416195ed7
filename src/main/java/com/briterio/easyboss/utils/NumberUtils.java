/*
 * Formats amounts to two decimals, rounding half up through BigDecimal, and by default scales
 * large ones into 万 or 亿 units; the Spannable variant reuses that text and shrinks it from the
 * decimal point on. Also maps Chinese month names to numbered ones and pads ranks to two digits.
 */
package com.briterio.easyboss.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 金额格式化: 两位小数, 换算时一万以上以"万"、一亿以上以"亿"为单位</p>
 */
public class NumberUtils {

    private static final double WAN = 10000d;
    private static final double YI = 100000000d;
    private static final String[] MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "十一月", "十二月"};

    public static String amountConversion(double amount) {
        return amountConversion(amount, true);
    }

    public static String amountConversion(String amount) {
        // Null or blank text counts as 0; any other text must parse as a double, or
        // NumberFormatException is thrown.
        return amountConversion(ValidateUtil.isEmpty(amount) ? 0 : Double.parseDouble(amount));
    }

    /**
     * @param conversion 是否换算成万 / 亿, 否则为完整金额
     */
    public static String amountConversion(double amount, boolean conversion) {
        // Absolute values let negative amounts scale too, and 亿 is tested first because anything
        // at or above it also passes the 万 test: 123456789 gives 1.23亿, 12345 gives 1.23万, 9999
        // gives 9999.00.
        if (conversion && Math.abs(amount) >= YI) {
            return format(amount / YI) + "亿";
        }
        if (conversion && Math.abs(amount) >= WAN) {
            return format(amount / WAN) + "万";
        }
        return format(amount);
    }

    public static Spannable changeAmountConversion(double amount) {
        return changeAmountConversion(amount, true);
    }

    /**
     * 同 amountConversion, 小数与单位用小字
     */
    public static Spannable changeAmountConversion(double amount, boolean conversion) {
        String text = amountConversion(amount, conversion);
        Spannable span = new SpannableString(text);
        // format always leaves a decimal point, so indexOf finds it; in 1.23万 the part .23万 is set
        // to 13 dp.
        span.setSpan(new AbsoluteSizeSpan(13, true), text.indexOf('.'), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * "一月" 到 "十二月" 转为 "1月" 到 "12月"
     */
    public static String mointh(String month) {
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].equals(month)) {
                return (i + 1) + "月";
            }
        }
        return month;
    }

    /**
     * 名次 / 序号, 两位: 1 为 "01"
     */
    public static String rank(int rank) {
        return String.format(Locale.CHINA, "%02d", rank);
    }

    private static String format(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
