/*
 * Launches driving routes in one of three map apps identified by the package constants, and
 * converts coordinates between the bd09 and gcj02 systems named in the method names. Each open
 * method builds that app's URI scheme string, adds the start point only when sourceLat is nonzero,
 * and fires an ACTION_VIEW intent pinned to the package. Only openBaiduMapRoute converts its
 * inputs, through gcj02ToBd09Coords; the other two send the given coordinates unchanged. The
 * installed checks should come first, since startActivity throws ActivityNotFoundException when no
 * activity in the package handles the URI.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kunminx.architecture.utils.Utils;

public class MapNavigation {
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String TENCENT_PACKAGE = "com.tencent.map";

    // 百度地图 -> 高德地图
    public static LatLng bd09ToGcj02(LatLng latLng) {
        // Subtracts fixed offsets (0.0065 from longitude, 0.006 from latitude), turns the point
        // into polar radius z and angle theta, shifts the radius by a sine term of latitude and
        // the angle by a cosine term of longitude, then converts back; longitude 116.4065 enters
        // the polar step as 116.4.
        double lon = latLng.getLongitude() - 0.0065;
        double lat = latLng.getLatitude() - 0.006;
        double z = Math.sqrt(lon * lon + lat * lat) - 0.00002 * Math.sin(lat * 52.35987755982988);
        double theta = Math.atan2(lat, lon) - 0.000003 * Math.cos(lon * 52.35987755982988);
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new LatLng(gcjLon, gcjLat);
    }

    // 高德地图 -> 百度地图
    public static LatLng gcj02ToBd09(LatLng latLng) {
        // Reverse of bd09ToGcj02: polar form with the shifts added instead of subtracted, then the
        // offsets added back; the local named lat holds the radius.
        double lat = Math.sqrt(latLng.getLongitude() * latLng.getLongitude() + latLng.getLatitude() * latLng.getLatitude()) + 0.00002 * Math.sin(latLng.getLatitude() * 52.35987755982988);
        double theta = Math.atan2(latLng.getLatitude(), latLng.getLongitude()) + 0.000003 * Math.cos(latLng.getLongitude() * 52.35987755982988);
        double gcjLon = lat * Math.cos(theta) + 0.0065;
        double gcjLat = lat * Math.sin(theta) + 0.006;
        return new LatLng(gcjLon, gcjLat);
    }

    // 百度地图 -> 高德地图
    public static double[] bd09ToGcj02Coords(double lat, double lon) {
        // Same math as bd09ToGcj02 on raw numbers; takes latitude first but returns {longitude,
        // latitude}.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new double[]{gcjLon, gcjLat};
    }

    // 高德地图 -> 百度地图
    private static double[] gcj02ToBd09Coords(double lat, double lon) {
        // Takes latitude first and returns {latitude, longitude}, the index order
        // openBaiduMapRoute reads.
        double z = Math.sqrt(lat * lat + lon * lon) + 0.00002 * Math.sin(lat * 52.35987755982988);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * 52.35987755982988);
        double gcjLon = z * Math.cos(theta) + 0.0065;
        double gcjLat = z * Math.sin(theta) + 0.006;
        return new double[]{gcjLat, gcjLon};
    }

    public static boolean isBaiduInstalled() {
        return isPackageInstalled(BAIDU_PACKAGE);
    }

    public static boolean isAmapInstalled() {
        return isPackageInstalled(AMAP_PACKAGE);
    }

    /**
     * Treats the app as installed when the package manager knows the package (listed in the
     * manifest's queries).
     */
    private static boolean isPackageInstalled(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTencentInstalled() {
        return isPackageInstalled(TENCENT_PACKAGE);
    }

    public static void openBaiduMapRoute(Context context, double sourceLat, double sourceLon, String sourceName,
                                         double destLat, double destLon, String destName) {
        // 高德地图坐标转百度地图坐标
        double sourceLatBaidu, sourceLonBaidu;
        double destLatBaidu, destLonBaidu;
        // Index 0 of the converted pair is read as latitude and index 1 as longitude, matching the
        // order gcj02ToBd09Coords returns.
        destLatBaidu = gcj02ToBd09Coords(destLat, destLon)[0];
        destLonBaidu = gcj02ToBd09Coords(destLat, destLon)[1];

        // 构建百度地图导航URL
        StringBuilder baiduUrlBuilder = new StringBuilder();
        baiduUrlBuilder.append("baidumap://map/direction?mode=driving&");

        // A source latitude of exactly 0 means no start point, so the origin parameter is left out
        // of the URI.
        if (sourceLat != 0) {
            sourceLatBaidu = gcj02ToBd09Coords(sourceLat, sourceLon)[0];
            sourceLonBaidu = gcj02ToBd09Coords(sourceLat, sourceLon)[1];
            baiduUrlBuilder.append("origin=latlng:").append(sourceLatBaidu).append(",").append(sourceLonBaidu)
                    .append("|name:").append(sourceName);
        }

        baiduUrlBuilder.append("&destination=latlng:").append(destLatBaidu).append(",").append(destLonBaidu)
                .append("|name:").append(destName);

        String baiduUrl = baiduUrlBuilder.toString();
        // 启动Intent打开百度地图导航
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pinning the package sends the intent to that app only, not to any other handler of the
        // scheme.
        intent.setPackage(BAIDU_PACKAGE);
        intent.setData(Uri.parse(baiduUrl));
        context.startActivity(intent);
    }

    public static void openAmapRoute(Context context, double sourceLat, double sourceLon, String sourceName,
                                     double destLat, double destLon, String destName) {
        StringBuilder amapUrlBuilder = new StringBuilder();
        amapUrlBuilder.append("amapuri://route/plan?sourceApplication=demoapp");

        // Coordinates go out exactly as passed, as slat/slon and dlat/dlon, with no conversion.
        if (sourceLat != 0) {
            amapUrlBuilder.append("&sname=").append(sourceName)
                    .append("&slat=").append(sourceLat)
                    .append("&slon=").append(sourceLon);
        }

        amapUrlBuilder.append("&dlat=").append(destLat)
                .append("&dlon=").append(destLon)
                .append("&dname=").append(destName)
                .append("&dev=0").append("&t=0");

        String amapUrl = amapUrlBuilder.toString();

        // 启动Intent打开高德地图导航
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AMAP_PACKAGE);
        intent.setData(Uri.parse(amapUrl));
        context.startActivity(intent);
    }

    public static void openTencentMapRoute(Context context, double sourceLat, double sourceLon, String sourceName,
                                           double destLat, double destLon, String destName) {
        StringBuilder tencentUrlBuilder = new StringBuilder();
        // Both coordinates are written latitude first, as "lat,lon", in fromcoord and tocoord.
        tencentUrlBuilder.append("qqmap://map/routeplan?type=drive&policy=0&referer=demovendor");

        if (sourceLat != 0) {
            tencentUrlBuilder.append("&from=").append(sourceName)
                    .append("&fromcoord=").append(sourceLat).append(",").append(sourceLon);
        }

        tencentUrlBuilder.append("&to=").append(destName)
                .append("&tocoord=").append(destLat).append(",").append(destLon);

        String tencentUrl = tencentUrlBuilder.toString();

        // 启动Intent打开腾讯地图导航
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(TENCENT_PACKAGE);
        intent.setData(Uri.parse(tencentUrl));
        context.startActivity(intent);
    }

    // 经纬度坐标类
    public static class LatLng {
        /**
         * Mutable coordinate pair; the two-argument constructor takes longitude before latitude,
         * and the no-argument one leaves both at 0.
         */
        private double longitude;
        private double latitude;

        public LatLng(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public LatLng() {
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
