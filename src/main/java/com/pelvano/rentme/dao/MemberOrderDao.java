/*
 * Declares membership purchase calls: the price list, order submission with a goods id and pay
 * type, the user's privileges, and paying an order by its number.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface MemberOrderDao {

    void openedMemberPriceList(long userId, String token, CallBackHandler callBackHandler);

    /**
     * goodId is a boxed Long, so null can be passed here, unlike the primitive ids elsewhere.
     */
    void submitOpenedMemberOrder(long userId, String token, Long goodId, int payType, CallBackHandler callBackHandler);

    void memberPrivilegesByUser(long userId, String token, CallBackHandler callBackHandler);

    void payOrderForTran(long userId, String token, String orderNo, CallBackHandler callBackHandler);
}
