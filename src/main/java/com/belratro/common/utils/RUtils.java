/*
 * Two name helpers: one turns a camel-case name into underscore form, and the other looks up a
 * layout resource id by name in the app's own package.
 */
package com.belratro.common.utils;

import android.content.Context;

/**
 * 按名字查找资源
 */
public class RUtils {

    /**
     * 驼峰转下划线，如 ActivityMain -> activity_main
     */
    public static String camelToUnderline(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Every capital letter except one at index 0 gets an underscore in front of it, so
            // MyURL becomes my_u_r_l.
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 按布局名取布局 id，找不到时返回 0
     */
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
