package agi.wwyl.common.eventbus.core;

/**
 * 所有事件类的基类之一
 */
public class BaseEvent {

}
