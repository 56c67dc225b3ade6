/*
 * Wraps a Mapbox location engine and builds a status notification saying the app runs in the
 * background. setContext must come first: it stores the context and picks the best engine, and
 * without it the update methods do nothing and the notification has no context. createNotification
 * looks up the NotificationManager once and registers a single channel keyed by the package name,
 * guarded by the channelCreated flag that callers can read or reset.
 */
package app.geo

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Looper
import app.log.Logger
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.quavibex.user.tools.R

class BackgroundLocationService {
    private var context: Context?=null
    private var locationEngine: LocationEngine? = null
    private val updateIntervalMillis: Long = 5000
    private val fastestIntervalMillis: Long = 2000
    private val maxWaitMillis: Long = 3000
    private var displacement = 0f

    /**
     * Property initializers run in declaration order, so the interval, wait and displacement
     * fields above are already set here; later changes to displacement do not reach this request,
     * which is already built.
     */
    private val locationRequest =
        LocationEngineRequest.Builder(updateIntervalMillis)
            .setPriority(0)
            .setDisplacement(displacement)
            .setMaxWaitTime(maxWaitMillis)
            .setFastestInterval(fastestIntervalMillis)
            .build()

    private val channelName = "BackgroundLocation"
    private var channelCreated = false
    private var notificationManager: NotificationManager? = null

    @SuppressLint("NewApi")
    fun createNotification(): Notification? {
        val notificationBuilder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The manager is looked up once and cached; this needs a non-null context from
            // setContext, or the assertion below throws.
            if (notificationManager == null) {
                notificationManager =
                    (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)
            }
            val packageName = context?.packageName
            // The channel id is the package name; calling setChannelCreated(false) makes the next
            // call register the channel again.
            if (!channelCreated) {
                val channel = NotificationChannel(
                    packageName,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                channel.setShowBadge(true)
                notificationManager!!.createNotificationChannel(channel)
                channelCreated = true
            }
            notificationBuilder =
                Notification.Builder(context?.applicationContext, packageName)
        } else {
            notificationBuilder =
                Notification.Builder(context?.applicationContext)
        }

        // 创建Notification
        notificationBuilder.setSmallIcon(R.mipmap.about_us_icon)
            .setContentTitle("四季为农")
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        // Older releases lack build(), so the deprecated notification property is used there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.build()
        } else {
            notificationBuilder.notification
        }
    }

    fun setContext(context: Context?) {
        this.context = context
        this.locationEngine =
            this.context?.let { LocationEngineProvider.getBestLocationEngine(it) }

    }
    fun isChannelCreated(): Boolean {
        return channelCreated
    }

    fun setChannelCreated(channelCreated: Boolean) {
        this.channelCreated = channelCreated
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(locationEngineCallback: LocationEngineCallback<LocationEngineResult>) {
        // Results are delivered on the main looper; the same callback instance must later be
        // passed to removeLocationUpdates to stop them.
        this.locationEngine?.requestLocationUpdates(
            locationRequest,
            locationEngineCallback,
            Looper.getMainLooper()
        )
    }


    fun removeLocationUpdates(locationEngineCallback: LocationEngineCallback<LocationEngineResult>) {
        Logger.d("stopLocation---调用了")
        this.locationEngine?.removeLocationUpdates(locationEngineCallback)
    }
}
