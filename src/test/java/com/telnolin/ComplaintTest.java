/*
 * Checks that a report row's complaint icon opens a dialog showing that row's transaction and
 * mobile number. It also checks that submitting remarks shows the server's reply message, which
 * differs by transaction.
 */
package com.telnolin;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ComplaintTest extends AppTest {

    /** The complaint dialog that the row's icon opens. */
    static AlertDialog open(ListView list, int row) throws Exception {
        // getView builds a new row for that position, so its icon can be clicked without the row
        // being on screen.
        return dialogOf(() ->
                list.getAdapter().getView(row, null, list).findViewById(R.id.cmplnt_image).performClick());
    }

    /** Submits a complaint with remarks on the row's dialog; returns the service's message. */
    static String submit(ListView list, int row) throws Exception {
        AlertDialog dialog = open(list, row);
        ((TextView) dialog.findViewById(R.id.remarks)).setText("Not credited");
        // Pressing Submit sends the request. press waits for the reply alert, whose message is the
        // STMSG stored in SessionState.
        return message(press(dialog));
    }

    @Test
    public void iconOpensTheRowsComplaintAndSubmitShowsTheServiceAnswer() throws Exception {
        ListView list = (ListView) start("reports", list(report("T9001", "Success", 0), report("T7777", "Success", 0)))
                .findViewById(R.id.report_list);
        AlertDialog dialog = open(list, 0);
        assertEquals("Transaction No : T9001", ((TextView) dialog.findViewById(R.id.trnNo)).getText().toString());
        assertEquals("Mobile No : 9811100001", ((TextView) dialog.findViewById(R.id.mobNo)).getText().toString());
        dialog.dismiss();

        // The server accepts the complaint for T9001 and answers "not found" for T7777. This shows
        // that each dialog submits its own row's transaction.
        assertEquals("Complaint no 1 registered for T9001", submit(list, 0));
        assertEquals("Transaction T7777 not found", submit(list, 1));
    }
}
