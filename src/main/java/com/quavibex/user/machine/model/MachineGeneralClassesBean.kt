/*
 * Holds one general class entry as a Parcelable value that Android components can pass along.
 */
package com.quavibex.user.machine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any subset may be given.
 */
@Parcelize
data class MachineGeneralClassesBean(
        val createTime: String? = null,
        val id: Int? = null,
        val image: String? = null,
        val name: String? = null,
        val seq: Int? = null,
        val typeId: Int? = null,
        val typeNodeNamePath: String? = null,
        val typeNodeIdPath: String? = null,
        val typeStatus: Int? = null
) : Parcelable
