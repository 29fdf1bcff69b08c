/*
 * Handles the confirm button of the delete-voucher dialog. It sends a DeleteVoucherEntry request
 * for the voucher number captured when the dialog was built, and DeleteVoucherCallback handles the
 * reply.
 */
package com.telnolin.ui;

import android.content.DialogInterface;

import com.allmodulelib.async.DeleteVoucherTask;

import b.d.a.a_2;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteVoucherClickListener owner;
    final String voucherNo;

    ConfirmDeleteListener(DeleteVoucherClickListener owner, String voucherNo) {
        this.owner = owner;
        this.voucherNo = voucherNo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        try {
            // owner.owner is the VoucherAdapter, whose context is reused for the request. The last
            // argument is always an empty string.
            new DeleteVoucherTask(owner.owner.context, new DeleteVoucherCallback(this), voucherNo, "").sendRequest("DeleteVoucherEntry");
        } catch (Exception e) {
            e.printStackTrace();
            a_2.a(e);
        }
    }
}
