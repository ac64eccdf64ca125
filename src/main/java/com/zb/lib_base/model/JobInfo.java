package com.zb.lib_base.model;

import io.realm.RealmObject;

/**
 * 职业（本地库）：jobTitle 为行业，job 为职业
 */
public class JobInfo extends RealmObject {
    private String jobTitle = "";    // 行业
    private String job = "";    // 职业
}
