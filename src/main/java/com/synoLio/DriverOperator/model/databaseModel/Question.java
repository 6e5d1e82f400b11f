/*
 * Gson-mapped question record: remote id, exam name, subject, question text, its answers, an
 * explanation, a purchase id, a license type and two further text fields. Accessors return the
 * fields unchanged, except getTestPurchaseId, which appends a suffix. The only constructor copies
 * another Question, so there is no no-argument constructor.
 */
package com.synoLio.DriverOperator.model.databaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Question {

    @SerializedName("remoteId")
    @Expose
    private int remoteId;

    @SerializedName("examName")
    @Expose
    private String examName;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * Empty-list default; it takes effect only when a constructor runs, and the copy constructor
     * replaces it with the source's list.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers = new ArrayList<>();

    @SerializedName("explanation")
    @Expose
    private String explanation;

    @SerializedName("testPurchaseId")
    @Expose
    private String testPurchaseId;

    @SerializedName("licenseType")
    @Expose
    private String licenseType;

    @SerializedName("milady")
    @Expose
    private String milady;

    @SerializedName("pivotPoint")
    @Expose
    private String pivotPoint;


    /**
     * Shallow copy: the answers list is shared by reference, so adding or removing answers through
     * either object changes both.
     */
    public Question(Question question) {
        this.milady = question.milady;
        this.remoteId = question.remoteId;
        this.examName = question.examName;
        this.subject = question.subject;
        this.question = question.question;
        this.answers = question.answers;
        this.explanation = question.explanation;
        this.testPurchaseId = question.testPurchaseId;
        this.licenseType = question.licenseType;
        this.pivotPoint = question.pivotPoint;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * The stored value is returned with ".1" appended, so after setTestPurchaseId("exam5") this
     * returns "exam5.1"; if the field is null, Java string concatenation yields "null.1".
     */
    public String getTestPurchaseId() {
        return testPurchaseId + ".1";
    }

    public void setTestPurchaseId(String testPurchaseId) {
        this.testPurchaseId = testPurchaseId;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getMilady() {
        return milady;
    }

    public void setMilady(String milady) {
        this.milady = milady;
    }

    public String getPivotPoint() {
        return pivotPoint;
    }

    public void setPivotPoint(String pivotPoint) {
        this.pivotPoint = pivotPoint;
    }
}
