/*
 * Holds five switch and range settings as plain ints, each starting at zero, with getters, setters
 * and a toString. The class only stores them; reading them as on or off flags or as a money range
 * is left to callers.
 */
package com.pelvano.rentme.entry;

/**
 * 红包及功能开关设置
 */
public class UseSendRedPage {
    //是否使用红包
    private int useSendRedPage;

    //设置的红包范围最小值
    private int sendRedPageMinMoney;

    //设置的红包范围最大值
    private int sendRedPageMaxMoney;

    //自定义的功能显示控制
    private int androidFunctionStatus;

    //付款时是否需要实名认证
    private int submitOrderNeedRealName;

    /**
     * Prints all five settings in declaration order as bare integers.
     */
    @Override
    public String toString() {
        return "UseSendRedPage{" +
                "useSendRedPage=" + useSendRedPage +
                ", sendRedPageMinMoney=" + sendRedPageMinMoney +
                ", sendRedPageMaxMoney=" + sendRedPageMaxMoney +
                ", androidFunctionStatus=" + androidFunctionStatus +
                ", submitOrderNeedRealName=" + submitOrderNeedRealName +
                '}';
    }

    public int getUseSendRedPage() {
        return useSendRedPage;
    }

    public void setUseSendRedPage(int useSendRedPage) {
        this.useSendRedPage = useSendRedPage;
    }

    public int getSendRedPageMinMoney() {
        return sendRedPageMinMoney;
    }

    /**
     * Stored independently of sendRedPageMaxMoney; the setter does not compare the two, so callers
     * keep the minimum at or below the maximum themselves.
     */
    public void setSendRedPageMinMoney(int sendRedPageMinMoney) {
        this.sendRedPageMinMoney = sendRedPageMinMoney;
    }

    public int getSendRedPageMaxMoney() {
        return sendRedPageMaxMoney;
    }

    public void setSendRedPageMaxMoney(int sendRedPageMaxMoney) {
        this.sendRedPageMaxMoney = sendRedPageMaxMoney;
    }

    public int getAndroidFunctionStatus() {
        return androidFunctionStatus;
    }

    /**
     * Any int is accepted; the class defines no values or bit meanings for it.
     */
    public void setAndroidFunctionStatus(int androidFunctionStatus) {
        this.androidFunctionStatus = androidFunctionStatus;
    }

    public int getSubmitOrderNeedRealName() {
        return submitOrderNeedRealName;
    }

    public void setSubmitOrderNeedRealName(int submitOrderNeedRealName) {
        this.submitOrderNeedRealName = submitOrderNeedRealName;
    }
}
