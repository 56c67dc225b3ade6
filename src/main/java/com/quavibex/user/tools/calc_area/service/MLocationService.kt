/*
 * Runs as a foreground service that forwards location updates to one registered listener. A client
 * binds through LocalBinder to reach the instance and set the listener, and starting the service
 * posts the notification and begins updates. On Android 12 and later, the platform GPS provider
 * calls onLocationChanged, which forwards to onLocationChanged2. On older versions,
 * BackgroundLocationService delivers results to onSuccess, which forwards to onLocationResult.
 * onDestroy and unbindService repeat the same version check, so the source that was started is the
 * one removed.
 */
package com.quavibex.user.tools.calc_area.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Process
import com.mapbox.android.core.location.LocationEngineCallback
import app.geo.BackgroundLocationService
import location.LocationCallback as LocationUpdateListener
import app.log.Logger
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Point
import com.quavibex.user.tools.R

class MLocationService : Service(), LocationEngineCallback<LocationEngineResult>, LocationListener {
    private val TAG = "MLocationService"
    /**
     * Receives every forwarded update; while it is null, both update paths drop what they get.
     */
    private var listener: LocationUpdateListener? = null
    inner class LocalBinder : Binder() {
        /**
         * The binder lives in the same process, so bound clients get this service object itself
         * and can call setListener on it.
         */
        fun getService(): MLocationService {
            return this@MLocationService
        }

    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    private val binder = LocalBinder()
    private val pid = Process.myPid()
    /**
     * Used for updates only below Android 12, and onCreate gives it the application context before
     * any request.
     */
    private val tracker = BackgroundLocationService()
    private var points = ArrayList<Point>()

    /**
     * Guards channel creation so the channel is registered once per service instance, unless
     * setChannelCreated resets it.
     */
    private var channelCreated = false

    private var notificationManager: NotificationManager? = null

    private val channelName = "BackgroundLocation"

    override fun onCreate() {
        super.onCreate()
        tracker.setContext(applicationContext)
    }

    private fun showForegroundNotification(context: Context) {
        val notification: Notification.Builder
        val version = Build.VERSION.SDK_INT
        // Notification channels exist only from Android 8, so before that the builder is created
        // without a channel id.
        if (version >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            }
            // The package name serves as the channel id.
            val channelId = context.packageName
            if (!channelCreated) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                channel.enableLights(true)
                channel.lightColor = Color.BLUE
                channel.setShowBadge(true)
                notificationManager!!.createNotificationChannel(channel)
                channelCreated = true
            }
            notification = Notification.Builder(context.applicationContext, channelId)
        } else {
            notification = Notification.Builder(context.applicationContext)
        }
        notification
            .setSmallIcon(R.mipmap.about_us_icon)
            .setContentTitle("绿野通")
            .setContentText("正在后台运行")
            .setWhen(System.currentTimeMillis())
        val buildNotification: Notification
        buildNotification = if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.build()
        } else {
            notification.getNotification()
        }
        // The process id is reused as the notification id.
        startForeground(pid, buildNotification)
    }

    // Only accurate fixes taken while moving yield a point
    private fun toMovingPoint(location: Location): Point? {
        return if (location.accuracy < 10f && location.speed > 0f) Point.fromLngLat(
            location.longitude,
            location.latitude
        ) else null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must match the branch in onStartCommand: the LocationManager is set only above R, and
        // the tracker is used only otherwise.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            locationManager?.removeUpdates(this)
        } else {
            tracker.removeLocationUpdates(this)
        }
        // true also removes the ongoing notification.
        stopForeground(true)
    }

    override fun onFailure(exception: Exception) {
        Logger.e(TAG, "service:$exception")
    }

    override fun onSuccess(result: LocationEngineResult?) {
        listener?.onLocationResult(result)
    }

    fun isChannelCreated(): Boolean {
        return channelCreated
    }

    fun setListener(listener: LocationUpdateListener?) {
        this.listener = listener
    }

    fun setChannelCreated(channelCreated: Boolean) {
        this.channelCreated = channelCreated
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForegroundNotification(applicationContext)
        // Above R (Android 12 and later), the GPS provider is used directly. Updates come no more
        // often than every 2000 ms and only after at least 1 m of movement.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            locationManager =
                applicationContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                2000,
                1f,
                this
            ) // Minimum time interval between location updates, in milliseconds
        } else {
            tracker.requestLocationUpdates(this)
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    private var locationManager: LocationManager? = null

    override fun onLocationChanged(location: Location) {
        listener?.onLocationChanged2(location)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops the service, which runs onDestroy and removes the updates.
        stopSelf()
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            locationManager?.removeUpdates(this)
        } else {
            tracker.removeLocationUpdates(this)
        }
    }
}
