/*
 * Holds the observable state for the oil activity page and loads it through one repository. Each
 * load method launches a coroutine in viewModelScope and awaits one repository call. On success it
 * stores the nested data field in its observable. On error it shows a long toast with the server
 * message, or with the fallback text when that message is null. loadTasks and claimTask read
 * selectedTaskId, so it should be set before they run. Results arrive asynchronously, with no
 * ordering between separate calls.
 */
package app.activity

import androidx.databinding.ObservableField
import app.log.ToastUtils
import app.share.OilActivityRepository
import com.quavibex.user.active.oil.bean.TaskBean
import com.quavibex.user.active.oil.model.MoreActiveInfoBean
import com.quavibex.user.active.oil.model.UserOilInfoBean
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData
import androidx.lifecycle.viewModelScope
/**
 * Desc : 油活动页面数据
 */
class ActivityViewModel : BaseViewModel() {

    /**
     * One repository per view model instance; every request in this class goes through it.
     */
    private val repository = OilActivityRepository()
    //任务列表
    val taskList = ObservableData<List<TaskBean>>()
    //具体任务
    val taskLiveData = ObservableField<TaskBean>()
    //正在加载
    val loading = ObservableField(false)
    //正在提现
    val submitting = ObservableField(false)
    //活动状态,默认未开始
    val activeStatus = ObservableField(ActiveStatus.ACTIVE_NOT_START.status)
    //提现按钮能否点击
    val claimEnabled = ObservableField(false)
    //消息
    val bulletList = ObservableData<List<String>>()
    //融油金
    val userOilInfo = ObservableField<UserOilInfoBean>()
    //活动名称及时间
    val moreActiveInfo = ObservableData<MoreActiveInfoBean>()
    //活动id
    val selectedTaskId = ObservableField(-1)
    //刷新控件是否下拉
    val refreshing = ObservableField(false)

    /**
     * The callback receives 0 on success and the error code on failure, with a missing code
     * reported as -1.
     */
    fun claimTask(click: (Int) -> Unit) {
        // If selectedTaskId holds null, nothing is requested and the callback never runs; with its
        // default of -1 the request is still sent with -1.
        selectedTaskId.get()?.let {
            viewModelScope.launch {
                // The callback runs from the coroutine after the request finishes, not before this
                // method returns.
                when (val result = repository.getActivityData(it)) {
                    is NetResult.Success -> {
                        click.invoke(0)
                    }
                    is NetResult.Error -> {
                        val errorMessage = result.exception.errorCode ?: -1
                        click.invoke(errorMessage)
                    }
                }
            }
        }
    }

    fun loadMoreActiveInfo(id: Int) {
                // Resets to the default not-started status before the request, and this method
                // never sets it again.
                activeStatus.set(ActiveStatus.ACTIVE_NOT_START.status)
                viewModelScope.launch {
                    // A failed request leaves moreActiveInfo at whatever value it held before.
                    when (val result = repository.getMoreActiveInfo(id)) {
                        is NetResult.Success -> {
                            moreActiveInfo.setValue(result.data.data)
                        }

                        is NetResult.Error -> {
                            val errorMessage = result.exception.errorMessage
                            ToastUtils.showLong(errorMessage ?: "请求失败")
                        }
                    }
                }
    }

    /**
     * Unlike loadTasks, this takes the activity id as an argument instead of reading
     * selectedTaskId.
     */
    fun loadBulletList(activeId: Int) {
        viewModelScope.launch {
            when (val result = repository.getBulletList(activeId)) {
                is NetResult.Success -> {
                    // Only the nested data list is published; a failure keeps the previous bullet
                    // list.
                    bulletList.setValue(result.data.data)
                }

                is NetResult.Error -> {
                    val errorMessage = result.exception.errorMessage
                    ToastUtils.showLong(errorMessage ?: "请求失败")
                }
            }
        }
    }

    /**
     * Uses the current selectedTaskId as the request id; a failure leaves taskList unchanged.
     */
    fun loadTasks() {
        selectedTaskId.get()?.let {
            viewModelScope.launch {
                when (val result = repository.getTaskList(it)) {
                    is NetResult.Success -> {
                        taskList.setValue(result.data.data)
                    }

                    is NetResult.Error -> {
                        val errorMessage = result.exception.errorMessage
                        ToastUtils.showLong(errorMessage ?: "请求失败")
                    }

                }
            }
        }


    }

    fun loadUserOilInfo(activityId: Int) {
        viewModelScope.launch {
            when (val result = repository.getUserOilInfo(activityId)) {
                is NetResult.Success -> {
                    // userOilInfo is an ObservableField, so it is updated with set rather than
                    // setValue like the ObservableData fields.
                    userOilInfo.set((result.data.data))
                }

                is NetResult.Error -> {
                    val errorMessage = result.exception.errorMessage
                    ToastUtils.showLong(errorMessage ?: "请求失败")
                }
            }
        }
    }

}
