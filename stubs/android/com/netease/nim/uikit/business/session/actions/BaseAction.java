// Stand-in for the NIM UI kit's BaseAction (not served): an extra action of the chat input panel; the app adds none.
package com.netease.nim.uikit.business.session.actions;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
}
