/*
 * Binds SelectMapPoiActivity to the base presenter and defines no requests of its own.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.parkInfo.SelectMapPoiActivity;

public class SelectMapPoiPresenter extends BasePresenter<SelectMapPoiActivity> {
    public SelectMapPoiPresenter(SelectMapPoiActivity uiInterface) {
        super(uiInterface);
    }
}
