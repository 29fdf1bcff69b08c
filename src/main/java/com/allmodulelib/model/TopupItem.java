/*
 * Immutable, Serializable topup order. It holds the order's date, amount and payment mode, the
 * topup's date, amount and topupBy value, and the firm, wallet and status. MainActivity receives
 * lists of these under both the "ledger" and the "topups" extras.
 */
package com.allmodulelib.model;

import java.io.Serializable;

/**
 * One topup order with its ledger fields.
 */
public class TopupItem implements Serializable {
    /**
     * The only numeric field. The reverse test puts the same id, 5001, on two rows to check that
     * an order reversed once is refused the second time.
     */
    private final long orderId;
    private final String orderDate;
    private final String orderAmount;
    private final String paymentMode;
    private final String topupDate;
    private final String topupAmount;
    private final String topupBy;
    /**
     * Not among the fields that the ledger test checks on a row.
     */
    private final String firmName;
    private final String wallet;
    /**
     * Shown as the last field of a ledger row in the ledger test.
     */
    private final String status;

    public TopupItem(long orderId, String orderDate, String orderAmount, String paymentMode,
                     String topupDate, String topupAmount, String topupBy, String firmName,
                     String wallet, String status) {
        this.orderId = orderId;
        this.orderDate = orderDate;
        this.orderAmount = orderAmount;
        this.paymentMode = paymentMode;
        this.topupDate = topupDate;
        this.topupAmount = topupAmount;
        this.topupBy = topupBy;
        this.firmName = firmName;
        this.wallet = wallet;
        this.status = status;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getTopupDate() {
        return topupDate;
    }

    public String getTopupAmount() {
        return topupAmount;
    }

    public String getTopupBy() {
        return topupBy;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getWallet() {
        return wallet;
    }

    public String getStatus() {
        return status;
    }
}
