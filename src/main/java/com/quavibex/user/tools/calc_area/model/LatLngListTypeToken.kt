/*
 * Subclassing TypeToken captures MutableList<LatLng> so Gson can rebuild typed list elements.
 */
package com.quavibex.user.tools.calc_area.model

import com.google.gson.reflect.TypeToken

class LatLngListTypeToken(
) : TypeToken<MutableList<LatLng>>()
