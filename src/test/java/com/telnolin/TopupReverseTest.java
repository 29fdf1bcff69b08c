/*
 * Tests reversing a topup from the first row of the topup list. Empty remarks give a prompt. The
 * first reverse succeeds and removes the row once its success dialog is confirmed, and a second
 * reverse of the same order is refused.
 */
package com.telnolin;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

public class TopupReverseTest extends AppTest {
    RecyclerView topups;

    /** Types the remarks on the first row and presses Reverse; returns the dialog it shows. */
    AlertDialog reverse(String remarks) throws Exception {
        // The RecyclerView binds rows during layout, so the test waits until position 0 has a
        // holder.
        waitFor(() -> topups.findViewHolderForAdapterPosition(0) != null);
        View row = topups.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.edtRemarks)).setText(remarks);
        return dialogOf(() -> row.findViewById(R.id.btnReverse).performClick());
    }

    @Test
    public void reverseNeedsRemarksThenReversesTheOrderOnceAndIsRefusedAfter() throws Exception {
        // Two rows share order id 5001, so once one is removed, the remaining row names an order
        // that is already reversed.
        topups = (RecyclerView) start("topups", list(topup(5001), topup(5001))).findViewById(R.id.topup_list);
        // With empty remarks the dialog asks for remarks.
        assertEquals("Enter Remarks", message(reverse("")));

        // press accepts the dialog that Reverse shows and waits for the server's reply dialog.
        AlertDialog success = press(reverse("wrong amount"));
        assertEquals("Order 5001 reversed", message(success));
        // The row is removed only when OK on the success dialog is pressed.
        success.getButton(BUTTON_POSITIVE).performClick();
        waitFor(() -> topups.getAdapter().getItemCount() == 1);

        // The same order sent again is answered as already reversed, and the list keeps its one
        // row.
        assertEquals("Order 5001 already reversed", message(press(reverse("again"))));
        assertEquals(1, topups.getAdapter().getItemCount());
    }
}
