/*
 * BaseEvent subclass with no data; its type alone is the signal.
 */
package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

public class FinishCommunityListEvent extends BaseEvent {
    public FinishCommunityListEvent() {

    }
}
