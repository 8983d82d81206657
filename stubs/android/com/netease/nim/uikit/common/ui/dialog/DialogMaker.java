// Stand-in for the NIM UI kit's DialogMaker (not served): the kit's shared progress dialog.
package com.netease.nim.uikit.common.ui.dialog;

public class DialogMaker {

    /** The app never opens the kit's progress dialog, so there is none to close. */
    public static void dismissProgressDialog() {
    }
}
