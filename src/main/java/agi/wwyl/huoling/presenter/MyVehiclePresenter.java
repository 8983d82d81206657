/*
 * Binds MyVehicleActivity to the base presenter and adds no requests of its own.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.myVehicle.MyVehicleActivity;

public class MyVehiclePresenter extends BasePresenter<MyVehicleActivity> {
    public MyVehiclePresenter(MyVehicleActivity uiInterface) {
        super(uiInterface);
    }
}
