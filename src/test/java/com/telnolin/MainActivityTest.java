/*
 * Tests how MainActivity shows its Intent lists. All five list views hold the items passed to
 * them, and the member search filters by firm, mobile or code regardless of case. Report rows get
 * status colours, a complaint icon only on success, and the operator image. The spinner formats
 * its options, and ledger rows show each field in its own view.
 */
package com.telnolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allmodulelib.model.MemberItem;
import com.allmodulelib.model.OptionItem;
import com.allmodulelib.model.TopupItem;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsEveryList() {
        MainActivity activity = start("members", list(new MemberItem("A", "1", "M1"), new MemberItem("B", "2", "M2")),
                "options", list(new OptionItem("Select", ""), new OptionItem("P", "Q")),
                "ledger", list(topup(1), topup(2)),
                "reports", list(report("T1", "Success", 0), report("T2", "Failed", 0)),
                "topups", list(topup(1), topup(2)),
                "vouchers", list(voucher("V1"), voucher("V2")));
        // A child count above zero shows that rows were actually laid out, not only that the
        // adapter holds the items.
        for (int id : new int[] {R.id.ledger_list, R.id.report_list, R.id.voucher_list, R.id.option_spinner}) {
            AdapterView<?> list = (AdapterView<?>) activity.findViewById(id);
            assertEquals(2, list.getAdapter().getCount());
            assertTrue(list.getChildCount() > 0);
        }
        // Checked on its own because a RecyclerView is not an AdapterView.
        RecyclerView topups = (RecyclerView) activity.findViewById(R.id.topup_list);
        assertEquals(2, topups.getAdapter().getItemCount());
        assertTrue(topups.getChildCount() > 0);
    }

    @Test
    public void memberSearchListsOnlyMembersMatchingFirmMobileOrCodeInAnyCase() throws Exception {
        AutoCompleteTextView search = (AutoCompleteTextView) start("members", list(
                new MemberItem("Alpha Traders", "9811100001", "M001"),
                new MemberItem("Beta Stores", "9822200002", "M002"),
                new MemberItem("Gamma Alpha", "9833300003", "X003"))).findViewById(R.id.member_search);
        // Each array is a query followed by the firm names expected for it, in order. "ALPHA"
        // checks case-blind matching on firm names, "98222" matches a mobile number, and "x00"
        // matches member code "X003".
        for (String[] query : new String[][] {{"ALPHA", "Alpha Traders", "Gamma Alpha"}, {"98222", "Beta Stores"},
                {"x00", "Gamma Alpha"}}) {
            search.setText(query[0]);
            List<String> expected = Arrays.asList(query).subList(1, query.length);
            // Filtering runs off the main thread, so the test waits until the adapter shows
            // exactly the expected names.
            waitFor(() -> shown(search.getAdapter(), MemberItem::getFirmName).equals(expected));
        }
        // An array so the anonymous observer can write to it.
        boolean[] emptied = {false};
        search.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Records whether the adapter was empty at its latest change notice, so the wait
                // checks the count that the filter published for "zzz".
                emptied[0] = search.getAdapter().getCount() == 0;
            }
        });
        search.setText("zzz");
        waitFor(() -> emptied[0]);
    }

    @Test
    public void reportColoursStatusShowsComplaintOnSuccessOnlyAndLoadsOperatorImage() throws Exception {
        ListView list = (ListView) start("reports", list(report("T1", "Success", R.drawable.confirmation),
                report("T2", "Failed", 0), report("T3", "pending", 0), report("T4", "Hold", 0),
                report("T5", "Refunded", 0), report("T6", "Under Queue", 0))).findViewById(R.id.report_list);
        // One expected colour per row, in the order the reports were given: dark green for
        // Success, red for Failed, blue for "pending", yellow for Hold, magenta for Refunded and
        // cyan for "Under Queue".
        int[] colours = {Color.rgb(0, 100, 0), Color.RED, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN};
        for (int i = 0; i < colours.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(colours[i], ((TextView) row.findViewById(R.id.trnstatus)).getCurrentTextColor());
            // Only row 0, the "Success" row, shows the complaint icon.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.cmplnt_image).getVisibility());
        }
        // Uses the row that is laid out on screen, since Picasso loads the image into the attached
        // view later.
        ImageView image = (ImageView) list.getChildAt(0).findViewById(R.id.opr_image);
        // Robolectric's bitmap description names the resource the bitmap was decoded from, which
        // identifies the confirmation drawable.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription()
                        .contains("drawable/confirmation"));
    }

    @Test
    public void spinnerShowsSelectAloneAndOtherOptionsWithDetail() {
        Spinner spinner = (Spinner) start("options", list(new OptionItem("select", "none"),
                new OptionItem("Prepaid", "Mobile"))).findViewById(R.id.option_spinner);
        // The "select" option shows its label alone.
        assertEquals("select", text(spinner.getAdapter().getView(0, null, spinner), R.id.desc));
        // Other options show their label and detail joined by " - " in the dropdown.
        assertEquals("Prepaid - Mobile", text(spinner.getAdapter().getDropDownView(1, null, spinner), R.id.desc));
    }

    @Test
    public void ledgerShowsEachRowsFields() {
        // The second row uses short distinct values, so each value can match only one view.
        ListView list = (ListView) start("ledger", list(topup(1), new TopupItem(2, "d", "a", "p", "t", "ta", "by",
                "f", "w", "s"))).findViewById(R.id.ledger_list);
        View row = list.getAdapter().getView(1, null, list);
        int[] ids = {R.id.o_date, R.id.o_amount, R.id.pmode, R.id.tdate, R.id.tamount, R.id.tby, R.id.twallet,
                R.id.tstatus};
        // Listed in the same order as the ids above. The firm name "f" has no view here.
        String[] fields = {"d", "a", "p", "t", "ta", "by", "w", "s"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(fields[i], text(row, ids[i]));
        }
    }
}
