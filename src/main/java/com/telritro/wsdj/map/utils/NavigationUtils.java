/*
 * Checks whether a given app package is installed, and builds intents that open route planning in
 * one of four external map apps. isAvailable lists installed package names and looks for an exact
 * match. Each start method puts the destination into a URI for that app's scheme and starts an
 * activity. When an intent names a target package, that app must be installed, so isAvailable is
 * meant to be checked first.
 */
package com.telritro.wsdj.map.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.services.core.LatLonPoint;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class NavigationUtils {

    /**
     * 腾讯地图包名
     */
    public static final String MAP = "com.tencent.map";
    /**
     * 百度地图包名
     */
    public static final String BAIDUMAP = "com.baidu.BaiduMap";
    /**
     * 高德地图包名
     */
    public static final String MINIMAP = "com.autonavi.minimap";
    /**
     * 谷歌地图包名
     */
    public static final String MAPS = "com.google.android.apps.maps";

    /**
     * Copies every installed package name into a list and tests mapName against it, for example
     * MINIMAP yields true only if that exact package name appears.
     */
    public static boolean isAvailable(Context context, String mapName){
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> mapPkgList = new ArrayList<String>();
        // A null list from the package manager leaves the name list empty, so the result is false.
        if(packageInfos!=null){
            for(int i=0;i<packageInfos.size();i++){
                String packName = packageInfos.get(i).packageName;
                mapPkgList.add(packName);
            }
        }
        return  mapPkgList.contains(mapName);
    }

    /**
     * 启动高德地图
     */
    public static   void startMinimap(Context context, LatLonPoint position, String des){
        Intent gaodeIntent = new Intent(Intent.ACTION_VIEW);
        gaodeIntent.setPackage(NavigationUtils.MINIMAP);
        // Activities that receive implicit intents declare the DEFAULT category, so adding it
        // matches how the target app registers its handler.
        gaodeIntent.addCategory("android.intent.category.DEFAULT");
        StringBuilder stringBuilder = new StringBuilder();
        // The route URI uses the current location as the start point labelled 我的位置. The
        // destination comes from the latitude and longitude of position, with des as its label.
        // The dev, m and t parameters are fixed values.
        stringBuilder.append("androidamap://route?sourceApplication=")
                .append("2131951704")
                .append("&sname=")
                .append("我的位置")
                .append("&dlat=")
                .append(position.getLatitude())
                .append("&dlon=")
                .append(position.getLongitude())
                .append("&dname=")
                .append(des)
                .append("&dev=")
                .append("0")
                .append("&m=")
                .append("0")
                .append("&t=")
                .append("1");
        Uri uri = Uri.parse(stringBuilder.toString());
        gaodeIntent.setData(uri);
        // setPackage restricts delivery to that package, so startActivity throws
        // ActivityNotFoundException when the app is absent.
        context.startActivity(gaodeIntent);
    }
    /**
     * 启动百度地图
     */
    public  static  void startBaiduMap(Context context,String  slatlong,String elatlong,String mdoe){
        Intent i1 = null;
        try {
            // Intent.getIntent parses the intent: URI form. The fragment after # supplies the
            // bdapp scheme and the target package. slatlong, elatlong and mdoe are placed into
            // origin, destination and mode exactly as given.
            i1 = Intent.getIntent("intent://map/direction?origin="+slatlong+"&destination="+elatlong+"&mode="+mdoe+"&src=baletu#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        context.startActivity(i1);
    }

    /**
     * 启动腾讯地图
     */
    public static   void startTencentMap(Context context, LatLonPoint position, String des){
        // No package is set here, so the system picks whatever installed app handles the qqmap
        // scheme.
        Intent tencentIntent = new Intent(Intent.ACTION_VIEW);
        StringBuilder stringBuilder = new StringBuilder();
        // The route type is fixed to bus and the start is labelled 我的位置 with coordinates 0,0. The
        // destination is des at position's latitude,longitude, and policy and referer are fixed.
        stringBuilder.append("qqmap://map/routeplan?type=")
                .append("bus")
                .append("&from=")
                .append("我的位置")
                .append("&fromcoord=") // fromcoord是从坐标位置
                .append("0")
                .append(",")
                .append("0")
                .append("&to=")
                .append(des)
                .append("&tocoord=") // tocoord是要去的坐标位置 
                .append(position.getLatitude())
                .append(",")
                .append(position.getLongitude())
                .append("&policy=")
                .append("1")
                .append("&referer=")
                .append("myapp");
        Uri uri = Uri.parse(stringBuilder.toString());
        tencentIntent.setData(uri);
        context.startActivity(tencentIntent);
    }
    /**
     * 启动谷歌地图
     * @param context
     * @param des  目的地 （汉字）
     * @param type 出行方式 allMode（全部）:不带出行方式，默认到达时间最少的方式 transitmode（公共交通）：参数为d，如：google.navigation:q=晋中市&mode=d driving（驾车）：参数为l，如：google.navigation:q=
        walking（步行）：参数为w，如：google.navigation:q=
        biking（骑行）：参数为b，如：google.navigation:q=
     */
    public static void  startGoogleMap(Context context ,String des ,String type){
        // The query becomes google.navigation:q=des&mode=type, so passing d for type requests
        // public transit per the notes below.
        Uri uri = Uri.parse("google.navigation:q="+des+"&mode="+type);
//参数一：q    目的地 （汉字）
//参数二：mode  出行方式
//allMode（全部）:不带出行方式，默认到达时间最少的方式
//transitmode（公共交通）：参数为d，如：google.navigation:q=晋中市&mode=d
//driving（驾车）：参数为l，如：google.navigation:q=
//walking（步行）：参数为w，如：google.navigation:q=
//biking（骑行）：参数为b，如：google.navigation:q=


        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // This pins the intent to the Google Maps package, so the intent fails with
        // ActivityNotFoundException if that app is missing.
        intent.setPackage(MAPS);
        context.startActivity(intent);
    }

}
