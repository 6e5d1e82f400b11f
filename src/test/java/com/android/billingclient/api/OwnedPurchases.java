package com.android.billingclient.api;

/**
 * Lets a test own purchases in the billing stand-in, as a user who paid would.
 */
public final class OwnedPurchases {

    private OwnedPurchases() {
    }

    public static Purchase purchase(String productId, String productType) {
        return new Purchase(productId, productType, "token:" + productId);
    }

    public static void own(String productId, String productType) {
        BillingClient.OWNED_PURCHASES.add(purchase(productId, productType));
    }

    public static void clear() {
        BillingClient.OWNED_PURCHASES.clear();
    }
}
