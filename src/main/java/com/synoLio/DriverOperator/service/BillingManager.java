/*
 * Wraps the Google Play Billing client for one Activity. The constructor builds the client and
 * connects; once connected, it queries existing subscription and one-time purchases, posts the
 * results on EventBus, stores a "SUBS" flag in Prefs and unlocks exams through DataStore.
 * startPurchaseFlow looks up product details and opens the purchase screen, and the result comes
 * back through purchasesUpdatedListener, which acknowledges and consumes each purchase and then
 * queries again. setUpdateMyAppsListener must be called before a subscription check comes back
 * empty or failed, because that path calls the listener without a null check. destroy closes the
 * connection.
 */
package com.synoLio.DriverOperator.service;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.DriverOperatorApplication;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.listener.UpdateListener;
import com.synoLio.DriverOperator.service.event.AllPurchasedEvent;
import com.synoLio.DriverOperator.service.event.PurchasedEvent;
import com.synoLio.DriverOperator.service.event.RestorePurchaseEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Product ids grouped by product type, filled once in the static block below.
     */
    private static final HashMap<String, List<String>> SKUS = new HashMap<String, List<String>>();
    private static final String TAG = "BillingManager";
    /**
     * Static, so one listener is shared by every BillingManager, and the most recent
     * setUpdateMyAppsListener call wins.
     */
    private static UpdateListener listener;

    static {
        SKUS.put(BillingClient.SkuType.SUBS, Arrays.asList(Constants.getSubscriptionProductId()));
        SKUS.put(BillingClient.SkuType.INAPP, Constants.getPaymentProductIds());
    }

    private final Activity activity;
    /**
     * Product details from the latest processBuy lookup; each lookup overwrites it.
     */
    ProductDetails pd;
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    private BillingClient billingClient;
    /**
     * This field, not the class's own onPurchasesUpdated, is the listener registered on the client
     * in settingPayment.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Context context = DriverOperatorApplication.getInstance().getApplicationContext();
            String something_went_wrong = activity.getString(R.string.something_went_wrong);
            // An OK code with a null list matches none of the branches below except the final
            // else, so the user sees the generic error toast.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchases(purchase);
                }
                // Purchases are queried at once and again 100 ms later. TimerTask runs on the
                // Timer's background thread, so the second query is posted to the UI thread.
                onRestorePurchase();
                new Timer().
                        schedule(new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(() -> {
                                    onRestorePurchase();
                                });
                            }
                        }, 100L);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.i("TAG", activity.getString(R.string.purchase_canceled));
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_PURCHASE_CANCELED, context);
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                String itemAlreadyOwned = activity.getString(R.string.item_already_owned);
                // Subscribers are asked to restore purchases, because the store reports that the
                // user already holds the item.
                EventBus.getDefault().post(new RestorePurchaseEvent());
                Toast.makeText(activity, itemAlreadyOwned, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, something_went_wrong, Toast.LENGTH_LONG).show();
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CANNOT_PERFORME_IN_APP_PURCHASE, context);

            }
        }
    };

    /**
     * The connection starts during construction, so the queries in settingPayment may finish
     * before the caller has done anything else with this object.
     */
    public BillingManager(Activity acty) {
        this.activity = acty;
        settingPayment();

    }

    private void processBuy(String productId, String productType) {

        // Both readiness checks only log; the product query below is still attempted.
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }
        if (billingClient == null) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.from(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // Only exceptions thrown while starting the query are caught here; the callback runs
        // later, outside this try block.
        try {


            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (billingResult, productDetailsList) -> {

                        // An empty list means the store returned no product for productId; the
                        // else branch shows the store's debug message along with the id.
                        if (!productDetailsList.isEmpty()) {
                            // Only one product was requested, so the first entry is the one to
                            // buy.
                            pd = productDetailsList.get(0);
                            BillingFlowParams billingFlowParams;
                            // Subscriptions carry offer details and are bought with their first
                            // offer's token; one-time products have no offer details and take the
                            // else branch without a token.
                            if (pd != null && pd.getSubscriptionOfferDetails() != null && pd.getSubscriptionOfferDetails().size() > 0 && pd.getSubscriptionOfferDetails().get(0).getOfferToken() != null) {
                                billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(
                                                com.google.common.collect.ImmutableList.of(
                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                .setProductDetails(pd)
                                                                // subscriptions are bought with the token of their first offer
                                                                .setOfferToken(pd.getSubscriptionOfferDetails().get(0).getOfferToken())
                                                                .build()
                                                )
                                        )
                                        .build();
                            } else {
                                billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(
                                                com.google.common.collect.ImmutableList.of(
                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                .setProductDetails(pd)
                                                                .build()
                                                )
                                        )
                                        .build();

                            }


                            // The returned code only says whether the purchase screen opened; the
                            // purchase outcome arrives later in purchasesUpdatedListener.
                            BillingResult responseCode = billingClient.launchBillingFlow(activity, billingFlowParams);
                            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                Log.d("Tag", "OK Response : " + responseCode.getResponseCode());
                            } else {
                                Log.d("Tag", "Error Response " + responseCode.getResponseCode());
                            }
                        } else {
                            Log.d("Response Code : ", billingResult.getResponseCode() + " DetailList : " + productDetailsList.size());
                            // A Toast has to be shown on the UI thread, so it is posted there from
                            // the callback.
                            activity.runOnUiThread(() -> Toast.makeText(activity, (billingResult.getDebugMessage() + "\nError with Sku Id: " + productId), Toast.LENGTH_LONG).show());
                        }
                    });
        } catch (Exception e) {
            Log.e("Error", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Builds the client with purchasesUpdatedListener and pending purchases enabled, then
     * connects. The four queries started on a successful connection are asynchronous, so their
     * results can arrive in any order.
     */
    private void settingPayment() {
        billingClient = BillingClient.newBuilder(activity).
                setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("Response OK: ", "" + billingResult.getResponseCode());

                    /* Checking for exist/new purchase for subscription */
                    getAllPurchased(BillingClient.SkuType.SUBS);
                    /* Checking for exist/new purchase for inapp */
                    getAllPurchased(BillingClient.SkuType.INAPP);

                    /* Check subscription is already granted or not*/
                    onRestorePurchaseSubscription();

                    /* Check Exam is already granted or not*/
                    onRestoreConsumableItemSubscription();

                } else {
                    activity.runOnUiThread(() -> Toast.makeText(activity, (billingResult.getDebugMessage() + "\n" + "Response Code: " + billingResult.getResponseCode()), Toast.LENGTH_LONG).show());
                    Log.e("Response Error: ", "" + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only shows a toast.
                Toast.makeText(activity, "Service Disconnected!", Toast.LENGTH_SHORT).show();
            }
        });

        // Assigned synchronously during construction, so it is already set before any purchase
        // update can reach handlePurchases.
        acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Log.d("Tag", "Purchase acknowledged");
            }
        };

    }


    /**
     * productType is a BillingClient.SkuType value such as SUBS or INAPP and must match the
     * product's type in the store.
     */
    public void startPurchaseFlow(String productId, String productType) {
        processBuy(productId, productType);
    }

    public void destroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Runs two independent queries, one for subscriptions and one for one-time products. Each
     * posts a PurchasedEvent only when its query succeeds and holds at least one PURCHASED entry,
     * so one call produces zero, one or two events.
     */
    public void onRestorePurchase() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.SUBS)
                        .build(),
                (billingResult, purchaseList) -> {
                    List<Purchase> purchased = purchasedOnly(purchaseList);
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchased.isEmpty()) {
                        EventBus.getDefault().post(new PurchasedEvent(purchased, true));
                    }
                }
        );
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.INAPP)
                        .build(),
                (billingResult, purchaseList) -> {
                    List<Purchase> purchased = purchasedOnly(purchaseList);
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchased.isEmpty()) {
                        EventBus.getDefault().post(new PurchasedEvent(purchased, true));
                    }
                }
        );

    }

    /**
     * Keeps only completed purchases, so a list with one PURCHASED and one PENDING entry returns
     * just the first; a null list returns an empty list.
     */
    private static List<Purchase> purchasedOnly(List<Purchase> purchaseList) {
        List<Purchase> purchased = new ArrayList<>();
        if (purchaseList == null) {
            return purchased;
        }
        for (Purchase purchase : purchaseList) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchased.add(purchase);
            }
        }
        return purchased;
    }

    /**
     * Subscriptions go past the first check even when the list is empty. If they are supported and
     * the code is OK (0), an AllPurchasedEvent is posted, even when it is empty. One-time
     * purchases post only when the list is non-empty and the code is OK, so a user with no
     * one-time purchases gets no INAPP event.
     */
    public void getAllPurchased(String type) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(type)
                        .build(), (billingResult, purchaseList) -> {
                    List<Purchase> list = new ArrayList<>();
                    if (!purchaseList.isEmpty() || type.equalsIgnoreCase(BillingClient.SkuType.SUBS)) {
                        if (type.equalsIgnoreCase(BillingClient.SkuType.SUBS)) {
                            if (areSubscriptionsSupported()) {
                                Log.i(TAG, "Querying subscriptions result code: "
                                        + list.size());
                                if (billingResult.getResponseCode() == 0) {
                                    list.addAll(purchasedOnly(purchaseList));
                                    EventBus.getDefault().post(new AllPurchasedEvent(list, type));
                                } else {
                                    Log.e(TAG, "Got an error response trying to query subscription purchases");
                                }
                            } else if (billingResult.getResponseCode() == 0) {
                                Log.i(TAG, "Skipped subscription purchases query since they " +
                                        "are not supported");
                            } else {
                                Log.w(TAG, "queryPurchases() got an error response code: " +
                                        billingResult.getResponseCode());
                            }
                        }
                        // A non-OK code ends both types here; for SUBS, any event has already been
                        // posted above.
                        if (billingResult.getResponseCode() != 0) {
                            Log.w(TAG, "Billing client was null or result code ("
                                    + billingResult.getResponseCode()
                                    + ") was bad - quitting");
                            return;
                        }

                        if (type.equalsIgnoreCase(BillingClient.SkuType.INAPP) && billingResult.getResponseCode() == 0) {
                            list.addAll(purchasedOnly(purchaseList));
                            EventBus.getDefault().post(new AllPurchasedEvent(list, type));
                        }
                    }
                });
    }

    /**
     * A synchronous check; any code other than OK is logged and reported as unsupported.
     */
    public boolean areSubscriptionsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * The client built in settingPayment reports to the purchasesUpdatedListener field, not to
     * this method, so this only logs.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Log.d("TAG", "" + billingResult.getResponseCode());
    }

    /**
     * Only PURCHASED entries that have not yet been acknowledged are handled. Each is acknowledged
     * and consumed with the same token; both calls are asynchronous and their callbacks only log.
     * Already-acknowledged purchases are left alone, and PENDING ones are only logged.
     */
    private void handlePurchases(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                        Log.d("Tag", "Consume: Purchase acknowledged");
                    }
                };
                billingClient.consumeAsync(
                        consumeParams,
                        consumeResponseListener);

            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Log.d("Tag", "Purchase pending");
        }
    }

    /**
     * Static, so it sets the listener for all instances, including ones created later.
     */
    public static void setUpdateMyAppsListener(UpdateListener listener) {
        BillingManager.listener = listener;
    }

    /**
     * An OK result with at least one completed subscription stores "SUBS" = true and posts a
     * PurchasedEvent. Any other result, an error code included, stores false, queries purchases
     * again now and after 50 ms, and calls listener.updatePage() on the callback thread, which
     * needs the listener to have been set.
     */
    public void onRestorePurchaseSubscription() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.SUBS)
                        .build(),
                (billingResult, purchaseList) -> {
                    List<Purchase> purchased = purchasedOnly(purchaseList);
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchased.isEmpty()) {
                        Prefs.putBoolean("SUBS", true);
                        EventBus.getDefault().post(new PurchasedEvent(purchased, true));
                    } else {
                        Prefs.putBoolean("SUBS", false);
                        onRestorePurchase();
                        new Timer().
                                schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        activity.runOnUiThread(() -> {
                                            onRestorePurchase();
                                        });
                                    }
                                }, 50L);
                        listener.updatePage();
                    }
                }
        );

    }

    /**
     * The purchased one-time items are passed to DataStore whatever the response code is; a null
     * list from a failed query reaches unlockExam as an empty list.
     */
    public void onRestoreConsumableItemSubscription() {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.SkuType.INAPP)
                        .build(),
                (billingResult, purchaseList) -> {
                    DataStore.getInstance().unlockExam(purchasedOnly(purchaseList));
                }
        );

    }

}
