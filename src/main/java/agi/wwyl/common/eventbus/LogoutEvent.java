/*
 * Event carrying one CommonModule.LogoutType value. The value is given at construction, and
 * handlers can read or replace it through the getter and setter.
 */
package agi.wwyl.common.eventbus;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.eventbus.core.BaseEvent;

public class LogoutEvent extends BaseEvent {
  private CommonModule.LogoutType logoutType;
  
  public LogoutEvent(CommonModule.LogoutType logoutType) {
    this.logoutType = logoutType;
  }
  
  public CommonModule.LogoutType getLogoutType() {
    return logoutType;
  }
  
  public void setLogoutType(CommonModule.LogoutType logoutType) {
    this.logoutType = logoutType;
  }
}
