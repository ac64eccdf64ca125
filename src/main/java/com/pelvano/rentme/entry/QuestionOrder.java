/*
 * Describes a question order between a customer and a renter: its number, the question text, the
 * amounts paid and gained, the answer resource (image, duration, link, type), the order status and
 * a refusal reason. It is a plain holder with getters, setters and a toString, and no method here
 * computes or checks any value.
 */
package com.pelvano.rentme.entry;

public class QuestionOrder {

    private String number;     //订单编号
    /**
     * customerId and renterId are boxed Longs that stay null until set, so an unassigned party can
     * be told apart from id 0.
     */
    private Long customerId;
    private Long renterId;
    private String questionInfo;//问题详情
    /**
     * Amounts are kept as doubles exactly as given; this class does no rounding or currency
     * scaling.
     */
    private double realPayMoney; //实际支付
    private double realGainMoney; //实际获得
    private String createTime;    //创建时间
    private String answerResImage;//回答资源图片
    /**
     * answerResTime, answerType and orderStatus are boxed Integers that start as null, so unboxing
     * one from a fresh object into an int throws NullPointerException.
     */
    private Integer  answerResTime;  //回答资源时长
    private String answerResLink;  //回答资源链接
    private Integer  answerType;   //回答类型
    private Integer  orderStatus;  //订单状态
    private String refuseMark ; //拒绝原因
    /**
     * Turns every String field into an empty string, so number, questionInfo, createTime,
     * answerResImage, answerResLink and refuseMark read as non-null until a setter stores null.
     * The Long and Integer fields stay null and both doubles start at 0.0.
     */
    public QuestionOrder() {
        this.number = "";
        this.questionInfo = "";
        this.createTime = "";
        this.answerResImage = "";
        this.answerResLink = "";
        this.refuseMark="";
    }

    @Override
    public String toString() {
        return "QuestionOrder{" +
                "number='" + number + '\'' +
                ", customerId=" + customerId +
                ", renterId=" + renterId +
                ", questionInfo='" + questionInfo + '\'' +
                ", realPayMoney=" + realPayMoney +
                ", realGainMoney=" + realGainMoney +
                ", createTime='" + createTime + '\'' +
                ", answerResImage='" + answerResImage + '\'' +
                ", answerResTime=" + answerResTime +
                ", answerResLink='" + answerResLink + '\'' +
                ", answerType=" + answerType +
                ", orderStatus=" + orderStatus +
                ", refuseMark=" + refuseMark +
                '}';
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getRenterId() {
        return renterId;
    }

    public void setRenterId(Long renterId) {
        this.renterId = renterId;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(String questionInfo) {
        this.questionInfo = questionInfo;
    }

    public double getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(double realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public double getRealGainMoney() {
        return realGainMoney;
    }

    public void setRealGainMoney(double realGainMoney) {
        this.realGainMoney = realGainMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAnswerResImage() {
        return answerResImage;
    }

    public void setAnswerResImage(String answerResImage) {
        this.answerResImage = answerResImage;
    }

    public Integer getAnswerResTime() {
        return answerResTime;
    }

    public void setAnswerResTime(Integer answerResTime) {
        this.answerResTime = answerResTime;
    }

    public String getAnswerResLink() {
        return answerResLink;
    }

    public void setAnswerResLink(String answerResLink) {
        this.answerResLink = answerResLink;
    }

    public Integer getAnswerType() {
        return answerType;
    }

    public void setAnswerType(Integer answerType) {
        this.answerType = answerType;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * No status values are defined here; any Integer, including null, is stored as given.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefuseMark() {
        return refuseMark;
    }

    public void setRefuseMark(String refuseMark) {
        this.refuseMark = refuseMark;
    }
}
