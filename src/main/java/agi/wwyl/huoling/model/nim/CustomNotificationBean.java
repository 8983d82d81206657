/*
 * Outer layer of a custom system notification: an int message type plus business_data, the
 * type-specific payload kept as JSON text. The fixed serialVersionUID lets serialized copies still
 * be read after compatible changes to the class, and toString prints both fields.
 */
package agi.wwyl.huoling.model.nim;

import java.io.Serializable;

/**
 * 产品的custom系统通知，第一层数据结构bean
 */
public class CustomNotificationBean implements Serializable {

    private static final long serialVersionUID = -3310714085953975559L;
    private int messageType;//系统消息类型
    private String business_data;//具体的数据类型，json化



    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getBusiness_data() {
        return business_data;
    }

    public void setBusiness_data(String business_data) {
        this.business_data = business_data;
    }

    @Override
    public String toString() {
        return "CustomNotificationBean{" +
                "messageType=" + messageType +
                ", business_data='" + business_data + '\'' +
                '}';
    }
}
