package com.evtaro.user.pay;

import java.util.Map;

/**
 * What Alipay's payV2 returns, read from its map: the status code ("9000" = paid), the result
 * text to verify and the memo to show.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so getResultStatus then returns null, not
        // "9000".
        if (rawResult == null) {
            return;
        }
        // A missing key leaves that field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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
}
