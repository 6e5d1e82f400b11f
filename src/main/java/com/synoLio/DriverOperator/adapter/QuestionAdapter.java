/*
 * Lists an exam's questions, each row with question text and exactly four answer options. A tapped
 * answer turns green if correct and red if wrong. Each tap is recorded through
 * DataStore.updateAnswerState under examId. On every bind, DataStore.isAnswerSelected recolours
 * answers chosen earlier. Questions whose text reaches Util.questionLong characters show a zoom
 * icon that opens the text in a dialog. getPositonByQuestionId maps a question's remote id to its
 * row.
 */
package com.synoLio.DriverOperator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.model.databaseModel.Answer;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.DataStore;
import com.synoLio.DriverOperator.util.Util;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private List<Question> questions;
    /**
     * Resolved once from resources; both stay 0 when the context is null.
     */
    private int correctColor;
    private int wrongColor;
    private Context act;
    private int examId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.question_text_view)
        TextView questionTextView;

        @BindView(R.id.answer_first_text_view)
        TextView answerFirstTextView;

        @BindView(R.id.answer_second_text_view)
        TextView answerSecondTextView;

        @BindView(R.id.answer_third_text_view)
        TextView answerThirdTextView;

        @BindView(R.id.answer_fourth_text_view)
        TextView answerFourthTextView;

        @BindView(R.id.imageZoom)
        ImageView imageZoom;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null context leaves the inflater null and the colours 0. The list and context are held by
     * reference.
     */
    public QuestionAdapter(Context activity, List<Question> questions, int examId) {
        if (activity != null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            correctColor = ContextCompat.getColor(activity, R.color.colorGreen);
            wrongColor = ContextCompat.getColor(activity, R.color.colorRed);
        }
        this.act = activity;
        this.questions = questions;
        this.examId = examId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.row_question, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Question question = questions.get(position);

        // Splits on carriage returns, trims each piece and ends each with a newline. For example,
        // "A\r B" becomes "A\nB\n"; text without "\r" just gains one trailing newline.
        StringBuffer buffer = new StringBuffer();
        for (String a : question.getQuestion().split("\r")) {
            buffer.append(a.trim()+ "\n");
        }

        holder.questionTextView.setText(buffer.toString());

        // The length counted here includes the newlines added above.
        if (holder.questionTextView.getText().length() >= Util.questionLong) {
            holder.imageZoom.setVisibility(View.VISIBLE);
        } else {
            holder.imageZoom.setVisibility(View.GONE);
        }

        holder.imageZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the view's current text at click time, so the dialog shows the reformatted
                // text.
                Util.showQuestionDialog(act, holder.questionTextView.getText().toString());
            }
        });

        List<Answer> answers = question.getAnswers();

        // Requires at least four answers, otherwise get throws IndexOutOfBoundsException; any
        // answers beyond four are ignored.
        final Answer a1 = answers.get(0);
        final Answer a2 = answers.get(1);
        final Answer a3 = answers.get(2);
        final Answer a4 = answers.get(3);

        holder.answerFirstTextView.setText(a1.getAnswer());
        holder.answerSecondTextView.setText(a2.getAnswer());
        holder.answerThirdTextView.setText(a3.getAnswer());
        holder.answerFourthTextView.setText(a4.getAnswer());

        // color previously selected answers
        setAlreadySelectedViews(holder.answerFirstTextView, a1);
        setAlreadySelectedViews(holder.answerSecondTextView, a2);
        setAlreadySelectedViews(holder.answerThirdTextView, a3);
        setAlreadySelectedViews(holder.answerFourthTextView, a4);

        // One listener is shared by the four answer views, and the tapped view's id selects which
        // answer it refers to.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = null;
                boolean isCorrect = false;
                Answer answer = null;

                switch (v.getId()) {
                    case R.id.answer_first_text_view: {
                        view = holder.answerFirstTextView;
                        isCorrect = a1.isCorrectAnswer();
                        answer = a1;
                        break;
                    }
                    case R.id.answer_second_text_view: {
                        view = holder.answerSecondTextView;
                        isCorrect = a2.isCorrectAnswer();
                        answer = a2;
                        break;
                    }
                    case R.id.answer_third_text_view: {
                        view = holder.answerThirdTextView;
                        isCorrect = a3.isCorrectAnswer();
                        answer = a3;
                        break;
                    }
                    case R.id.answer_fourth_text_view: {
                        view = holder.answerFourthTextView;
                        isCorrect = a4.isCorrectAnswer();
                        answer = a4;
                        break;
                    }
                }

                // areAllViewsNotSelected is evaluated before the tapped view is marked selected
                // below. It is therefore true only for the first tap on this holder.
                DataStore.getInstance().updateAnswerState(examId, answer, areAllViewsNotSelected(holder), question, holder.getAdapterPosition(), v.getContext());

                if (view != null) {
                    // Each tapped answer is coloured and marked selected. Earlier picks in the row
                    // keep their colour, so several answers can end up coloured.
                    view.setBackgroundColor(isCorrect ? correctColor : wrongColor);
                    view.setSelected(true);
                }

            }
        };

        holder.answerFirstTextView.setOnClickListener(clickListener);
        holder.answerSecondTextView.setOnClickListener(clickListener);
        holder.answerThirdTextView.setOnClickListener(clickListener);
        holder.answerFourthTextView.setOnClickListener(clickListener);
    }

    private boolean areAllViewsNotSelected(ViewHolder holder) {
        return !holder.answerFirstTextView.isSelected() && !holder.answerSecondTextView.isSelected() && !holder.answerThirdTextView.isSelected() && !holder.answerFourthTextView.isSelected();
    }

    /**
     * Only colours the view; it does not set the selected flag. Selection flags therefore reflect
     * only taps made since the holder was created.
     */
    private void setAlreadySelectedViews(TextView textView, Answer answer) {
        boolean isPreviouslySelected = DataStore.getInstance().isAnswerSelected(examId, answer);
        if (isPreviouslySelected) {
            textView.setBackgroundColor(answer.isCorrectAnswer() ? correctColor : wrongColor);
        }
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        if (questions != null)
            return questions.size();
        else {
            return 0;
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Question getQuestion(int position) {
        return questions.get(position);
    }

    /**
     * Linear search by remote id. Not finding the id returns 0, the same as the first question.
     * For example, ids [12, 15, 20] give 1 for id 15 and 0 for id 99.
     */
    public int getPositonByQuestionId(int id){
        int count = 0;
        for (Question question : questions){
            if(question.getRemoteId() == id)
                return count;
            count++;
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position keeps each holder, and its answer colours, tied to one
     * question.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
