/*
 * Checks, on Robolectric-built screens, what the base classes supply: result callbacks matched to
 * their own requests, the two-press back exit, a fragment view inflated from its binding type, and
 * event-bus registration that survives a back-stack round trip. Each test builds its own host
 * activity after the shared setup and the stored-user step.
 */
package com.belratro.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import com.belratro.common.R;
import com.belratro.common.databinding.WidgetEmptyPageBinding;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.teltevex.cloudclinic.JobTest;
import com.teltevex.cloudclinic.MainActivity;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;
import com.teltevex.cloudclinic.ui.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What BaseActivity and BaseFragment give the screens built on them. */
public class BaseScreenTest extends JobTest {

    /** A fragment as a caller of the library writes it: the binding type names the layout. */
    public static class EmptyPageFragment extends BaseFragment<WidgetEmptyPageBinding> {
    }

    /** A fragment that takes events, so it registers each time its view is made. */
    public static class EventPageFragment extends BaseFragment<WidgetEmptyPageBinding> {
        /**
         * Events delivered to onEvent, in arrival order; the back-stack test expects exactly one
         * entry.
         */
        final List<String> got = new ArrayList<>();

        @Override
        protected boolean isRegisterEventBus() {
            return true;
        }

        @Subscribe
        public void onEvent(String event) {
            got.add(event);
        }
    }

    @Before
    public void storedLogin() {
        // JUnit calls superclass @Before methods first, so this runs after JobTest clears the
        // login scope and gives every screen an empty stored user.
        MmkvLoginScopeUtil.setUserInfo(new UserInfo());
    }

    private static void back(Activity activity) {
        // Only a key-down event is sent, straight to onKeyDown; no key-up follows.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void resultGoesToTheCallbackOfItsRequest() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        splash.startActivityForResult(LoginActivity.class,
                (code, data) -> got.add("login " + code + " " + data.getStringExtra("k")));
        splash.startActivityForResult(MainActivity.class, (code, data) -> got.add("main " + code));
        // A result whose intent names LoginActivity reaches only the first callback: code -1 is
        // RESULT_OK and extra k reads v, while the MainActivity callback stays silent.
        shadowOf(splash).receiveResult(new Intent(splash, LoginActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("k", "v"));
        assertEquals(List.of("login -1 v"), got);
        // RESULT_CANCELED is 0 and data is null; the second callback reads only the code.
        shadowOf(splash).receiveResult(new Intent(splash, MainActivity.class),
                Activity.RESULT_CANCELED, null);
        assertEquals(List.of("login -1 v", "main 0"), got);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // too late: the tip again instead of exiting
        idleFor(2100);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // 1900 ms after the second press is inside the window, so the third press finishes the
        // screen.
        idleFor(1900);
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void fragmentShowsTheLayoutOfItsBinding() {
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EmptyPageFragment fragment = new EmptyPageFragment();
        // No layout id is given; the fragment's view must come from the binding's own layout.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.viewBinding.emptyText);
        assertSame(fragment.viewBinding.getRoot(), fragment.getView());
        assertSame(fragment.viewBinding.emptyText, host.findViewById(R.id.emptyText));
    }

    @Test
    public void fragmentWithEventsComesBackFromTheBackStack() {
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EventPageFragment fragment = new EventPageFragment();
        FragmentManager manager = host.getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        manager.beginTransaction().replace(android.R.id.content, new EmptyPageFragment())
                .addToBackStack(null).commit();
        manager.executePendingTransactions();
        // Popping the back stack makes the fragment's view again, and that registers it once more.
        manager.popBackStackImmediate();
        assertNotNull(fragment.getView());
        EventBus.getDefault().post("again");
        // One entry, not two, shows the event is delivered once although the view was made twice.
        assertEquals(List.of("again"), fragment.got);
        // Unregisters so the default bus keeps no reference to this fragment in later tests.
        EventBus.getDefault().unregister(fragment);
    }
}
