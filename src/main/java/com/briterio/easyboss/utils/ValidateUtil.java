/*
 * Null, empty and whitespace-only text all count as empty, because the text is trimmed before its
 * length is checked.
 */
package com.briterio.easyboss.utils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: 校验工具类</p>
 */
public class ValidateUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
