/*
 * Lets the user pick a transport-facility place on an AMap map and returns it as a PoiItem under
 * "extra_poi" with RESULT_OK. The map center comes from the intent's latitude and longitude extras
 * or, when both are 0, from a one-shot location fix. Whenever the camera stops moving, a marker is
 * placed at the center, the center is reverse-geocoded to learn the city, and a POI search within
 * 5000 m of it fills the list. A keyword search from the box is unbounded, and its first hit
 * recenters the map, which restarts that same geocode-then-search chain. The fields latitude,
 * longitude, city, currentPage, currentStatus and clickList carry state between these asynchronous
 * callbacks, and the list's checked row is what the confirm button returns.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.KeyBoardUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.MapPoiAdapter;
import agi.wwyl.huoling.bean.SelectMapPoiBean;
import agi.wwyl.huoling.databinding.ActivitySelectMapPoiBinding;
import agi.wwyl.huoling.presenter.SelectMapPoiPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车场地图点位
 */
@Route(path = ARouterPath.SELECT_MAP_POI_ACTIVITY)
public class SelectMapPoiActivity extends BaseDataBindingActivity<SelectMapPoiPresenter, ActivitySelectMapPoiBinding> implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    private static final String TAG = "SelectMapPoiActivity";
    /**
     * One-shot location client; onLocationChanged stops and destroys it after the first successful
     * fix.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Current center marker; setMapCenter removes it before adding a replacement, so this code
     * keeps at most one on the map.
     */
    private Marker marker;
    private AMap aMap;
    private MapPoiAdapter mapPoiAdapter;
    /**
     * City scope for POI queries, set from the location fix or from a successful reverse geocode;
     * it stays null until one of those succeeds.
     */
    private String city;
    /**
     * Current map center, used as the reverse-geocode point and as the middle of bounded POI
     * searches; camera moves, map taps, list taps and the location fix set it.
     */
    private double latitude;
    private double longitude;
    /**
     * 1-based page for the POI query; every new center or keyword resets it to 1, load-more steps
     * it up, and a failed query steps it back.
     */
    int currentPage = 1;
    /**
     * Turns false once a page comes back empty or null; after that, load-more closes the footer at
     * once without querying.
     */
    boolean hasMore = true;
    int currentStatus = 1;//1:初始化定位  2:地图点击 3:输入框搜索
    boolean clickList = false;//列表点击
    boolean mapLoad = false;  //地图加载是否完成
    /**
     * Start position from the intent; 0 in both coordinates means none was given, and the location
     * fix then sets the center.
     */
    private double initLatitude;
    private double initLongitude;

    @Override
    public void setBindingData() {
        Intent intent = getIntent();
        // Absent extras read as 0, which later code treats as "no start position".
        initLatitude = intent.getDoubleExtra("latitude", 0);
        initLongitude = intent.getDoubleExtra("longitude", 0);
        // The map view must receive onCreate with the saved state before getMap returns a usable
        // map; onResume, onPause and onDestroy below pass on the rest of its lifecycle.
        mBinding.mMap.onCreate(getSavedInstanceState());
        if (aMap == null) {
            aMap = mBinding.mMap.getMap();
        }
        initLocation();
        startLocation();
        initRvView();
        // Until this fires, mapLoad stays false and camera, tap, refresh and load-more handlers do
        // nothing. When a start position was passed, animating to it ends in onCameraChangeFinish,
        // which begins the geocode and search chain.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mapLoad = true;
                if (initLatitude != 0 && initLongitude != 0) {
                    LatLng latLng = new LatLng(initLatitude, initLongitude);
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Runs after every finished move, including those this class starts. A move caused
                // by a list tap (clickList true) only recenters the marker and clears the flag, so
                // the list and its checked row stay as they are; any other move reverse-geocodes
                // the new center, which reloads the list.
                if (mapLoad) {
                    latitude = cameraPosition.target.latitude;
                    longitude = cameraPosition.target.longitude;
                    setMapCenter(cameraPosition.target);
                    currentPage = 1;
                    // Status goes back to 1 so that results of the follow-up search fill the list
                    // instead of moving the map again.
                    currentStatus = 1;
                    if (!clickList) {
                        getAddress();
                    } else {
                        clickList = false;
                    }
                }
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon tracks the trimmed text, so whitespace alone keeps it hidden.
                updateClearIconVisibility();
            }
        });
        mBinding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.tvCancelSearch.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

            }
        });
        mBinding.tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping focus also hides the cancel text through the focus listener above.
                mBinding.etSearch.clearFocus();
                KeyBoardUtils.hideKeyboard(mBinding.etSearch);
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's send action or a hardware Enter key; for key events only
                // the ACTION_UP half starts a search, so one press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 处理事件
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                            currentPage = 1;
                            currentStatus = 3;
                            clickList = false;
                            // Unbounded keyword search in the current city; onPoiSearched moves
                            // the map to its first hit rather than listing the results.
                            doSearchQuery(true);

                        } else {
                            showToast("请输入搜索内容");
                        }
                        // Returning false after handling leaves the editor's default action in
                        // place.
                        return false;
                    }
                    // Consuming the Enter key-down keeps the editor from acting on it; the
                    // matching key-up then runs the search.
                    return true;
                }
                return false;
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also hides this icon through the TextWatcher.
                mBinding.etSearch.setText("");
            }
        });
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The tapped point becomes the center and is geocoded; when the camera animation
                // finishes, onCameraChangeFinish moves the marker to the same point.
                if (mapLoad) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    currentPage = 1;
                    currentStatus = 2;
                    clickList = false;
                    getAddress();
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the PoiItem of the checked row; the loop keeps the last checked one, and
                // with no checked row or an empty list the button does nothing.
                if(mapPoiAdapter != null && mapPoiAdapter.getData() != null && mapPoiAdapter.getData().size() > 0) {
                    SelectMapPoiBean selectMapPoiBean = null;
                    for (SelectMapPoiBean item : mapPoiAdapter.getData()) {
                            if (item.isChecked()) {
                                selectMapPoiBean = item;
                            }
                    }
                    if(selectMapPoiBean != null){
                        Intent intent = new Intent();
                        intent.putExtra("extra_poi", selectMapPoiBean.getPoiItem());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    private void updateClearIconVisibility() {
        final String keyword = mBinding.etSearch.getText().toString().trim();

        mBinding.ivClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    }

    private void initRvView() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);

        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1: unbounded when the box holds a keyword,
                // otherwise within 5000 m of the current center.
                currentPage = 1;
                if (mapLoad) {
                    doSearchQuery(!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim()));
                }
            }
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, page 3 is requested; if it returns no items,
                // hasMore turns false and the next pull only closes the footer. If the map has not
                // loaded yet, the page is still counted but no query runs.
                if (hasMore) {
                    currentPage++;
                    if (mapLoad) {
                        doSearchQuery(!TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim()));
                    }
                } else {
                    mBinding.smartRefresh.finishLoadMore();
                }
            }
        });
        mBinding.recyclerPoi.setLayoutManager(new LinearLayoutManager(this));
        mapPoiAdapter = new MapPoiAdapter();
        mBinding.recyclerPoi.setAdapter(mapPoiAdapter);
        // Leaves only the tapped row checked, then moves the camera to it; clickList tells
        // onCameraChangeFinish not to reload the list for this move.
        mapPoiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SelectMapPoiBean> mList = mapPoiAdapter.getData();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(false);
            }
            mList.get(position).setChecked(true);
            mapPoiAdapter.notifyDataSetChanged();
            LatLonPoint latLonPoint = mList.get(position).getPoiItem().getLatLonPoint();
            latitude = latLonPoint.getLatitude();
            longitude = latLonPoint.getLongitude();
            currentPage = 1;
            currentStatus = 2;
            clickList = true;
            LatLng latLng = new LatLng(latitude, longitude);
            aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        });
        mapPoiAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                return false;
            }
        });
    }

    /**
     * Sets the map up before any fix: zoom level 17, the location icon style with transparent
     * circle colors, no zoom buttons or scale bar, and the built-in location layer turned off.
     */
    private void initLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource((R.drawable.icon_select_map_poi_location1)));
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        uiSettings.setMyLocationButtonEnabled(true); //设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoPosition(0);//设置logo位置
    }

    /**
     * Requests a single high-accuracy fix, answered in onLocationChanged; if the client cannot be
     * built, no fix arrives and the center comes from the intent or from the user.
     */
    private void startLocation() {
        try {
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        mLocationClient.setLocationListener(this);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);//设置为单次定位
        option.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_map_poi;
    }

    @Override
    protected SelectMapPoiPresenter createPresenter() {
        return new SelectMapPoiPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own teardown runs.
        mBinding.mMap.onDestroy();
        super.onDestroy();
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress() {
        // Asks for the address around the current center (5000 m radius, AMap coordinate type);
        // the answer arrives in onRegeocodeSearched. An AMapException is rethrown unchecked.
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5000, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only a successful answer with an address, a formatted address and a non-empty city
        // updates the city and starts a bounded search from page 1; anything else leaves the city
        // and the list unchanged. The clickList check skips the search while a list tap's move is
        // pending.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null
                    && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                city = regeocodeResult.getRegeocodeAddress().getCity();
                currentPage = 1;
                if (!clickList) {
                    doSearchQuery(false);
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        //地理编码的结果类里面的GeocodeAddress List可用于获取location地理信息，
        // 关于地址描述的，包括纬度、经度、province、city、district、township、building （后七个可选返回项，依query和coordtype而定）
        if (geocodeResult != null) {
            List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
            if (geocodeAddressList != null && geocodeAddressList.size() != 0) {
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
            }
        }
    }

    /**
     * Replaces the center marker with one at the given point, pins it to that point's screen
     * pixel, then animates it over 300 ms, linearly, toward the map position that lies 30 dp
     * higher on screen.
     */
    private void setMapCenter(LatLng center) {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_select_map_poi_location1)))
                .position(center);
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(markerOptions);
        Point point = aMap.getProjection().toScreenLocation(center);

        marker.setFixingPointEnable(true);
        marker.setPositionByPixels(point.x, point.y);
        Point modelPoint = aMap.getProjection().toScreenLocation(center);
        modelPoint.y = modelPoint.y - dip2px(this);
        LatLng latLng = aMap.getProjection().fromScreenLocation(modelPoint);
        TranslateAnimation translateAnimation = new TranslateAnimation(latLng);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(translateAnimation);
        marker.startAnimation();
    }

    /**
     * Converts a fixed 30 dp to pixels, rounding half up: at density 2.0 it gives (int) (60 + 0.5)
     * = 60, at density 2.75 it gives (int) (82.5 + 0.5) = 83.
     */
    private static int dip2px(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (30.0f * scale + 0.5f);
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(boolean isKey) {
        // The keyword always comes from the box, so a bounded search around a new center still
        // filters by any text left there; an empty keyword leaves only the category filter passed
        // next.
        String keyWord = mBinding.etSearch.getText().toString().trim();
        // Arguments are keyword, category filter and city scope; the city is whatever the last fix
        // or reverse geocode stored.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "交通设施服务|150900|150903|150904|150905|150906|150907|150908|150909", city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);
        query.setExtensions("all");
        query.setDistanceSort(true);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Keyword searches drop the area bound; all others use a 5000 m circle around latitude
            // and longitude, which must already hold the center.
            if (isKey) {
                poiSearch.setBound(null);//设置搜索区域（无限制）
            } else {
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);//中心点
                int dis = 5000;//范围 默认米
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, dis, true));//设置搜索区域（点形）
            }

            // Results arrive in onPoiSearched, 20 per page, nearest first.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success; any other code leaves the center, city and map untouched.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // When the intent supplied a start position, the map goes there instead, and this
                // fix leaves the center and city to that position.
                if (initLatitude == 0 && initLongitude == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    city = aMapLocation.getCity();
                    setMapCenter(latLng);
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                }
                // Stopped and destroyed after the first success, so no later fix moves the map.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Codes other than success leave the list unchanged and take back the page asked for.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            if (currentPage > 1) {
                currentPage--;
            }
            mBinding.smartRefresh.finishLoadMore();
            mBinding.smartRefresh.finishRefresh();
        } else {
            // A successful call with a null result ends paging and leaves the list as it is.
            if (poiResult == null) {
                hasMore = false;
                mBinding.smartRefresh.finishLoadMore();
                mBinding.smartRefresh.finishRefresh();
                return;
            }
            ArrayList<PoiItem> pois = poiResult.getPois();
            List<SelectMapPoiBean> mList = new ArrayList<>();
            for (int i = 0; i < pois.size(); i++) {
                SelectMapPoiBean selectMapPoiBean = new SelectMapPoiBean();
                selectMapPoiBean.setPoiItem(pois.get(i));
                selectMapPoiBean.setChecked(false);
                mList.add(selectMapPoiBean);
            }
            // A keyword result with hits only moves the map to the first hit; the list is then
            // filled by the bounded search the camera move starts, because onCameraChangeFinish
            // resets currentStatus to 1. With no hits, or in other statuses, the results go
            // straight to the list.
            if (currentStatus == 3 && pois.size() > 0) {//输入框搜索
                LatLonPoint latLonPoint = pois.get(0).getLatLonPoint();
                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                setMapCenter(latLng);
                aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {
                // Page 1 replaces the list and checks its first row, so confirm works without a
                // tap; later pages are appended unchecked.
                if (currentPage == 1) {
                    if (!mList.isEmpty()) {
                        mList.get(0).setChecked(true);
                    }
                    mapPoiAdapter.setList(mList);
                } else {
                    mapPoiAdapter.addData(mList);
                }
            }
            // Any non-empty page keeps load-more on, even one shorter than 20 items; only an empty
            // page turns it off. Example: pages of 20, 7 and 0 items leave load-more on after the
            // first two and off after the third.
            hasMore = mList.size() > 0;
            mBinding.smartRefresh.finishLoadMore();
            mBinding.smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
