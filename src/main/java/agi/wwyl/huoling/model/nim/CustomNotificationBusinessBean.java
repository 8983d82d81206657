/*
 * Inner layer of a custom system notification, holding one int flag, isTerritorySellingMsg. It is
 * Serializable with a fixed serialVersionUID, and toString prints the flag.
 */
package agi.wwyl.huoling.model.nim;

import java.io.Serializable;

/**
 * 产品的custom系统通知，第二层数据结构bean
 */
public class CustomNotificationBusinessBean implements Serializable {

    private static final long serialVersionUID = -1116319252215337039L;
    private int isTerritorySellingMsg;//是否是地块信息


    public int getIsTerritorySellingMsg() {
        return isTerritorySellingMsg;
    }

    public void setIsTerritorySellingMsg(int isTerritorySellingMsg) {
        this.isTerritorySellingMsg = isTerritorySellingMsg;
    }

    @Override
    public String toString() {
        return "CustomNotificationBusinessBean{" +
                "isTerritorySellingMsg=" + isTerritorySellingMsg +
                '}';
    }
}
