/*
 * Presenter for the ask-question screen: each public method hands a BaseDataManager request to the
 * inherited getResult with an HttpOnNextListener whose onNext forwards the parsed entity to the
 * attached AskView. Results reach the view only through these callbacks, and they read askView, so
 * attachView must run before any response arrives.
 */
package com.pelvano.rentme.ui.fragment.question.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.question.view.AskView;

public class AskPresenter extends BasePresenter{
    private Context mContext;
    private AskView askView;
    private BaseDataManager manager;

    public AskPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        // The cast requires the attached view to implement AskView; any other IView throws
        // ClassCastException here.
        askView = (AskView) v;
    }

    public void submitQuestion(long qstMemberId, String title, String describeCn, int price){
        getResult(manager.submitQuestion(qstMemberId,title,describeCn,price),new HttpOnNextListener<QuestionOrder>(){
            @Override
            public void onNext(QuestionOrder entry) {
                askView.onReturnQuestionOrder(entry);
            }
        },mContext,true,"正在提交问题...");
    }

    /**
     * Unlike the other two requests, passes false and an empty text as getResult's last two
     * arguments.
     */
    public void payOrderForUserOrderTran(String tranNum){
        getResult(manager.payOrderForUserOrderTran(tranNum),new HttpOnNextListener<TranOrder>(){
            @Override
            public void onNext(TranOrder entry) {
                askView.onReturnTranOrder(entry);
            }
        },mContext,false,"");
    }

    public void otherInfo(long otherMemberId){
        getResult(manager.otherInfo(otherMemberId),new HttpOnNextListener<MemberInfo>(){
            @Override
            public void onNext(MemberInfo entry) {
                askView.onReturnMember(entry);
            }
        },mContext,true,"正在加载用户信息...");
    }
}
