/*
 * Converts latitude/longitude pairs between coordinate frames and parses degree-minute strings.
 * transform computes an ellipsoid-based offset from transformLat and transformLng relative to lng
 * 105, lat 35, and applies it only inside the outOfChina box. wgs84ToGcj02(LatLng) adds that
 * offset, while gcjToWgs and gcj02ToWgs84(LatLng) remove it by reflection. A separate pair, delta
 * and gcj02ToWgs84(double,double), applies fixed 0.0065/0.006 offsets with small polar tweaks.
 * Parameter and result order varies between (lat, lng) and (lng, lat), so check each signature.
 */
package app.geo;

import com.quavibex.user.tools.calc_area.model.LatLng;

import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * 坐标转换工具类
 */
public class CoordTransform {

    /**
     * a and ee act as the semi-major axis and squared eccentricity in the radius formulas.
     * transform and gcjToWgsDelta use local copies, so editing these fields alone does not change
     * their results.
     */
    public static final double a = 6378245.0;

    public static final double ee = 0.00669342162296594323;

    /**
     * This literal is used in every trig call instead of Math.PI.
     */
    public static final double pi = 3.14159265358979324;

    /**
     * Subtracts 0.0065 and 0.006, converts the result to a radius and angle, shrinks the radius by
     * 0.00002·sin(dLon·pi) and the angle by 0.000003·cos(dLat·pi), and converts back, keeping the
     * input order.
     */
    public static double[] delta(double wgLat, double wgLon) {
        double dLat = wgLat - 0.0065;
        double dLon = wgLon - 0.006;
        double z = Math.sqrt(dLat * dLat + dLon * dLon) - 0.00002 * sin(dLon * pi);
        double theta = atan2(dLon, dLat) - 0.000003 * cos(dLat * pi);
        double ggLat = z * cos(theta);
        double ggLon = z * sin(theta);
        double[] wg = {ggLat, ggLon};
        return wg;
    }

    /**
     * 84坐标转高德地图的火星坐标
     */
    public static double[] wgs84ToGcj02(double lat, double lng) {
        double[] ret = delta(lat, lng);
        // gcjToWgs takes and returns lng first, so ret is swapped on the way in and swapped back
        // on return.
        ret = gcjToWgs(ret[1], ret[0]);
        return new double[]{ret[1], ret[0]};
    }

    /**
     * 高德地图的火星坐标转84坐标
     */
    public static double[] gcj02ToWgs84(double lat, double lng) {
        // Mirrors delta with opposite signs: it enlarges the radius and angle first, then adds
        // 0.0065 and 0.006.
        double z = sqrt(lat * lat + lng * lng) + 0.00002 * sin(lng * pi);
        double theta = atan2(lng, lat) + 0.000003 * cos(lat * pi);
        double tempLat = z * cos(theta) + 0.0065;
        double tempLng = z * sin(theta) + 0.006;
        double wg[] = {tempLat, tempLng};
        return wg;

    }

    public static LatLng wgs84ToGcj02(LatLng pt) {
        double p[];
        p = transform(pt.latitude, pt.longitude);
        return new LatLng(p[0], p[1]);
    }


    public static double[] gcjToWgs(double lng, double lat) {
        double p[];
        p = transform(lat, lng);
        // Reflects the forward offset: if transform moves the point by +d, the result is input −
        // d. Outside the box, transform returns the input, so the output equals the input, in
        // (lng, lat) order.
        return new double[]{lng * 2 - p[1], lat * 2 - p[0]};
    }

    private static double[] transform(double lat, double lng) {

        final double a = 6378245.0;
        final double ee = 0.00669342162296594323;
        // Points outside the box are returned unchanged.
        if (outOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLon = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = sqrt(magic);
        // Offsets are treated as arc lengths: dividing by the meridian radius
        // a(1−ee)/(1−ee·sin²φ)^1.5 and the parallel radius a/√(1−ee·sin²φ)·cosφ, then multiplying
        // by 180/pi, gives degrees.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (a / sqrtMagic * cos(radLat) * pi);
        double mgLat = lat + dLat;
        double mgLng = lng + dLon;
        return new double[]{mgLat, mgLng};
    }

    private static double transformLat(double x, double y) {
        // A polynomial in x = lng−105 and y = lat−35 plus sine series; abs keeps the square root
        // defined for negative x.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * sin(y * pi) + 40.0 * sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * sin(y / 12.0 * pi) + 320 * sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * pi) + 20.0 * sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * sin(x * pi) + 40.0 * sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * sin(x / 12.0 * pi) + 300.0 * sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }


    /**
     * 生成标准数组坐标点
     */
    public static LatLng gcj02ToWgs84(LatLng pt) {
        double p[] = gcjToWgs(pt.longitude, pt.latitude);
        LatLng latLng = new LatLng(p[1], p[0]);
        return latLng;
    }

    public static double[] gcjToWgsDelta(double lng, double lat) {
        double p[];
        // Returns the input point unchanged outside the box.
        if (!outOfChina(lat, lng)) {
            final double a = 6378245.0;
            final double ee = 0.00669342162296594323;
            double dLat = transformLat(lng - 105.0, lat - 35.0);
            double dLon = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * pi;
            double magic = sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = sqrt(magic);
            dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
            dLon = (dLon * 180.0) / (a / sqrtMagic * cos(radLat) * pi);
            // Holds the same shifted point as transform, but returned as (lng, lat) to match the
            // parameter order.
            double mgLat = lng + dLon;
            double mgLng = lat + dLat;
            p = new double[]{mgLat, mgLng};
            return p;
        } else {
            return new double[]{lng, lat};
        }
    }

    /**
     * 判断经纬度是否不在国内
     */
    public static boolean outOfChina(double lat, double lng) {
        // The comparisons are strict, so values exactly on the bounds count as inside.
        if (lng < 72.004 || lng > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * 将度分格式的经纬度转换为十进制度数
     */
    public static String dmsToDecimal(String number, String point) {
        // A null or empty number gives "0.0". point must be non-null, and any value other than "E"
        // or "N" returns "".
        if (number == null || number.equals("")) {
            return "0.0";
        } else {
            String du;
            String fen;
            String result = "";
            if (point.equals("E")) {
                // Longitude takes three degree digits. For "12030.5": 120 + 30.5/60 =
                // 120.50833333333334, which is truncated after index 11 to "120.5083333".
                du = number.substring(0, 3);
                fen = number.substring(3, number.length());
                result = String.valueOf(Double.parseDouble(du) + Double.parseDouble(fen) / 60.0);
                if (result.length() > 11) {
                    result = du + result.substring(result.indexOf("."), 11);
                }
            } else if (point.equals("N")) {
                // Latitude takes two degree digits. "3015.0" gives 30 + 15/60 = "30.25", which is
                // short enough to be kept whole.
                du = number.substring(0, 2);
                fen = number.substring(2, number.length());
                result = String.valueOf(Double.parseDouble(du) + Double.parseDouble(fen) / 60.0);
                if (result.length() > 10) {
                    result = du + result.substring(result.indexOf("."), 10);
                }
            }
            return result;
        }
    }
}
