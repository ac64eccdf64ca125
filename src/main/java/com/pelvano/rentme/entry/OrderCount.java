/*
 * Groups seven order tallies by order state, such as unpaid, not taken, not met, awaiting
 * confirmation and finished, into one object read and written through getters and setters.
 */
package com.pelvano.rentme.entry;

//订单统计数
public class OrderCount {
    /**
     * Every counter is a primitive int, so a count that was never set reads as 0 rather than null.
     */
    private int  noPayOrderNum;        //未支付订单数
    private int  noTakeOrderNum;      //未接单订单数
    private int  noConfirmOrderNum;   //待确认收款数
    private int  finishOrderNum;      //已完成订单数
    private int  noMeetOrderNum;      //未见面订单数
    private int  noDownMoneyOrderNum; //未给定金数
    private int  noSureOrderNum;      //待确认订单数

    /**
     * Lists the counters in declaration order, which differs from the accessor order below where
     * noSureOrderNum comes first; both cover the same seven fields.
     */
    @Override
    public String toString() {
        return "OrderCount{" +
                "noPayOrderNum=" + noPayOrderNum +
                ", noTakeOrderNum=" + noTakeOrderNum +
                ", noConfirmOrderNum=" + noConfirmOrderNum +
                ", finishOrderNum=" + finishOrderNum +
                ", noMeetOrderNum=" + noMeetOrderNum +
                ", noDownMoneyOrderNum=" + noDownMoneyOrderNum +
                ", noSureOrderNum=" + noSureOrderNum +
                '}';
    }

    public int getNoSureOrderNum() {
        return noSureOrderNum;
    }

    /**
     * Setters store the value as given with no checks, so nothing here keeps counts non-negative
     * or ties them to any total.
     */
    public void setNoSureOrderNum(int noSureOrderNum) {
        this.noSureOrderNum = noSureOrderNum;
    }

    public int getNoPayOrderNum() {
        return noPayOrderNum;
    }

    public void setNoPayOrderNum(int noPayOrderNum) {
        this.noPayOrderNum = noPayOrderNum;
    }

    public int getNoTakeOrderNum() {
        return noTakeOrderNum;
    }

    public void setNoTakeOrderNum(int noTakeOrderNum) {
        this.noTakeOrderNum = noTakeOrderNum;
    }

    public int getNoConfirmOrderNum() {
        return noConfirmOrderNum;
    }

    public void setNoConfirmOrderNum(int noConfirmOrderNum) {
        this.noConfirmOrderNum = noConfirmOrderNum;
    }

    public int getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(int finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public int getNoMeetOrderNum() {
        return noMeetOrderNum;
    }

    public void setNoMeetOrderNum(int noMeetOrderNum) {
        this.noMeetOrderNum = noMeetOrderNum;
    }

    public int getNoDownMoneyOrderNum() {
        return noDownMoneyOrderNum;
    }

    public void setNoDownMoneyOrderNum(int noDownMoneyOrderNum) {
        this.noDownMoneyOrderNum = noDownMoneyOrderNum;
    }
}
