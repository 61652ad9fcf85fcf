/*
 * Checks only the outer brackets: after trimming, text wrapped in braces or square brackets counts
 * as JSON without being parsed, so "{x}" passes and blank text fails.
 */
package com.belratro.common.utils;

import com.blankj.utilcode.util.StringUtils;

public class JsonUtils {
    public static boolean isJson(String content) {
        boolean result = false;
        if (StringUtils.isTrimEmpty(content)) {
            return false;
        }
        String s = content.trim();
        if (s.startsWith("{") && s.endsWith("}")) {
            result = true;
        } else if (s.startsWith("[") && s.endsWith("]")) {
            result = true;
        }
        return result;
    }
}
