/*
 * Gson-mapped root of the question data: a list of exams read from the JSON key "tests", plus an
 * integer version number.
 */
package com.synoLio.DriverOperator.model.databaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataBaseModel {

    /**
     * The JSON key is "tests" while the Java field is exams; the empty-list default means a key
     * absent from the JSON leaves the list empty instead of null.
     */
    @SerializedName("tests")
    @Expose
    private List<Exam> exams = new ArrayList<>();
    @SerializedName("versionNumber")
    @Expose
    private int versionNumber;

    public DataBaseModel() {
    }

    /**
     * versionNumber is an Integer that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public DataBaseModel(List<Exam> exams, Integer versionNumber) {
        this.exams = exams;
        this.versionNumber = versionNumber;

    }

    public List<Exam> getExams() {
        return exams;
    }

    public void setExams(List<Exam> exams) {
        this.exams = exams;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

}
