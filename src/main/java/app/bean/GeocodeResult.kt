/*
 * Holds one parsed-address answer: formatted address text, location and address parts. Every field
 * may be null, and the class is Serializable so it can be passed whole.
 */
package app.bean

import java.io.Serializable

/**
 * POI结果
 */
data class GeocodeResult(
    val formatted_address: String?,  //describe the address after parsing
    val location: LocationBean?,
    val addressComponent: AddressComponentBean?
) : Serializable {

    override fun toString(): String {
        return "PoiResultBean(formatted_address=$formatted_address, location=$location, addressComponent=$addressComponent)"
    }
}
