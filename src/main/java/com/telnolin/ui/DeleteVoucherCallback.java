/*
 * Receives the reply to a voucher delete request and reads the outcome from SessionState, not from
 * the response string.
 */
package com.telnolin.ui;

import com.allmodulelib.BasePage;
import com.allmodulelib.callback.ResponseCallback;
import com.allmodulelib.model.SessionState;
import com.telnolin.R;

class DeleteVoucherCallback implements ResponseCallback {
    final ConfirmDeleteListener owner;

    DeleteVoucherCallback(ConfirmDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(final String response) {
        // A status of "0" removes the voucher at the position captured when its row was bound
        // (owner.owner.owner is the VoucherAdapter) and redraws the list. Any other status shows
        // the session message with an error icon.
        if (SessionState.getResponseStatus().equals("0")) {
            owner.owner.owner.vouchers.remove(owner.owner.position);
            owner.owner.owner.notifyDataSetChanged();
        } else {
            BasePage.showMessage(owner.owner.owner.context, SessionState.getResponseMessage(), R.drawable.error);
        }
    }
}
