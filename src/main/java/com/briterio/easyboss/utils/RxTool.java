package com.briterio.easyboss.utils;

import java.math.BigDecimal;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 计算工具类</p>
 */
public class RxTool {

    /**
     * a / b, 保留 scale 位小数 (四舍五入)
     */
    public static double div(double a, int b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * a * b, 保留两位小数, 如 0.125 * 100 为 "12.50"
     */
    public static String getIncreaseString(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
