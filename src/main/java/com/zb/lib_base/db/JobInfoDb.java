/*
 * Saves JobInfo records and lists them, either all of them or only those whose jobTitle matches
 * exactly. Each call runs between the base class's begin and commit.
 */
package com.zb.lib_base.db;

import com.zb.lib_base.model.JobInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class JobInfoDb extends BaseDao {

    public JobInfoDb(Realm realm) {
        super(realm);
    }

    public void saveJobInfo(JobInfo jobInfo){
        beginTransaction();
        realm.insertOrUpdate(jobInfo);
        commitTransaction();
    }


    public List<JobInfo> getJobList(String jobTitle){
        beginTransaction();
        List<JobInfo> jobInfoList = new ArrayList<>();
        RealmResults<JobInfo> jobInfoRealmResults;
        // An empty title means no filter, so every JobInfo is returned.
        if (jobTitle.isEmpty()){
            jobInfoRealmResults = realm.where(JobInfo.class).findAll();
        }else {
            jobInfoRealmResults = realm.where(JobInfo.class).equalTo("jobTitle",jobTitle).findAll();
        }

        if (jobInfoRealmResults.size()>0){
            // The list holds the Realm-managed objects themselves, not detached copies as
            // getLimitList produces.
            jobInfoList.addAll(jobInfoRealmResults);
        }
        commitTransaction();
        return jobInfoList;
    }


}
