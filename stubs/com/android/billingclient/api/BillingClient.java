/*
 * Stand-in for Google Play Billing's client, a billing service not served here. It behaves as the
 * store does for a user who pays nothing: the connection succeeds; product details exist for any
 * product asked (a subscription with one offer and its token); every purchase flow ends with
 * USER_CANCELED; no purchase is owned. Answers come later on the main looper, as the real
 * client's do. The owned purchases sit in OWNED_PURCHASES, which the app never fills; only code in
 * this package can add to it (the tests do, through their own helper).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * What the user owns in the store. The app never adds to it.
     */
    static final List<Purchase> OWNED_PURCHASES = new ArrayList<>();

    private static final String TAG = "BillingClient";
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(OK);
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return OK;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(OK, details));
    }

    /**
     * The store's purchase screen opens; the user, who pays nothing, cancels it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "purchase flow for " + params);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "The user canceled the purchase"), null));
        return OK;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        mainHandler.post(() -> {
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : OWNED_PURCHASES) {
                if (purchase.getProductType().equals(params.getProductType())) {
                    owned.add(purchase);
                }
            }
            listener.onQueryPurchasesResponse(OK, owned);
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> {
            for (Purchase purchase : OWNED_PURCHASES) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledge();
                }
            }
            listener.onAcknowledgePurchaseResponse(OK);
        });
    }

    /**
     * A consumed purchase is no longer owned.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        mainHandler.post(() -> {
            Iterator<Purchase> owned = OWNED_PURCHASES.iterator();
            while (owned.hasNext()) {
                if (owned.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                    owned.remove();
                }
            }
            listener.onConsumeResponse(OK, params.getPurchaseToken());
        });
    }
}
