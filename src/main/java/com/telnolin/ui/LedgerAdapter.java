/*
 * Binds each TopupItem from the constructor's list into an inflated row. The row shows order date
 * and amount, payment mode, topup date, amount and sender, wallet and status as plain text. Rows
 * are recycled through a holder kept in the view tag.
 */
package com.telnolin.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telnolin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows topup entries with their status in a list.
 */
public class LedgerAdapter extends ArrayAdapter<com.allmodulelib.model.TopupItem> {
    /**
     * The same list object passed to super, so ArrayAdapter's count and the lookups in getView
     * read one list.
     */
    private List<com.allmodulelib.model.TopupItem> items = null;
    private Context context;
    int layoutId;
    public LedgerAdapter(Context context, int resourceID,
                         ArrayList<com.allmodulelib.model.TopupItem> list) {
        super(context, resourceID, list);
        items = list;
        this.context = context;
        layoutId = resourceID;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        LedgerViewHolder holder = null;

        // With no view to recycle, a row is inflated and all eight TextViews are looked up once. A
        // recycled row reuses the holder from its tag.
        if (row == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(
                    layoutId, parent, false);

            holder = new LedgerViewHolder();
            holder.date = row.findViewById(R.id.o_date);
            holder.amount = row.findViewById(R.id.o_amount);
            holder.paymentMode = row.findViewById(R.id.pmode);
            holder.txDate = row.findViewById(R.id.tdate);
            holder.txAmount = row.findViewById(R.id.tamount);
            holder.txBy = row.findViewById(R.id.tby);
            holder.walletText = row.findViewById(R.id.twallet);
            holder.status = row.findViewById(R.id.tstatus);

            row.setTag(holder);
        } else {
            holder = (LedgerViewHolder) row.getTag();
        }

        // Every field is set on each bind, so a recycled row keeps nothing from the item it showed
        // before.
        com.allmodulelib.model.TopupItem x = items.get(position);

        holder.date.setText(x.getOrderDate());
        holder.amount.setText(x.getOrderAmount());
        holder.paymentMode.setText(x.getPaymentMode());
        holder.txDate.setText(x.getTopupDate());
        holder.txAmount.setText(x.getTopupAmount());
        holder.txBy.setText(x.getTopupBy());
        holder.walletText.setText(x.getWallet());
        holder.status.setText(x.getStatus());

        return row;
    }

    /**
     * Holds a row's eight TextViews so they are found once per inflated row rather than on every
     * bind.
     */
    static class LedgerViewHolder {
        TextView date;
        TextView amount;
        TextView paymentMode;
        TextView txDate;
        TextView txAmount;
        TextView txBy;
        TextView walletText;
        TextView status;
    }
}
