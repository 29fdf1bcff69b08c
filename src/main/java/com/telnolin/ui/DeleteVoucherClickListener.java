/*
 * Opens a confirm-or-cancel dialog when a voucher row's delete icon is tapped. It hands the row's
 * voucher number to ConfirmDeleteListener and itself to both button listeners.
 */
package com.telnolin.ui;

import android.app.AlertDialog;
import android.view.View;

import com.telnolin.R;

class DeleteVoucherClickListener implements View.OnClickListener {
    final VoucherAdapter owner;
    final int position;

    DeleteVoucherClickListener(VoucherAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // The builder is stored on the adapter, so each tap replaces the one built before.
        owner.dialog = new AlertDialog.Builder(owner.context);
        // The voucher number is read at tap time from the position fixed when the row was bound.
        final String voucherNo = String.valueOf(owner.vouchers.get(position).getVoucherNo());
        owner.dialog.setTitle(R.string.app_name);
        owner.dialog.setIcon(R.drawable.confirmation);
        owner.dialog.setMessage("Are you sure you want to delete this?");
        owner.dialog.setPositiveButton("CONFIRM", new ConfirmDeleteListener(this, voucherNo));
        owner.dialog.setNegativeButton("CANCEL", new CancelDeleteListener(this));
        owner.dialog.show();
    }
}
