/*
 * Reads the session credentials and six Serializable list extras from the launching Intent. It
 * stores the credentials and the members in SessionState, then binds each list to its view's
 * adapter. Topup items feed both the ledger list and the topup RecyclerView, each under its own
 * extra name. A missing extra becomes an empty string or an empty list, so the screen starts even
 * from an Intent with no data.
 */
package com.telnolin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;

import com.allmodulelib.model.MemberItem;
import com.allmodulelib.model.SessionState;
import com.telnolin.ui.FirmSearchAdapter;
import com.telnolin.ui.LedgerAdapter;
import com.telnolin.ui.RechargeReportAdapter;
import com.telnolin.ui.SelectItemAdapter;
import com.telnolin.ui.TopupListAdapter;
import com.telnolin.ui.VoucherAdapter;

import java.util.ArrayList;

/**
 * The start screen. It shows the lists that its launching Intent hands it, and keeps the session
 * and the members in SessionState.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getExtras() returns null when the Intent carries no extras. Using an empty Bundle
        // instead lets every lookup below fall back to its default rather than throw.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        SessionState.setMobileNo(extras.getString("mobileNo", ""));
        SessionState.setSmsPassword(extras.getString("smsPassword", ""));
        // The same list object goes to SessionState and to the search adapter, so the search and
        // searchMembers see the same members.
        ArrayList<MemberItem> members = list(extras, "members");
        SessionState.setMembers(members);

        ((AutoCompleteTextView) findViewById(R.id.member_search))
                .setAdapter(new FirmSearchAdapter(this, R.layout.member_row, members));
        ((Spinner) findViewById(R.id.option_spinner))
                .setAdapter(new SelectItemAdapter(this, R.layout.select_row, list(extras, "options")));
        ((ListView) findViewById(R.id.ledger_list))
                .setAdapter(new LedgerAdapter(this, R.layout.ledger_row, list(extras, "ledger")));
        ((ListView) findViewById(R.id.report_list))
                .setAdapter(new RechargeReportAdapter(this, R.layout.report_row, list(extras, "reports")));
        // A RecyclerView shows no rows until it has a LayoutManager.
        RecyclerView topups = findViewById(R.id.topup_list);
        topups.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other adapters, this one takes the layout id after the list.
        topups.setAdapter(new TopupListAdapter(this, list(extras, "topups"), R.layout.card_item_topuplist));
        ((ListView) findViewById(R.id.voucher_list))
                .setAdapter(new VoucherAdapter(this, R.layout.voucher_row, list(extras, "vouchers")));
    }

    /**
     * The list extra of that name, or an empty list when the Intent has none.
     */
    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> list(Bundle extras, String name) {
        // The cast is unchecked, so a list holding the wrong element type is not caught here.
        ArrayList<T> list = (ArrayList<T>) extras.getSerializable(name);
        return list == null ? new ArrayList<T>() : list;
    }
}
