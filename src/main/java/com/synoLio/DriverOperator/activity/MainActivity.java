/*
 * Builds the app's main screen: a navigation drawer, a toolbar whose buttons change with the
 * current screen, and a content area. It asks for screen changes by posting FragmentEvent objects
 * on the default EventBus. onCreate binds the views first, then registers on the bus and builds
 * the fragment organizer, drawer and billing manager. It then schedules the daily notification
 * job, handles a launch from the notification, and queries in-app purchases. Fragments call the
 * public toolbar setters to switch between normal, exam and question-of-day modes, and the
 * notification badge state is kept in step in the drawer adapter and in Prefs. Subscriptions are
 * queried again on every resume.
 */
package com.synoLio.DriverOperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.adapter.NavigationDrawerAdapter;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.fragment.FragmentOrganizer;
import com.synoLio.DriverOperator.fragment.instance.ExamResultFragment;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.BillingManager;
import com.synoLio.DriverOperator.service.event.NotificationEvent;
import com.synoLio.DriverOperator.service.event.RestorePurchaseEvent;
import com.synoLio.DriverOperator.util.DividerItemDecoration;
import com.synoLio.DriverOperator.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity{

    /**
     * Filled by ButterKnife.bind in onCreate; every view field below is null before that call and
     * after the binding is cleared.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_caption)
    TextView toolbarCaption;
    @BindView(R.id.navigation_recycler_view)
    RecyclerView navigationRecyclerView;
    @BindView(R.id.content_holder)
    ConstraintLayout contentHolder;
    @BindView(R.id.toolbar_question_progress)
    TextView toolbarQuestionProgress;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_menu)
    ImageButton toolbarMenu;
    @BindView(R.id.toolbar_share)
    ImageButton toolbarShare;
    @BindView(R.id.toolbar_settings)
    TextView toolbarSettings;
    @BindView(R.id.toolbar_notification_count)
    TextView toolbarNotificationCount;

    /**
     * Created in initNavigationDrawer, so the badge setters must not run before that method.
     */
    NavigationDrawerAdapter navigationDrawerAdapter;
    BillingManager billingManager;
    FragmentOrganizer fragmentOrganizer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Registering here makes NotificationEvent and RestorePurchaseEvent reach this activity;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Built before anything else uses it, since onBackPressed and onDestroy both call it.
        fragmentOrganizer = new FragmentOrganizer(getSupportFragmentManager());
        initNavigationDrawer();
        billingManager = new BillingManager(this);
        setNotificationService();
        Intent intent = getIntent();
        // Only the notification's own flag opens the question of the day.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean(Constants.NOTIFICATION_PRESSED)) {
            EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.QUESTION_OF_DAY));
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_QUESTION_OF_THE_DAY_FROM_NOTIFICATION, this);
        }

        // Only "inapp" products are queried at creation; subscriptions are queried in onResume.
        billingManager.getAllPurchased("inapp");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    void initNavigationDrawer() {

        // Shifts the content by drawer width times slide offset, so it moves with the drawer: with
        // a 300 px drawer at offset 0.5 the content sits at x = 150, and at full open at x = 300.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                contentHolder.setX(navigationRecyclerView.getWidth() * slideOffset);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        navigationRecyclerView.setLayoutManager(linearLayoutManager);
        navigationRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        navigationDrawerAdapter = new NavigationDrawerAdapter(this, drawerLayout);
        navigationRecyclerView.setAdapter(navigationDrawerAdapter);

        // Defaults to true, and the flag is cleared straight away, so the badge with count 1
        // appears only on the very first launch.
        boolean firstTime = Prefs.getBoolean(Constants.FIRST_TIME_IN_APP, true);
        if (firstTime) {
            setToolbarNotificationCount(1);
            Prefs.putBoolean(Constants.FIRST_TIME_IN_APP, false);
        }

    }

    @OnClick(R.id.toolbar_menu)
    public void navigationMenuOnClick() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void toolbarBackOnClick(){
        onBackPressed();
    }

    @OnClick(R.id.toolbar_share)
    public void navigationShareClick(){
        // "22113355" in the string resource is a placeholder for the heart emoji
        String shareText = getString(R.string.shareAppText).replace("22113355", Constants.TWO_HEARTS);
        // The share message is the text, a space, then the store URL prefix followed by this app's
        // package name.
        Util.showShareDialog(this, shareText + " " + Constants.GOOGLE_PLAY_STORE_URL_PREFIX + getPackageName());
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_SHARE_APP_ICON, this);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open drawer closes first. An exam result returns to the
        // exam list rather than popping. Otherwise the organizer tries to go back, and when it
        // reports false the exit dialog is shown instead of finishing.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if(fragmentOrganizer.getOpenFragment() instanceof ExamResultFragment){
            EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
        } else if (!fragmentOrganizer.handleBackNavigation()) {
            Util.showExitDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The organizer and billing manager are released before super.onDestroy; the bus
        // unregister comes last.
        fragmentOrganizer.freeUpResources();
        billingManager.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setToolbarCaption(String caption) {
        toolbarCaption.setText(caption);
        // Sets the caption again and resets the toolbar to normal mode, which also clears any exam
        // progress text.
        setToolbarForExam(false, caption, "");
    }

    /**
     * Settings is hidden in both modes. In exam mode progress must not be null, since isEmpty is
     * called on it, and an empty progress keeps the previous text.
     */
    public void setToolbarForExam(boolean isExam, String caption, String progress) {
        if(isExam){
            if(!progress.isEmpty()){
                toolbarQuestionProgress.setText(progress);
            }
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarMenu.setVisibility(View.GONE);
            toolbarCaption.setText(caption);
            toolbarShare.setVisibility(View.GONE);
            toolbarQuestionProgress.setVisibility(View.VISIBLE);
        } else {
            toolbarQuestionProgress.setText("");
            toolbarBack.setVisibility(View.GONE);
            toolbarMenu.setVisibility(View.VISIBLE);
            toolbarCaption.setText(caption);
            toolbarShare.setVisibility(View.VISIBLE);
            toolbarQuestionProgress.setVisibility(View.GONE);
        }
        toolbarSettings.setVisibility(View.GONE);
    }

    public void updateToolbarProgress(String progress){
        // Changes text only; the progress view is visible only after exam mode has been set.
        toolbarQuestionProgress.setText(progress);
    }

    /**
     * Unlike the other modes, this one shows the settings button and hides share.
     */
    public void setToolbarQuestionOfDay(String caption){
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarShare.setVisibility(View.GONE);
        toolbarSettings.setVisibility(View.VISIBLE);
        toolbarCaption.setText(caption);
        toolbarBack.setVisibility(View.GONE);
        toolbarQuestionProgress.setVisibility(View.GONE);
    }

    public void setToolbarNotificationCount(int count) {
        toolbarNotificationCount.setVisibility(View.VISIBLE);
        // The count is shown as plain text. The drawer adapter and the SHOW_NOTIFICATION_ICON pref
        // are updated too, so the badge state is stored as well as shown.
        toolbarNotificationCount.setText(count + "");
        navigationDrawerAdapter.setNotificationCount(true, count);
        Prefs.putBoolean(Constants.SHOW_NOTIFICATION_ICON, true);
    }

    public void removeToolbarNotificationCount() {
        toolbarNotificationCount.setVisibility(View.GONE);
        navigationDrawerAdapter.setNotificationCount(false, 0);
        Prefs.putBoolean(Constants.SHOW_NOTIFICATION_ICON, false);
    }

    /**
     * Changes visibility only, leaving the adapter and the stored pref untouched.
     */
    public void showNotificationOnBurgerIcon(boolean show) {
        if (show) {
            toolbarNotificationCount.setVisibility(View.VISIBLE);
        } else {
            toolbarNotificationCount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar_settings)
    public void settingsOnClick(){
        Util.showSettingsDialog(this);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_SETTINGS, this);
    }

    /**
     * The type is compared ignoring case. The SUBS pref is set before the flow starts, whether or
     * not the purchase completes.
     */
    public void purchaseProducts(String skuId, String itemType) {
        try {
            if(itemType.equalsIgnoreCase("subs")){
                Prefs.putBoolean("SUBS", true);
            }
            billingManager.startPurchaseFlow(skuId, itemType);
        } catch (Exception e) {
            Log.e("Error ", String.valueOf(e.getMessage()));
        }
    }

    public void getAllINNAPsPurchased() {
        billingManager.getAllPurchased("inapp");
    }

    public void getAllSubscriptionsPurchased() {
        billingManager.getAllPurchased("subs");
    }

    /**
     * Runs on the main thread so it may touch views. The badge is always set to 1, not
     * incremented.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent notificationEvent) {
        setToolbarNotificationCount(1);
    }

    private void setNotificationService(){
        // Milliseconds are turned into whole hours, rounding down: 5,400,000 ms gives 5400 s, then
        // 90 min, then 1 hour, and anything under an hour gives 0.
        long timeUntilNotificationInMillisec = Util.getTimeUntilNextNotification();
        int timeUntilNotificationInSeconds = (int)(timeUntilNotificationInMillisec / 1000);
        int timeDelay = (timeUntilNotificationInSeconds / 60) / 60;
        Util.scheduleNotificationJob(this, timeDelay);
    }

    /**
     * Uses the default thread mode, so it runs on whatever thread posted the event.
     */
    @Subscribe
    public void onRestorePurchase(RestorePurchaseEvent restorePurchaseEvent){
        billingManager.onRestorePurchase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so both purchase types are queried at startup.
        getAllSubscriptionsPurchased();
    }
}
