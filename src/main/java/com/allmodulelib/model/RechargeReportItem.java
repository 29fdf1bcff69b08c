/*
 * Immutable, Serializable row of the recharge report, which reaches MainActivity in the "reports"
 * list extra. Every value except the operator image is kept as the string it was given, so
 * amounts, percentages and dates are never parsed here.
 */
package com.allmodulelib.model;

import java.io.Serializable;

/**
 * One row of the recharge report.
 */
public class RechargeReportItem implements Serializable {
    /**
     * The value sent as TRNNO when a complaint is registered for this row.
     */
    private final String transactionNo;
    private final String transactionDate;
    private final String mobileNo;
    /**
     * Amount as text, for example "99" in the tests.
     */
    private final String amount;
    private final String operatorId;
    private final String discountAmount;
    private final String discountPercent;
    /**
     * Status text such as "Success" or "Failed". The report tests expect each status to get its
     * own text colour, and they expect only "Success" rows to show the complaint icon.
     */
    private final String status;
    private final String statusMessage;
    /**
     * Drawable resource id of the operator image. The tests pass 0 when no image is wanted and
     * R.drawable.confirmation when they check that an image loads.
     */
    private final int operatorImage;

    public RechargeReportItem(String transactionNo, String transactionDate, String mobileNo,
                              String amount, String operatorId, String discountAmount,
                              String discountPercent, String status, String statusMessage,
                              int operatorImage) {
        this.transactionNo = transactionNo;
        this.transactionDate = transactionDate;
        this.mobileNo = mobileNo;
        this.amount = amount;
        this.operatorId = operatorId;
        this.discountAmount = discountAmount;
        this.discountPercent = discountPercent;
        this.status = status;
        this.statusMessage = statusMessage;
        this.operatorImage = operatorImage;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public int getOperatorImage() {
        return operatorImage;
    }
}
