/*
 * Lets the page upload several images or videos at once. execute shows a take or album popup on
 * the main thread, and the chosen source starts WebUploadFileActivity with the JSON arguments
 * copied into extras. That activity replies through a Messenger wrapping UploadImageHandler, which
 * forwards the returned data string unchanged under uploadImageCallBack. The JSON is parsed twice:
 * once for the popup labels and again for the extras after the user chooses.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.view.Gravity
import app.bridge2.Command
import app.bridge2.ResultListener
import app.log.MainThread
import app.widget.TakePicPopup
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.ui.WebUploadFileActivity
import org.json.JSONObject

/**
 * 多影像上传方案，支持一次上传多个影像
 * uploadBatchFile
 */
class UploadBatchFileBridge : Command {

    private var picker: TakePicPopup? = null

    /**
     * These are the keys read from the page's JSON. The intent extras use separate names such as
     * oss_type and old_file.
     */
    companion object {
        const val KEY_TYPE = "type"
        const val KEY_OSS_TYPE = "ossType"
        const val KEY_FILE_LIST = "fileList"
        const val KEY_LOCAL_PATH = "localPath"
        const val KEY_IS_CROP = "isCrop"
        const val KEY_INSURER_CODE = "insurerCode"
    }

    override fun getCode(): Int {
        return 273
    }

    override fun getName(): String {
        return "uploadBatchFile"
    }

    override fun execute(context: Context?, json: String?, listener: ResultListener?) {
        MainThread.post { showUploadChooser(context, json, listener) }
    }

    private fun showUploadChooser(context: Context?, json: String?, listener: ResultListener?) {
        picker = TakePicPopup(context)
        picker?.setListener(object : TakePicPopup.TakePicListener {
            override fun onTakePicChosen(position: Int) {
                startUploadActivity(context, json, "take", listener)
            }

            override fun onAlbumChosen(position: Int) {
                startUploadActivity(context, json, "album", listener)
            }
        })
        val obj = JSONObject(json)
        // Type 2 relabels both popup options for video; any other value, or no type, keeps the
        // popup's default labels. org.json's getInt also accepts a numeric string such as "2".
        if (obj.has(KEY_TYPE)) {
            if (obj.getInt(KEY_TYPE) == 2) {
                picker?.setTakePicText("拍摄")
                picker?.setAlbumText("从视频库中选择")
            }
        }
        // Needs an Activity context to anchor the popup to its window.
        picker?.show((context as Activity).window.decorView, Gravity.NO_GRAVITY)
    }

    private fun startUploadActivity(
        context: Context?, json: String?, source: String?, listener: ResultListener?
    ) {
        val msg = Messenger(UploadImageHandler(listener, this))
        val obj = JSONObject(json)
        // ossType is the only required key; if it is absent, JSONException is thrown before the
        // activity starts.
        val ossType = obj.getString(KEY_OSS_TYPE)
        val list: ArrayList<MediaBean> = arrayListOf()
        // Entries without localPath are skipped, so a fileList of three items where one lacks
        // localPath yields two MediaBean objects, sent as old_file.
        if (obj.has(KEY_FILE_LIST)) {
            val fileList = obj.getJSONArray(KEY_FILE_LIST)
            if (fileList.length() > 0) {
                for (i in 0 until fileList.length()) {
                    val json = fileList[i] as JSONObject
                    if (json.has(KEY_LOCAL_PATH)) {
                        val localPath = json.getString(KEY_LOCAL_PATH)

                        val mediaBean = MediaBean()
                        mediaBean.localPath = localPath
                        list.add(mediaBean)
                    }
                }
            }
        }

        val intent = Intent(context, WebUploadFileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("msg", msg)
        intent.putExtra("upload_option", source)
        intent.putExtra("oss_type", ossType)
        intent.putExtra("old_file", list)
        if (obj.has(KEY_TYPE)) {
            // type is read here as a string, though the popup reads it as an int, so 2 reaches the
            // activity as "2".
            intent.putExtra("fileType", obj.getString(KEY_TYPE))
        }
        if (obj.has(KEY_IS_CROP)) {
            intent.putExtra("isCrop", obj.getString(KEY_IS_CROP))
        }
        if (obj.has(KEY_INSURER_CODE)) {
            intent.putExtra("insurerCode", obj.getString(KEY_INSURER_CODE) ?: "")
        }

        context?.startActivity(intent)
    }

    private class UploadImageHandler(
        private val listener: ResultListener?, private val bridge: UploadBatchFileBridge
    ) : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle = msg.data
            // A missing bundle or data key gives a null data field; the callback is still sent.
            val data = bundle?.getString("data")
            val params: MutableMap<String, Any?> = HashMap()
            params["callbackname"] = "uploadImageCallBack"
            params["data"] = data
            listener?.onResult(0, bridge.name, params)
        }
    }

}
