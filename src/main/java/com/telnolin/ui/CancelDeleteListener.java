/*
 * Dismisses the delete-voucher dialog when its cancel button is pressed. The stored owner is never
 * read.
 */
package com.telnolin.ui;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteVoucherClickListener owner;

    CancelDeleteListener(DeleteVoucherClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
