// Replaces com.alipay.sdk.app.PayTask (outside library, not served here).
// A small stand-in written from the project's callers, for a payment service that is not there:
// payV2 never pays. It answers at once with resultStatus "4000" (payment failed) rather than
// "6001" (user cancelled), because no payment screen was shown that a user could have left.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The status payV2 answers: the payment failed. */
    static final String UNPAID_STATUS = "4000";

    public PayTask(Activity activity) {
    }

    /** Answers the result map of a payment: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", UNPAID_STATUS);
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
