/*
 * Field-less BaseEvent subclass, so receivers learn only that it was posted.
 */
package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

public class UpdateDiamondEvent extends BaseEvent {
}
