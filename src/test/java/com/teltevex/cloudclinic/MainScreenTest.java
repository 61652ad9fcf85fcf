/*
 * Exercises the main screen's prescription lookup, scanner input, hand-out and expired-session
 * handling against the server replies the tests expect. A code arrives either typed into retCode
 * and sent with rtvPost, or as a scanner broadcast. For a prescription not in a cabinet the reply
 * shows rlPanel1 with the put-away button; for one in a cabinet it shows rlPanel2 with the cell.
 * Tests poll with idleUntil because the reply and the loading text change asynchronously.
 */
package com.teltevex.cloudclinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belratro.common.utils.MmkvLoginScopeUtil;
import com.teltevex.cloudclinic.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.List;

/** Jobs 5, 6, 8, 10 and 11 on the main screen (job 12, the exit tip, is in BaseScreenTest). */
public class MainScreenTest extends JobTest {
    /**
     * The first code is expected to sit in cabinet G01 at row 1, column 1, and the second in no
     * cabinet.
     */
    private static final String IN_CABINET = "CF202405200001";
    private static final String NOT_IN_CABINET = "CF202405200002";

    private static void lookUp(MainActivity main, String code) {
        type(main.findViewById(R.id.retCode), code);
        click(main.findViewById(R.id.rtvPost));
    }

    /**
     * Only VISIBLE counts as shown, so GONE and INVISIBLE both read false; the view must still
     * exist in the layout when hidden.
     */
    private static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void typedCodeShowsThePatientInTheRightPanel() {
        MainActivity main = login("admin", "admin123");
        lookUp(main, NOT_IN_CABINET);
        // Asserted without idling, so the loading text must appear synchronously on the click and
        // vanish only after the reply.
        assertTrue(screen(main).contains("正在查询"));
        idleUntil(() -> shown(main, R.id.rlPanel1));
        idleUntil(() -> !screen(main).contains("正在查询"));
        assertFalse(shown(main, R.id.rlPanel2));
        assertTrue(shown(main, R.id.rtvPutCupboard));
        assertEquals("患者：李秀英，女，45岁", text(main.findViewById(R.id.tvInfo)));
        assertEquals(NOT_IN_CABINET, text(main.findViewById(R.id.rtvCode)));

        // A second lookup on the same screen must swap panels and hide the put-away button again,
        // so nothing from the first lookup stays.
        lookUp(main, IN_CABINET);
        idleUntil(() -> shown(main, R.id.rlPanel2));
        assertFalse(shown(main, R.id.rlPanel1));
        assertFalse(shown(main, R.id.rtvPutCupboard));
        assertEquals("患者：王建国，男，68岁", text(main.findViewById(R.id.tvPutInfo)));
        assertEquals("行1", text(main.findViewById(R.id.tvLineNumber)));
        assertEquals("列1", text(main.findViewById(R.id.tvColumnNumber)));
        assertEquals("柜号：G01", text(main.findViewById(R.id.rtvCounterNumber)));
    }

    @Test
    public void emptyOrUnknownCodeShowsAToast() {
        MainActivity main = login("admin", "admin123");
        // Whitespace-only input is refused locally with no idling needed. An unknown code goes to
        // the server, and its refusal toast arrives later while the patient panel stays hidden.
        lookUp(main, " ");
        assertEquals("请输入条码", lastToast());
        lookUp(main, "CF000");
        idleUntil(() -> "未找到该处方".equals(lastToast()));
        assertFalse(shown(main, R.id.rlPanel1));
    }

    @Test
    public void scannerBroadcastLooksTheLabelUp() throws Exception {
        MainActivity main = login("admin", "admin123");
        // After login the main screen must already have broadcast the scanner configuration with
        // scan mode 3; only that extra is checked.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "ACTION_BAR_SCANCFG".equals(i.getAction())
                && i.getIntExtra("EXTRA_SCAN_MODE", 0) == 3));

        // A scan result with the SCAN_BARCODE1 text extra is looked up like a typed code, and the
        // code is also copied into rtvCode.
        main.sendBroadcast(new Intent("com.android.action.SEND_SCAN_RESULT")
                .putExtra("SCAN_BARCODE1", IN_CABINET));
        idleUntil(() -> shown(main, R.id.rlPanel2));
        assertEquals(IN_CABINET, text(main.findViewById(R.id.rtvCode)));

        // Without the text extra the scanner's GBK bytes are read.
        main.sendBroadcast(new Intent("com.android.action.SEND_SCAN_RESULT")
                .putExtra("scan_result_one_bytes", NOT_IN_CABINET.getBytes(Charset.forName("GBK"))));
        // The GBK bytes must decode back to the same code that rtvCode then shows.
        idleUntil(() -> shown(main, R.id.rlPanel1));
        assertEquals(NOT_IN_CABINET, text(main.findViewById(R.id.rtvCode)));
    }

    @Test
    public void handingOutAfterATypedCodeFreesTheCellAndResets() {
        MainActivity main = login("admin", "admin123");
        lookUp(main, IN_CABINET);
        // Hand-out asks for confirmation first. Cancel closes the dialog without changing the
        // screen; confirm sends the request.
        idleUntil(() -> shown(main, R.id.rtvGetMedicine));
        click(main.findViewById(R.id.rtvGetMedicine));
        click(main.findViewById(R.id.rtvCancel));
        assertNull(main.findViewById(R.id.rtvCancel));

        click(main.findViewById(R.id.rtvGetMedicine));
        click(main.findViewById(R.id.rtvConfirm));
        idleUntil(() -> screen(main).contains("取药成功"));
        // The success message must disappear within two seconds. The screen is then reset: code
        // emptied, panel 2 and the hand-out button hidden.
        idleFor(2000);
        assertFalse(screen(main).contains("取药成功"));
        assertEquals("", text(main.findViewById(R.id.rtvCode)));
        assertFalse(shown(main, R.id.rlPanel2));
        assertFalse(shown(main, R.id.rtvGetMedicine));

        // The server handed that code out: it is no longer in a cabinet.
        lookUp(main, IN_CABINET);
        // The same code now comes back with no cabinet, so panel 1 shows, and a second hand-out
        // gets the server's not-in-cabinet toast.
        idleUntil(() -> shown(main, R.id.rlPanel1));
        click(main.findViewById(R.id.rtvGetMedicine));
        click(main.findViewById(R.id.rtvConfirm));
        idleUntil(() -> "该处方未上柜".equals(lastToast()));
    }

    @Test
    public void expiredLoginEndsTheScreensAndOpensLogin() {
        MainActivity main = login("admin", "admin123");
        // A token the server rejects makes the next request finish main, empty the token, clear
        // the login flag and start the login screen.
        MmkvLoginScopeUtil.setToken("stale");
        lookUp(main, IN_CABINET);
        idleUntil(main::isFinishing);
        assertEquals("", MmkvLoginScopeUtil.getToken());
        assertFalse(MmkvLoginScopeUtil.isLogin());
        next(LoginActivity.class);
    }
}
