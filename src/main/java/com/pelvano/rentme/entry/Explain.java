/*
 * Plain holder for a refund reason: its text, its images as a single string, an image count and
 * two 0/1 flags saying whether images and the explanation are required. Values move only through
 * the getters and setters, and nothing checks that the count matches the images.
 */
package com.pelvano.rentme.entry;

/**
 * @create(备注说明) 退款原因
 */
public class Explain {
    private String explainText;//退款原因文字
    private String explainImages;//退款原因图片
    /**
     * Kept separately from explainImages, so callers must update both together.
     */
    private int explainImageSize;//退款原因图片数量
    /**
     * As an int this starts at 0, the not-required code, until a setter changes it; the same holds
     * for refundExplainStatus.
     */
    private int refundExplainType;//退款说明图片类型【0：图片非必填；1：图片必填】
    private int refundExplainStatus;//退款说明是否必填【0：非必填项；1：必填项】

    @Override
    public String toString() {
        return "Explain{" +
                "explainText='" + explainText + '\'' +
                ", explainImages='" + explainImages + '\'' +
                ", explainImageSize=" + explainImageSize +
                ", refundExplainType=" + refundExplainType +
                ", refundExplainStatus=" + refundExplainStatus +
                '}';
    }

    public String getExplainText() {
        return explainText;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public String getExplainImages() {
        return explainImages;
    }

    public void setExplainImages(String explainImages) {
        this.explainImages = explainImages;
    }

    public int getExplainImageSize() {
        return explainImageSize;
    }

    public void setExplainImageSize(int explainImageSize) {
        this.explainImageSize = explainImageSize;
    }

    public int getRefundExplainType() {
        return refundExplainType;
    }

    public void setRefundExplainType(int refundExplainType) {
        this.refundExplainType = refundExplainType;
    }

    public int getRefundExplainStatus() {
        return refundExplainStatus;
    }

    public void setRefundExplainStatus(int refundExplainStatus) {
        this.refundExplainStatus = refundExplainStatus;
    }
}
