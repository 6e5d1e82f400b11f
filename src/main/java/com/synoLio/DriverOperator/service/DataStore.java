/*
 * Keeps the exam database and the list of wrongly answered questions in one shared instance and
 * stores both as Gson JSON through Prefs. loadExams must run before the other methods. It reads
 * the saved wrong list, then loads the cached database. When no database is cached, or the bundled
 * asset's version has changed (which first erases every preference), it rebuilds the database from
 * the asset and inserts a wrong-questions exam at index 0. It then counts each exam's questions
 * and reorders the exams. Answer progress lives in Prefs under keys built from exam, question and
 * answer ids: updateAnswerState writes them, examResult counts and removes first-answer keys, and
 * resetExam clears one exam's keys.
 */
package com.synoLio.DriverOperator.service;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.synoLio.DriverOperator.Constants;
import com.synoLio.DriverOperator.DriverOperatorApplication;
import com.synoLio.DriverOperator.R;
import com.synoLio.DriverOperator.model.ExamResult;
import com.synoLio.DriverOperator.model.databaseModel.Answer;
import com.synoLio.DriverOperator.model.databaseModel.DataBaseModel;
import com.synoLio.DriverOperator.model.databaseModel.DataBaseVersion;
import com.synoLio.DriverOperator.model.databaseModel.Exam;
import com.synoLio.DriverOperator.model.databaseModel.Question;
import com.synoLio.DriverOperator.service.event.ExplanationDialogEvent;
import com.synoLio.DriverOperator.util.AlphanumComparator;
import com.synoLio.DriverOperator.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DataStore {


    /**
     * Suffixes joined to an exam id or an answer prefix to form Prefs keys; updateAnswerState
     * shows how each one is combined.
     */
    public static final String LAST_SELECTED_QUESTION = "lastSelectedQuestion";
    public static final String LAST_SELECTED_QUESTION_FROM_QIGW = "lastSelectedQuestionFromQIGW";
    public static final String SELECTED_ANSWER = "selectedAnswer";
    public static final String EXAM_IN_PROGRESS = "examInProgress";
    public static final String FIRST_SELECTED_ANSWER = "firstSelectedAnswer";


    /**
     * orderExams groups exams by whether their test category starts with one of these texts.
     */
    public static final String EXAM_NAME_START_WITH_GENERAL_FREE = "General Free";
    public static final String EXAM_NAME_START_WITH_STATE_BOARD = "Pumping Apparatus";

    private static final String TAG = "Data Store";
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static DataStore instance = null;

    /**
     * Set by loadExams, or by saveDatabaseModel during it; getQuestionsForExams, getExamName,
     * unlockExam and others read it without a null check, so loadExams must run first.
     */
    private DataBaseModel dataBaseModel;

    /**
     * Questions answered wrongly, read from Prefs in loadExams; whenever it changes it is set
     * again as the questions of exam index 0 and written under Constants.WRONG_QUESTIONS.
     */
    private List<Question> questionsGotWrong;
    /**
     * Questions answered correctly on the first pick, queued by updateAnswerState;
     * removeWrongQuestions drops them from the wrong list and then starts a new empty queue.
     */
    private List<Question> wrongQuestionForRemoval = new ArrayList<>();


    public static DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    private DataStore() {
    }

    /**
     * The wrong list is read first because getDataBaseFromSharedPreferences and
     * addWrongQuestionExam both attach it to the wrong-questions exam. A null result from
     * preferences (nothing cached, or an asset version change that wiped Prefs and reset the list
     * to empty) triggers a rebuild from the asset.
     */
    public void loadExams() {
        questionsGotWrong = readAllWrongQuestions();
        dataBaseModel = getDataBaseFromSharedPreferences();

        if (dataBaseModel == null) {
            dataBaseModel = getDataBaseFromJson();
            addWrongQuestionExam();
        }

        // Counts are recomputed from the question lists on every load, before sorting.
        addQuestionCountToExam();
        orderExams();
    }

    public DataBaseModel getDataBaseModel() {
        return dataBaseModel;
    }

    /**
     * Parses the bundled asset, caches it in Prefs (which also makes it the current model) and
     * records its version for the next load to compare. When parsing yields null, nothing is
     * stored and null is returned.
     */
    private DataBaseModel getDataBaseFromJson() {
        String exams = Util.loadJSONFromAsset(Constants.DATABASE_JSON_NAME);
        Gson gson = new Gson();
        DataBaseModel examParentWrapper = gson.fromJson(exams, DataBaseModel.class);
        if (examParentWrapper != null){
            saveDatabaseModel(examParentWrapper);
            Prefs.putInt(Constants.DATABASE_JSON_LAST_VERSION, examParentWrapper.getVersionNumber());
        }
        return examParentWrapper;
    }

    /**
     * Reads only the version number from the same asset by parsing it as DataBaseVersion.
     */
    private int getDatabaseVersion(){

        String exams = Util.loadJSONFromAsset(Constants.DATABASE_JSON_NAME);
        Gson gson = new Gson();
        DataBaseVersion examParentWrapper = gson.fromJson(exams, DataBaseVersion.class);

        return examParentWrapper.getVersionNumber();
    }

    private void saveDatabaseModel(DataBaseModel dbModel) {
        String json = new Gson().toJson(dbModel, DataBaseModel.class);
        Prefs.putString(Constants.DATABASE_KEY, json);
        dataBaseModel = dbModel;
    }

    /**
     * Returns null both when nothing is cached and when the recorded version differs from the
     * asset's; in the second case all preferences are erased first. Example: a cache exists but no
     * version was recorded, so -1 is compared with an asset version of 3, and the result is a wipe
     * and null.
     */
    private DataBaseModel getDataBaseFromSharedPreferences() {
        String json = Prefs.getString(Constants.DATABASE_KEY, null);

        if (json != null) {
            Gson gson = new Gson();

            int saveDataBaseVersion = Prefs.getInt(Constants.DATABASE_JSON_LAST_VERSION, -1);
            int toBeSavedDataBaseVersion = getDatabaseVersion();

            if (saveDataBaseVersion != toBeSavedDataBaseVersion){
                deleteAllFromSharedPreferences();
                return null;
            }

            DataBaseModel sharedPreferencesDataBase = gson.fromJson(json, DataBaseModel.class);

            // The cached questions of exam 0 are replaced by the separately stored wrong list,
            // because addWrongQuestion and removeWrongQuestions update that list without saving
            // the whole model.
            if (sharedPreferencesDataBase.getExams().get(0).getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                sharedPreferencesDataBase.getExams().get(0).setQuestions(questionsGotWrong);
            }

            return sharedPreferencesDataBase;
        }
        return null;
    }

    /**
     * Sets each exam's count to the number of items in its question list; each exam must have a
     * non-null list, or the loop throws.
     */
    private void addQuestionCountToExam() {
        if (dataBaseModel == null || dataBaseModel.getExams() == null) return;
        for (int i = 0; i < dataBaseModel.getExams().size(); i++) {
            int counter = 0;
            for (Question item : dataBaseModel.getExams().get(i).getQuestions()) {
                counter++;
            }
            dataBaseModel.getExams().get(i).setQuestionCount(counter);
        }
    }

    /**
     * Returns the question list of the first exam with a matching remote id, or null when none
     * matches.
     */
    public List<Question> getQuestionsForExams(int remoteId) {
        for (Exam item : dataBaseModel.getExams()) {
            if (item.getRemoteId() == remoteId) {
                return item.getQuestions();
            }
        }
        return null;
    }

    /**
     * Case-insensitive exact match on the exam's purchase id; returns that exam's remote id, or -1
     * when no exam matches.
     */
    public int qetQuestionIdByPurchaseId(String purchaseId){
        for (Exam item : dataBaseModel.getExams()) {
            if (item.getTestPurchaseId() != null && item.getTestPurchaseId().equalsIgnoreCase(purchaseId)) {
                return item.getRemoteId();
            }
        }
        return -1;
    }

    /**
     * Matches by remote id, so different objects for the same question still match. Example: wrong
     * ids [5, 8, 9] with [8] queued give [5, 9], a count of 2 and a new saved list, after which
     * the queue is emptied.
     */
    public void removeWrongQuestions() {
        List<Question> questionsGotExpired = new ArrayList<>();

        for (Question allWrong : questionsGotWrong) {
            for (Question expired : wrongQuestionForRemoval) {

                if (allWrong.getRemoteId() == expired.getRemoteId()) {
                    questionsGotExpired.add(allWrong);
                }
            }
        }
        questionsGotWrong.removeAll(questionsGotExpired);
        // Only the wrong list is written to Prefs here, not the whole model; exam index 0 just
        // gets the new list and count in memory.
        dataBaseModel.getExams().get(0).setQuestions(questionsGotWrong);
        dataBaseModel.getExams().get(0).setQuestionCount(questionsGotWrong.size());
        wrongQuestionForRemoval = new ArrayList<>();
        String json = new Gson().toJson(questionsGotWrong, new TypeToken<List<Question>>() {
        }.getType());
        Prefs.putString(Constants.WRONG_QUESTIONS, json);
    }

    public void addWrongQuestionForRemoval(Question item) {
        wrongQuestionForRemoval.add(item);
    }

    /**
     * Linear search over every exam in order, exam index 0 included, returning the first question
     * with the id; null when nothing is loaded or nothing matches.
     */
    public Question getQuestionById(int questionId) {
        if (dataBaseModel == null) return null;
        if (dataBaseModel.getExams() == null) return null;
        for (Exam item : dataBaseModel.getExams()) {
            for (Question question : item.getQuestions()) {
                if (question.getRemoteId() == questionId) {
                    return question;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new empty list when nothing is saved, so the wrong list starts non-null on a first
     * run.
     */
    private List<Question> readAllWrongQuestions() {
        List<Question> questionList;
        String json = Prefs.getString(Constants.WRONG_QUESTIONS, null);
        if (json != null) {
            Gson gson = new Gson();
            questionList = gson.fromJson(json, new TypeToken<List<Question>>() {
            }.getType());

        } else {
            questionList = new ArrayList<>();
        }

        return questionList;
    }

    /**
     * Builds the synthetic exam with Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID and a localized
     * title, puts it at index 0 and saves the model; when no exams are loaded, nothing is inserted
     * or saved.
     */
    private void addWrongQuestionExam() {
        Exam wrongQuestionsItem = new Exam();
        wrongQuestionsItem.setRemoteId(Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID);
        String genericTitle = DriverOperatorApplication.getInstance().getApplicationContext().getString(R.string.questionsIGotWrongTitle);
        wrongQuestionsItem.setTestCategory(genericTitle);

        wrongQuestionsItem.setQuestions(questionsGotWrong);
        wrongQuestionsItem.setQuestionCount(questionsGotWrong.size());
        if (dataBaseModel != null && dataBaseModel.getExams() != null) {
            dataBaseModel.getExams().add(0, wrongQuestionsItem);
            saveDatabaseModel(dataBaseModel);
        }
    }

    public Exam getExam(int examRemoteId) {
        if (dataBaseModel == null) return null;
        if (dataBaseModel.getExams() != null) {
            for (Exam item : dataBaseModel.getExams()) {
                if (item.getRemoteId() == examRemoteId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the test category of the first matching exam, or an empty string when none matches.
     */
    public String getExamName(int examRemoteId) {
        String title = "";
        for (Exam item : dataBaseModel.getExams()) {
            if (item.getRemoteId() == examRemoteId) {
                return item.getTestCategory();
            }
        }
        return title;
    }

    /**
     * The stored "SUBS" flag, true by default, picks one of two matching modes. In both, an exam
     * counts as bought when a purchase in PURCHASED state has a first product id contained,
     * ignoring case, in the exam's purchase id. Example: purchase id "pack_a_sub" and product
     * "PACK_A" give "pack_a_sub".contains("pack_a"), so the exam is purchased. The model is saved
     * at the end in both modes.
     */
    public void unlockExam(List<Purchase> purchases) {
        List<Exam> exams = dataBaseModel.getExams();

        boolean isSubs = Prefs.getBoolean("SUBS", true);


        if (isSubs) {
            // In this mode a match only sets an exam to purchased; exams that match nothing keep
            // the flag they had.
            for (Exam item : exams) {
                int purchaseIndex = 0;
                for(Purchase productSub : purchases){

                    if(productSub.getProducts().size() > purchaseIndex) {

                        if (productSub.getPurchaseState() == Purchase.PurchaseState.PURCHASED && item.getTestPurchaseId() != null && item.getTestPurchaseId().toLowerCase().contains(productSub.getProducts().get(0).toLowerCase())) {
                            item.setPurchased(true);

                        } else if (!isSubs) {
                            item.setPurchased(false);
                        }

                    }
                    purchaseIndex++;
                }
            }
        } else {
            // In the other mode, with a non-empty list, every exam is recomputed. Exams with no
            // purchase id or "Free" are set not purchased, the others end purchased on the first
            // matching purchase and not purchased otherwise. An empty list leaves all flags
            // unchanged.
            if (!purchases.isEmpty()) {
                try {
                    for(int i =0; i < exams.size(); i++) {
                        String idToCheck = exams.get(i).getTestPurchaseId();
                        if (idToCheck == null || idToCheck.equalsIgnoreCase("Free")) {
                            exams.get(i).setPurchased(false);
                            continue;
                        }
                        for(int j =0; j < purchases.size(); j++) {
                            if (idToCheck != null && purchases.get(j).getPurchaseState() == Purchase.PurchaseState.PURCHASED && idToCheck.toLowerCase().contains(purchases.get(j).getProducts().get(0).toLowerCase())) {
                                exams.get(i).setPurchased(true);
                                break;
                            } else {
                                exams.get(i).setPurchased(false);
                            }
                        }
                    }
                }catch (Exception e) {
                    Log.e("Tag", String.valueOf(e.getMessage()));
                }
            }
        }
        saveDatabaseModel(dataBaseModel);
    }

    /**
     * Sets the flag on every exam whose remote id is not -2; the model is not saved here.
     */
    public void unlockAllExams(boolean isPurchased) {
        for (Exam item : dataBaseModel.getExams()) {
            if (item.getRemoteId() != -2) {
                item.setPurchased(isPurchased);
            }
        }
    }

    /**
     * Does nothing when the wrong list is null. An empty list takes the new question object as
     * given; otherwise the list is rebuilt from unique remote ids, with each question fetched from
     * the loaded exams.
     */
    public void addWrongQuestion(Question newQuestion) {
        if (questionsGotWrong != null) {
            if (questionsGotWrong.size() > 0) {
                List<Integer> questionIds = new ArrayList<>();
                List<Question> questionsToSet = new ArrayList<>();
                for (Question item : questionsGotWrong) {
                    questionIds.add(item.getRemoteId());
                }
                questionIds.add(newQuestion.getRemoteId());
                // The set removes duplicates, so a question already in the list is not added
                // twice. Example: ids [4, 7] plus 7 give {4, 7} and two questions. The list order
                // then follows HashSet iteration, not insertion.
                Set<Integer> set = new HashSet<>(questionIds);
                questionIds.clear();
                questionIds.addAll(set);
                for (Integer item : questionIds) {
                    Question questionToAdd = getQuestionById(item);
                    if (questionToAdd != null) questionsToSet.add(questionToAdd);
                }

                // Ids found in no exam are dropped; if none is found, the old list is kept as it
                // was.
                if (questionsToSet.size() > 0) {
                    questionsGotWrong.clear();
                    questionsGotWrong.addAll(questionsToSet);
                }
            } else {
                questionsGotWrong.add(newQuestion);
            }
            // Exam index 0 gets the updated list and count in memory; only the wrong list is
            // persisted.
            dataBaseModel.getExams().get(0).setQuestions(questionsGotWrong);
            dataBaseModel.getExams().get(0).setQuestionCount(questionsGotWrong.size());

            String json = new Gson().toJson(questionsGotWrong, new TypeToken<List<Question>>() {
            }.getType());
            Prefs.putString(Constants.WRONG_QUESTIONS, json);
        }
    }

    /**
     * Clears one exam's progress: the in-progress flag is set false, its selected and
     * first-selected answer keys are removed, and both last-question keys are removed. The wrong
     * list is left as it is. Example: prefix "3_" matches "3_12_4selectedAnswer" but not
     * "13_12_4selectedAnswer".
     */
    public void resetExam(int examRemoteId) {
        // Answer keys for an exam start with its remote id and "_", and matching below is by that
        // prefix.
        String examCounterPrefix = examRemoteId + "_";
        String examIsInProgress = examRemoteId + EXAM_IN_PROGRESS;

        Map<String, ?> allEntries = Prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Clearing EXAM_IN_PROGRESS flag
            if(entry.getKey().contains(examIsInProgress)){
                Prefs.putBoolean(examIsInProgress,false);
            }
            // Removing Selected Answer
            if(entry.getKey().startsWith(examCounterPrefix)) {
                if (entry.getKey().contains(SELECTED_ANSWER)) {
                    Prefs.remove(entry.getKey());
                }
                if (entry.getKey().contains(FIRST_SELECTED_ANSWER)) {
                    Prefs.remove(entry.getKey());
                }
            }
            // Removing LAST_SELECTED_QUESTION
            if(entry.getKey().equals(examRemoteId + LAST_SELECTED_QUESTION)){
                Prefs.remove(entry.getKey());
            }
            // Removing LAST_SELECTED_QUESTION_FROM_QIGW
            if(entry.getKey().equals(examRemoteId + LAST_SELECTED_QUESTION_FROM_QIGW)){
                Prefs.remove(entry.getKey());
            }
        }
    }

    /**
     * Counts the exam's first-selected-answer keys as correct answers, since updateAnswerState
     * writes them only for a correct first pick. It removes them while counting, so a second call
     * reports 0 correct. The total is the exam's question list size.
     */
    public ExamResult examResult(int examRemoteId){
        int result = 0;
        String examCounterPrefix = examRemoteId + "_";

        Map<String, ?> allEntries = Prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Counting and removing first selected answers
            if(entry.getKey().startsWith(examCounterPrefix)) {
                if (entry.getKey().contains(FIRST_SELECTED_ANSWER)) {
                    result++;
                    Prefs.remove(entry.getKey());
                }
            }
        }
        return new ExamResult(getExamQuestionsCount(examRemoteId),result);
    }

    /**
     * Uses the question list size, not the stored count; 0 when nothing is loaded or no exam
     * matches.
     */
    private int getExamQuestionsCount(int examRemoteId){
        if (dataBaseModel == null) return 0;
        if (dataBaseModel.getExams() != null) {
            for (Exam item : dataBaseModel.getExams()) {
                if (examRemoteId == item.getRemoteId()) {
                    return item.getQuestions().size();
                }
            }
        }
        return 0;
    }

    /**
     * Records one answer pick. A correct first pick queues the question for removal from the wrong
     * list and stores the first-selected key that examResult later counts; a wrong first pick adds
     * the question to the wrong list.
     */
    public void updateAnswerState(int examRemoteId, Answer selectedAnswer, boolean isFirstSelectedAnswer, Question question, int questionPosition, Context ctx) {
        // The key is the exam id, question id and answer id joined by "_". For example, exam 3,
        // question 12 and answer 4 give "3_12_4" + "selectedAnswer".
        String prefix = examRemoteId + "_" + selectedAnswer.getQuestionId() + "_" + selectedAnswer.getAnswerId();
        String selectedAnswerKey = prefix + SELECTED_ANSWER;
        String examInProgressKey = examRemoteId + EXAM_IN_PROGRESS;
        String firstSelectedAnswerKey = prefix + FIRST_SELECTED_ANSWER;


        if (selectedAnswer.isCorrectAnswer()) {
            if(isFirstSelectedAnswer) {
                // Only queued here; the wrong list changes when removeWrongQuestions runs.
                DataStore.getInstance().addWrongQuestionForRemoval(question);
                Prefs.putBoolean(firstSelectedAnswerKey, true);
            }
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_RIGHT_ANSWER, ctx);
        } else {
            if(isFirstSelectedAnswer) {
                DataStore.getInstance().addWrongQuestion(new Question(question));
            }
            // The explanation dialog is requested through EventBus on each wrong pick until
            // Constants.EXPLANATION_DIALOG_KEY is true.
            if (!Prefs.getBoolean(Constants.EXPLANATION_DIALOG_KEY, false)) {
                EventBus.getDefault().post(new ExplanationDialogEvent());
            }


            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_WRONG_ANSWER, ctx);

            // In the wrong-questions exam the resume point is the question's remote id, saved only
            // on wrong picks; other exams save the position below on every pick.
            if (examRemoteId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                String fromQIGWKey = examRemoteId + LAST_SELECTED_QUESTION_FROM_QIGW;
                Prefs.putInt(fromQIGWKey, question.getRemoteId());
            }
        }

        if (examRemoteId != Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
            String lastSelectedQuestion = examRemoteId + LAST_SELECTED_QUESTION;
            Prefs.putInt(lastSelectedQuestion, questionPosition);
        }
        // Set for every pick, right or wrong, so isAnswerSelected and isExamInProgress report true
        // afterwards.
        Prefs.putBoolean(selectedAnswerKey, true);
        Prefs.putBoolean(examInProgressKey, true);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_ANSWER, ctx);

    }

    /**
     * Reads the key updateAnswerState writes for this exam, question and answer; false when it was
     * never set.
     */
    public boolean isAnswerSelected(int examRemoteId, Answer answer) {
        String key = examRemoteId + "_" + answer.getQuestionId() + "_" + answer.getAnswerId();
        String keyWithPrefix = key + SELECTED_ANSWER;
        return Prefs.getBoolean(keyWithPrefix, false);
    }

    public boolean isExamInProgress(int examRemoteId) {
        String keyWithPrefix = examRemoteId + EXAM_IN_PROGRESS;
        return Prefs.getBoolean(keyWithPrefix, false);
    }

    /**
     * EXAMS SORT
     * <p>
     * PART I : Questions I Got Wrong exam
     * PART II : GeneralFreeExam + State Board Exams (natural order, first five only)
     * PART III : All other Exams (natural order of Exam Name)
     */
    public DataBaseModel orderExams() {
        if (dataBaseModel == null || dataBaseModel.getExams() == null) return dataBaseModel;

        List<Exam> exams = dataBaseModel.getExams();
        List<Exam> tempExamsStateBoardPart = new ArrayList<>();
        List<Exam> tempExamsOtherPart = new ArrayList<>();
        List<Exam> tempExamsReorderedPart = new ArrayList<>();

        for (Exam item :
                exams) {
            if (item.getRemoteId() == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                // Index 0 takes the wrong-questions exam and index 1 takes each General Free exam.
                // add(1, ...) needs an exam already in the list, which holds when the
                // wrong-questions exam comes first, as after addWrongQuestionExam. Several General
                // Free exams end up in reverse of the order they are met.
                tempExamsReorderedPart.add(0, item);
                continue;
            }
            if (item.getTestCategory().startsWith(EXAM_NAME_START_WITH_GENERAL_FREE)) {
                tempExamsReorderedPart.add(1, item);
                continue;
            }
            if (item.getTestCategory().startsWith(EXAM_NAME_START_WITH_STATE_BOARD)) {
                tempExamsStateBoardPart.add(item);
                continue;
            }
            tempExamsOtherPart.add(item);
        }

        Comparator<Exam> alphanumComparator = new Comparator<Exam>() {
            final AlphanumComparator alphanum = new AlphanumComparator();

            public int compare(Exam o1, Exam o2) {
                return alphanum.compare(o1.getTestCategory(), o2.getTestCategory());
            }
        };

        // Both groups are sorted by test category with AlphanumComparator.
        Collections.sort(tempExamsStateBoardPart, alphanumComparator);
        Collections.sort(tempExamsOtherPart, alphanumComparator);

        // At most five Pumping Apparatus exams are kept. Example: with 7 sorted, the first five
        // are placed and the other two are left out of the model.
        int numberOfStateBoardTestsInOrder = tempExamsStateBoardPart.size() > 4 ? 5 : tempExamsStateBoardPart.size();

        List<Exam> finalStateBoardTestsInOrder = new ArrayList<>();
        for (int i = 0; i < numberOfStateBoardTestsInOrder; i++) {
            finalStateBoardTestsInOrder.add(tempExamsStateBoardPart.get(i));
        }

        tempExamsReorderedPart.addAll(finalStateBoardTestsInOrder);
        tempExamsReorderedPart.addAll(tempExamsOtherPart);

        dataBaseModel.setExams(tempExamsReorderedPart);

        return dataBaseModel;
    }

    /**
     * Erases every preference entry, not only this class's keys, including the recorded database
     * version, which getDataBaseFromJson writes again. It also points the in-memory wrong list at
     * a new empty list.
     */
    private void deleteAllFromSharedPreferences() {
        Prefs.putString(Constants.WRONG_QUESTIONS, null);

        Map<String, ?> allEntries = Prefs.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            Prefs.remove(entry.getKey());
        }

        questionsGotWrong = new ArrayList<>();
    }


}
