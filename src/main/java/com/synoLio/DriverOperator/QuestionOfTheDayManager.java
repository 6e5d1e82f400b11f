package com.synoLio.DriverOperator;

import com.synoLio.DriverOperator.model.databaseModel.Exam;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.DataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Chooses the question of the day from the loaded exams: the questions are ordered by remote id,
 * and the number of local days since 1970 picks one, so it stays the same all day and moves on to
 * the next question the next day.
 */
public class QuestionOfTheDayManager {

    private static QuestionOfTheDayManager instance;

    public static QuestionOfTheDayManager getInstance() {
        if (instance == null) {
            instance = new QuestionOfTheDayManager();
        }
        return instance;
    }

    /**
     * Returns -1 when no exams are loaded.
     */
    public int getQuestionOfTheDayId() {
        List<Integer> ids = new ArrayList<>();
        if (DataStore.getInstance().getDataBaseModel() != null) {
            for (Exam exam : DataStore.getInstance().getDataBaseModel().getExams()) {
                // The wrong-questions exam only holds copies of questions of the other exams.
                if (exam.getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) continue;
                for (Question question : exam.getQuestions()) {
                    ids.add(question.getRemoteId());
                }
            }
        }
        if (ids.isEmpty()) return -1;
        Collections.sort(ids);

        long now = System.currentTimeMillis();
        long day = TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now));
        return ids.get((int) (day % ids.size()));
    }
}
