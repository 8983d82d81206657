/*
 * Callback returning an id and a tag, or a failure message.
 */
package agi.wwyl.common.interfaces;

public interface DynamicTxtListener {

    void onGetDynamicTxtSuccess(String id,String tag);

    void onGetDynamicTxtFail(String msg);
}
