/*
 * Read-only report category whose id and type name are inherited from model.Report.
 */
package com.pelvano.rentme.entry;

/**
 * 举报类型
 * 字段在旧版的 model.Report 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class Report extends com.pelvano.rentme.model.Report {

    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
