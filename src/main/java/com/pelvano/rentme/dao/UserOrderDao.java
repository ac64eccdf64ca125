/*
 * Declares order calls from both sides of a deal: a customer submits and pays, and a renter
 * agrees, refuses or finishes. Either side can list, view, count and delete orders, and both
 * exchange refund explanations with text and images. Most calls take a user id and token; subOrder
 * and memberFreeOrder take pollNo instead.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface UserOrderDao {

    void submitOrderBySkillServe(long userId, String token, long skillId, long promotionNum, long couponId, String phone, String message, CallBackHandler callBackHandler);

    /**
     * userOrderList and myOrderList share one signature and filter by skillType and status;
     * singleOrderByCustomer and singleOrderByRenter pair the same way.
     */
    void userOrderList(long userId, String token, int skillType, int status, CallBackHandler callBackHandler);

    void singleOrderByCustomer(long userId, String token, String number, CallBackHandler callBackHandler);

    void customerOrderAgreeRefundExplain(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void payOrderAgencyFee(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void myOrderList(long userId, String token, int skillType, int status, CallBackHandler callBackHandler);

    void singleOrderByRenter(long userId, String token, String number, CallBackHandler callBackHandler);

    void agreeOrderApply(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void finishOrder(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void updateRenterOrderAgreeRefundExplain(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void lastRefundExplainByRenter(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    /**
     * renterRefundExplain and customerRefundExplain send an explanation with images, while the
     * lastRefundExplainBy methods fetch the latest one for each side.
     */
    void renterRefundExplain(long userId, String token, String bizNumber, String explain, String images, CallBackHandler callBackHandler);

    void lastRefundExplainByCustomer(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void customerRefundExplain(long userId, String token, String bizNumber, String explain, String images, CallBackHandler callBackHandler);

    void refuseOrderApply(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    /**
     * Three count calls follow: one for each side and one for both.
     */
    void customerOrderNum(long userId, String token, CallBackHandler callBackHandler);

    void renterOrderNum(long userId, String token, CallBackHandler callBackHandler);

    void customerAndRenterOrderNum(long userId, String token, CallBackHandler callBackHandler);

    void customerDeleteOrder(long userId, String token, String bizNumber, CallBackHandler callBackHandler);

    void renterDeleteOrder(long userId, String token, String bizNumber, CallBackHandler callBackHandler);





    /**
     * price and count are strings here, while submitOrderBySkillServe takes long numbers instead.
     */
    void submitOrderByRedPackage(long userId, String token, long skillId, String price, String count, String phone, String message, CallBackHandler callBackHandler);

    /**
     * Unlike the calls above, this one takes pollNo rather than a token, and a long endTime along
     * with receiver details.
     */
    void subOrder(long userId, String pollNo, long targetImNo, String timeConsuming, String timeUnit,String receiver,String receiverPhone,String explain, long endTime,CallBackHandler callBackHandler);

    void memberFreeOrder(long userId, String pollNo, String orderNo, CallBackHandler callBackHandler);
}
