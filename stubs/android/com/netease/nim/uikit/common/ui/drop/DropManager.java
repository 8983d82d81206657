// Stand-in for the NIM UI kit's DropManager (not served): the drag-to-clear state of unread badges.
package com.netease.nim.uikit.common.ui.drop;

public class DropManager {

    private static final DropManager instance = new DropManager();

    public static DropManager getInstance() {
        return instance;
    }

    /** Called on logout. The app shows no draggable unread badges, so there is no drag state to clear. */
    public void destroy() {
    }
}
