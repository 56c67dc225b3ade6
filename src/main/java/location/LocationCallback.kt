/*
 * Callback contract delivering location updates, either as a platform Location or as a Mapbox
 * engine result.
 */
package location

import android.location.Location
import com.mapbox.android.core.location.LocationEngineResult

interface LocationCallback {

    fun onLocationChanged2(location: Location?)

    fun onLocationResult(result: LocationEngineResult?)

}
