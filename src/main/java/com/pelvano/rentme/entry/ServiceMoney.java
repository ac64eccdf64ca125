/*
 * Holds a single service fee amount as a double that starts at zero, with a getter, a setter and a
 * toString that prints the value unchanged.
 */
package com.pelvano.rentme.entry;

/**
 * 服务费
 */
public class ServiceMoney {

    private double platformServiceMoney;

    @Override
    public String toString() {
        return "ServiceMoney{" +
                "platformServiceMoney=" + platformServiceMoney +
                '}';
    }

    public double getPlatformServiceMoney() {
        return platformServiceMoney;
    }

    public void setPlatformServiceMoney(double platformServiceMoney) {
        this.platformServiceMoney = platformServiceMoney;
    }
}
