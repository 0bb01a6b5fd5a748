/*
 * Carries a WeChat payment order as a server answer (it extends BaseBean) in seven String fields,
 * each with a getter; sign is the only field that also has a setter.
 */
package com.example.yuwentianxia.data;

/**
 * A WeChat payment order signed by the server; the fields go unchanged into the SDK's PayReq.
 */
public class PayWXpayDetailStructure extends BaseBean {
    public String appid;
    public String noncestr;
    public String packagevalue;
    public String partnerid;
    public String prepayid;
    public String sign;
    /**
     * timestamp is held as a String like the rest, so it passes on without any numeric conversion
     * here.
     */
    public String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
