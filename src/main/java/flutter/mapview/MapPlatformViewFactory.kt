/*
 * Creates map platform views for Flutter and passes each one the messenger and current permission
 * delegate. It keeps a reference to the most recently created view. A delegate supplied later
 * through setDelegate is stored for future views and bound at once to that last view.
 */
package flutter.mapview

import android.content.Context
import com.quavibex.map_plugin.PermissionRequester
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class MapPlatformViewFactory constructor(
    private val messenger: BinaryMessenger, private var delegate: PermissionRequester? = null
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * Only the latest view is kept, so setDelegate never reaches earlier views.
     */
    private var platformView: MapPlatformView? = null
    fun setDelegate(delegate: PermissionRequester) {
        this.delegate = delegate
        platformView?.bindDelegate(delegate)
    }

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        val view = context?.let {
            MapPlatformView(
                it, viewId, args, messenger, delegate
            )
        }
        // When Flutter passes a null context, view is null and the !! throws NullPointerException.
        return view!!.also { platformView = it }
    }
}
