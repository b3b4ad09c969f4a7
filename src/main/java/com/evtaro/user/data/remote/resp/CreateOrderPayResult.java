/*
 * Holds the answer of the order call: the order number, plus one block per way to pay. The fields
 * have no setters or constructor, so they are filled by reflection-based deserialization and only
 * read here; a getter gives null when the answer lacks that part.
 */
package com.evtaro.user.data.remote.resp;

/**
 * Answer of createorderpay: the order number and what the chosen way to pay needs (Alipay's order
 * string or WeChat's pay request).
 */
public class CreateOrderPayResult {
    private String orderno;
    private AliInfo alinfo;
    private WXInfo wxinfo;

    public String getOrderno() {
        return orderno;
    }

    public AliInfo getAlinfo() {
        return alinfo;
    }

    public WXInfo getWxinfo() {
        return wxinfo;
    }

    public static class AliInfo {
        private String paystr;

        public String getPaystr() {
            return paystr;
        }
    }

    /**
     * Fields the WeChat pay request is built from; each getter returns the string as received,
     * timestamp included.
     */
    public static class WXInfo {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String pkgnameval;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPkgnameval() {
            return pkgnameval;
        }

        public String getSign() {
            return sign;
        }
    }
}
