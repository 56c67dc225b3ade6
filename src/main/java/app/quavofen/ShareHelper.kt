/*
 * Fetches a share configuration by id on an IO coroutine, posts it back to the server as a share
 * record, and on the main thread loads the record's small image with Glide and sends it to WeChat
 * as a webpage share. Control runs fetchShareConfig, then commitShareConfig, then the caller's
 * callback, then loadBitmapAndShare, then doShare. Each network step runs on Dispatchers.IO and
 * switches to Dispatchers.Main before showing a toast or calling back. A failed request shows a
 * long toast, and a null payload silently ends the chain.
 */
package app.quavofen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.activity.TaskType
import app.log.GsonHolder
import app.log.ToastUtils
import app.share.ShareRepository
import com.google.gson.reflect.TypeToken
import com.quavibex.user.active.oil.bean.ShareCommitBean
import com.quavibex.user.active.oil.bean.TaskBean
import com.quavibex.user.active.oil.dialog.ActiveInviteDialog
import com.quavibex.user.active.oil.model.ShareConfigBean
import com.quavibex.user.active.oil.model.ShareRecordBean
import com.quavibex.znet.model.NetResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wechatshare.WeChatShare

object ShareHelper {

    /**
     * A null id does nothing. shareFun runs as soon as the image load has been started, not after
     * the share finishes, because Glide delivers the bitmap asynchronously.
     */
    fun shareById(context: Context, id: Int?, shareFun: () -> Unit) {
        if (id != null)
            fetchShareConfig(id) { config ->
                loadBitmapAndShare(context, config, 1, "drawShare")
                shareFun()
            }

    }

    /**
     * 这里的分享指任务的分享，id指任务 id，shareId指分享相关id
     **/
    fun shareTask(context: Context, taskBean: TaskBean, activeId: Int = 0) {
        // A task without a shareId is ignored. A task whose taskId matches neither TASK_SHARE nor
        // TASK_INVITE still fetches and commits a share record, but nothing is shared.
        taskBean.shareId?.let { shareId ->
            fetchShareConfig(shareId, taskBean.id, activeId) { shareConfig ->
                TaskType.TASK_SHARE.taskId.let {
                    if (taskBean.taskId == it)
                        loadBitmapAndShare(context, shareConfig, 1, "oilShare", it)
                }
                TaskType.TASK_INVITE.taskId.let {
                    if (taskBean.taskId == it)
                        showInviteDialog(context, shareConfig, it)
                }
            }
        }
    }

    /**
     * These defaults (taskId 0, activeId -1) are the ones forwarded to commitShareConfig when
     * shareById calls this, not commitShareConfig's own defaults.
     */
    private fun fetchShareConfig(
        shareId: Int,
        taskId: Int = 0,
        activeId: Int = -1,
        func: (shareConfigBean: ShareRecordBean) -> Unit
    ) {
        //开启子线程获取、处理数据
        GlobalScope.launch(Dispatchers.IO) {

            // A new ShareRepository is created on each call, so no state is kept between requests.
            val shareResult = ShareRepository().loadShareConfig(shareId)
            when (shareResult) {
                is NetResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // If the response body has no data, no toast is shown and the callback
                        // never fires.
                        shareResult.data.data?.let {
                            commitShareConfig(it, taskId, activeId, func)
                        }
                    }
                }
                is NetResult.Error -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showLong(shareResult.exception.errorMessage() ?: "请求失败")
                    }
                }
            }

        }
    }

    fun commitShareConfig(
        shareConfigBean: ShareConfigBean,
        taskId: Int = -1,
        activeId: Int = -1,
        func: (shareConfigBean: ShareRecordBean) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // For example, taskId 5 and activeId -1 serialize to a JSON object with taskId 5 and
            // activityId -1. That string is stored in the commit bean, which is then serialized
            // again, so the server receives the params as a nested JSON string.
            val map = HashMap<String, Int>()
            map["taskId"] = taskId
            map["activityId"] = activeId
            val params = GsonHolder.getInstance().toJson(map)
            val commitBean = ShareCommitBean.fromShareConfig(shareConfigBean, params)
            val json = GsonHolder.getInstance().toJson(commitBean)
            val shareRecordsResult =
                ShareRepository().loadShareRecordsByJson(json)
            withContext(Dispatchers.Main) {
                when (shareRecordsResult) {
                    is NetResult.Success -> {
                        // Runs the caller's callback on the main thread, which is required because
                        // it starts a Glide load and may show a dialog.
                        shareRecordsResult.data.data?.let {
                            func(it)
                        }
                    }
                    is NetResult.Error -> {
                        ToastUtils.showLong(shareRecordsResult.exception.errorMessage() ?: "请求失败")
                    }
                }
            }
        }

    }

    fun loadBitmapAndShare(
        context: Context,
        config: ShareRecordBean,
        scene: Int,
        channel: String,
        baseTaskId: Int = 0
    ) {
        // A null small-photo URL is loaded as an empty string. If the load fails, onResourceReady
        // is never called and the share is silently skipped.
        Glide.with(context)
            .asBitmap()
            .load(config.shareConfigSmallPhoto ?: "")
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    doShare(context, scene, config, bitmap, baseTaskId, channel)
                }

                // Left empty because the bitmap is used only inside onResourceReady and is not
                // held afterwards.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    private fun doShare(
        context: Context?,
        scene: Int,
        configBean: ShareRecordBean,
        shareIcon: Bitmap,
        baseTaskId: Int = 0,
        channel: String
    ) {
        context?.let {
            val wxShare = WeChatShare(it)

            // An unparseable or null businessJson becomes an empty map. The time, baseTaskId and
            // channel keys then overwrite any entries with the same name.
            val params = GsonHolder.getGson()
                .fromJson<HashMap<String, String>>(
                    configBean.businessJson,
                    object : TypeToken<HashMap<String, String>>() {}.type
                ) ?: HashMap<String, String>()
            params["time"] = System.currentTimeMillis().toString()
            params["baseTaskId"] = baseTaskId.toString()
            params["channel"] = channel
            val businessJson = GsonHolder.getInstance().toJson(params)
            // The link is the config URL plus the record id, so a URL ending in /page with id 42
            // becomes /page?recordId=42.
            wxShare.shareWebpageWithTransaction(
                scene,
                configBean.shareConfigUrl + "?recordId=" + configBean.id,
                shareIcon,
                configBean.shareConfigTitle,
                configBean.shareConfigDes,
                businessJson
            )
        }
    }

    private fun showInviteDialog(context: Context, configBean: ShareRecordBean, baseTaskId: Int) {
        // The popup ignores outside touches but closes on back press and is destroyed on dismiss.
        // Its action shares with scene 0, whereas the other paths use scene 1.
        com.lxj.xpopup.XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(ActiveInviteDialog(context) {
                loadBitmapAndShare(context, configBean, 0, "oilShare", baseTaskId)
            })
            .show()
    }

}
