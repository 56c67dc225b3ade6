/*
 * Pairs a nullable list of general class entries with a required total count.
 */
package com.quavibex.user.machine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MachineGeneralClassesContainerBean(
        val data: List<MachineGeneralClassesBean>?,
        val total: Int
) : Parcelable
