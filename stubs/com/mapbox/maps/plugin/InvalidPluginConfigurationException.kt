// Stand-in for the Mapbox Maps SDK v10 (not served): thrown when a MapView plugin is misconfigured.
package com.mapbox.maps.plugin

class InvalidPluginConfigurationException(message: String) : RuntimeException(message)
