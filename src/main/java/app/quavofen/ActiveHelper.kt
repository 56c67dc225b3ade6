/*
 * Runs the actions behind task items and a help flow driven by share records. handleTask picks a
 * page or share flow from the task id, then reports completion to the server. The help flow parses
 * record JSON, fetches the record, shows a help dialog, submits the help, and then shows a success
 * or failure dialog. Each network call runs in GlobalScope on the IO dispatcher and switches to
 * Main before it calls a callback or shows a toast, so callbacks may touch the UI. Every call
 * creates its own repository, and no state is kept between calls.
 */
package app.quavofen

import dialog.DialogFactory
import android.content.Context
import app.activity.TaskType
import app.log.AppContextHolder
import app.log.GsonHolder
import app.log.ToastUtils
import app.location2.ZoneInfoCache
import app.share.OilActivityRepository
import app.share.ShareRepository
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.quavibex.user.active.oil.bean.TaskBean
import com.quavibex.user.active.oil.dialog.QuavoFenDialog
import com.quavibex.user.active.oil.dialog.QuavoFenFailureDialog
import com.quavibex.user.active.oil.dialog.QuavoFenSuccessDialog
import com.quavibex.user.active.oil.dialog.ActiveSignDialog
import com.quavibex.user.active.oil.model.ShareRecordBean
import com.quavibex.user.zcommon.service.flutter.warp.FlutterServiceImpWarp
import com.quavibex.znet.model.NetResult
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ActiveHelper {

    /**
     * Does nothing for a null bean, a bean with status 1, or an unknown task id. Invite and share
     * tasks go to ShareHelper without calling finish here. Machine, calc and news tasks open their
     * page and then report completion, and finish runs only if that report succeeds. position,
     * which defaults to -1, is passed only to ShareHelper.
     */
    fun handleTask(context: Context, bean: TaskBean?, position: Int = -1, finish: () -> Unit) {
        bean?.let {
            if (bean.status == 1) {
                //已完成
                return
            }

            if (bean.taskId == TaskType.TASK_INVITE.taskId) {
                ShareHelper.shareTask(context, bean, position)
            } else if (bean.taskId == TaskType.TASK_MACHINE.taskId) {
                val attach = HashMap<String, String>()
                attach["nodeIdPath"] = ""
                attach["type"] = "1"
                attach["searchWord"] = ""
                attach["nodeIdPathName"] = ""
                // Opens the Flutter search result page with type "1" and empty search fields.
                FlutterServiceImpWarp.openFlutterPage("flutter://machine/search/result", attach!!)
                completeTask(bean.id, finish)
            } else if (bean.taskId == TaskType.TASK_CALC.taskId) {
                MobclickAgent.onEvent(AppContextHolder.getAppContext(), "main_calc")
                // The route goes through the "normal_login" interceptor. completeTask below runs
                // right after forward and does not wait for the page.
                Router.with().hostAndPath("tools/CalcContainerActivity")
                    .interceptorNames("normal_login").forward()
                completeTask(bean.id, finish)
            } else if (bean.taskId == TaskType.TASK_NEWS.taskId) {
                Router.with().hostAndPath("news/NewsListActivity")
                    .beforeAction { doNothing() }
                    .forward()
                completeTask(bean.id, finish)
            } else if (bean.taskId == TaskType.TASK_SHARE.taskId) {
                ShareHelper.shareTask(context, bean, position)
            } else if (bean.taskId == TaskType.TASK_SIGN.taskId) {
                // For the sign task the popup appears only after completion succeeds, and finish
                // runs after it.
                completeTask(bean.id) {
                    showSignPopup(context)
                    finish()
                }
            }
        }
    }

    private fun doNothing() {

    }

    /**
     * Expects a JSON object whose recordId holds an integer, so {"recordId":"42"} fetches record
     * 42. Bad JSON, a missing key or non-integer text throws, and the catch below prints it, so no
     * dialog is shown. Null input does nothing.
     */
    fun handleRecordJson(context: Context, recordJson: String?) {
        recordJson?.let {
            try {
                val jsonObject = JSONObject(recordJson)
                val recordId = jsonObject.getString("recordId")
                fetchShareRecord(recordId.toInt()) {
                    showHelpDialog(context, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Reports a task as done by calling getOilDayDetail with the task id. On Success finish runs
     * on the main thread. On Error a long toast shows the server message, or a fallback text when
     * that is null, and finish is not called.
     */
    fun completeTask(id: Int, finish: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val res = OilActivityRepository().getOilDayDetail(id)
            withContext(Dispatchers.Main) {
                when (res) {
                    is NetResult.Success -> {
                        finish()
                    }
                    is NetResult.Error -> {
                        ToastUtils.showLong(res.exception.errorMessage() ?: "请求失败")
                    }
                }
            }
        }
    }

    /**
     * Sends the activity id and the cached zone id path as string parameters. Success and failure
     * are handled the same way as in completeTask.
     */
    fun signActivity(id: Int, finish: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val map = hashMapOf<String, String>()
            map.put("activityId", "$id")
            map.put("zoneIdPath", ZoneInfoCache.getLocationId())
            val res = OilActivityRepository().getByParams(map)
            withContext(Dispatchers.Main) {
                when (res) {
                    is NetResult.Success -> {
                        finish()
                    }
                    is NetResult.Error -> {
                        ToastUtils.showLong(res.exception.errorMessage() ?: "请求失败")
                    }
                }
            }
        }
    }

    /**
     * The sign popup closes on back press but not on an outside touch, and it is destroyed when
     * dismissed.
     */
    private fun showSignPopup(context: Context) {
        DialogFactory.ConfirmDialogBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(ActiveSignDialog(context = context))
            .show()
    }

    /**
     * Calls func only when the success body carries non-null data. A success with null data does
     * nothing and shows no toast.
     */
    fun fetchShareRecord(id: Int, func: (ShareRecordBean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val res = ShareRepository().loadShareRecords(id)
            withContext(Dispatchers.Main) {
                when (res) {
                    is NetResult.Success -> {
                        res.data.data?.let {
                            func(it)
                        }
                    }
                    is NetResult.Error -> {
                        ToastUtils.showLong(res.exception.errorMessage() ?: "请求失败")
                    }
                }
            }
        }
    }

    private fun showHelpDialog(context: Context, bean: ShareRecordBean) {
        DialogFactory.ConfirmDialogBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(QuavoFenDialog(context = context, recordBean = bean) {
                // The help dialog's callback submits the help and then opens either the success
                // dialog or the failure dialog with the returned message.
                handleShareRecord(bean) { success, string ->
                    if (success) {
                        showHelpSuccess(context, bean)
                    } else {
                        showHelpFailure(context, string, bean)
                    }
                }
            })
            .show()
    }

    /**
     * str is the error message passed on by handleShareRecord.
     */
    private fun showHelpFailure(context: Context, str: String, bean: ShareRecordBean) {
        DialogFactory.ConfirmDialogBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                (QuavoFenFailureDialog(
                    context = context,
                    str,
                    recordBean = bean
                ))
            )
            .show()
    }

    private fun showHelpSuccess(context: Context, bean: ShareRecordBean) {
        DialogFactory.ConfirmDialogBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(QuavoFenSuccessDialog(context, bean))
            .show()
    }

    /**
     * businessJson must be a JSON object of string values that contains taskId, so {"taskId":"7"}
     * calls getInviteHelp(7). A null businessJson or a parse failure returns without calling
     * finish, and the dialog that started the flow then gets no result.
     */
    fun handleShareRecord(bean: ShareRecordBean, finish: (Boolean, String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val businessJson = bean.businessJson ?: return@launch
            val param: Map<String, String> = try {
                GsonHolder.gson()
                    .fromJson(businessJson, object : TypeToken<Map<String, String>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            // A missing or non-numeric taskId also returns without calling finish.
            val taskId: Int = param["taskId"]?.toIntOrNull() ?: return@launch
            val res = OilActivityRepository().getInviteHelp(taskId!!)
            withContext(Dispatchers.Main) {
                when (res) {
                    is NetResult.Success -> {
                        // On success the message is empty, and the failure path passes the server
                        // message or a fallback text.
                        finish(true, "")
                    }
                    is NetResult.Error -> {
                        finish(false, res.exception.errorMessage() ?: "助力失败")
                    }
                }
            }
        }
    }
}
