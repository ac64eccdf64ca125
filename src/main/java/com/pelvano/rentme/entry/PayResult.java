/*
 * Pulls the resultStatus value out of a payment result string by splitting it on ';'.
 */
package com.pelvano.rentme.entry;

/**
 * 支付宝支付结果：解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {

    private String resultStatus = "";    // 结果码：9000-成功；8000-处理中；6001-取消

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        // For example, "resultStatus={9000};memo={}" gives "9000". With no such item, or with null
        // input, the status stays "".
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus={") && item.endsWith("}")) {
                resultStatus = item.substring("resultStatus={".length(), item.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
