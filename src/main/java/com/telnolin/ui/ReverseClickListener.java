/*
 * Handles the reverse button of a topup row: it reads and clears the remarks field, checks the
 * remarks and order id, and asks for confirmation. The confirm action builds an XML request from
 * the session mobile number and SMS password, the item's order id and the remarks.
 * BasePage.buildSoapRequest wraps that request, and TopupReverseResponseListener receives the
 * reply.
 */
package com.telnolin.ui;

import android.text.TextUtils;
import android.view.View;

import com.allmodulelib.model.SessionState;

class ReverseClickListener implements View.OnClickListener {
    final TopupListAdapter owner;
    final TopupListAdapter.TopupViewHolder holder;
    final com.allmodulelib.model.TopupItem item;

    ReverseClickListener(TopupListAdapter owner, TopupListAdapter.TopupViewHolder holder, com.allmodulelib.model.TopupItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        final String remarks = holder.remarksInput.getText().toString();
        // The field is cleared before the checks, so it ends up empty even when a check below
        // fails.
        holder.remarksInput.setText("");
        final long orderId = owner.visibleItems.get(holder.getAdapterPosition()).getOrderId();
        // Remarks are checked first, so empty remarks stop here before the order id is looked at.
        // An order id of zero or less then stops with its own error dialog.
        if (remarks.isEmpty()) {
            owner.showErrorDialog(owner.context, "Enter Remarks", null);
            return;
        }
        if (orderId <= 0) {
            owner.showErrorDialog(owner.context, "Order Details Not available", null);
            return;
        }
        String message = "Are you sure you want to reverse money? \nFirm : "
                + owner.visibleItems.get(holder.getAdapterPosition()).getTopupBy()
                + "\nAmount : "
                + owner.visibleItems.get(holder.getAdapterPosition()).getTopupAmount()
                + "\nRemarks : "
                + remarks;
        owner.showConfirmDialog(owner.context, message, () -> {
            // Remarks are HTML-encoded before being placed in the XML, so "a<b" becomes "a&lt;b"
            // and cannot break the element structure.
            String req = "<MRREQ><REQTYPE>TRE</REQTYPE><MOBILENO>"
                    + SessionState.getMobileNo().trim()
                    + "</MOBILENO><SMSPWD>"
                    + SessionState.getSmsPassword().trim()
                    + "</SMSPWD><OI>"
                    + item.getOrderId()
                    + "</OI><REM>"
                    + TextUtils.htmlEncode(remarks) + "</REM>" + "</MRREQ>";

            String envelope = owner.basePage.buildSoapRequest(req, "TopupReverse");

            b.b.b.j.a_2 request = b.b.a_2.a(com.allmodulelib.BasePage.serviceUrl(owner.context));
            request.a("application/soap+xml");
            request.a(envelope.getBytes());
            request.a(b.b.b.o.HIGH);
            request.a((Object) "TopupReverse");
            request.a().a(new TopupReverseResponseListener(this));
        }, null);
    }
}
