/*
 * Sends wallet, bank card and payment requests through the inherited request helper. These cover
 * binding, listing and removing cards, withdrawing, listing banks, reading transaction records and
 * frozen amounts, and creating transaction orders for comment and tip orders. They also pay an
 * order through the wallet or one of two third-party services, re-send a transaction order, and
 * recharge. Every call except systemBankList takes the login pair as arguments; systemBankList
 * reads it from BaseActivity instead. Payment calls identify the transaction order by tranOrderId.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.dao.TranDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.AlipayInfoResponse;
import com.pelvano.rentme.response.BankListResponse;
import com.pelvano.rentme.response.FrozenMoneyListResponse;
import com.pelvano.rentme.response.SystemBankResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.response.UserMoneyListResponse;
import com.pelvano.rentme.response.UserMoneyResponse;
import com.pelvano.rentme.response.WXPayResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：钱包、银行卡、交易单支付model层实现（路径与新版 RetrofitService 相同）
 */
public class TranDaoImpl extends BaseDaoImpl implements TranDao {

    private static String API_TRAN_BINDBANKCARD = "api/Tran_bindBankCard";//绑定银行卡
    private static String API_TRAN_TRANRECORDS = "api/Tran_tranRecords";//交易记录
    private static String API_TRAN_REMOVEBANKCARD = "api/Tran_removeBankCard";//解绑银行卡
    private static String API_TRAN_MYBANKCARDS = "api/Tran_myBankCards";//我的银行卡
    private static String API_TRAN_CHANGECASH = "api/Tran_changeCash";//提现
    private static String API_TRAN_BANKINFOLIST = "api/Tran_bankInfoList";//可选银行
    private static String API_INTERACTIVE_PAYORDERFORTRAN = "api/Interactive_payOrderForTran";//评论、打赏订单生成交易单
    private static String API_TRAN_TRANSINGLERECORD = "api/Tran_tranSingleRecord";//单条交易记录
    private static String API_PAY_WALLETPAYTRAN = "api/Pay_walletPayTran";//钱包支付
    private static String API_PAY_ALIPAYFASTPAYTRAN = "api/Pay_alipayFastPayTran";//支付宝支付
    private static String API_PAY_WXPAYAPPPAYTRAN = "api/Pay_wxpayAppPayTran";//微信支付
    private static String API_TRAN_RESENDTRAN = "api/Tran_resendTran";//重新支付交易单
    private static String API_TRAN_RECHARGEWALLET = "api/Tran_rechargeWallet";//钱包充值（旧接口）
    private static String API_TRAN_FROZENRECORDS = "api/Tran_frozenRecords";//冻结金额明细

    @Override
    public void bindBankCard(long userId, String token, long cardId, String bankNum, String bankAddress, CallBackHandler callBackHandler) {
        // cardId is sent as bankId, bankNum as accountNo and bankAddress as openAccountLocation.
        request(API_TRAN_BINDBANKCARD, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "bankId", cardId, "accountNo", bankNum, "openAccountLocation", bankAddress);
    }

    @Override
    public void tranRecords(long userId, String token, int incomeOrOutcome, int page, CallBackHandler callBackHandler) {
        // incomeOrOutcome is sent as tranType and page as pageNo.
        request(API_TRAN_TRANRECORDS, UserMoneyListResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "tranType", incomeOrOutcome, "pageNo", page);
    }

    @Override
    public void removeBankCard(long userId, String token, long cardId, CallBackHandler callBackHandler) {
        // Here cardId is sent as bankAccountId, not as bankId as in bindBankCard, so the two
        // cardId arguments go under different keys.
        request(API_TRAN_REMOVEBANKCARD, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "bankAccountId", cardId);
    }

    @Override
    public void myBankCards(long userId, String token, CallBackHandler callBackHandler) {
        // Only the login pair is sent.
        request(API_TRAN_MYBANKCARDS, BankListResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void changeCash(long userId, String token, String count, long cardId, CallBackHandler callBackHandler) {
        // count goes out as a string under money, with cardId as bankAccountId.
        request(API_TRAN_CHANGECASH, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "money", count, "bankAccountId", cardId);
    }

    /**
     * 服务器要求登录，带上当前登录信息
     */
    @Override
    public void systemBankList(CallBackHandler callBackHandler) {
        // BaseActivity.userId and sessionId are read when the method runs, so the request carries
        // whatever those static fields hold at that moment.
        request(API_TRAN_BANKINFOLIST, SystemBankResponse.class, callBackHandler, "userId", BaseActivity.userId, "sessionId", BaseActivity.sessionId);
    }

    @Override
    public void payOrderForTran(long userId, String token, String orderNo, CallBackHandler callBackHandler) {
        // orderNo is sent as number, whereas MemberOrderDaoImpl sends its order number as
        // orderNumber.
        request(API_INTERACTIVE_PAYORDERFORTRAN, TranOrderResponse.class, callBackHandler, "userId", userId, "sessionId", token, "number", orderNo);
    }

    @Override
    public void tranSingleRecord(long userId, String token, String tranNO, CallBackHandler callBackHandler) {
        // tranNO is sent as tranOrderId, the same key the payment calls use.
        request(API_TRAN_TRANSINGLERECORD, UserMoneyResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tranOrderId", tranNO);
    }

    @Override
    public void walletPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler) {
        // The wallet call and the two third-party payment calls below send the same pair, with
        // tranOrderId taken from orderNo. Only the path and the reply type differ: CommonResponse
        // here, and each of the next two methods has its own response type.
        request(API_PAY_WALLETPAYTRAN, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tranOrderId", orderNo);
    }

    @Override
    public void alipayFastPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler) {
        request(API_PAY_ALIPAYFASTPAYTRAN, AlipayInfoResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tranOrderId", orderNo);
    }

    @Override
    public void wxpayAppPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler) {
        request(API_PAY_WXPAYAPPPAYTRAN, WXPayResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tranOrderId", orderNo);
    }

    @Override
    public void resendTran(long userId, String token, String tranNo, CallBackHandler callBackHandler) {
        // For an existing tranNo sent as tranOrderId, this returns a TranOrderResponse, the same
        // type that payOrderForTran and rechargeWallet return.
        request(API_TRAN_RESENDTRAN, TranOrderResponse.class, callBackHandler, "userId", userId, "sessionId", token, "tranOrderId", tranNo);
    }

    @Override
    public void rechargeWallet(long userId, String token, String count, CallBackHandler callBackHandler) {
        // count is sent as a money string, and the reply is a TranOrderResponse like the
        // order-creating calls.
        request(API_TRAN_RECHARGEWALLET, TranOrderResponse.class, callBackHandler, "userId", userId, "sessionId", token, "money", count);
    }

    @Override
    public void frozenRecords(long userId, String token, int page, CallBackHandler callBackHandler) {
        // page is sent as pageNo, and replies use FrozenMoneyListResponse.
        request(API_TRAN_FROZENRECORDS, FrozenMoneyListResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", page);
    }
}
