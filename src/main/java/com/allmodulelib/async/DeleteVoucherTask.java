/*
 * Holds one voucher number and its remarks. On sendRequest it builds a "DVE" session request from
 * them and posts it through BasePage to whichever service method the caller names, handing the
 * reply to the stored callback.
 */
package com.allmodulelib.async;

import android.content.Context;
import android.text.TextUtils;

import com.allmodulelib.BasePage;
import com.allmodulelib.callback.ResponseCallback;

/**
 * Asks the service to delete one voucher entry; the reply goes to the callback.
 */
public class DeleteVoucherTask {
    private final Context context;
    private final ResponseCallback callback;
    private final String voucherNo;
    private final String remarks;

    public DeleteVoucherTask(Context context, ResponseCallback callback, String voucherNo, String remarks) {
        this.context = context;
        this.callback = callback;
        this.voucherNo = voucherNo;
        this.remarks = remarks;
    }

    /**
     * method is the SOAP operation name. Both fields are HTML-encoded before they go into the
     * request XML.
     */
    public void sendRequest(String method) {
        String request = BasePage.sessionRequest("DVE", "<VNO>" + TextUtils.htmlEncode(voucherNo)
                + "</VNO><REM>" + TextUtils.htmlEncode(remarks) + "</REM>");
        new BasePage().sendRequest(context, request, method, callback);
    }
}
