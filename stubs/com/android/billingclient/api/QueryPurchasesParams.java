/*
 * Part of the stand-in for Google Play Billing, a billing service not served here (see
 * BillingClient). It behaves as the store does for a user who pays nothing.
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    String getProductType() {
        return productType;
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
