package agi.wwyl.huoling.bean;

/**
 * Travels as JSON in a WeChat pay request's extData and comes back with the result: the order id
 * and the amount paid.
 */
public class PayExtraBean {
    private final int type;
    private final String orderId;
    private final String cost;

    public PayExtraBean(int type, String orderId, String cost) {
        this.type = type;
        this.orderId = orderId;
        this.cost = cost;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCost() {
        return cost;
    }
}
