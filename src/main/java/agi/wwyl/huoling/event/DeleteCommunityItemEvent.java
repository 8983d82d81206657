package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

/**
 * A post was deleted on another screen; id is the post's id.
 */
public class DeleteCommunityItemEvent extends BaseEvent {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
