package agi.wwyl.huoling.alipayutil;

import java.util.Map;

/**
 * The map PayTask.payV2 returns, read by its keys resultStatus and result. A missing resultStatus
 * reads as "".
 */
public class PayResult {
    private String resultStatus = "";
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        if (rawResult.get("resultStatus") != null) {
            resultStatus = rawResult.get("resultStatus");
        }
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
