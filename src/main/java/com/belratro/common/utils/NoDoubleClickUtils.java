/*
 * Throttles clicks with process-wide static state guarded by the class lock. isDoubleClick and
 * isFastDoubleClick share lastClickTime, so a call to either moves the window for the other.
 */
package com.belratro.common.utils;

public class NoDoubleClickUtils {
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    private static final int SPACE_TIME = 300;


    /**
     * 距上次调用不超过 SPACE_TIME 毫秒时返回 true
     *
     * @return
     */
    public synchronized static boolean isDoubleClick() {

        long cur = System.currentTimeMillis();
        // Every call updates the time, so steady taps 200 ms apart all report true after the
        // first.
        boolean b = (cur - lastClickTime) <= SPACE_TIME;

        lastClickTime = cur;

        return b;

    }

    /**
     * 是否允许点击（快速重复点击时返回 false）
     *
     * @return
     */
    public synchronized static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, SPACE_TIME);
    }

    /**
     * 是否允许点击（快速重复点击时返回 false）
     *
     * @param buttonId
     * @return
     */
    public synchronized static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, SPACE_TIME);
    }

    /**
     * 是否允许点击（同一按钮在 diff 毫秒内重复点击时返回 false）
     *
     * @param buttonId
     * @param diff
     * @return
     */
    public synchronized static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only a repeat of the same button within diff ms is rejected, and rejected clicks keep
        // the old time: with diff 300, clicks at t, t+200 and t+350 give true, false, true.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return false;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return true;
    }

}
