package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

/**
 * The comment count of post id changed to commentNum on the detail screen.
 */
public class UpdateCommunityCommentEvent extends BaseEvent {
    private Long id;
    private Long commentNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Long commentNum) {
        this.commentNum = commentNum;
    }
}
