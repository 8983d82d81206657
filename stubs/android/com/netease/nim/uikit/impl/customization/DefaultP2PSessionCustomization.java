// Stand-in for the NIM UI kit's DefaultP2PSessionCustomization (not served): a chat with the kit's defaults (no
// extra actions, no background, every message may be sent).
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.session.SessionCustomization;

public class DefaultP2PSessionCustomization extends SessionCustomization {
}
