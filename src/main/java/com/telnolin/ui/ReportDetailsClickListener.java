/*
 * Opens a ComplaintDialog for the report entry at the stored position, passing its transaction
 * number and mobile number. The dialog is shown through the Activity's FragmentManager under the
 * tag "dialog".
 */
package com.telnolin.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import com.allmodulelib.ComplaintDialog;

import b.d.a.a_2;

class ReportDetailsClickListener implements View.OnClickListener {
    final RechargeReportAdapter adapter;
    final int position;

    ReportDetailsClickListener(RechargeReportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any exception, including a ClassCastException when the adapter's context is not an
        // Activity, is printed and then passed to a_2.a.
        try {
            FragmentManager fragmentManager = ((Activity) adapter.context)
                    .getFragmentManager();
            new ComplaintDialog(adapter.context, adapter.items.get(position)
                    .getTransactionNo(), adapter.items.get(position)
                    .getMobileNo()).show(
                    fragmentManager, "dialog");
        } catch (Exception e) {
            e.printStackTrace();
            a_2.a(e);
        }
    }
}
