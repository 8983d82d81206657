package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

/**
 * Posted once a car-park record's plate photos were saved (isSave) or uploaded complete.
 */
public class UpdatePlateNoEvent extends BaseEvent {
    private final boolean isSave;

    public UpdatePlateNoEvent(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {
        return isSave;
    }
}
