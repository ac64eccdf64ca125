/*
 * Holds a set of price figures and a duration as one serializable object; every field starts at 0
 * and nothing is computed here, so each total is only what a setter stored.
 */
package com.pelvano.rentme.entry;

import java.io.Serializable;

/**
 * @description: 保证金支付试算 实体类
 */

public class BonafideMoney implements Serializable {
    private double rentPrice = 0;
    private double rentServicePrice = 0;
    /**
     * Not derived from rentPrice, rentServicePrice or infoPrice; changing those leaves totalPrice
     * as it was, so it must be set along with them to stay consistent.
     */
    private double totalPrice = 0;
    private double infoPrice = 0;
    private double bonafideMoney = 0;
    private double betrayalFee = 0;
    /**
     * The only integer field; the money values above are doubles and so carry binary
     * floating-point rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private int howLongTime = 0;

    /**
     * Lists all seven fields in declaration order.
     */
    @Override
    public String toString() {
        return "BonafideMoney{" +
                "rentPrice=" + rentPrice +
                ", rentServicePrice=" + rentServicePrice +
                ", totalPrice=" + totalPrice +
                ", infoPrice=" + infoPrice +
                ", bonafideMoney=" + bonafideMoney +
                ", betrayalFee=" + betrayalFee +
                ", howLongTime=" + howLongTime +
                '}';
    }

    public double getBetrayalFee() {
        return betrayalFee;
    }

    public void setBetrayalFee(double betrayalFee) {
        this.betrayalFee = betrayalFee;
    }

    public int getHowLongTime() {
        return howLongTime;
    }

    public void setHowLongTime(int howLongTime) {
        this.howLongTime = howLongTime;
    }

    public double getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(double rentPrice) {
        this.rentPrice = rentPrice;
    }

    public double getRentServicePrice() {
        return rentServicePrice;
    }

    public void setRentServicePrice(double rentServicePrice) {
        this.rentServicePrice = rentServicePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getInfoPrice() {
        return infoPrice;
    }

    public void setInfoPrice(double infoPrice) {
        this.infoPrice = infoPrice;
    }

    public double getBonafideMoney() {
        return bonafideMoney;
    }

    public void setBonafideMoney(double bonafideMoney) {
        this.bonafideMoney = bonafideMoney;
    }
}
