/*
 * Presenter for a membership screen that loads privileges, the user's own member info, a paged
 * visitor list and visitor statistics. Each method sends one BaseDataManager request through the
 * inherited getResult and passes the result to the VipManagerView set by attachView. That view
 * must be attached before any response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberPrivileges;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.VipManagerView;

import java.util.List;

public class VipManagerPresenter extends BasePresenter {

    private Context mContext;
    private VipManagerView vipManagerView;
    private BaseDataManager manager;

    public VipManagerPresenter(Context context) {
        super();
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        // Unchecked cast; any other IView throws ClassCastException here.
        vipManagerView = (VipManagerView) v;
    }

    /**
     * 会员特权列表
     */
    public void memberPrivilegesByUser() {
        getResult(manager.memberPrivilegesByUser(), new HttpOnNextListener<List<MemberPrivileges>>() {
            @Override
            public void onNext(List<MemberPrivileges> memberPrivilegesList) {
                vipManagerView.onReturnMemberPrivilegesList(memberPrivilegesList);
            }
        }, mContext, false, "");
    }

    /**
     * 我的会员信息
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                vipManagerView.onReturnMyMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 访客列表，首页时显示加载框
     */
    public void visitorBySeeMeList(int page) {
        // The loading flag is page == 1: page 1 shows the loading text, while page 2 or later (or
        // 0) loads without it. Every other request in this class passes false.
        getResult(manager.visitorBySeeMeList(page), new HttpOnNextListener<List<Visitor>>() {
            @Override
            public void onNext(List<Visitor> visitors) {
                vipManagerView.onReturnVisitorList(visitors);
            }
        }, mContext, page == 1, "正在获取访问记录...");
    }


    /**
     * 获取访客统计
     */
    public void visitorBySeeMeCount() {
        getResult(manager.visitorBySeeMeCount(), new HttpOnNextListener<VisitorCount>() {
            @Override
            public void onNext(VisitorCount visitorCount) {
                vipManagerView.onReturnVisitorCount(visitorCount);
            }
        }, mContext, false, "");
    }

}
