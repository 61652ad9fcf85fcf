package com.teltevex.cloudclinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.belratro.common.utils.SystemConfigUtil;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import clinicserver.ClinicServer;

/**
 * Base of every test that creates a screen: the stand-in clinic server on 127.0.0.1 (the app's
 * server.host points at it before the first screen exists), a fresh seed and no stored login before
 * each test, and helpers that go through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    private static ClinicServer server;
    private static long lastClick;

    @Before
    public void freshServerAndLogin() {
        if (server == null) {
            server = new ClinicServer(new File("stubs/clinicserver/seed.json"));
            System.setProperty("server.host", server.start(0));
        }
        server.reset();
        MmkvLoginScopeUtil.clearScope();
        SystemConfigUtil.setSavePassword(false);
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds. */
    protected static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity that the app started, resolved as Android would, and brought up. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent, 0).activityInfo.name;
        assertEquals(type.getName(), name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A click as a person makes it: never faster than the app's double-click guard allows. */
    protected static void click(View view) {
        long wait = lastClick + 350 - System.currentTimeMillis();
        try {
            Thread.sleep(Math.max(0, wait));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        lastClick = System.currentTimeMillis();
    }

    protected static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on a new login screen and returns the main screen that it opens. */
    protected static MainActivity login(String user, String password) {
        MainActivity main = login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user,
                password);
        assertNotNull(lastToast(), main);
        return main;
    }

    /** Logs in on the given login screen: the main screen that it opens, or null if it toasts. */
    protected static MainActivity login(LoginActivity login, String user, String password) {
        ShadowToast.reset();
        type(login.findViewById(R.id.rtvAccount), user);
        type(login.findViewById(R.id.rtvPassWord), password);
        click(login.findViewById(R.id.rtvLogin));
        idleUntil(() -> login.isFinishing() || lastToast() != null);
        return login.isFinishing() ? next(MainActivity.class) : null;
    }

    /** The texts that a person sees on the screen, top to bottom. */
    protected static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
