/*
 * Worker that restores subscription state. doWork builds a Google Play Billing client and starts a
 * connection; once setup succeeds, it queries owned subscriptions and reports them on EventBus as
 * a PurchasedEvent. startConnection is asynchronous, so doWork returns success at once and the
 * query result arrives later in a callback. A static UpdateListener, set through
 * setUpdateMyAppsListener, is told to refresh when no subscriptions are found.
 */
package com.synoLio.DriverOperator.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.synoLio.DriverOperator.listener.UpdateListener;
import com.synoLio.DriverOperator.service.event.PurchasedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionWorkerService extends Worker {

    /**
     * Shared by all worker instances and called when a query finds no subscriptions, so it must be
     * set before that result arrives.
     */
    private static UpdateListener listener;

    @SuppressLint("StaticFieldLeak")
    private Context appContext;
    private BillingClient billingClient;


    /**
     * Gets purchase updates for this client; an OK result with a list is posted as a
     * PurchasedEvent with false as its second argument, and a cancelled flow does nothing.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {

                }
                EventBus.getDefault().post(new PurchasedEvent(purchases, false));
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // User cancelled the purchase flow; nothing to do.
            }
        }
    };

    public SubscriptionWorkerService(Context context, WorkerParameters params) {
        super(context, params);
        appContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        // A new client is built on each run and tied to the purchases listener above.
        this.billingClient = BillingClient.newBuilder(this.appContext)
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The restore query runs only after a successful setup; any other response code is
                // only logged.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Restore existing subscriptions
                    onRestorePurchaseSubscription();

                } else {
                    Log.e("Response Error: ", "" + billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


        return Result.success();
    }

    public void onRestorePurchaseSubscription() {

        // Queries subscription products only, asynchronously; the lambda runs when the result is
        // ready.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, purchasesList) -> {
                    // An empty result posts PurchasedEvent with false and asks the listener to
                    // refresh its page; a non-empty result posts the list with true.
                    if (purchasesList.isEmpty()) {

                        if (purchasesList != null) {
                            EventBus.getDefault().post(new PurchasedEvent(purchasesList, false));
                        }

                        listener.updatePage();
                        Log.i("Tag", "listener.update");

                    } else {
                        EventBus.getDefault().post(new PurchasedEvent(purchasesList, true));

                    }
                }
        );

    }

    /**
     * Stores the listener in the static field, where every later worker run finds it.
     */
    public static void setUpdateMyAppsListener(UpdateListener mListener) {
        listener = mListener;
    }

    @Override
    public void onStopped() {

    }


}
