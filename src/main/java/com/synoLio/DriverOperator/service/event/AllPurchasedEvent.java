package com.synoLio.DriverOperator.service.event;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The owned purchases of one product type ("inapp" or "subs").
 */
public class AllPurchasedEvent extends BusEvent {

    private final List<Purchase> purchasesResult;
    private final String skuType;

    public AllPurchasedEvent(List<Purchase> purchasesResult, String skuType) {
        this.purchasesResult = purchasesResult;
        this.skuType = skuType;
    }

    public List<Purchase> getPurchasesResult() {
        return purchasesResult;
    }

    public String getSkuType() {
        return skuType;
    }
}
