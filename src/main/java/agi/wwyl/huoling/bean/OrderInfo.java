/*
 * A serializable holder for an order's numeric and string identifiers, pay type, signature, amount
 * and a nested WeChat Pay bean. It only stores whatever the setters are given.
 */
package agi.wwyl.huoling.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    private static final long serialVersionUID = 18351279315076751L;

    private int oid;

    public int getOid() {
        return oid;
    }
    public void setOid(int oid) {
        this.oid = oid;
    }

    private int payType;

    public int getPayType() {
        return payType;
    }
    public void setPayType(int payType) {
        this.payType = payType;
    }



    private String orderId;

    public String getOrderId() {
        return orderId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }



    /**
     * Serializing an OrderInfo also serializes this nested bean, so WechatpayBean must be
     * Serializable, or a non-null value will raise NotSerializableException.
     */
    private WechatpayBean wechatpay;

    public WechatpayBean getWechatpay() {
        return wechatpay;
    }
    public void setWechatpay(WechatpayBean wechatpay) {
        this.wechatpay = wechatpay;
    }

    private String orderSign;

    public String getOrderSign() {
        return orderSign;
    }
    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    /**
     * The amount is kept as a string exactly as received; nothing here parses or checks it.
     */
    private String payMoney;

    public String getPayMoney() {
        return payMoney;
    }
    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

}
