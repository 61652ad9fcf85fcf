/*
 * Turns a count of seconds into a colon-separated clock string, adding a day field and a two-digit
 * hour field only when they are needed.
 */
package com.belratro.common.utils;

public class FormatUtils {

    /**
     * 将秒格式化为时间: HH:mm:ss
     * eg: 195s => 03:15
     *
     * @param timeSpanSec
     * @return
     */
    public static String formatTimeSpan(long timeSpanSec) {
        StringBuilder sb = new StringBuilder();
        //86400s
        int day = (int) (timeSpanSec / 86400L);
        if (day > 0) {
            //天
            sb.append(day + ":");
        }
        //3600s
        int hours = (int) (timeSpanSec % 86400L / 3600L);
        // Hours are kept whenever a day is shown, so 90061 s gives 1:01:01:01 and 86400 s gives
        // 1:00:00:00.
        if (hours > 0 || day > 0) {
            sb.append((hours > 9 ? "" : "0") + hours + ":");
        }
        //60s
        int min = (int) (timeSpanSec % 3600L / 60L);
        sb.append((min > 9 ? "" : "0") + min + ":");
        int sec = (int) (timeSpanSec % 60L);
        sb.append(sec > 9 ? "" + sec : "0" + sec);
        return sb.toString();
    }
}
