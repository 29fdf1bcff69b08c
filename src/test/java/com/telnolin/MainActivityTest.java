package com.telnolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allmodulelib.model.MemberItem;
import com.allmodulelib.model.OptionItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsEveryList() {
        MainActivity activity = start("members", new ArrayList<>(Arrays.asList(new MemberItem("A", "1", "M1"),
                        new MemberItem("B", "2", "M2"))),
                "options", new ArrayList<>(Arrays.asList(new OptionItem("Select", ""), new OptionItem("P", "Q"))),
                "ledger", new ArrayList<>(Arrays.asList(topup(1), topup(2))),
                "reports", new ArrayList<>(Arrays.asList(report("T1", "Success", 0), report("T2", "Failed", 0))),
                "topups", new ArrayList<>(Arrays.asList(topup(1), topup(2))),
                "vouchers", new ArrayList<>(Arrays.asList(voucher("V1"), voucher("V2"))));
        for (int id : new int[] {R.id.ledger_list, R.id.report_list, R.id.voucher_list}) {
            ListView list = (ListView) activity.findViewById(id);
            assertEquals(2, list.getAdapter().getCount());
            assertTrue(list.getChildCount() > 0);
        }
        RecyclerView topups = (RecyclerView) activity.findViewById(R.id.topup_list);
        assertEquals(2, topups.getAdapter().getItemCount());
        assertTrue(topups.getChildCount() > 0);
        assertEquals("Select", text(((Spinner) activity.findViewById(R.id.option_spinner)).getSelectedView(), R.id.desc));
    }
}
