// Stand-in for the NIM UI kit's ModuleProxy (not served): the chat screen, as the message list and input see it.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    /** @return whether the message went out */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    /** Whether a long press on a message opens its menu. */
    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
