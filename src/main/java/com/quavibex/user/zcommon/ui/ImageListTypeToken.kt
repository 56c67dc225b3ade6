/*
 * Captures the generic ArrayList<UploadFile> type so Gson can deserialize image lists.
 */
package com.quavibex.user.zcommon.ui

import app.ad.bean.UploadFile
import com.google.gson.reflect.TypeToken

class ImageListTypeToken : TypeToken<ArrayList<UploadFile>>()
