/*
 * Fills the navigation drawer with one text row per entry of a string-array resource. Tapping a
 * row posts an event on the default EventBus or calls the activity directly, then closes the
 * drawer. Each row's action is fixed by position: 0 exams, 1 question of the day, 2 about us, 3
 * about author, 4 feedback mail, 5 schools, 6 restore purchase. The array order must therefore
 * match the click switch. Only the second row carries a badge, driven by setNotificationCount.
 */
package com.synoLio.DriverOperator.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.event.RestorePurchaseEvent;
import com.synoLio.DriverOperator.util.Util;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<String> navigationItems;
    private DrawerLayout drawerLayout;
    private Activity activity;
    /**
     * Badge state read by onBindViewHolder for row 1; changed only through setNotificationCount.
     */
    private boolean isBadgeVisible = false;
    private int notificationCount = 0;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.navigation_drawer_row_name)
        TextView drawerRowName;
        @BindView(R.id.navigation_drawer_row_badge_count)
        TextView drawerRowBadgeCount;
        @BindView(R.id.navigation_drawer_row_badge)
        ConstraintLayout drawerRowBadge;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null activity leaves inflater and navigationItems null, so getItemCount and
     * onCreateViewHolder would throw. Arrays.asList returns a fixed-size list backed by the
     * resource array.
     */
    public NavigationDrawerAdapter(Activity activity, DrawerLayout drawerLayout) {
        if (activity != null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            navigationItems = Arrays.asList(activity.getResources().getStringArray(R.array.navigation_drawer_items));
            this.drawerLayout = drawerLayout;
            this.activity = activity;
        }
    }

    /**
     * Rebinds all rows so the badge updates. For example, setNotificationCount(true, 3) shows a
     * badge reading 3 on row 1.
     */
    public void setNotificationCount(boolean show, int count) {
        isBadgeVisible = show;
        notificationCount = count;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_navigation_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String drawerRowName = navigationItems.get(position);

        holder.drawerRowName.setText(drawerRowName);


        // Other rows never touch their badge, so they keep the layout's default badge visibility.
        // Because each position has its own view type, row 1's holder is never reused for another
        // row.
        if (position == 1) {//QOD menu item
            holder.drawerRowBadge.setVisibility(isBadgeVisible ? View.VISIBLE : View.GONE);
            // The concatenation turns the int into text; passing an int directly to setText would
            // treat it as a string resource id.
            holder.drawerRowBadgeCount.setText("" + (notificationCount));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. It can be NO_POSITION (-1), in which case no
                // case matches and only the drawer closes.
                switch (holder.getAdapterPosition()) {
                    case 0: {// "Exams"
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
                        break;
                    }
                    case 1: {// "Question of the Day"
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.QUESTION_OF_DAY));
                        ((MainActivity) activity).removeToolbarNotificationCount();
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_QUESTION_OF_THE_DAY_SCREEN_FROM_MENU, activity);
                        break;
                    }
                    case 2: {// "About us"
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.ABOUT_US));
                        break;
                    }
                    case 3: {// "About Author"
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.ABOUT_AUTHOR));
                        break;
                    }
                    case 4: {// "Send Feedback"
                        Util.openMailComposer(activity, activity.getString(R.string.aboutUsSendUsFeedbackEmailTitle));
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICK_ON_SEND_FEEDBACK, activity);
                        break;
                    }
                    case 5: {// "Schools"
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.SCHOOLS));
                        break;
                    }
                    case 6: {// "Restore Purchase"
                        // The restore event is posted before the event that switches to the exams
                        // screen.
                        EventBus.getDefault().post(new RestorePurchaseEvent());
                        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
                        break;
                    }

                }
                // Runs after every tap, including positions without a case.
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public int getItemCount() {
        return navigationItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so RecyclerView reuses a holder only for its own row.
        return position;
    }
}
