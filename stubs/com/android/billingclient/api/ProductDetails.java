/*
 * Part of the stand-in for Google Play Billing, a billing service not served here (see
 * BillingClient). It behaves as the store does for a user who pays nothing.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        private SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * A subscription has one offer; a one-time product has none.
     */
    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        subscriptionOfferDetails = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails("offer:" + productId))
                : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return productId + " (" + productType + ")";
    }
}
