/*
 * Presents a TypeInfoBean and its nested AddressBean children as a CascadeNode tree, with each
 * getter reading its id, name or path from data.
 */
package com.quavibex.user.zcommon.bean

import androidx.annotation.Keep
import app.widget.picker.CascadeNode

@Keep
class AddressBean(val data: TypeInfoBean?, var children: List<AddressBean>?) : CascadeNode() {
    override fun getNodeId(): String? {
        return data?.id
    }

    override fun getNodeName(): String? {
        return data?.name
    }

    override fun getIdPath(): String? {
        return data?.nodeIdPath
    }

    override fun getNamePath(): String? {
        return data?.nodeNamePath
    }

    /**
     * Hands back the children list as given, so a null here or a null data is passed straight to
     * the caller.
     */
    override fun getNodeChildren(): List<CascadeNode>? {
        return children
    }
}
