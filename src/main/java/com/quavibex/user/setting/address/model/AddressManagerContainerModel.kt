/*
 * Pairs a total count with a list of address records; either may be null.
 */
package com.quavibex.user.setting.address.model

import androidx.annotation.Keep

@Keep
data class AddressManagerContainerModel(val total: Long?, val data: List<AddressManagerModel>?)
