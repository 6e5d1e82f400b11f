/*
 * Gson-mapped holder for only the "versionNumber" field, using the same JSON key as DataBaseModel
 * so the version can be read without the exam list.
 */
package com.synoLio.DriverOperator.model.databaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataBaseVersion {

    @SerializedName("versionNumber")
    @Expose
    private int versionNumber;

    public DataBaseVersion() {
    }

    /**
     * The Integer argument is unboxed, so null throws NullPointerException.
     */
    public DataBaseVersion(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

}
