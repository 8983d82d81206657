/*
 * A response holder for a list of robot info beans; the list is returned exactly as stored and is
 * null if it was never set.
 */
package agi.wwyl.huoling.bean;

import agi.wwyl.common.beans.BaseRobotInfoBean;

import java.util.List;

public class CommunityRobotResponse {
    private List<BaseRobotInfoBean> list;

    public List<BaseRobotInfoBean> getList() {
        return list;
    }

    public void setList(List<BaseRobotInfoBean> list) {
        this.list = list;
    }
}
