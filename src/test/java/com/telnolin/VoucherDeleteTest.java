/*
 * Checks deleting vouchers on the vouchers screen: each test starts it with the given voucher
 * numbers, taps a row's cancel icon, answers the confirmation, and compares the voucher numbers
 * the adapter still lists. A row goes only when the service accepts; a refusal or a failed
 * connection shows its message and keeps the row.
 */
package com.telnolin;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.allmodulelib.model.VoucherItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoucherDeleteTest extends AppTest {
    ListView list;

    void start(String... voucherNos) {
        ArrayList<VoucherItem> vouchers = new ArrayList<>();
        for (String voucherNo : voucherNos) {
            vouchers.add(voucher(voucherNo));
        }
        list = (ListView) start("vouchers", vouchers).findViewById(R.id.voucher_list);
    }

    /** Taps the cancel icon of a row; returns the confirmation it asks. */
    AlertDialog delete(int row) {
        // The row's view comes straight from the adapter, so the click needs no layout pass first.
        list.getAdapter().getView(row, null, list).findViewById(R.id.cancel_voucher).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this?", message(confirm));
        return confirm;
    }

    List<String> shown() {
        return shown(list.getAdapter(), VoucherItem::getVoucherNo);
    }

    @Test
    public void confirmTakesExactlyThatRowOffAndTheServiceRefusesASecondDelete() throws Exception {
        // V101 is listed twice, so once the first is deleted the second sits at index 1, and
        // deleting that same number again is refused.
        start("V101", "V102", "V101");
        delete(0).getButton(BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().equals(Arrays.asList("V102", "V101")));
        assertEquals("Voucher V101 not found", message(press(delete(1))));
        assertEquals(Arrays.asList("V102", "V101"), shown());
    }

    @Test
    public void cancelSendsNothing() throws Exception {
        start("V101", "V102");
        delete(0).getButton(BUTTON_NEGATIVE).performClick();
        // Only V102 may go, which shows that the cancelled first tap sent nothing.
        delete(1).getButton(BUTTON_POSITIVE).performClick();
        waitFor(() -> shown().equals(Arrays.asList("V101")));
    }

    @Test
    public void failedConnectionShowsItsText() throws Exception {
        // The service is stopped before the screen starts, so the delete cannot connect.
        service.stop(0);
        start("V101");
        assertTrue(message(press(delete(0))).contains("Connection refused"));
        assertEquals(Arrays.asList("V101"), shown());
    }
}
