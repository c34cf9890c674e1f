/*
 * Copies the three known fields of an Alipay result map into read-only strings.
 */
package com.quavedor.shape.util;

import java.util.Map;

/**
 * The answer of an Alipay payment (the map payV2 returns): resultStatus ("9000" paid, "8000"
 * being confirmed, "6001" cancelled, others failed), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys other than these three are ignored. A key missing from the map leaves its field
        // null, as a null map leaves all three.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // For example, status 9000 with memo "ok" and result "r" prints
        // resultStatus={9000};memo={ok};result={r}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
