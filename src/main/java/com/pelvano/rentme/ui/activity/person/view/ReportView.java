/*
 * Callbacks for reporting: the list of report reasons, and confirmation that a report was
 * submitted.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Report;

import java.util.List;

public interface ReportView extends IView {


    /**
     * 返回举报原因
     */
    void onReturnReportList(List<Report> reportList);

    /**
     * 提交举报
     */
    void onReturnSub();
}
