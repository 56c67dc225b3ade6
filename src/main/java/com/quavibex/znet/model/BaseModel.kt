package com.quavibex.znet.model

/**
 * The envelope every endpoint answers with: {"code":0,"msg":"...","result":{...}}. A code of 0
 * means success; any other code is an error whose text is in msg.
 */
data class BaseModel<out T : Any>(
    val code: Int,
    val msg: String?,
    val result: T?
)
