// Stand-in for the AMap search SDK's servers (not reachable here): the places they know, which the run may add to, and the distance they measure with.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static final String PARK = "交通设施服务;停车场;";
    private static final List<PoiItem> ALL = new ArrayList<>();

    static {
        // Beijing, around Guomao, plus a few places farther off and one in another city
        add("B0FFG10001", "国贸商城地下停车场", "北京市朝阳区建国门外大街1号", "北京市", 39.9091, 116.4603, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG10002", "银泰中心停车场", "北京市朝阳区建国门外大街2号", "北京市", 39.9078, 116.4568, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG10003", "嘉里中心停车场", "北京市朝阳区光华路1号", "北京市", 39.9135, 116.4598, "150904", PARK + "公共停车场", "07:00-23:00", "地下");
        add("B0FFG10004", "建外SOHO停车场", "北京市朝阳区东三环中路39号", "北京市", 39.9050, 116.4605, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG10005", "光华路路边停车位", "北京市朝阳区光华路", "北京市", 39.9142, 116.4620, "150906", PARK + "路边停车场", "07:00-21:00", "路边");
        add("B0FFG10006", "世贸天阶停车场", "北京市朝阳区光华路9号", "北京市", 39.9163, 116.4551, "150904", PARK + "公共停车场", "08:00-24:00", "地下");
        add("B0FFG10007", "秀水街停车场", "北京市朝阳区秀水东街8号", "北京市", 39.9077, 116.4456, "150905", PARK + "专用停车场", "09:00-21:00", "地面");
        add("B0FFG10008", "华贸中心地下停车场", "北京市朝阳区建国路89号", "北京市", 39.9078, 116.4783, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG10009", "大望路地铁站P+R停车场", "北京市朝阳区西大望路", "北京市", 39.9063, 116.4790, "150903", PARK + "换乘停车场", "05:00-23:30", "地面");
        add("B0FFG10010", "三里屯太古里北区停车场", "北京市朝阳区三里屯路11号", "北京市", 39.9370, 116.4545, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG10011", "北京站停车场", "北京市东城区毛家湾胡同甲13号", "北京市", 39.9023, 116.4270, "150904", PARK + "公共停车场", "00:00-24:00", "地面");
        add("B0FFG10012", "国贸地铁站", "北京市朝阳区建国门外大街", "北京市", 39.9087, 116.4596, "150500", "交通设施服务;地铁站;地铁站", "05:10-23:30", "");
        add("B0FFG10013", "国贸大酒店", "北京市朝阳区建国门外大街1号", "北京市", 39.9095, 116.4601, "100102", "住宿服务;宾馆酒店;五星级宾馆", "00:00-24:00", "");
        add("B0FFG10014", "望京SOHO停车场", "北京市朝阳区望京街10号", "北京市", 39.9960, 116.4810, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
        add("B0FFG20001", "人民广场地下停车场", "上海市黄浦区人民大道", "上海市", 31.2304, 121.4737, "150904", PARK + "公共停车场", "00:00-24:00", "地下");
    }

    private Places() {
    }

    /** Adds a place the search servers know. */
    public static synchronized PoiItem add(String id, String title, String address, String city, double latitude, double longitude,
                                           String typeCode, String typeDes, String opentime, String parkingType) {
        PoiItem p = new PoiItem(id, new LatLonPoint(latitude, longitude), title, address);
        p.setCityName(city);
        p.setTypeCode(typeCode);
        p.setTypeDes(typeDes);
        p.setParkingType(parkingType);
        p.setPoiExtension(new PoiItemExtension(opentime, ""));
        ALL.add(p);
        return p;
    }

    public static synchronized List<PoiItem> all() {
        return new ArrayList<>(ALL);
    }

    /** The known place nearest to the point and within radius metres of it, or null. */
    public static PoiItem nearest(LatLonPoint point, float radius) {
        PoiItem best = null;
        for (PoiItem p : all()) {
            if (distance(point, p.getLatLonPoint()) <= radius
                    && (best == null || distance(point, p.getLatLonPoint()) < distance(point, best.getLatLonPoint()))) {
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static float distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.sqrt(h)));
    }
}
