package com.synoLio.DriverOperator.model.databaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("answerId")
    @Expose
    private int answerId;

    @SerializedName("questionId")
    @Expose
    private int questionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("correctAnswer")
    @Expose
    private boolean correctAnswer;

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrectAnswer() {
        return correctAnswer;
    }
}
