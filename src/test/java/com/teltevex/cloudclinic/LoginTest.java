/*
 * Drives the login screen under Robolectric and checks what a user would see: the main screen's
 * name label, the toast texts, and the checkbox and fields on a second login screen. It also
 * checks the login state kept in MmkvLoginScopeUtil. Tests build screens directly or through the
 * inherited login helper, and wait with idleUntil for asynchronous server replies before
 * asserting. The login scope persists between activity instances within a test, which the
 * saved-password and stored-login cases depend on.
 */
package com.teltevex.cloudclinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2, 3, 4 and 9: log in, remember the password, a stored login, log out. */
public class LoginTest extends JobTest {

    @Test
    public void loginOpensMainWithNickName() {
        // The reply for admin must carry the nickname 管理员, and the login flag must already be set
        // once the main screen is returned.
        MainActivity main = login("admin", "admin123");
        assertEquals("管理员", text(main.findViewById(R.id.tvName)));
        assertTrue(MmkvLoginScopeUtil.isLogin());
    }

    @Test
    public void emptyFieldsAndRefusedLoginShowToasts() {
        // The checks follow the order the screen validates in: with both fields empty only the
        // account prompt appears, and the password prompt needs an account typed first.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.rtvLogin));
        assertEquals("请输入账号", lastToast());
        type(login.findViewById(R.id.rtvAccount), "admin");
        click(login.findViewById(R.id.rtvLogin));
        assertEquals("请输入密码", lastToast());

        type(login.findViewById(R.id.rtvPassWord), "wrong");
        click(login.findViewById(R.id.rtvLogin));
        // A refused login is answered asynchronously, so the test waits for the server's error
        // toast before checking that the screen stays open, no login was stored and no activity
        // was started.
        idleUntil(() -> "用户名或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(MmkvLoginScopeUtil.isLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void savedPasswordFillsTheNextLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cbSavePwd)).setChecked(true);
        type(login.findViewById(R.id.rtvAccount), "zhangyao");
        type(login.findViewById(R.id.rtvPassWord), "123456");
        click(login.findViewById(R.id.rtvLogin));
        // Finishing signals a successful login. clearScope then drops the login, so the next
        // screen must not forward by itself, and the test expects the filled fields to survive
        // that clear.
        idleUntil(login::isFinishing);
        MmkvLoginScopeUtil.clearScope();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.cbSavePwd)).isChecked());
        assertEquals("zhangyao", text(again.findViewById(R.id.rtvAccount)));
        assertEquals("123456", text(again.findViewById(R.id.rtvPassWord)));
    }

    @Test
    public void storedLoginGoesStraightToMain() {
        // Finishing main leaves the stored login in place, so a fresh login screen is expected to
        // close by itself and start main with that user's nickname and avatar path.
        login("lihushi", "654321").finish();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idleUntil(login::isFinishing);
        MainActivity main = next(MainActivity.class);
        assertEquals("李护士", text(main.findViewById(R.id.tvName)));
        assertEquals("/profile/avatar/b.png", MmkvLoginScopeUtil.getUserInfo().getAvatar());
    }

    @Test
    public void logoutAsksFirstThenClearsTheLogin() {
        MainActivity main = login("admin", "admin123");
        // rtvSelectLanguage opens a logout confirmation here. Cancel must close the dialog, so its
        // button leaves the view tree, and must keep the login. Confirm must clear the flag, empty
        // the token, finish main and start the login screen.
        click(main.findViewById(R.id.rtvSelectLanguage));
        click(main.findViewById(R.id.rtvCancel));
        assertNull(main.findViewById(R.id.rtvCancel));
        assertTrue(MmkvLoginScopeUtil.isLogin());
        assertFalse(main.isFinishing());

        click(main.findViewById(R.id.rtvSelectLanguage));
        click(main.findViewById(R.id.rtvConfirm));
        assertFalse(MmkvLoginScopeUtil.isLogin());
        assertEquals("", MmkvLoginScopeUtil.getToken());
        assertTrue(main.isFinishing());
        next(LoginActivity.class);
    }
}
