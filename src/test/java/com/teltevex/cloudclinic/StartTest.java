package com.teltevex.cloudclinic;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.teltevex.cloudclinic.ui.activity.LoginActivity;
import com.teltevex.cloudclinic.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 1, and the README's start: the launcher shows the splash screen, then the login screen. With
 * -Duser and -Dpassword it logs in there, with -Dscan it then scans that code as the scanner would;
 * it prints the screen that the app reaches and the app's last message.
 */
public class StartTest extends JobTest {

    @Test
    public void launcherShowsSplashThenLogin() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.teltevex.cloudclinic");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(screen(splash).contains(splash.getString(R.string.app_name)));
        idleFor(1500);
        assertTrue(splash.isFinishing());
        Activity reached = next(LoginActivity.class);
        if (System.getProperty("user") != null) {
            MainActivity main = login((LoginActivity) reached, System.getProperty("user"),
                    System.getProperty("password", ""));
            if (main != null && System.getProperty("scan") != null) {
                main.sendBroadcast(new Intent("com.android.action.SEND_SCAN_RESULT")
                        .putExtra("SCAN_BARCODE1", System.getProperty("scan")));
                idleUntil(() -> System.getProperty("scan").equals(text(main.findViewById(R.id.rtvCode))));
                idleUntil(() -> !screen(main).contains("正在查询"));
            }
            reached = main != null ? main : reached;
            idleFor(400); // the loading popup closes 300 ms after the reply
        }
        System.out.println(screen(reached));
        if (lastToast() != null) {
            System.out.println("message: " + lastToast());
        }
    }
}
