/*
 * Carries the six text values an order answer gives for a WeChat Pay call: app id, partner id,
 * prepay id, nonce, timestamp and signature. Each value has a plain get/set pair. The class is
 * Serializable, so the whole set can be passed on as one object.
 */
package agi.wwyl.huoling.bean;

import java.io.Serializable;

/**
 * The WeChat Pay request fields of an order, as the order endpoint returns them.
 */
public class WechatpayBean implements Serializable {
    /**
     * A fixed serial version, so a serialized copy reads back only while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String appid;
    private String partnerid;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
