/*
 * Four categories, each with a fixed int code from 1 to 4 that getValue returns, so the codes do
 * not depend on the ordinal order.
 */
package agi.wwyl.huoling.bean;

public enum CommunityGuidType {
    MY(1), //我的社区
    HOT(2),
    NEW(3),
    MORE(4);//查看更多
    private final int value;

    private CommunityGuidType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
