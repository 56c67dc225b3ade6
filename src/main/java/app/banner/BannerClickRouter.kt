/*
 * Handles taps on page banners. Each click is first sent to analytics by banner name and reported
 * by banner id in the background. The banner's linkType is then matched against each
 * BannerLinkType adId to choose a destination, which opens through the Router, the Flutter page
 * service or the news service, with parameters taken from linkRoute.path by the two parsing
 * helpers. The Boolean result tells the caller whether the click counted as handled.
 */
package app.banner

import android.os.Bundle
import android.text.TextUtils
import app.advert.AdvertRepository
import app.banner.BannerClickRouter.BannerLinkType.*
import app.log.AppContextHolder
import com.huawei.hms.common.ApiException
import com.kunminx.architecture.utils.Utils
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.zcommon.bean.BannerBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.user.zcommon.service.main.warp.MainServiceImpWarp
import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.support.CallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *
 * @description 页面banner点击事件处理类
 */
object BannerClickRouter {
    /**
     * 关于 banner 的链接类型, 枚举封装
     */
    enum class BannerLinkType(val adId: Int, val adName: String) {
        /**
         * adId is the value compared with BannerBean.linkType in handleBannerClick; adName is not
         * read in this file.
         */
        URL_NEWS(1, "新闻"),
        BUSINESS(2, "展业"),
        NOTHING(3, "无链接"),
        URL_INPUT(4, "输入链接"),
        URL_ADVERT(5, "H5广告"),//传 newsId
        URL_MACHINE(6, "农机世界"),//传newsId
        URL_MACHINE_OLD(7, "二手农机"),
        URL_MEASURE_AREA(8, "测亩"),
        URL_MACHINE_PRICE(9, "查成交价"),//flutter
        URL_GIFT(10, "礼品中心"),//flutter
        URL_TICKET(11, "领券中心"),//原生
        URL_FACTORY_BRAND(12, "农机品牌"),//flutter
        URL_ACTIVE(13, "活动"),//原生
    }

    /**
     * 活动类型, 枚举封装
     */
    enum class ActiveType(val type: Int, val activeName: String) {
        /**
         * type is compared with the "type" query parameter of an activity banner.
         */
        OIL_ACTIVE(4, "集油滴活动"),
    }

    /**
     * 从url中提取?后面的参数
     */
    private fun parseQueryParams(url: String?): HashMap<String, String> {
        // Returns an empty map, never null, for null input or when no usable pair is found.
        val map = HashMap<String, String>()
        if (url == null) {
            return map
        }
        if (url.contains("?")) {
            // Example: "a/b?id=5&type=2" gives {id=5, type=2}. Text with two "?" splits into three
            // parts and yields nothing, and a pair like "k=v=w" is dropped. "k=" is kept with an
            // empty value, and a repeated key keeps its last value.
            val listSplit = url.split("?")
            if (listSplit.size == 2) {
                val paramsStr = listSplit[1]
                val paramsList = paramsStr.split("&")
                if (paramsList.isNotEmpty()) {
                    for (str in paramsList) {
                        if (str.contains("=")) {
                            val paramsList1 = str.split("=")
                            if (paramsList1.size == 2) {
                                map[paramsList1[0]] = paramsList1[1]
                            }
                        }
                    }
                }
            }
        }
        return map
    }

    /**
     * 从path中提取urlPath及结尾的isAuth参数
     */
    private fun parseUrlPathParams(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (url == null) {
            return map
        }
        if (url.contains("?")) {
            //判断是否需要登录
            var newUrl = url
            // The flag is read as the last single character of the whole string, so it must end
            // the URL with a one-character value. Example: "p?urlPath=/a/b&isAuth=1" gives isAuth
            // "1", and cutting the 8 characters of "&isAuth=" plus that character leaves
            // "p?urlPath=/a/b".
            if (url.contains("&isAuth=")) {
                val isAuth: String =
                    url.substring(url.length - 1, url.length)
                map["isAuth"] = isAuth
                newUrl = url.substring(0, url.length - "&isAuth=".length - 1)
            }
            // Only text after a single "?urlPath=" is kept, "/a/b" in the example; without that
            // marker no urlPath entry is added.
            val listSplit = newUrl.split("?urlPath=")
            if (listSplit.size == 2) {
                val path = listSplit[1]
                map["urlPath"] = path
            }
        }
        return map
    }

