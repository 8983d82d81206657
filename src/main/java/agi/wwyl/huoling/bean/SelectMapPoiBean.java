package agi.wwyl.huoling.bean;

import com.amap.api.services.core.PoiItem;

/**
 * One row of the map place list: the place and whether it is the one picked.
 */
public class SelectMapPoiBean {
    private PoiItem poiItem;
    private boolean checked;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
