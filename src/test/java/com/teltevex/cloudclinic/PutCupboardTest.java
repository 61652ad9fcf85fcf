/*
 * Covers the put-away screen opened from main. openFor looks a code up, presses the put-away
 * button and takes the started PutCupboardActivity, whose intent carries the code under the key
 * "code". A cabinet number, typed or scanned, is then sent. Success shows in rtvState in green
 * with the assigned cell; a refusal shows the server's message in red. Going back returns
 * RESULT_OK, which main uses to reset itself.
 */
package com.teltevex.cloudclinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltevex.cloudclinic.ui.activity.PutCupboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 7, and job 6 on the cabinet screen: put a looked-up prescription into a cabinet. */
public class PutCupboardTest extends JobTest {

    /** Looks a prescription up by a typed code and opens the cabinet screen for it. */
    private static PutCupboardActivity openFor(MainActivity main, String code) {
        // The wait is needed because the put-away button only becomes visible after the lookup
        // reply says the prescription is in no cabinet.
        type(main.findViewById(R.id.retCode), code);
        click(main.findViewById(R.id.rtvPost));
        idleUntil(() -> main.findViewById(R.id.rtvPutCupboard).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.rtvPutCupboard));
        return next(PutCupboardActivity.class);
    }

    @Test
    public void putAwayAfterATypedCodeShowsTheCellAndBackResetsMain() {
        MainActivity main = login("admin", "admin123");
        PutCupboardActivity put = openFor(main, "CF202405200002");
        Intent opened = put.getIntent();
        assertEquals("CF202405200002", opened.getStringExtra("code"));

        // Worked example: G01 already holds CF202405200001 at row 1, column 1, so this
        // prescription is expected at row 1, column 2.
        type(put.findViewById(R.id.retCode), "G01");
        click(put.findViewById(R.id.rtvPost));
        TextView state = put.findViewById(R.id.rtvState);
        idleUntil(() -> state.getVisibility() == View.VISIBLE);
        assertEquals("上柜成功", state.getText().toString());
        // Colours are compared as resolved ints, so the state line must use exactly the
        // color19B36B resource.
        assertEquals(ContextCompat.getColor(put, R.color.color19B36B), state.getCurrentTextColor());
        assertEquals("患者：李秀英，女，45岁", text(put.findViewById(R.id.tvPutInfo)));
        assertEquals("行1", text(put.findViewById(R.id.tvLineNumber)));
        assertEquals("列2", text(put.findViewById(R.id.tvColumnNumber)));
        assertEquals("柜号：G01", text(put.findViewById(R.id.rtvCounterNumber)));

        click(put.findViewById(R.id.rtvBack));
        // Robolectric does not route the result back to main by itself. The test hands over the
        // result code and intent with receiveResult, using the intent that opened the screen; main
        // must then empty the code and hide panel 1.
        ShadowActivity shadow = shadowOf(put);
        assertTrue(put.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(main).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("", text(main.findViewById(R.id.rtvCode)));
        assertEquals(View.GONE, main.findViewById(R.id.rlPanel1).getVisibility());
    }

    @Test
    public void refusedPutAwayShowsTheStateInRed() {
        PutCupboardActivity put = openFor(login("admin", "admin123"), "CF202405200003");
        type(put.findViewById(R.id.retCode), "G99");
        click(put.findViewById(R.id.rtvPost));
        // A refused cabinet shows the message both as a toast and in the state line, coloured with
        // colorRed.
        idleUntil(() -> "未找到该药柜".equals(lastToast()));
        TextView state = put.findViewById(R.id.rtvState);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("未找到该药柜", state.getText().toString());
        assertEquals(ContextCompat.getColor(put, R.color.colorRed), state.getCurrentTextColor());
    }

    @Test
    public void scannedCabinetPutsAway() {
        PutCupboardActivity put = openFor(login("admin", "admin123"), "CF202405200004");
        // A scan here fills rtvCode and sends the cabinet without a post click, and the cell's
        // cabinet number follows the scanned one.
        put.sendBroadcast(new Intent("com.android.action.SEND_SCAN_RESULT")
                .putExtra("SCAN_BARCODE1", "G03"));
        idleUntil(() -> "上柜成功".equals(text(put.findViewById(R.id.rtvState))));
        assertEquals("G03", text(put.findViewById(R.id.rtvCode)));
        assertEquals("柜号：G03", text(put.findViewById(R.id.rtvCounterNumber)));
    }
}
