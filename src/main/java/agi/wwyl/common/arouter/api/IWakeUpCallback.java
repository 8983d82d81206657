/*
 * Single callback reporting, with a message, that wake-up initialisation succeeded.
 */
package agi.wwyl.common.arouter.api;

public interface IWakeUpCallback {

    void onInitWakeUpSuccess(String msg);


}
