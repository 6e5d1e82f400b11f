/*
 * Part of the stand-in for Google Play Billing, a billing service not served here (see
 * BillingClient). It behaves as the store does for a user who pays nothing.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
