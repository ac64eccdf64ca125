/*
 * Carries two order counts, one for the customer side and one for the renter side, as primitive
 * ints that read 0 until set, with a toString that prints both.
 */
package com.pelvano.rentme.entry;

public class OrderNumber {
    private int  customerOrderNum;
    private int  renterOrderNum;

    @Override
    public String toString() {
        return "OrderNumber{" +
                "customerOrderNum=" + customerOrderNum +
                ", renterOrderNum=" + renterOrderNum +
                '}';
    }

    public int getCustomerOrderNum() {
        return customerOrderNum;
    }

    public void setCustomerOrderNum(int customerOrderNum) {
        this.customerOrderNum = customerOrderNum;
    }

    public int getRenterOrderNum() {
        return renterOrderNum;
    }

    public void setRenterOrderNum(int renterOrderNum) {
        this.renterOrderNum = renterOrderNum;
    }
}
