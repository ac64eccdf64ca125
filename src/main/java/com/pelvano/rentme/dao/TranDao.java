/*
 * Declares money calls: binding, listing and removing bank cards, the system bank list, paged
 * income or outcome records and frozen records, and changeCash. It also covers wallet recharge,
 * paying an order by wallet, Alipay or WeChat Pay, and resending a transaction.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface TranDao {

    void bindBankCard(long userId, String token, long cardId, String bankNum, String bankAddress, CallBackHandler callBackHandler);

    void tranRecords(long userId, String token, int incomeOrOutcome,int page, CallBackHandler callBackHandler);

    void removeBankCard(long userId, String token, long cardId, CallBackHandler callBackHandler);

    void myBankCards(long userId, String token, CallBackHandler callBackHandler);

    /**
     * Amounts here and in rechargeWallet are passed as strings, not numbers, so no numeric
     * conversion happens on this side.
     */
    void changeCash(long userId, String token, String count, long cardId, CallBackHandler callBackHandler);

    void systemBankList(CallBackHandler callBackHandler);

    void payOrderForTran(long userId, String token, String orderNo, CallBackHandler callBackHandler);

    void tranSingleRecord(long userId, String token, String tranNO, CallBackHandler callBackHandler);

    /**
     * walletPayTran, alipayFastPayTran and wxpayAppPayTran share one signature and differ only in
     * the payment channel they name.
     */
    void walletPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler);

    void alipayFastPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler);

    void wxpayAppPayTran(long userId, String token, String orderNo, CallBackHandler callBackHandler);

    void resendTran(long userId, String token, String tranNo, CallBackHandler callBackHandler);

    void rechargeWallet(long userId, String token, String count, CallBackHandler callBackHandler);

    void frozenRecords(long userId, String token, int page, CallBackHandler callBackHandler);
}
