/*
 * Turns the key-value map returned by the payment SDK into two plain fields, resultStatus and
 * result, that callers read after a payment attempt; the class only copies values and does not
 * judge them.
 */
package com.example.yuwentianxia.data;

import java.util.Map;

/**
 * The result map handed back by the payment SDK's PayTask, read by key. resultStatus "9000"
 * means paid.
 */
public class PayResult {
    public String result;
    public String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so any status comparison simply fails.
        if (rawResult == null) {
            return;
        }
        // Keys other than resultStatus and result are ignored, and the key match is exact and
        // case-sensitive.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
