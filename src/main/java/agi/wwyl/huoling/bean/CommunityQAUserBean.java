package agi.wwyl.huoling.bean;

/**
 * Carries the same data as the parent. Only its class tells it apart.
 */
public class CommunityQAUserBean extends CommunityListParentBean {
    //区分问答用户生成
}
