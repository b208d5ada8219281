/*
 * Shows one location from the launching intent on a 2D AMap map, marked at its centre, and lets
 * the user pass that location to an outside navigation app. onCreate reads the LocationBean and
 * "showLocation" extras and fills the address views. It then builds the map through initMap and
 * starts device location through the MapUtils singleton, whose callback fills the start point and
 * start address. Clicks recentre the camera, open a chooser of navigation apps, or finish the
 * activity. The map view gets the activity's create, resume, pause and destroy calls forwarded,
 * and location is stopped before the map is destroyed.
 */
package com.telritro.wsdj.map.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.map.utils.NavigationUtils;
import com.telritro.wsdj.model.map.LocationBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class LocationActivity extends BaseNoTitleActivity
        implements AMap.OnMapClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, MapUtils.LonLatListener {

    @BindView(R.id.mv_location_share)
    MapView mapView;

    @BindView(R.id.position_btn)
    ImageButton positionBtn;

    @BindView(R.id.tv_add_ress_name)
    TextView tvAddRessName;
    @BindView(R.id.tv_add_ress_name1)
    TextView tvAddRessName1;

    @BindView(R.id.iv_find)
    ImageView ivFind;

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRighTitle;
    @BindView(R.id.fl_menu)
    FrameLayout flMenu;

    private AMap aMap;
    private UiSettings uiSettings;
    private GeocodeSearch geocoderSearch;
    /**
     * Copied from the marker's position when initMap adds it, so it starts equal to the shown
     * point.
     */
    private LatLng mFinalChoosePosition;// position of the marker
    private Marker locationMarker;
    /**
     * Built once in onCreate from the bean's latitude and longitude strings. It places the marker,
     * is the camera target for both camera moves, and is the destination point given to the first
     * two navigation options.
     */
    private LatLonPoint latLonPoint;// location being shown
    private LatLonPoint startLatLonPoint;// current device location

    /**
     * Stays null until the first getLogLatListener call, which is its only writer; the third
     * navigation option passes it as it is.
     */
    private String startAddress;// navigation start
    /**
     * Holds the bean's address name, and every navigation option passes it as the destination
     * text.
     */
    private String endCityCode;// navigation destination

    /**
     * Only compared with "showLocation" to decide whether the right-hand title text is set.
     */
    private String type;// whether the location is only shown

    private MapUtils mapUtils;

    /**
     * Must be in the intent under "locationBean"; onCreate dereferences it with no null check.
     */
    LocationBean locationBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // Binding must come before mapView.onCreate and the setText calls, because those fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        // The MapView needs its own onCreate before initMap calls getMap, and the saved state is
        // handed on so the map can restore itself.
        mapView.onCreate(savedInstanceState);// forward the lifecycle to the map
        tvTitle.setText(getString(R.string.tv_location));
        ivBack.setVisibility(View.VISIBLE);
        locationBean= (LocationBean) getIntent().getSerializableExtra("locationBean");
         type= getIntent().getStringExtra("showLocation");
        if("showLocation".equals(type)){
            tvRighTitle.setText("\u5b8c\u6210");
        }
        tvAddRessName.setText(locationBean.getTitle());
        tvAddRessName1.setText(locationBean.getAddressName());
        endCityCode = locationBean.getAddressName();
        // Both strings must parse as doubles: a null or malformed value throws from
        // Double.parseDouble and onCreate fails. Latitude is passed first, which is the order
        // LatLonPoint's constructor takes.
        latLonPoint = new LatLonPoint(Double.parseDouble(locationBean.getLatitude()),Double.parseDouble(locationBean.getLongitude()));
        /** start point is filled in once the device location arrives */
        startLatLonPoint=new LatLonPoint(0,0);
        // initMap runs before location starts, so the marker and the first camera position depend
        // only on the intent's point.
        initMap();
        mapUtils= MapUtils.getInstance();
        // Registers this activity for the MapUtils location callbacks before location is started.
        mapUtils.setOnLonLatListener(this);
        mapUtils.startLocation();
        getLifecycle().addObserver(mapUtils);
    }


    @Override
    public void getErrorListener(String errorText) {

    }

    @Override
    public void getLogLatListener(AMapLocation aMapLocation) {
        startLatLonPoint.setLatitude(aMapLocation.getLatitude());
        startLatLonPoint.setLongitude(aMapLocation.getLongitude());
        startAddress = aMapLocation.getAddress();
    }


    /**
     * @describe sets up the map and puts a marker on the shown location
     */
    private void initMap() {
        // The guard adds the listeners and the marker only once even if initMap runs again; setMap
        // and the camera move still run on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setZoomControlsEnabled(false);
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(this);


            MarkerOptions options = new MarkerOptions();
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.marker);
            // Anchor (0.5, 0.5) puts the centre of the icon, not its bottom edge, on the
            // coordinate.
            options.anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bmp))
                    .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
            locationMarker = aMap.addMarker(options);
            mFinalChoosePosition = locationMarker.getPosition();
        }
        setMap();
        // Jumps without animation to zoom 20, the same zoom the position button uses.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(),
                                                          latLonPoint.getLongitude()), 20));

    }

    /**
     * @describe creates the geocoder search
     */
    private void setMap() {
        // Each call makes a new GeocodeSearch that replaces the last one; the geocode callbacks in
        // this class are empty, so results have no effect here.
        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);
    }



    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Each case matches one bound view id; the back icon and the title share one branch that
     * finishes the activity.
     */
    @OnClick({R.id.position_btn,R.id.iv_find,com.zx.dmxd.R.id.iv_back,com.zx.dmxd.R.id.tv_title,R.id.fl_menu,com.zx.dmxd.R.id.tv_right_title})
    public void onClick(View v){
            switch (v.getId()){
                case R.id.iv_find:
                    // let the user pick a navigation app
                    new XPopup.Builder(this)
                            .asBottomList("\u8bf7\u9009\u62e9\u6253\u5f00\u65b9\u5f0f", new String[]{"\u9ad8\u5fb7\u5730\u56fe", "\u817e\u8baf\u5730\u56fe", "\u767e\u5ea6\u5730\u56fe", "\u8c37\u6b4c\u5730\u56fe"},
                                    new int[0],
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // position is the index into the four labels, so 0 to
                                            // 3 follow the list order. Each branch checks a
                                            // package name with NavigationUtils.isAvailable and
                                            // shows a short toast when that check fails.
                                            switch (position) {
                                                case 0:
                                                    if (NavigationUtils.isAvailable(LocationActivity.this, "com.autonavi.minimap")) {
                                                        NavigationUtils.startMinimap(LocationActivity.this, latLonPoint, endCityCode);
                                                    } else {
                                                        ToastUtils.showShort("\u672a\u5b89\u88c5\u9ad8\u5fb7\u5730\u56fe");
                                                    }
                                                    break;
                                                case 1:
                                                    if (NavigationUtils.isAvailable(LocationActivity.this, "com.tencent.map")) {
                                                        NavigationUtils.startTencentMap(LocationActivity.this, latLonPoint, endCityCode);

                                                    } else {
                                                        ToastUtils.showShort("\u672a\u5b89\u88c5\u817e\u8baf\u5730\u56fe");

                                                    }
                                                    break;
                                                case 2:
                                                    if (NavigationUtils.isAvailable(LocationActivity.this, "com.baidu.BaiduMap")) {

                                                        // Unlike the first two options, this one sends the
                                                        // start address text instead of coordinates, so
                                                        // before the first location callback it gets null.
                                                        NavigationUtils.startBaiduMap(LocationActivity.this, startAddress, endCityCode, "transit");
                                                    } else {
                                                        ToastUtils.showShort("\u672a\u5b89\u88c5\u767e\u5ea6\u5730\u56fe");

                                                    }
                                                    break;
                                                case 3:
                                                    if (NavigationUtils.isAvailable(LocationActivity.this, "com.google.android.apps.maps")) {
                                                        // Only the destination text and a fixed mode
                                                        // argument go to this option; no start point is
                                                        // passed.
                                                        NavigationUtils.startGoogleMap(LocationActivity.this, endCityCode, "d");
                                                    } else {
                                                        ToastUtils.showShort("\u672a\u5b89\u88c5\u8c37\u6b4c\u5730\u56fe");

                                                    }
                                                    break;

                                            }

                                        }
                                    })
                            .show();
                    break;
                case R.id.position_btn:
                      // Recentres on the shown point, not on the device position, and animates the
                      // move instead of jumping.
                      aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(),
                                         latLonPoint.getLongitude()), 20));
                    break;
                case com.zx.dmxd.R.id.iv_back:
                case com.zx.dmxd.R.id.tv_title:
                    finish();
                    break;
            }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The AMap MapView expects the host's resume and pause to be forwarded to it.
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Location is stopped before the map is destroyed, and both happen before super.onDestroy
        // while the fields are still set.
        if (mapUtils != null) {
            mapUtils.destroyLocation();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

}
