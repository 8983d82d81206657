package agi.wwyl.huoling.bean;

/**
 * The body of an order request: the pay type (1 Alipay, 2 WeChat) and the goods bought.
 */
public class CreateOrderReqVO {
    private int payType;
    private int goodsId;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
