package com.synoLio.DriverOperator.service.event;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Purchases that were bought or restored. The flag tells whether they came from a query of the
 * owned purchases; no subscriber reads it.
 */
public class PurchasedEvent extends BusEvent {

    private final List<Purchase> purchases;

    public PurchasedEvent(List<Purchase> purchases, boolean restored) {
        this.purchases = purchases;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }
}
