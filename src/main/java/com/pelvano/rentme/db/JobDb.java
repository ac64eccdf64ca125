/*
 * Holds a Realm table of jobs in two levels, firstJob and secondJob, with a save, an empty-table
 * test, a lookup of the entries under one firstJob and a test for an existing secondJob.
 */
package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.Job;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

// 职业表
public class JobDb extends BaseDao {

    public JobDb(Realm realm) {
        super(realm);
    }

    // 保存职业
    public void saveJob(Job job){
        beginTransaction();
        realm.insertOrUpdate(job);
        commitTransaction();
    }

    // 是否有数据了
    public boolean noData(){
        beginTransaction();
        RealmResults<Job> jobs = realm.where(Job.class).findAll();
        commitTransaction();
        boolean result = false;
        // True only when the table has no Job rows at all, for example before any saveJob call.
        if(jobs.size() == 0){
            result = true;
        }
        return result;
    }

    // 根据一级分类获取二级分类
    public List<Job> getJobListByFirst(String firstJob){
        List<Job> jobList = new ArrayList<>();
        beginTransaction();
        RealmResults<Job> temps = realm.where(Job.class).equalTo("firstJob", firstJob).findAll();
        // Returns a new ArrayList, empty when no job has this firstJob, so callers never receive
        // null.
        if(temps.size() > 0){
            jobList.addAll(temps);
        }
        commitTransaction();
        return jobList;
    }

    public boolean hasSecondJob(String secondJob){
        beginTransaction();
        // Matches secondJob under every firstJob, so the same name under two categories counts as
        // found.
        Job job = realm.where(Job.class).equalTo("secondJob", secondJob).findFirst();
        commitTransaction();
        boolean result = false;
        if(job != null){
            result = true;
        }
        return result;
    }
}
