package com.telritro.wsdj.map.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.MapEvent;
import com.telritro.wsdj.map.MapUtils;
import com.telritro.wsdj.map.adapter.AddressAdapter;
import com.telritro.wsdj.model.map.LocationBean;
import com.telritro.wsdj.model.map.SearchAddressInfo;
import com.telritro.wsdj.utils.SDCardUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * 地图选点：地图中心是要选的位置，移动地图后按中心点逆地理编码，列出当前地址和周边地点；
 * 点列表项把地图移到该地点，点“发送”把选中的地点（经纬度和地址名称）以 MapEvent 发出，
 * 并以 "locationBean" 作为结果返回，其 imgPath 是地图截图。
 * 起点取自 "locationBean"，或 "longitude"、"latitude"、"cityCode" 三个参数，都没有时用当前定位。
 * "FromH5" 表示由 H5 页面打开。
 */
public class ShareLocationActivity extends BaseNoTitleActivity
        implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, MapUtils.LonLatListener {

    private static final float ZOOM = 17;

    private MapView mapView;
    private ListView listView;
    private LoadingLayout loadingLayout;
    private TextView tvSend;
    private TextView tvLonTitle;

    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private MapUtils mapUtils;

    /** 起点，定位或参数给出 */
    private LatLonPoint startPoint;
    /** 地图中心，即当前要选的位置 */
    private LatLonPoint centerPoint;
    private String fromH5;

    private final ArrayList<SearchAddressInfo> addressInfos = new ArrayList<>();
    private final List<LatLonPoint> addressPoints = new ArrayList<>();
    private AddressAdapter addressAdapter;
    /** 点列表项引起的地图移动不再重新搜索 */
    private boolean moveByItem = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapview);
        listView = findViewById(R.id.listview);
        loadingLayout = findViewById(R.id.loading);
        tvSend = findViewById(R.id.send);
        tvLonTitle = findViewById(R.id.tv_lon_title);
        ImageButton positionBtn = findViewById(R.id.position_btn);

        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        geocoderSearch = new GeocodeSearch(getApplicationContext());
        geocoderSearch.setOnGeocodeSearchListener(this);

        addressAdapter = new AddressAdapter(this, addressInfos);
        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
                LatLonPoint point = addressPoints.get(position);
                moveByItem = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), ZOOM));
            }
        });
        positionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startPoint != null) {
                    moveTo(startPoint);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        fromH5 = getIntent().getStringExtra("FromH5");
        startPoint = readStartPoint(getIntent());
        if (startPoint != null) {
            moveTo(startPoint);
        } else {
            // 没有起点时先定位
            loadingLayout.showLoading();
            mapUtils = MapUtils.getInstance();
            mapUtils.setOnLonLatListener(this);
            mapUtils.startLocation();
            getLifecycle().addObserver(mapUtils);
        }
    }

    private static LatLonPoint readStartPoint(Intent intent) {
        String latitude = null;
        String longitude = null;
        Object extra = intent.getSerializableExtra("locationBean");
        if (extra instanceof LocationBean) {
            latitude = ((LocationBean) extra).getLatitude();
            longitude = ((LocationBean) extra).getLongitude();
        } else {
            latitude = intent.getStringExtra("latitude");
            longitude = intent.getStringExtra("longitude");
        }
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        try {
            return new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void moveTo(LatLonPoint point) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), ZOOM));
        search(point);
    }

    /** 按坐标逆地理编码，结果在 onRegeocodeSearched */
    private void search(LatLonPoint point) {
        centerPoint = point;
        loadingLayout.showLoading();
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(point, 1000, GeocodeSearch.AMAP));
    }

    private void choose(int position) {
        for (int i = 0; i < addressInfos.size(); i++) {
            addressInfos.get(i).isChoose = i == position;
        }
        addressAdapter.notifyDataSetChanged();
        if (tvLonTitle != null && position >= 0 && position < addressInfos.size()) {
            tvLonTitle.setText(addressInfos.get(position).title);
        }
    }

    private int chosen() {
        for (int i = 0; i < addressInfos.size(); i++) {
            if (addressInfos.get(i).isChoose) {
                return i;
            }
        }
        return -1;
    }

    private void send() {
        int pos = chosen();
        if (pos < 0) {
            ToastUtils.showShort("请选择位置");
            return;
        }
        SearchAddressInfo info = addressInfos.get(pos);
        LatLonPoint point = addressPoints.get(pos);
        String addressName = TextUtils.isEmpty(info.addressName) ? info.title : info.addressName;
        EventBus.getDefault().post(new MapEvent(point.getLatitude(), point.getLongitude(), addressName));
        // 地图截图作为位置消息的图片（imgPath）
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                LocationBean locationBean = new LocationBean(String.valueOf(point.getLongitude()),
                        String.valueOf(point.getLatitude()), info.title, addressName, SDCardUtil.saveToSdCard(bitmap));
                setResult(RESULT_OK, new Intent().putExtra("locationBean", locationBean).putExtra("FromH5", fromH5));
                finish();
            }
        });
    }

    @Override
    public void getLogLatListener(AMapLocation aMapLocation) {
        boolean first = startPoint == null;
        startPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (first) {
            moveTo(startPoint);
        }
    }

    @Override
    public void getErrorListener(String message) {
        loadingLayout.showError();
        ToastUtils.showShort(message);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (moveByItem) {
            moveByItem = false;
            return;
        }
        LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        if (centerPoint == null || centerPoint.getLatitude() != point.getLatitude()
                || centerPoint.getLongitude() != point.getLongitude()) {
            search(point);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        addressInfos.clear();
        addressPoints.clear();
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            // 第一行是地图中心的地址，后面是周边地点
            SearchAddressInfo center = new SearchAddressInfo();
            center.title = result.getRegeocodeAddress().getFormatAddress();
            center.addressName = center.title;
            addressInfos.add(center);
            addressPoints.add(result.getRegeocodeQuery().getPoint());
            List<PoiItem> pois = result.getRegeocodeAddress().getPois();
            if (pois != null) {
                for (PoiItem poi : pois) {
                    SearchAddressInfo info = new SearchAddressInfo();
                    info.title = poi.getTitle();
                    info.addressName = poi.getSnippet();
                    addressInfos.add(info);
                    addressPoints.add(poi.getLatLonPoint());
                }
            }
            choose(0);
            loadingLayout.showContent();
        } else {
            addressAdapter.notifyDataSetChanged();
            loadingLayout.showError();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
