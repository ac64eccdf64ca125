/*
 * Sends membership requests through the inherited request helper: fetch the price list, submit an
 * order for one membership product, read the user's privileges, and turn a membership order into a
 * transaction order. Each call starts with userId and sessionId, and the class argument tells the
 * helper which response type to use.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.MemberOrderDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.MemberOrderResponse;
import com.pelvano.rentme.response.MemberPriceListResponse;
import com.pelvano.rentme.response.MemberPrivilegesResponse;
import com.pelvano.rentme.response.TranOrderResponse;


/**
 * Description：会员开通model层实现（路径与新版 RetrofitService 相同）
 */
public class MemberOrderDaoImpl extends BaseDaoImpl implements MemberOrderDao {

    private static String API_MEMBERORDER_PRICELIST = "api/MemberOrder_openedMemberPriceList";//会员价格列表
    private static String API_MEMBERORDER_SUBMIT = "api/MemberOrder_submitOpenedMemberOrder";//提交开通会员订单
    private static String API_MEMBERORDER_PRIVILEGES = "api/MemberOrder_memberPrivilegesByUser";//会员特权
    private static String API_MEMBERORDER_PAYORDERFORTRAN = "api/MemberOrder_payOrderForTran";//会员订单生成交易单

    @Override
    public void openedMemberPriceList(long userId, String token, CallBackHandler callBackHandler) {
        // Only the login pair is sent, and the reply type is MemberPriceListResponse.
        request(API_MEMBERORDER_PRICELIST, MemberPriceListResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void submitOpenedMemberOrder(long userId, String token, Long goodId, int payType, CallBackHandler callBackHandler) {
        // goodId is a boxed Long and is sent as memberOfOpenedProductId, while payType goes out
        // unchanged under its own name.
        request(API_MEMBERORDER_SUBMIT, MemberOrderResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "memberOfOpenedProductId", goodId, "payType", payType);
    }

    @Override
    public void memberPrivilegesByUser(long userId, String token, CallBackHandler callBackHandler) {
        request(API_MEMBERORDER_PRIVILEGES, MemberPrivilegesResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void payOrderForTran(long userId, String token, String orderNo, CallBackHandler callBackHandler) {
        // orderNo is sent as orderNumber here, whereas TranDaoImpl.payOrderForTran sends its order
        // number as number.
        request(API_MEMBERORDER_PAYORDERFORTRAN, TranOrderResponse.class, callBackHandler, "userId", userId, "sessionId", token, "orderNumber", orderNo);
    }
}
