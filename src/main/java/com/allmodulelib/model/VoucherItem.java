/*
 * Immutable, Serializable voucher entry. It holds a number, firm name, date, reference number,
 * amount and remarks, all as strings, and reaches MainActivity in the "vouchers" list extra.
 */
package com.allmodulelib.model;

import java.io.Serializable;

/**
 * One voucher entry.
 */
public class VoucherItem implements Serializable {
    /**
     * DeleteVoucherTask also takes a voucher number, which it sends as VNO.
     */
    private final String voucherNo;
    private final String firmName;
    private final String voucherDate;
    /**
     * The test helper builds it as "R" plus the voucher number, for example "RV1".
     */
    private final String refNo;
    private final String amount;
    private final String remarks;

    public VoucherItem(String voucherNo, String firmName, String voucherDate, String refNo,
                       String amount, String remarks) {
        this.voucherNo = voucherNo;
        this.firmName = firmName;
        this.voucherDate = voucherDate;
        this.refNo = refNo;
        this.amount = amount;
        this.remarks = remarks;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }
}
