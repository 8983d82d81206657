/*
 * Selects how BaseUiInterface.showMessage presents a message, or that nothing is shown.
 */
package agi.wwyl.rx.enums;

public enum CompleteMessageType {
    TOAST, DIALOG, FORCE_LOG_OUT, NONE
}
