package agi.wwyl.push;

/**
 * 常量
 */
public interface Constant {
    /**
     * key：消息类型
     * value类型：string
     */
    String PUSH_EXTRA_TYPE = "bote_push_type";

    /**
     * key：消息体
     * value类型：string
     *
     * push消息体
     */
    String PUSH_EXTRA_MSG = "bote_push_msg";

    /**
     * key：消息体 value类型：string 透传消息
     */
    String PUSH_TYPE_ON_MESSAGE = "bote_push_on_message";


    /**
     * value类型：string
     * 普通消息通知栏  点击跳转类型
     */
    String PUSH_TYPE_NOTIFICATION_CLICK = "bote_push_notification_click";
}
