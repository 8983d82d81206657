// Stand-in for the NIM UI kit's NIMPopupMenu (not served): a popup list of menu items; the app only declares a
// field of this type and a click listener.
package com.netease.nim.uikit.common.ui.popupmenu;

public class NIMPopupMenu {

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }
}
