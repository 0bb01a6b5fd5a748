// Replaces com.alipay.sdk.app.PayTask (outside library, not served here).
// A small stand-in written from the project's callers, for a payment service that is not there:
// payV2 never pays. It answers at once with resultStatus "4000" (payment failed) rather than
// "6001" (user cancelled), because no payment screen was shown that a user could have left;
// "9000" (paid) is never answered by the app's own use. Only a test, through the package-visible
// setResultStatusForTest, can make it answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Status answered when no test has set one: the payment failed. */
    static final String UNPAID_STATUS = "4000";

    private static volatile String testResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status payV2 answers from now on; null brings back the unpaid answer. */
    static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Answers the result map of a payment: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = testResultStatus != null ? testResultStatus : UNPAID_STATUS;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID_STATUS.equals(status) ? "支付服务不可用" : "");
        return result;
    }
}
