/*
 * Realm-stored pair of first-level and second-level job strings, both starting empty and set
 * through the two-argument constructor or the setters.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * 功能描述:一级二级职业类
 */
public class Job extends RealmObject{
    public Job() {
    }

    private String firstJob = "";
    private String secondJob = "";
    /**
     * Assigns both values as given, so null arguments replace the empty defaults.
     */
    public Job(String firstJob, String secondJob) {
        this.firstJob = firstJob;
        this.secondJob = secondJob;
    }

    public String getFirstJob() {
        return firstJob;
    }

    public void setFirstJob(String firstJob) {
        this.firstJob = firstJob;
    }

    public String getSecondJob() {
        return secondJob;
    }

    public void setSecondJob(String secondJob) {
        this.secondJob = secondJob;
    }
}
