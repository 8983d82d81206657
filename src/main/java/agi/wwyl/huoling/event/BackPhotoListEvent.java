/*
 * Event carrying a list of car-park plate numbers; the constructor and setter keep the list
 * reference as passed, without copying, so later changes to that list show through
 * getPlateNumberList.
 */
package agi.wwyl.huoling.event;

import agi.wwyl.common.beans.CarParkListResponse;
import agi.wwyl.common.eventbus.core.BaseEvent;

import java.util.List;

public class BackPhotoListEvent extends BaseEvent {

    private List<CarParkListResponse.CarParkPlateNumber> plateNumberList;

    public BackPhotoListEvent(List<CarParkListResponse.CarParkPlateNumber> list) {
        plateNumberList = list;
    }

    public List<CarParkListResponse.CarParkPlateNumber> getPlateNumberList() {
        return plateNumberList;
    }

    public void setPlateNumberList(List<CarParkListResponse.CarParkPlateNumber> plateNumberList) {
        this.plateNumberList = plateNumberList;
    }
}
