/*
 * Builds a dialog that shows one transaction's number and mobile number above a remarks field.
 * Submit wraps the transaction number and the typed remarks in a "CMP" session request and posts
 * it through BasePage to the RegisterComplaint method. When the reply arrives, an alert shows the
 * message that replyTo stored in SessionState. The context passed in is used to inflate the view,
 * to build the dialog and to show that later reply alert.
 */
package com.allmodulelib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allmodulelib.model.SessionState;

/**
 * Registers a complaint about one recharge transaction, with the remarks that the user types.
 */
public class ComplaintDialog extends DialogFragment {
    /**
     * Kept for use after the dialog is built, because the reply alert is shown on it once the
     * request completes.
     */
    private final Context context;
    private final String transactionNo;
    private final String mobileNo;

    public ComplaintDialog(Context context, String transactionNo, String mobileNo) {
        this.context = context;
        this.transactionNo = transactionNo;
        this.mobileNo = mobileNo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.complaint_dialog, null);
        ((TextView) view.findViewById(R.id.trnNo)).setText("Transaction No : " + transactionNo);
        ((TextView) view.findViewById(R.id.mobNo)).setText("Mobile No : " + mobileNo);
        // Final so that the Submit lambda can read the remarks when the button is pressed, not
        // when the dialog is built.
        final EditText remarks = view.findViewById(R.id.remarks);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.complaint_title)
                .setView(view)
                .setPositiveButton(R.string.submit, (dialog, which) -> submit(remarks.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void submit(String remarks) {
        // Both values are HTML-encoded, so characters such as < or & cannot break the MRREQ XML.
        // The whole request is encoded once more when buildSoapRequest wraps it.
        String request = BasePage.sessionRequest("CMP", "<TRNNO>" + TextUtils.htmlEncode(transactionNo)
                + "</TRNNO><REM>" + TextUtils.htmlEncode(remarks) + "</REM>");
        // A new BasePage is made only to reach its instance sendRequest. The callback reads
        // SessionState, which replyTo fills first. Status "0" gets the info icon; any other
        // status, including the "1" written on a failure, gets the error icon.
        new BasePage().sendRequest(context, request, "RegisterComplaint", response ->
                BasePage.showMessage(context, SessionState.getResponseMessage(),
                        SessionState.getResponseStatus().equals("0") ? R.drawable.ic_dialog_info : R.drawable.error));
    }
}
