// Stand-in for the AMap location SDK's AMapLocationClientOption (the SDK's fixes can't be had here).
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /** Every mode reports the run's position the same way. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** The stand-in's one fix is always the latest. */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }
}
