/*
 * Describes one transaction record for a user: the two parties, the amount, the payment method,
 * several integer type codes and two separate order identifiers. It is a plain mutable bean in
 * which String fields default to empty strings and numbers to zero, and no setter validates or
 * converts its input. The type codes are stored as raw ints whose meanings this class does not
 * define.
 */
package com.pelvano.rentme.entry;

public class UserMoney {

    private long userId;              //自己的 用户ID
    private long tranUserId;          //交易蜜友的 用户ID
    private String image = "";           //头像
    private String nick = "";            //昵称
    private String paySayText = "";      //支付说明
    /**
     * Kept separate from userOrderNumber; the two are set independently and nothing here keeps
     * them in step.
     */
    private String tranOrderId = "";     //用于付款、退款的 订单号
    /**
     * A double holding the amount as given; sign and rounding are not enforced here.
     */
    private double tranMoney;         //交易金额
    /**
     * Text counterpart of useType; the setters do not keep the two consistent.
     */
    private String useWay = "";          //支付方式
    private int useType;              //支付方式type
    private int interfaceType;        //支付类型
    /**
     * Stored as text without parsing, so any ordering or formatting by time happens outside this
     * class.
     */
    private String createTime = "";      //交易时间
    private int statusType;           //待审核退款 显示标签type
    private int tranType;             //交易类型type
    private String userOrderNumber = "";//订单号

    @Override
    public String toString() {
        // Emits all fourteen fields in declaration order and quotes the String ones, so a whole
        // record can be logged in one line.
        return "UserMoney{" +
                "userId=" + userId +
                ", tranUserId=" + tranUserId +
                ", image='" + image + '\'' +
                ", nick='" + nick + '\'' +
                ", paySayText='" + paySayText + '\'' +
                ", tranOrderId='" + tranOrderId + '\'' +
                ", tranMoney=" + tranMoney +
                ", useWay='" + useWay + '\'' +
                ", useType=" + useType +
                ", interfaceType=" + interfaceType +
                ", createTime='" + createTime + '\'' +
                ", statusType=" + statusType +
                ", tranType=" + tranType +
                ", userOrderNumber='" + userOrderNumber + '\'' +
                '}';
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTranUserId() {
        return tranUserId;
    }

    public void setTranUserId(long tranUserId) {
        this.tranUserId = tranUserId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPaySayText() {
        return paySayText;
    }

    public void setPaySayText(String paySayText) {
        this.paySayText = paySayText;
    }

    public String getTranOrderId() {
        return tranOrderId;
    }

    /**
     * Accepts null, which then replaces the empty default.
     */
    public void setTranOrderId(String tranOrderId) {
        this.tranOrderId = tranOrderId;
    }

    public double getTranMoney() {
        return tranMoney;
    }

    /**
     * No conversion happens: the double passed in is what getTranMoney later returns.
     */
    public void setTranMoney(double tranMoney) {
        this.tranMoney = tranMoney;
    }

    public String getUseWay() {
        return useWay;
    }

    public void setUseWay(String useWay) {
        this.useWay = useWay;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getTranType() {
        return tranType;
    }

    public void setTranType(int tranType) {
        this.tranType = tranType;
    }

    public String getUserOrderNumber() {
        return userOrderNumber;
    }

    public void setUserOrderNumber(String userOrderNumber) {
        this.userOrderNumber = userOrderNumber;
    }
}
