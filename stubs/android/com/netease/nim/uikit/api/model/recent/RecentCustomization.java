// Stand-in for the NIM UI kit's RecentCustomization (not served): customises the recent-contacts list; the app
// only declares a field of this type.
package com.netease.nim.uikit.api.model.recent;

import java.io.Serializable;

public class RecentCustomization implements Serializable {
}