    private fun parseIntOrDefault(str: String?): Int {
        // Null, empty or non-numeric text such as "12a" all give -1. Callers treat any negative
        // value as missing, so a real "-3" counts as missing too.
        if (TextUtils.isEmpty(str)) {
            return -1
        }
        return try {
            str?.toInt() ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    private fun noOpAction() {
        //don't need to do anything.
    }

    /**
     * A null bean or null linkType is not equal to NOTHING's adId 3, so both count as having a
     * link.
     */
    fun hasLink(bannerBean: BannerBean?): Boolean {
        val linkType = bannerBean?.linkType
        return (linkType != NOTHING.adId)
    }

    /**
     * 首页的banner点击事件
     */
    fun handleBannerClick(eventId: String, bannerBean: BannerBean?): Boolean {
        //跟踪点击数，无论是否走点击事件都进行跟踪
        trackBannerEvent(eventId, bannerBean?.name)
        //上报点击事件
        reportBannerClick(bannerBean?.id)

        //只处理一些情况，不一一对应
        if (bannerBean != null) {
            // NOTHING and unknown values match no branch below.
            val linkType = bannerBean.linkType
            if (linkType == URL_NEWS.adId || linkType == BUSINESS
                    .adId
            ) {
                NewsServiceImpWarp.openNewsDetail(bannerBean.putId)
                return true
            } else if (linkType == URL_INPUT.adId) {
                val map =
                    parseUrlPathParams(bannerBean.linkRoute?.path)
                val bundle = Bundle()
                bundle.putString("titleName", bannerBean.name)
                if (map.containsKey("urlPath")) {
                    bundle.putString("urlPath", map["urlPath"])
                }
                // The web page gets the banner name as titleName, plus urlPath when the link has a
                // "?urlPath=" part.
                val call = Router.with().hostAndPath("base/web/BaseUrlShowActivity")
                    .putAll(bundle)

                //判断是否需要登录
                val isAuth = TextUtils.equals("1", map["isAuth"])
                // Only the exact value "1" adds the "normal_login" interceptor; a missing flag or
                // other character forwards without it.
                if (isAuth) {
                    call.interceptorNames("normal_login")
                }
                call.forward()
                return true
            } else if (linkType == URL_ADVERT.adId) {
                //传 newsId
                if (bannerBean.newsId != null) {
                    Router.with()
                        .hostAndPath("h5/ad/show/H5DataActivity")
                        .putLong("detailsId", bannerBean.newsId!!.toLong())
                        .forward()
                }
                // Counted as handled even when a null newsId left nothing opened.
                return true
            } else if (linkType == URL_MACHINE.adId) {
                //传newsId
                val map = HashMap<String, Any>()
                if (bannerBean.newsId != null) {
                    // machineId is sent as text; with a null newsId the page still opens with an
                    // empty map.
                    map["machineId"] = bannerBean.newsId!!
                        .toLong().toString()
                }
                FlutterServiceImpWarp.openFlutterPage("flutter://machine/detail", map)
                return true
            } else if (linkType == URL_MACHINE_OLD.adId) {
                val map =
                    parseQueryParams(bannerBean.linkRoute?.path)
                // A path ending in "?id=42" opens the second-hand detail with id 42 and type 2; a
                // missing or non-numeric id gives -1.
                val contentId = parseIntOrDefault(map["id"])
                if (contentId < 0) {
                    val context = Utils.getTopActivityOrApp()
                    // With no usable id, the main service's bottom indicator is set to 3, and the
                    // click is reported as not handled.
                    MainServiceImpWarp.setBottomIndicator(context, 3)
                    return false
                } else {
                    val params = HashMap<String, Any>()
                    params["id"] = contentId
                    params["type"] = 2
                    FlutterServiceImpWarp.openFlutterPage("flutter://secondhand_machine/detail", params)
                    return true
                }
            } else if (linkType == URL_MEASURE_AREA.adId) {
                val map =
                    parseQueryParams(bannerBean.linkRoute?.path)
                // A missing or unparsable measureType opens the same calculator without the extra;
                // both routes carry "normal_login".
                val measureType = parseIntOrDefault(map["measureType"])
                if (measureType >= 0) {
                    Router.with()
                        .hostAndPath("tools/CalcContainerActivity")
                        .interceptorNames("normal_login")
                        .putInt("measureType", measureType)
                        .forward()
                } else {
                    Router.with()
                        .hostAndPath("tools/CalcContainerActivity")
                        .interceptorNames("normal_login")
                        .forward()
                }
                return true
            } else if (linkType == URL_MACHINE_PRICE.adId) {
                // The route targets an empty activity behind "flutter_login_interceptor". The
                // price page opens only from PriceQueryErrorCallback, when the call fails with an
                // ApiException.
                Router.with()
                    .hostAndPath("base/empty_activity")
                    .interceptorNames("flutter_login_interceptor")
                    .forward(PriceQueryErrorCallback())
                return true
            } else if (linkType == URL_GIFT.adId) {
                Router.with()
                    .hostAndPath("base/empty_activity")
                    .interceptorNames("flutter_login_interceptor")
                    .forward(GiftListErrorCallback())
                return true
            } else if (linkType == URL_TICKET.adId) {
                Router.with()
                    .hostAndPath("draw/coupon/list/activity")
                    .interceptorNames("normal_login")
                    .forward()
                return true
            } else if (linkType == URL_FACTORY_BRAND.adId) {
                val map: MutableMap<String, Any?> =
                    HashMap()
                val params =
                    parseQueryParams(bannerBean.linkRoute?.path)
                // Keys are renamed for the brand page: factoryFullName becomes brandName and
                // brandName becomes brandShortName; absent keys are stored as null.
                map["brandId"] = params["brandId"]
                map["brandName"] = params["factoryFullName"]
                map["brandShortName"] = params["brandName"]

                FlutterServiceImpWarp.openFlutterPage("flutter://machine/brand/detail", map)
            } else if (linkType == URL_ACTIVE.adId) {
                val params =
                    parseQueryParams(bannerBean.linkRoute?.path)
                val activeType = params["type"]
                // Elvis binds tighter than ==, so a missing type becomes -1 and only OIL_ACTIVE's
                // value 4 matches.
                val isOilActive =
                    activeType?.toInt() ?: -1 == ActiveType.OIL_ACTIVE.type
                val id = params["id"]
                // Any other activity type, or a missing id, opens nothing.
                if (isOilActive && id != null) {
                    val activeId = id.toInt()

                    Router.with()
                        .hostAndPath("active/ui/ActiveActivity")
                        .interceptorNames("normal_login")
                        .beforeAction {
                            noOpAction()
                        }
                        .putInt("activeId", activeId)
                        .forward()
                }
            }
        }
        // Reached for a null bean and for any link type whose branch did not return earlier.
        return false
    }

    /**
     * 统计banner点击
     */
    private fun trackBannerEvent(eventId: String, name: String?) {
        // A banner without a name sends no event; otherwise its name goes under bannerName with
        // the caller's eventId.
        if (name != null) {
            val map = HashMap<String, String>()
            map["bannerName"] = name
            MobclickAgent.onEvent(AppContextHolder.getAppContext(), eventId, map)
        }
    }

    /**
     * 上报点击事件
     */
    private fun reportBannerClick(id: Long?) {
        if (id != null) {
            // The report runs on the IO dispatcher in GlobalScope, so click handling does not wait
            // for it and it is not tied to any screen.
            GlobalScope.launch(Dispatchers.IO) {
                val advertRepository = AdvertRepository()
                advertRepository.recordAdClick(id)
            }
        }
    }

    /**
     * super.onError runs first; the price Flutter page then opens with empty params only for an
     * ApiException, and other errors open nothing.
     */
    class PriceQueryErrorCallback : CallbackAdapter() {

        override fun onError(errorResult: RouterErrorResult) {
            super.onError(errorResult)
            val error = errorResult.error
            if (error is ApiException) {
                val params = HashMap<String, Any>()
                FlutterServiceImpWarp.openFlutterPage("flutter://price/page", params)
            }
        }
    }

    /**
     * Same pattern as PriceQueryErrorCallback, but it opens the gift list.
     */
    class GiftListErrorCallback : CallbackAdapter() {

        override fun onError(errorResult: RouterErrorResult) {
            super.onError(errorResult)
            val error = errorResult.error
            if (error is ApiException) {
                val params = HashMap<String, Any>()
                FlutterServiceImpWarp.openFlutterPage("flutter://gift/list", params)
            }
        }
    }
}
