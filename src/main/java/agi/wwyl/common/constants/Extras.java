package agi.wwyl.common.constants;

/**
 * Interface fields are implicitly public static final, so each entry is a compile-time string
 * constant for use as a key. Most values carry an intent_key_ or extra_ prefix, but several are
 * bare words such as id, url, tag and number. The value often differs from the field name, so
 * anything reading a stored key must use the value, not the name.
 */
public interface Extras {
    /**
     * 消息 对象
     */
    String EXTRA_YX_MSG = "yx_msg";
    /**
     * These two values are camelCase, unlike the snake_case keys around them.
     */
    String EXTRA_YX_SESSION_ID = "sessionId";
    String EXTRA_YX_SESSION_TYPE = "sessionType";
    String EXTRA_TYPE_ID = "type_id";

    String EXTRA_KEY_TITLE = "intent_key_title";
    String EXTRA_KEY_TYPE = "intent_key_type";
    String EXTRA_KEY_FROM = "intent_key_from";
    String EXTRA_KEY_IS_BY_KICK = "intent_key_is_by_kick";
    String EXTRA_KEY_COUNTRY_CODE = "intent_key_country_code";
    String EXTRA_KEY_UID = "intent_key_uid";
    String EXTRA_KEY_NICKNAME = "intent_key_nickname";
    String EXTRA_KEY_YUN_XIN_ID = "intent_key_yun_xin_id";
    String EXTRA_KEY_INDEX = "intent_key_index";

    String EXTRA_KEY_COMMUNITY_ID = "intent_key_community_id";
    String EXTRA_KEY_COMMUNITY_TYPE = "intent_key_community_type";

    /**
     * The field name drops the word is that the value contains.
     */
    String EXTRA_KEY_LIST = "intent_key_is_list";
    String EXTRA_KEY_FOLLOW_LIST = "intent_key_is_follow_list";
    /**
     * id
     */
    String EXTRA_ID = "id";

    String EXTRA_KEY_BEAN = "intent_key_bean";
    String EXTRA_KEY_COMMUNITY_LIST_BEAN = "intent_key_community_list_bean";
    String EXTRA_KEY_COMMUNITY_BEAN = "intent_key_community_bean";
    /**
     * Distinct from EXTRA_AI_ROBOT_ROLE_BEAN below, so a value put under one key is not found
     * under the other.
     */
    String EXTRA_KEY_ROBOT_ROLE_BEAN = "intent_key_robot_role_bean";
    String EXTRA_AI_ROBOT_ROLE_BEAN = "extra_ai_robot_role_bean";
    String EXTRA_KEY_ROBOT_INFO = "extra_key_robot_info";

    /**
     * Uses the extra_key_ prefix, not the intent_key_ prefix of the neighbouring EXTRA_KEY_
     * fields.
     */
    String EXTRA_KEY_IS_CREATE = "extra_key_is_create";

    String EXTRA_KEY_POSITION = "intent_key_position";
    String EXTRA_KEY_ORDER_INFO = "intent_key_order_info";
    String EXTRA_KEY_CONTENT = "intent_key_content";
    String EXTRA_KEY_SEX = "intent_key_sex";

    /**
     * 扫描二维码得到的结果
     */
    String EXTRA_RESULT_ZXING = "zxingResult";


    String EXTRA_POST_ID = "extra_post_id";
    String EXTRA_POI = "extra_poi";
    String EXTRA_COLLECTION_TYPE = "extra_collection_type";

    String EXTRA_KEY_IS_COMMUNITY = "extra_key_is_community";


    /**
     * Key matching is case-sensitive, and these values mix cases, as in extra_Txt, so always refer
     * to the constant instead of retyping the text.
     */
    String EXTRA_TXT = "extra_Txt";
    String EXTRA_REAL_TXT = "extra_real_Txt";


    //车场详情
    String EXTRA_CARPARK_DETAIL_INFO = "extra_carpark_detail_info";
    /**
     * 已手机号的用户信息
     */
    String EXTRA_USER_PHONE = "user_phone";
    String EXTRA_HAS_PW = "extra_has_pw";
    /**
     * online 回复消息 id
     */
    String EXTRA_REPLY_MESSAGE_ID = "extra_reply_message_id";
    /**
     * 需要发送消息
     */
    String EXTRA_SEND_MESSAGE = "extra_send_message";
    /**
     * ai聊天输入方式
     */
    String EXTRA_INPUT_TYPE = "extra_input_Type";
    /**
     * asr详细结果
     */
    String EXTRA_ASR_RESULT = "extra_asr_result";
    /**
     * 网络链接地址
     */
    String EXTRA_URL = "url";
    String EXTRA_MESSAGE = "extra_message";

    /**
     * The value is the field name itself in upper case.
     */
    String EXTRA_ATROGOTTAG = "EXTRA_ATROGOTTAG";

    String EXTRA_TAG = "tag";

    String EXTRA_OK = "is_ok";


    String EXTRA_MSG_TYPE = "msg_type";
    /**
     * max_number and number are separate keys, so they do not overwrite each other.
     */
    String EXTRA_MAX_NUM = "max_number";

    String EXTRA_UNM = "number";

}
