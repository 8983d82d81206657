/*
 * Event with no fields; only its class tells receivers what happened.
 */
package agi.wwyl.common.eventbus;

import agi.wwyl.common.eventbus.core.BaseEvent;

public class UpdateWalletPwEvent extends BaseEvent {

    public UpdateWalletPwEvent() {

    }

}
