package com.teltevex.cloudclinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;
import com.teltevex.cloudclinic.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 1, and the README's start: the launcher shows the splash screen, then the login screen. With
 * -Duser and -Dpassword it logs in, with -Dscan it then scans that code as the scanner would; it
 * prints the screen that the app reaches.
 */
public class StartTest extends JobTest {

    @Test
    public void launcherShowsSplashThenLogin() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.teltevex.cloudclinic");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(screen(splash).contains(splash.getString(R.string.app_name)));
        assertEquals("", MmkvLoginScopeUtil.getToken());
        idleFor(1500);
        assertTrue(splash.isFinishing());
        Activity reached = next(LoginActivity.class);
        if (System.getProperty("user") != null) {
            MainActivity main = login(System.getProperty("user"), System.getProperty("password"));
            if (System.getProperty("scan") != null) {
                main.sendBroadcast(new Intent("com.android.action.SEND_SCAN_RESULT")
                        .putExtra("SCAN_BARCODE1", System.getProperty("scan")));
                idleUntil(() -> System.getProperty("scan").equals(text(main.findViewById(R.id.rtvCode))));
                idleUntil(() -> !screen(main).contains("正在查询"));
            }
            reached = main;
        }
        System.out.println(screen(reached));
    }
}
