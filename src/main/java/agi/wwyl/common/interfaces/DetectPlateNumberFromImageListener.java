/*
 * Callback returning a plate-number bean with its image file, or a failure message.
 */
package agi.wwyl.common.interfaces;

import agi.wwyl.common.beans.CarParkListResponse;

import java.io.File;

public interface DetectPlateNumberFromImageListener {

    void onSuccess(CarParkListResponse.CarParkPlateNumber carPlateNumberBean, File path);

    void onFail(String msg);
}
