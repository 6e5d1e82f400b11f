/*
 * Gson-mapped exam record: a remote id, category, purchase id, a dynamic-test flag and state flags
 * (in progress, costs money, purchased, done), plus the exam's questions. Every value is read and
 * written through plain accessors with no checks. Some accessors use Boolean wrappers over
 * primitive fields, and isDynamicTest is reachable through two getter/setter pairs.
 */
package com.synoLio.DriverOperator.model.databaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Exam {

    @SerializedName("remoteId")
    @Expose
    private int remoteId;

    @SerializedName("isDynamicTest")
    @Expose
    private boolean isDynamicTest;

    @SerializedName("testPurchaseId")
    @Expose
    private String testPurchaseId;

    @SerializedName("testCategory")
    @Expose
    private String testCategory;

    /**
     * Defaults to an empty list, so a JSON object without "questions" still yields a non-null list
     * here.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<>();

    @SerializedName("testInProgress")
    @Expose
    private boolean testInProgress;

    @SerializedName("costMoney")
    @Expose
    private boolean costMoney;

    @SerializedName("purchased")
    @Expose
    private boolean purchased;

    @SerializedName("testDone")
    @Expose
    private boolean testDone;

    private int questionCount;

    /**
     * Returns the primitive boxed as Boolean, so the result is never null.
     */
    public Boolean getTestDone() {
        return testDone;
    }

    /**
     * The Boolean argument is unboxed; passing null throws NullPointerException. setPurchased
     * below behaves the same way.
     */
    public void setTestDone(Boolean testDone) {
        this.testDone = testDone;
    }

    public Boolean getPurchased() {
        return purchased;
    }

    public void setPurchased(Boolean purchased) {
        this.purchased = purchased;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    /**
     * getIsDynamicTest/setIsDynamicTest and getDynamicTest/setDynamicTest further down read and
     * write the same isDynamicTest field.
     */
    public boolean getIsDynamicTest() {
        return isDynamicTest;
    }

    public void setIsDynamicTest(boolean isDynamicTest) {
        this.isDynamicTest = isDynamicTest;
    }

    public String getTestPurchaseId() {
        return testPurchaseId;
    }

    public void setTestPurchaseId(String testPurchaseId) {
        this.testPurchaseId = testPurchaseId;
    }

    public String getTestCategory() {
        return testCategory;
    }

    public void setTestCategory(String testCategory) {
        this.testCategory = testCategory;
    }

    public boolean getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(boolean costMoney) {
        this.costMoney = costMoney;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public boolean getTestInProgress() {
        return testInProgress;
    }

    public void setTestInProgress(boolean testInProgress) {
        this.testInProgress = testInProgress;
    }

    public boolean getDynamicTest() {
        return isDynamicTest;
    }

    public void setDynamicTest(boolean isDynamicTest) {
        this.isDynamicTest = isDynamicTest;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }
}
