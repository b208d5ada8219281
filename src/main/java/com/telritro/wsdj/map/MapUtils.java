/*
 * Wraps an AMap location client in one shared instance that forwards each location result to a
 * single registered LonLatListener. startLocation and startSingleLocation each destroy any
 * previous client and build a new one. They differ only in their options: continuous updates every
 * 2000 ms with cached positions allowed, or one fix that waits for fresh Wi-Fi data without the
 * cache. Results with error code 0 go to getLogLatListener, and other results go to
 * getErrorListener and the log. When this object observes a lifecycle, ON_DESTROY tears down the
 * client and drops the listener, so a later start needs the listener set again.
 */
package com.telritro.wsdj.map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telritro.wsdj.base.App;
import com.orhanobut.logger.Logger;

public class MapUtils implements AMapLocationListener, LifecycleObserver {

    /**
     * Holds a single value, so a new registration replaces the previous one; destroyLocation
     * clears it.
     */
    public LonLatListener lonLatListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Created lazily by getInstance and never reset, so every caller shares the same client and
     * listener.
     */
    private static MapUtils shareds;

    //定义接口
    public interface LonLatListener{
        void getLogLatListener(AMapLocation aMapLocation);
        void getErrorListener(String message);
    }

    private MapUtils(){

    }

    /**
     * Every call takes the class lock, so the instance is created once even across threads; the
     * nested check runs under that same lock.
     */
    public static MapUtils getInstance(){
        synchronized (MapUtils.class){
            Logger.d("MapUtils位置："+shareds);
            if(shareds==null){
                synchronized (MapUtils.class){
                    if(shareds==null){
                        shareds=new MapUtils();
                    }
                }
            }
            return shareds;
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation ) {
        // A null result is ignored, and neither callback is called.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if(null!=lonLatListener){
                    lonLatListener.getLogLatListener(amapLocation);
                }

            } else {
                if(null!=lonLatListener){
                    // The listener receives only the error text, while the numeric code goes to
                    // the log below.
                    lonLatListener.getErrorListener("amapLocation.getErrorCode()："+amapLocation.getErrorInfo());
                }
                Logger.e("AmapErrorlocation Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    /**
     * Runs only if this object has been added as an observer of a Lifecycle; it also clears the
     * listener through destroyLocation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroyLocal() {
        destroyLocation();
        Logger.d("关闭位置定位服务");
    }

    public void startLocation(){
        //初始化定位
        if(null != locationClient) locationClient.onDestroy();
        locationClient = new AMapLocationClient(App.getApp());
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();
        Logger.d("启动位置定位服务");

    }

    public void startSingleLocation(){
        //初始化定位
        if(null != locationClient) locationClient.onDestroy();
        locationClient = new AMapLocationClient(App.getApp());
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = getSingleDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();
        Logger.d("启动单次位置定位服务");

    }

    /**
     * A second call, with no client and no listener left, does nothing.
     */
    public void destroyLocation(){
        if(null != locationClient){
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        if(null!=lonLatListener){
            lonLatListener=null;
        }

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        // Values are in milliseconds: a 30 s network timeout and a 2 s gap between continuous
        // fixes.
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // The protocol is set through a static method, so it applies to every client, not only
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }



    /**
     * 仅启动一次的默认定位参数
     */
    private AMapLocationClientOption getSingleDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        // Single-shot mode: the client reports once, waits for fresh Wi-Fi scan data, and skips
        // the cache because of the setting below.
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        return mOption;
    }


    /**
     * Set this before starting, or results are dropped. destroyLocation clears it, so set it again
     * after each destroy.
     */
    public void setOnLonLatListener(LonLatListener listener){
        this.lonLatListener=listener;
    }



}
