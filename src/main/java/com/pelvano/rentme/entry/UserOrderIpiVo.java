/*
 * Order record whose many fields are inherited from model.UserOrderIpiVo and exposed through
 * getters. The getters cover the order number, category and status, both parties' ids, names,
 * phones, addresses and cities, service details, timestamps and money fields. The class adds its
 * own bonafideMoney field. Of all these fields, only orderStatus has a setter.
 */
package com.pelvano.rentme.entry;

/**
 * 订单
 * 字段在旧版的 model.UserOrderIpiVo 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class UserOrderIpiVo extends com.pelvano.rentme.model.UserOrderIpiVo {

    /**
     * Defaults to 0.0 and has no setter, so its value comes only from how the object is populated.
     */
    private double bonafideMoney;    // 诚意金

    public String getNumber() {
        return number;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getNick() {
        return nick;
    }

    public long getUserId() {
        return userId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public double getRealGainMoney() {  // 界面按 %.2f 显示红包金额
        return realGainMoney;
    }

    public String getRenterPhone() {
        return renterPhone;
    }

    /**
     * Money comes in mixed types here. Price and realPayMoney are int, canPayMoney is a String,
     * and realGainMoney, systemReward and bonafideMoney are double. Each therefore needs its own
     * parsing or formatting before any arithmetic.
     */
    public String getCanPayMoney() {
        return canPayMoney;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public long getRenterId() {
        return renterId;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    /**
     * A double duration whose unit is not stated in this class.
     */
    public double getHowLongTime() {
        return howLongTime;
    }

    public String getImage() {
        return image;
    }

    public String getImages() {
        return images;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPrice() {
        return price;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public String getRenterAddress() {
        return renterAddress;
    }

    public long getRenterCityId() {
        return renterCityId;
    }

    public String getRenterName() {
        return renterName;
    }

    public int getServeMethod() {
        return serveMethod;
    }

    public String getServeTime() {
        return serveTime;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public double getSystemReward() {
        return systemReward;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public long getCustomerCityId() {
        return customerCityId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getIsPayed() {
        return isPayed;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    /**
     * Only changes this local copy; the setter just assigns the field and sends nothing anywhere.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getBonafideMoney() {
        return bonafideMoney;
    }
}
