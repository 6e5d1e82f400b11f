/*
 * Lists exams in a RecyclerView, each row showing a name, a question count, a price label and a
 * reset link. Row text depends on shared state: DataStore's in-progress flags, the Prefs key
 * "Complete" plus the remote id, and the promotion banner preference. Tapping an unpaid paid exam
 * starts a purchase through MainActivity. Tapping any other exam posts a FragmentEvent on the
 * default EventBus to open its questions, except for a special case for the wrong-questions exam
 * in the first row. Tapping reset clears the exam's progress and completion flag and then redraws
 * every row.
 */
package com.synoLio.DriverOperator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.activity.MainActivity;
import com.synoLio.DriverOperator.fragment.FragmentEvent;
import com.synoLio.DriverOperator.model.databaseModel.Exam;
import com.synoLio.DriverOperator.service.AnalyticSingleton;
import com.synoLio.DriverOperator.service.DataStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamsAdapter extends RecyclerView.Adapter<ExamsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Exam> exams;
    /**
     * Localized labels, read once in the constructor; both stay null when the context is null.
     */
    private String freeText;
    private Context context;
    private String inProgress;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.row_exams_name)
        TextView nameTextView;

        @BindView(R.id.row_exams_description)
        TextView descriptionTextView;


        @BindView(R.id.row_exams_price)
        TextView priceTextView;


        @BindView(R.id.row_exams_reset)
        TextView resetTextView;


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * With a null context, inflater stays null, so onCreateViewHolder would throw a
     * NullPointerException. The list is held by reference, so callers changing it must notify the
     * adapter.
     */
    public ExamsAdapter(Context context, List<Exam> exams) {
        if (context != null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            freeText = context.getString(R.string.examFreeExam);
            inProgress = context.getString(R.string.examExamInProgress);
            this.context = context;
        }
        this.exams = exams;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_exams, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Exam exam = exams.get(position);

        // For example, 30 questions gives "This exam has 30 questions".
        String description = "This exam has " + exam.getQuestionCount() + " questions";
        holder.descriptionTextView.setText(description);

        // Free exams show freeText. Purchased paid exams show the purchased label only while the
        // banner preference is true, which is the default; otherwise no price text is set here.
        if (exam.getCostMoney()) {
            if (exam.getPurchased()) {

                //check is remove banner
                if(Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY,true)){
                    holder.priceTextView.setText(R.string.purchased);
                }
            } else {
                // The price text for an unpurchased paid exam depends on whether its category
                // begins with DataStore's state-board prefix.
                if(exam.getTestCategory().startsWith(DataStore.EXAM_NAME_START_WITH_STATE_BOARD)) {
                    holder.priceTextView.setText(R.string.state_board_exams_price);
                }else {
                    holder.priceTextView.setText(R.string.non_state_board_exams_price);
                }
            }
        } else {
            holder.priceTextView.setText(freeText);
        }

        String name;

        // The suffix avoids doubling the word. "Road Signs" becomes "Road Signs Exam Completed",
        // while "Final Exam" becomes "Final Exam Completed".
        String tail = " Exam ";
        if (exam.getTestCategory().contains("Exam")) {
            tail = " ";
        }

        // In-progress exams outside the first row show "Completed" when the Prefs flag is set.
        // Otherwise they show the in-progress label and the reset link. The first row always shows
        // the bare category.
        if (DataStore.getInstance().isExamInProgress(exam.getRemoteId())) {
            name = exam.getTestCategory();
            boolean examFinished = Prefs.getBoolean("Complete" + exam.getRemoteId(), false);

            if (examFinished && position != 0) {
                name += tail + "Completed";
            } else {
                holder.resetTextView.setVisibility(View.VISIBLE);
                name = exam.getTestCategory() + tail + inProgress;
                if (position == 0) {
                    name = exam.getTestCategory();// hide completed
                    // If an in-progress first-row exam has zero questions, binding itself clears
                    // its progress in DataStore and hides the reset link.
                    if (exam.getQuestionCount() == 0) {
                        DataStore.getInstance().resetExam(exam.getRemoteId());
                        holder.resetTextView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.resetTextView.setVisibility(View.GONE);
            // For an exam not in progress, the name keeps the trailing suffix, for example "Road
            // Signs Exam ".
            name = exam.getTestCategory() + tail;
            if (position == 0) {
                name = exam.getTestCategory();// hide completed
            }
        }

        holder.nameTextView.setText(name);

        // notifyDataSetChanged rebinds every row, so names and reset links pick up the cleared
        // state. The analytics call uses the context stored by the constructor.
        holder.resetTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataStore.getInstance().resetExam(exam.getRemoteId());
                Prefs.putBoolean("Complete" + exam.getRemoteId(), false);
                notifyDataSetChanged();
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_RESET, context);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //if user not bought test
                if (exam.getCostMoney() && !exam.getPurchased()) {
                    if (exam.getCostMoney()) {
                        ((MainActivity) context).purchaseProducts(exam.getTestPurchaseId().toLowerCase(), "inapp");
                    }

                } else {

                    FragmentEvent fragmentEvent = new FragmentEvent(FragmentEvent.Type.QUESTION);
                    fragmentEvent.setId(String.valueOf(exam.getRemoteId()));

                    // Uses the holder's position at click time. If the wrong-questions exam sits
                    // at position 0 and has no questions, the wrong-questions screen opens instead
                    // of the question list.
                    if (holder.getAdapterPosition() == 0 && exam.getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                        if (exam.getQuestionCount() == 0) {
                            EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.WRONG_QUESTIONS));
                        } else {
                            EventBus.getDefault().post(fragmentEvent);
                        }

                    } else {
                        EventBus.getDefault().post(fragmentEvent);

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        if (exams != null)
            return exams.size();
        else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
