/*
 * Groups one user's balance figures and popularity score: a wallet total, a frozen amount and a
 * withdrawable amount, each a double, plus an int popularity. The class keeps them as independent
 * values; it does not derive one from another or check that the frozen or withdrawable amount fits
 * within the wallet.
 */
package com.pelvano.rentme.entry;

public class WalletAndPop {
    private long userId;        //用户ID
    private double wallet;      //钱包
    private double frozenWallet;     //冻结金额
    private int popularity;     //魅力值
    private double canWithdrawCreditWallet;//	可提现的实收金额

    @Override
    public String toString() {
        // Prints each amount with Double.toString, without currency formatting or fixed decimals,
        // so 12.5 appears as 12.5 and 3 appears as 3.0.
        return "WalletAndPop{" +
                "userId=" + userId +
                ", wallet=" + wallet +
                ", frozenWallet=" + frozenWallet +
                ", popularity=" + popularity +
                ", canWithdrawCreditWallet=" + canWithdrawCreditWallet +
                '}';
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public double getFrozenWallet() {
        return frozenWallet;
    }

    public void setFrozenWallet(double frozenWallet) {
        this.frozenWallet = frozenWallet;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public double getCanWithdrawCreditWallet() {
        return canWithdrawCreditWallet;
    }

    public void setCanWithdrawCreditWallet(double canWithdrawCreditWallet) {
        this.canWithdrawCreditWallet = canWithdrawCreditWallet;
    }
}
