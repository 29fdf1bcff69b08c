/*
 * Binds vouchers into rows showing number, firm name, date, reference number, amount and remarks.
 * Each row has a cancel icon that starts the delete flow through DeleteVoucherClickListener. After
 * a confirmed delete, DeleteVoucherCallback removes the entry from vouchers and calls
 * notifyDataSetChanged on this adapter.
 */
package com.telnolin.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnolin.R;

import java.util.ArrayList;

public class VoucherAdapter extends ArrayAdapter<com.allmodulelib.model.VoucherItem> {
    /**
     * Overwritten on every getView with the item being bound, so it holds the last voucher bound.
     */
    com.allmodulelib.model.VoucherItem selectedVoucher;
    /**
     * The constructor replaces this with the caller's list, which also goes to super, so removals
     * made through it change what ArrayAdapter counts.
     */
    ArrayList<com.allmodulelib.model.VoucherItem> vouchers = new ArrayList<com.allmodulelib.model.VoucherItem>();
    int layoutId;
    Context context;
    /**
     * Set by DeleteVoucherClickListener each time a delete is requested.
     */
    AlertDialog.Builder dialog;
    /**
     * A field rather than a local, so after each getView it holds the holder of the last row
     * bound.
     */
    VoucherViewHolder holder = null;

    public VoucherAdapter(Context context, int resourceID, ArrayList<com.allmodulelib.model.VoucherItem> vouchersList) {
        super(context, resourceID, vouchersList);
        layoutId = resourceID;
        this.context = context;
        this.vouchers = vouchersList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The context must be an Activity for this cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutId, parent, false);
            holder = new VoucherViewHolder();
            holder.voucherNo = row.findViewById(R.id.voucherNo);
            holder.firmName = row.findViewById(R.id.firmname);
            holder.date = row.findViewById(R.id.vdate);
            holder.refNo = row.findViewById(R.id.refNo);
            holder.amount = row.findViewById(R.id.amount);
            holder.remarks = row.findViewById(R.id.remarks);
            holder.cancelIcon = row.findViewById(R.id.cancel_voucher);
            row.setTag(holder);
        } else {
            holder = (VoucherViewHolder) row.getTag();
        }
        selectedVoucher = vouchers.get(position);
        holder.voucherNo.setText(selectedVoucher.getVoucherNo());
        holder.firmName.setText(selectedVoucher.getFirmName());
        holder.date.setText(selectedVoucher.getVoucherDate());
        holder.refNo.setText(selectedVoucher.getRefNo());
        holder.amount.setText(selectedVoucher.getAmount());
        holder.remarks.setText(selectedVoucher.getRemarks());
        // The listener captures position, which DeleteVoucherCallback later uses as the index to
        // remove from vouchers.
        holder.cancelIcon.setOnClickListener(new DeleteVoucherClickListener(this, position));
        return row;
    }

    static class VoucherViewHolder {
        TextView remarks;
        TextView voucherNo;
        TextView firmName;
        TextView date;
        TextView refNo;
        TextView amount;
        ImageView cancelIcon;
    }
}
