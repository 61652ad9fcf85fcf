/*
 * Checks the library's static helpers under Robolectric: the double-click guard with real waiting,
 * the request signature, name-to-resource lookup, and storing, clearing and reading back a user in
 * shared preferences.
 */
package com.belratro.common.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belratro.common.R;
import com.belratro.common.entity.UserInfo;
import com.belratro.common.listener.NoDoubleClickListener;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's small helpers: click guard, request signature, resource names, stored user. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Before
    public void otherButtonClickedLast() {
        // the click guard is static: a click on another id lets the next one through
        NoDoubleClickUtils.isFastDoubleClick(Integer.MIN_VALUE);
    }

    private static String describe(UserInfo info) {
        // Unset fields print as null, so an empty UserInfo reads null/null/null.
        return info.getUserName() + "/" + info.getNickName() + "/" + info.getAvatar();
    }

    @Test
    public void secondClickWithin300msIsDropped() throws InterruptedException {
        int[] clicks = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        // The static guard compares this id with the last click, which is why the setup clicks
        // another id first.
        button.setId(R.id.emptyText);
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                clicks[0]++;
            }
        });
        button.performClick();
        // The second click comes well inside 300 ms and is dropped.
        button.performClick();
        assertEquals(1, clicks[0]);
        // Waiting 350 ms passes the guard's window, so the third click counts.
        Thread.sleep(350);
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    /**
     * The signature is the MD5 hex of key, timestamp and body joined with no separator, as the
     * shell line below reproduces.
     */
    @Test
    public void signIsMd5OfKeyTimeStampAndBody() {
        // printf '%s' 'secret1700000000{"name":"张三"}' | md5sum
        assertEquals("90138e8c3634ec7b68033dff949b1ead",
                Converter.convertSign("secret", "1700000000", "{\"name\":\"张三\"}"));
    }

    @Test
    public void layoutNamesFollowTheClassName() {
        // Each capital after the first becomes an underscore followed by its lowercase letter.
        assertEquals("activity_put_cupboard", RUtils.camelToUnderline("ActivityPutCupboard"));
        assertEquals(R.layout.include_title_bar,
                RUtils.getLayoutId(RuntimeEnvironment.getApplication(), "include_title_bar"));
    }

    @Test
    public void userInfoIsStoredAndCleared() {
        UserInfo info = new UserInfo();
        info.setUserName("zhang");
        info.setNickName("张三");
        info.setAvatar("a.png");
        SerializableSpTools.putUserInfo(info);
        assertEquals("zhang/张三/a.png", describe(SerializableSpTools.getUserInfo()));
        SerializableSpTools.clearUserInfo();
        // After clearing, getUserInfo still returns an object, only with every field unset.
        assertEquals("null/null/null", describe(SerializableSpTools.getUserInfo()));
    }

    @Test
    public void unreadableStoredUserInfoGivesEmptyOne() {
        SPUtils.getInstance(" com.teltevex.cloudclinic.login_scope")
                .put(" com.teltevex.cloudclinic.user_info", "{not json");
        // Unparseable stored text yields an empty UserInfo instead of an exception.
        assertEquals("null/null/null", describe(SerializableSpTools.getUserInfo()));
    }
}
