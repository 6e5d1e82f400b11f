/*
 * Part of the stand-in for Google Play Billing, a billing service not served here (see
 * BillingClient). It behaves as the store does for a user who pays nothing.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getProductType() {
        return productType;
    }

    void acknowledge() {
        acknowledged = true;
    }
}
