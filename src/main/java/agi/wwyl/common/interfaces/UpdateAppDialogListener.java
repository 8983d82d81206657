/*
 * Callback with one method, doNext, that takes no arguments.
 */
package agi.wwyl.common.interfaces;

public interface UpdateAppDialogListener {

    void doNext();
}
