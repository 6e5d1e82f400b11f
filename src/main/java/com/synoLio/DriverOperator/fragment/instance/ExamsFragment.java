/*
 * Shows the list of exams under a promotion banner and a question-of-the-day banner, and turns
 * billing results into unlocked exams and banner changes. onCreateView binds the views, registers
 * this fragment as the update listener of BillingManager and SubscriptionWorkerService, and
 * schedules a unique 15-minute periodic worker. onViewCreated restores banner visibility from
 * Prefs and builds the adapter from DataStore. The EventBus handlers change DataStore's unlock
 * state and refresh the adapter on the UI thread. The handlers that hide or show the promotion
 * banner after a purchase or an expiry also write PROMOTION_BANNER_VISIBILITY, so the next view
 * creation restores the same state.
 */
package com.synoLio.DriverOperator.fragment.instance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.billingclient.api.Purchase;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.activity.SplashActivity;
import com.synoLio.DriverOperator.adapter.ExamsAdapter;
import com.synoLio.DriverOperator.fragment.BaseFragment;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.listener.UpdateListener;
import com.synoLio.DriverOperator.model.databaseModel.DataBaseModel;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.BillingManager;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.service.SubscriptionWorkerService;
import com.synoLio.DriverOperator.service.event.AllPurchasedEvent;
import com.synoLio.DriverOperator.service.event.DisableBannersEvent;
import com.synoLio.DriverOperator.service.event.PurchasedEvent;
import com.synoLio.DriverOperator.util.DividerItemDecoration;
import com.synoLio.DriverOperator.util.Util;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamsFragment extends BaseFragment implements UpdateListener {

    @BindView(R.id.exams_recycler_view)
    RecyclerView examsRecyclerView;

    @BindView(R.id.promotion_text_view)
    TextView promotionTextView;

    @BindView(R.id.promotion_holder)
    ConstraintLayout promotionBanner;

    @BindView(R.id.question_of_the_day_holder)
    ConstraintLayout questionOfTheDayBanner;

    @BindView(R.id.question_of_the_day_text_view)
    TextView questionOfTheDayTextView;
    ExamsAdapter adapter;
    Dialog dialog;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exams, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Lets BillingManager call updatePage, which shows the promotion banner again and stores
        // that choice.
        BillingManager.setUpdateMyAppsListener(this);
        String bannerText = getString(R.string.subscriptionBannerText);
        // The resource text holds a placeholder token that is replaced with Constants.GLOWING_STAR
        // before display; the question-of-the-day text below gets the same treatment.
        bannerText = bannerText.replace("22113366", Constants.GLOWING_STAR);
        promotionTextView.setText(bannerText);

        String bannerText2 = getString(R.string.questionOfTheDayBannerText);
        bannerText2 = bannerText2.replace("22113366", Constants.GLOWING_STAR);
        questionOfTheDayTextView.setText(bannerText2);

        // Unique work under NOTIFICATION_SERVICE_TAG means recreating this view updates the one
        // scheduled job instead of adding another. Fifteen minutes is the shortest period
        // WorkManager allows for periodic work.
        WorkManager.getInstance(getActivity())
                .enqueueUniquePeriodicWork(
                        Constants.NOTIFICATION_SERVICE_TAG,
                        ExistingPeriodicWorkPolicy.UPDATE,
                        new PeriodicWorkRequest.Builder(SubscriptionWorkerService.class, 15, TimeUnit.MINUTES).build());

        // The worker may call back after this view is destroyed, which is why updatePage checks
        // promotionBanner for null.
        SubscriptionWorkerService.setUpdateMyAppsListener(this);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarCaption(getString(R.string.examsViewTitle));

        // The flag defaults to true, so a fresh install shows the banner. When it is false, the
        // banner collapses (GONE) if banner notifications are disabled; otherwise it stays
        // INVISIBLE and keeps its space in the layout.
        if (!Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true)) {
            if (Prefs.getBoolean(Constants.NOTIFICATION_FROM_BANNER_DISABLED, false))
                promotionBanner.setVisibility(View.GONE);
            else
                promotionBanner.setVisibility(View.INVISIBLE);
        }
        // Hides the question-of-the-day banner. It collapses the promotion banner only if that
        // banner's stored flag is already false.
        if (Prefs.getBoolean(Constants.NOTIFICATION_FROM_BANNER_DISABLED, false))
            setBannersVisible(false);

        if (Prefs.getBoolean(Constants.SHOW_NOTIFICATION_ICON, false))
            setToolbarNotificationCount(1);

        initExamsRecyclerView();
    }

    /**
     * Does nothing when DataStore has no instance, which leaves the list empty. When the instance
     * exists but has no exams, it finishes the activity and restarts from SplashActivity so the
     * data is loaded again.
     */
    void initExamsRecyclerView() {
        if (DataStore.getInstance() != null) {

            DataBaseModel dataBaseModel = DataStore.getInstance().getDataBaseModel();

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            examsRecyclerView.setLayoutManager(layoutManager);
            // Each call adds one more decoration, so this must run only once per created view.
            examsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));

            if (dataBaseModel != null && dataBaseModel.getExams() != null) {
                adapter = new ExamsAdapter(getActivity(), dataBaseModel.getExams());
                examsRecyclerView.setAdapter(adapter);
            } else {
                getActivity().finish();
                startActivity(new Intent(getActivity(), SplashActivity.class));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null. For this reason the delayed adapter refresh
        // checks examsRecyclerView before using it.
        unbinder.unbind();
    }

    @OnClick(R.id.promotion_holder)
    public void promotionHolderOnClick() {
        // The dialog is kept in a field so onPurchasedEvent can dismiss it once the subscription
        // purchase succeeds.
        dialog = new Dialog(getContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        Util.showPromotionDialog(getActivity(), dialog);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_SUBSCRIPTION_BANNER, getActivity());
    }

    @OnClick(R.id.question_of_the_day_holder)
    public void questionOfTheDayHolderOnClick() {
        Util.showQuestionOfTheDayDialog(getActivity());
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_BANNER, getActivity());
    }

    @Subscribe
    public void onPurchasedEvent(PurchasedEvent event) {
        List<Purchase> purchases = event.getPurchases();
        for (Purchase purchase : purchases) {
            // This runs only for purchases that include the subscription product. It unlocks every
            // exam, closes the promotion dialog, hides the banner and stores the hidden state. The
            // banner is collapsed only when the question-of-the-day banner is already GONE, so no
            // empty gap remains; otherwise it is made INVISIBLE.
            if (purchase.getProducts().contains(Constants.getSubscriptionProductId())) {
                DataStore.getInstance().unlockAllExams(true);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_PURCHASED_MONTHLY_SUBSCRIPTION, getActivity());
                if (questionOfTheDayBanner.getVisibility() == View.GONE)
                    promotionBanner.setVisibility(View.GONE);
                else
                    promotionBanner.setVisibility(View.INVISIBLE);
                Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, false);

                // The Timer fires on a background thread two seconds later. isAdded guards against
                // getActivity returning null after the fragment detaches, and runOnUiThread is
                // needed because views may only be touched on the main thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (isAdded())
                            getActivity().runOnUiThread(() -> {
                                adapter = new ExamsAdapter(getActivity(), DataStore.getInstance().getDataBaseModel().getExams());
                                if (examsRecyclerView != null) {
                                    examsRecyclerView.setAdapter(adapter);
                                }
                            });
                    }
                }, 2000);
            }
        }
        try {
            // Every purchase, not only the subscription, is handed to unlockExam. An empty list
            // skips this step.
            if (!(purchases == null || purchases.isEmpty())) {
                DataStore.getInstance().unlockExam(purchases);
            }
            // Posts one EXAMS event and logs one analytics event per purchase, so two purchases
            // produce two of each.
            for (Purchase purchase : purchases) {
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_PURCHASED, getActivity());
                FragmentEvent fragmentEvent = new FragmentEvent(FragmentEvent.Type.EXAMS);
                EventBus.getDefault().post(fragmentEvent);
            }

            // Any exception in this block, including from the unlocks above, is logged and
            // swallowed instead of reaching the billing caller.
            getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());

        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Passing true shows only the question-of-the-day banner. Passing false hides it and collapses
     * the promotion banner only while that banner's stored flag is false, so a banner still on
     * offer stays on screen.
     */
    private void setBannersVisible(boolean visible) {
        if (visible) {

            questionOfTheDayBanner.setVisibility(View.VISIBLE);
        } else {
            questionOfTheDayBanner.setVisibility(View.GONE);
            if (!Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true)) {
                promotionBanner.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onDisableBannersEvent(DisableBannersEvent disableBannersEvent) {
        setBannersVisible(false);
    }

    /**
     * Handles a full purchase query. If any purchase contains the all-exams product, every exam is
     * unlocked, the SUBS and banner flags are stored, and a visible banner is hidden without
     * giving up its space.
     */
    @Subscribe
    public void onAllPurchasedEvent(AllPurchasedEvent allPurchasedEvent) {
        List<Purchase> purchasesResult = allPurchasedEvent.getPurchasesResult();
        boolean unlockAll = false;
        Log.e("Tag", "onAllPurchasedEvent " + purchasesResult.size());
        for (Purchase purchase : purchasesResult) {
            if (purchase.getProducts().contains("com.driveroperatorexamcenter.exam.allexams")) {
                Log.e("Tag", "UNLOCK ALL");
                DataStore.getInstance().unlockAllExams(true);
                Prefs.putBoolean("SUBS", true);
                Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, false);
                unlockAll = true;

                if (promotionBanner.getVisibility() == View.VISIBLE)
                    promotionBanner.setVisibility(View.INVISIBLE);
            }
        }
        if (!unlockAll) {
            // When a subscription query finds no all-exams purchase, the subscription is treated
            // as lapsed. The exams are relocked, the banner returns, and MainActivity is asked for
            // all in-app purchases again so individually bought exams can be unlocked by the next
            // event.
            if (allPurchasedEvent.getSkuType().equalsIgnoreCase("subs")) {
                DataStore.getInstance().unlockAllExams(false);
                lockExpiredSubs();

                // The cast requires the host activity to be MainActivity.
                if (getActivity() != null)
                    ((MainActivity) getActivity()).getAllINNAPsPurchased();
            } else if (!purchasesResult.isEmpty()) {
                // For a non-subscription query, only the returned purchases are unlocked, one exam
                // at a time.
                DataStore.getInstance().unlockExam(purchasesResult);
            }
        }

        getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    /**
     * Restores both the stored flag and the on-screen banner to visible, keeping them in step.
     */
    private void lockExpiredSubs() {
        Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true);
        promotionBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePage() {
        Log.i("update", "Update Exams Fragment");
        Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true);
        // The workers call this at any time; without a view the stored flag shows it next time.
        if (promotionBanner != null)
            promotionBanner.setVisibility(View.VISIBLE);
    }
}
