/*
 * Loads the complaint and report categories and submits a complaint against a user, passing
 * results to the attached ReportView. The two requests are independent of each other, and comsub
 * takes its category as a numeric typeId.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Report;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.ReportView;

import java.util.List;

public class ReportPresenter extends BasePresenter {

    private ReportView reportView;
    private Context mContext;
    private BaseDataManager manager;

    public ReportPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }
    @Override
    public void attachView(IView iView) {
        this.reportView = (ReportView) iView;
    }
    /**
     * 查询投诉和举报类型
     */
    public void comType( ){
        // This passes false and an empty text, while comsub passes true with a loading text. Only
        // success is forwarded to the view.
        getResult(manager.comType(), new HttpOnNextListener<List<Report>>() {
            @Override
            public void onNext(List<Report> result) {
                reportView.onReturnReportList(result);
            }
        }, mContext,false, "");

    }

    /**
     * 提交用户的投诉
     * @param userId
     * @param typeId
     * @param illegalReason
     * @param imagePaths
     */
    public void comsub(long userId,long typeId, String illegalReason,String imagePaths){
        getResult(manager.comsub(userId,typeId,illegalReason,imagePaths), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                // The server reply is ignored, and the view learns only that the submission
                // succeeded.
                reportView.onReturnSub();
            }
        }, mContext,true, "正在提交举报信息...");
    }

}
