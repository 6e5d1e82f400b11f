package com.synoLio.DriverOperator.model;

/**
 * The score of one finished exam: how many questions it has and how many were right at the first
 * try.
 */
public class ExamResult {

    private final int totalQuestions;
    private final int correctAnswer;

    public ExamResult(int totalQuestions, int correctAnswer) {
        this.totalQuestions = totalQuestions;
        this.correctAnswer = correctAnswer;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }
}
