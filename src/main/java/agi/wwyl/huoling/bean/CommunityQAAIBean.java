package agi.wwyl.huoling.bean;

/**
 * Adds no fields. Only its class sets it apart from the parent.
 */
public class CommunityQAAIBean extends CommunityListParentBean {
}
