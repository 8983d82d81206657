// Stand-in for the NIM UI kit's PopupMenuItem (not served): one entry of a NIMPopupMenu; the app only names the type.
package com.netease.nim.uikit.common.ui.popupmenu;

public class PopupMenuItem {
}
