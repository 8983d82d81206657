package agi.wwyl.login_module.event;

import agi.wwyl.common.eventbus.core.BaseEvent;

/**
 * <pre>
 *     desc   : 登录事件
 * </pre>
 */
public class LoginEvent extends BaseEvent {
}
