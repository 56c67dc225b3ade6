/*
 * Hosts an activity page: it reads an activity id from the launching intent, asks the shared
 * ActivityViewModel for the activity info, the user's oil info, the task list and a bullet-comment
 * list, and renders them. LiveData observers drive the screen. The activity status chooses between
 * loading tasks and showing a placeholder. The task list is split into adapter rows plus one share
 * task held in the view model. The bullet list feeds the barrage view. Task handling, share
 * results and gift claims each end by reloading tasks and oil info so the counts stay current.
 */
package com.quavibex.user.active.oil.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavibex.user.BR
import app.quavofen.ActiveHelper
import app.activity.ActiveStatus
import app.activity.ActivityViewModel
import app.activity.TaskType
import app.adapter.BarrageAdapter
import app.adapter.TaskListAdapter
import app.active.databinding.ActivityActiveBinding
import dialog.DialogFactory
import app.log.Logger
import app.log.ToastUtils
import app.model.TypedItem
import app.util.DensityUtil
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.utils.NetworkUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import com.quavibex.user.active.R
import com.quavibex.user.active.oil.bean.TaskBean
import com.quavibex.user.active.oil.dialog.ActiveRuleDialog
import com.quavibex.user.active.oil.model.MoreActiveInfoBean
import com.quavibex.user.zcommon.views.barrageview.BarrageBaseAdapter
import com.quavibex.user.zcommon.views.barrageview.BarrageView
import com.quavibex.widget.group.PlaceholderView
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterResult
import org.json.JSONObject
import wxshare.WxShareResultStore
import java.util.ArrayList
import java.util.LinkedList

/**
 * Routed page; callers must put EXTRA_ACTIVE_ID as an Int, otherwise every load below runs with
 * -1.
 */
@RouterAnno(hostAndPath = "active/ui/ActiveActivity")
class ActiveActivity : BaseActivity() {
    companion object {
        const val EXTRA_ACTIVE_ID = "activeId"
    }

    /**
     * Lateinit: it is assigned in initViewModel, and getDataBindingConfig and every observer read
     * it, so those must run after that assignment or they throw.
     */
    private lateinit var activeVm: ActivityViewModel

    private var barrageAdapter: BarrageBaseAdapter<TypedItem>? = null

    private var placeholderView: PlaceholderView? = null
    /**
     * Row clicks go to ActiveHelper.handleTask; the completion lambda refreshes both the task list
     * and the oil balance for the current id.
     */
    private val taskAdapter = TaskListAdapter { taskBean: TaskBean ->
        ActiveHelper.handleTask(
            this,
            taskBean,
            activeVm.selectedTaskId.get() ?: -1,
            {
                activeVm.loadTasks()
                activeVm.selectedTaskId.get()?.let {
                    activeVm.loadUserOilInfo(it)
                }
            },
        )
    }

    /**
     * The options must be set on the barrage view before the adapter is attached. Without this
     * method barrageAdapter stays null and showBarrageList silently drops items.
     */
    private fun initBarrage() {
        val options = BarrageView.BarrageOptions()
            .setLineCount(7)
            .setInterval(100L)
            .setSpeed(100, 0)
            .setMode(1)
            .setRepeatCount(-1)
            .setClick(false)
        (getBinding() as ActivityActiveBinding).barrage.setOptions(options)
        barrageAdapter = BarrageAdapter(this)
        (getBinding() as ActivityActiveBinding).barrage.setAdapter(barrageAdapter)
    }

    /**
     * A null list returns early and leaves claimEnabled untouched. Any non-null list, even an
     * empty one, sets claimEnabled to true, which stops onWindowFocusChanged from requesting the
     * bullet list again.
     */
    private fun showBarrageList(list: List<String>?) {
        list ?: return
        val linkedList: MutableList<TypedItem> = LinkedList()
        // Each string becomes a TypedItem with type 0 and its position in the list, so ["a","b"]
        // yields items at indices 0 and 1.
        list.forEachIndexed { index, item ->
            linkedList.add(TypedItem(item, 0, index))
        }
        barrageAdapter?.addList(linkedList)
        activeVm.claimEnabled.set(true)
    }

    /**
     * The same id is stored as selectedTaskId and used for every later load, detail navigation and
     * the first-visit key.
     */
    private fun initActiveData() {
        val activeId = intent.getIntExtra(EXTRA_ACTIVE_ID, -1)
        activeVm.selectedTaskId.set((activeId))
        activeVm.loadMoreActiveInfo(activeId)
        activeVm.loadUserOilInfo(activeId)
    }


    /**
     * Observers are registered here, before initActiveData starts the loads that feed them.
     */
    private fun observeViewModel() {
        // A null status triggers neither branch, so the tasks are not loaded and the placeholder
        // stays as onCreate left it.
        activeVm.moreActiveInfo.observe(this) {
            it?.status?.let { status ->
                if (status.toInt() == ActiveStatus.ACTIVE_START.status) {
                    activeVm.loadTasks()
                } else {
                    showPlaceholder()
                }

            }
            // The rules dialog is shown automatically only on the first visit to an activity
            val isFirst = MMKV.defaultMMKV()
                .decodeBool("isOilActiveFirst${activeVm.selectedTaskId.get()}", true)
            // The flag is written false even when the introduction is null or empty, so the dialog
            // never auto-opens on later visits to the same id.
            if (isFirst) {
                activeVm.moreActiveInfo.value?.introduction?.let { introduction ->
                    if (introduction.isNotEmpty())
                        showRuleDialog(introduction)
                }
                MMKV.defaultMMKV()
                    .encode("isOilActiveFirst${activeVm.selectedTaskId.get()}", false)
            }
        }
        // A null or empty list shows the placeholder instead of clearing the adapter, so any
        // earlier rows remain under the state view.
        activeVm.taskList.observe(this) { tasks ->
            if ((tasks?.size ?: 0) <= 0) {
                showPlaceholder()
            } else {
                val activeBinding = getBinding() as ActivityActiveBinding
                // Turns off the state view set by showPlaceholder so the task rows become visible.
                activeBinding.recyclerView.setStateViewEnabled(false, true)
                val list = ArrayList<TaskBean>()
                // Null entries are skipped. The share task is kept out of the adapter and stored
                // in taskLiveData, with submitting true only when its status is 1;
                // ActivityActions.completeTask reads it from there.
                tasks?.forEach { task ->
                    task?.let {
                        if (it.taskId != TaskType.TASK_SHARE.taskId) {
                            list.add(it)
                        } else {
                            activeVm.loading.set(true)
                            activeVm.submitting.set(it.status == 1)
                            activeVm.taskLiveData.set(it)
                        }
                    }
                }
                taskAdapter.setNewData(list)
            }

        }

        activeVm.bulletList.observe(this) {
            showBarrageList(it)
        }

        // Only transactions containing "oilShare" are handled; the transaction string is parsed as
        // JSON carrying baseTaskId and taskId.
        WxShareResultStore.observeResponse(this) { response ->
            response?.let {
                if (it.transaction.contains("oilShare")) {

                    // Malformed JSON, missing keys or non-numeric ids end up in the catch block
                    // and the response is ignored.
                    try {
                        val jsonObject = JSONObject(response.transaction)
                        val taskId = jsonObject.getString("baseTaskId")
                        if (taskId.toInt() == TaskType.TASK_SHARE.taskId) {
                            val taskUserId = jsonObject.getString("taskId")
                            ActiveHelper.completeTask(taskUserId.toInt()) {
                                // Clears the stored response before reloading so the same share is
                                // not completed again when it is observed later.
                                WxShareResultStore.saveResponse(null)
                                activeVm.loadTasks()
                                activeVm.selectedTaskId.get()?.let {
                                    activeVm.loadUserOilInfo(it)
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }
        }
    }

    private fun initViews() {
        val activeBinding = getBinding() as ActivityActiveBinding
        // Fades the title bar in over the first 50 dp of scroll and swaps white title text and
        // back icon for black ones once the view leaves the top.
        activeBinding.scrollView.setScrollListener { scrollY ->
            var scrollY = scrollY
            // Negative values, as from overscroll, are clamped to 0 so the alpha cannot go
            // negative.
            scrollY = if (scrollY < 0) 0 else scrollY

            // If DensityUtil.dp(50f) returns 150, scrollY 75 gives 255 * 0.5 = 127, and any
            // scrollY of 150 or more gives 255.
            var alpha = (255 * Math.min(
                    scrollY / DensityUtil.dp(50f).toDouble(),
                    1.0
                )).toInt()
            (getBinding() as ActivityActiveBinding).titleView.background.setAlpha(alpha)
            (getBinding() as ActivityActiveBinding).titleView.binding.titleText.setTextColor(if (scrollY == 0) Color.WHITE else Color.BLACK)
            // Only an exact 0 counts as the top; scrollY 1 already switches to the black back
            // icon.
            if (scrollY == 0) {
                (getBinding() as ActivityActiveBinding).titleView.binding.backText
                    .setCompoundDrawablesWithIntrinsicBounds(
                        com.quavibex.user.active.R.mipmap.back_white, 0,
                        0, 0
                    )
            } else {
                (getBinding() as ActivityActiveBinding).titleView.binding.backText.setCompoundDrawablesWithIntrinsicBounds(
                    com.quavibex.user.active.R.mipmap.back_black, 0,
                    0, 0
                )
            }
        }

        (getBinding() as ActivityActiveBinding).titleView.background.alpha = 0

        initBarrage()
    }

    /**
     * The dialog is destroyed on dismiss, closes with the back button and ignores touches outside
     * it.
     */
    private fun showRuleDialog(content: String) {
        DialogFactory.ConfirmDialogBuilder(this)
            .setDestroyOnDismiss(true)
            .setDismissOnTouchOutside(false)
            .setDismissOnBackPressed(true)
            .asCustom(ActiveRuleDialog(this, content))
            .show()

    }

    /**
     * Picks the tip and image from network state and activity status, then installs the view as
     * the recycler's state view.
     */
    private fun showPlaceholder() {
        val isNetFine = NetworkUtils.isConnected()
        var img: Drawable? = null
        var tip: String? = null
        if (isNetFine) {
            // Before the info has loaded the status defaults to 1. A status matching none of the
            // three branches leaves tip and img null, so the placeholder shows no text or image.
            val status = activeVm.moreActiveInfo.value?.status?.toInt() ?: 1
            if (status == ActiveStatus.ACTIVE_NOT_START.status) {
                tip = getString(com.quavibex.user.active.R.string.empty_active_not_start)
                img = ContextCompat.getDrawable(this, com.quavibex.user.active.R.drawable.place_holder_empty_notstart)
            } else if (status == ActiveStatus.ACTIVE_OVER.status) {
                tip = getString(com.quavibex.user.active.R.string.empty_active_finish)
                img = ContextCompat.getDrawable(this, com.quavibex.user.active.R.drawable.place_holder_empty_finish)

            } else if (status == ActiveStatus.ACTIVE_START.status) {
                tip = getString(com.quavibex.user.active.R.string.empty_active_start)
                img = ContextCompat.getDrawable(this, com.quavibex.user.active.R.drawable.place_holder_empty_notstart)

            }
        } else {
            tip = getString(com.quavibex.user.active.R.string.net_error)
            img = ContextCompat.getDrawable(this, com.quavibex.user.active.R.drawable.place_holder_error_net)

        }
        // Created once and reused, so later calls only update its text and image.
        if (placeholderView == null) {
            placeholderView = PlaceholderView(this)
        }

        placeholderView?.let {
            it.setText(tip)
            it.setImgSrc(img)
        }

        val activeBinding = getBinding() as ActivityActiveBinding
        activeBinding.recyclerView.setStateView(placeholderView)

    }

    /**
     * Moves a view vertically between -5 and 5 pixels. The cycle interpolator fits the given
     * number of oscillations into one duration, so 5 cycles over 8000 ms is one shake every 1.6 s,
     * repeated forever.
     */
    private fun createShakeAnimation(cycles: Int, duration: Long): Animation {
        val shakeAnimation =
            TranslateAnimation(0f, 0f, -5f, 5f).apply {
                interpolator = CycleInterpolator(cycles.toFloat())
                this.duration = duration
                repeatCount = Animation.INFINITE
            }
        return shakeAnimation
    }

    /**
     * The three icons get different durations (8, 10 and 9 seconds), so their shakes drift out of
     * step.
     */
    private fun startShakeAnimations() {
        val shakeTop = createShakeAnimation(5, 8000)
        val shakeRight = createShakeAnimation(5, 10000)
        val shakeBottom = createShakeAnimation(5, 9000)
        (getBinding() as ActivityActiveBinding).iconTop.startAnimation(shakeTop)
        (getBinding() as ActivityActiveBinding).iconRight.startAnimation(shakeRight)
        (getBinding() as ActivityActiveBinding).iconBottom.startAnimation(shakeBottom)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Binds the view model, click handlers, task adapter and a vertical layout manager into
        // the layout's variables.
        return DataBindingConfig(R.layout.activity_active, BR.vm, activeVm)
            .addBindingParam(BR.backClick, View.OnClickListener { finish() })
            .addBindingParam(
                BR.detailClick,
                View.OnClickListener {
                    // Opens the detail page with the current id, or 0 if none is set.
                    Router.with()
                        .hostAndPath("active/ui/OilDetailActivity")
                        .beforeAction { }
                        .putInt(EXTRA_ACTIVE_ID, activeVm.selectedTaskId.get() ?: 0)
                        .forward()
                })
            .addBindingParam(BR.click, ActivityActions())
            .addBindingParam(BR.adapter, taskAdapter)
            .addBindingParam(BR.layoutManager, layoutManager)
    }

    override fun initViewModel() {
        activeVm = getActivityScopeViewModel(ActivityViewModel::class.java)
    }

    /**
     * The placeholder is installed first so the list area shows a state view until tasks arrive.
     * initViews sets up the barrage before observers can deliver bullet items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPlaceholder()
        initViews()
        observeViewModel()
        initActiveData()
        startShakeAnimations()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only destroys the barrage when a binding exists.
        getBinding()?.let {
            (getBinding() as ActivityActiveBinding).barrage.destroy()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Loads the bullet list on focus until one has been shown. The !! throws if
            // claimEnabled holds null.
            if (!activeVm.claimEnabled.get()!!) {
                activeVm.loadBulletList(activeVm.selectedTaskId.get() ?: -1)
            }
        } else Logger.v("onWindowFocusChanged:false")
    }

    /**
     * Bound to the layout as the click variable; each method backs a view action.
     */
    inner class ActivityActions {
        /**
         * claimTask reports an error code. 0 opens the gift page for a result, and on success the
         * oil info is reloaded. 30210, 32103, 32002 and 32003 each show a long toast. Any other
         * code shows nothing.
         */
        fun drawGift() {
            activeVm.claimTask { errCode ->
                when (errCode) {
                    0 -> {
                        Router.with(this@ActiveActivity)
                            .hostAndPath("active/ui/DrawGiftActivity")
                            .beforeAction { }
                            .putInt(EXTRA_ACTIVE_ID, activeVm.selectedTaskId.get() ?: 0)
                            .requestCodeRandom()
                            .forwardForResult(object :
                                BiCallback.BiCallbackAdapter<ActivityResult>() {
                                override fun onSuccess(
                                    result: RouterResult,
                                    t: ActivityResult
                                ) {
                                    super.onSuccess(result, t)
                                    activeVm.loadUserOilInfo(activeVm.selectedTaskId.get() ?: 0)
                                }
                            })
                    }
                    30210 -> {
                        ToastUtils.showLong("对不起，您来晚了礼品抢光了")
                    }
                    32103 -> {
                        ToastUtils.showLong("油滴数量不足，快去做任务吧！")
                    }

                    32002 -> {
                        ToastUtils.showLong("礼品已兑换")
                    }

                    32003 -> {
                        ToastUtils.showLong("兑换时间已过期")
                    }


                }
            }
        }

        /**
         * Shows the rules on demand, regardless of the first-visit flag, and only when the text is
         * non-empty.
         */
        fun onIntroductionClick() {
            val introduction = activeVm.moreActiveInfo.value?.introduction
            introduction?.let {
                if (it.isNotEmpty()) {
                    showRuleDialog(it)
                }
            }

        }

        /**
         * Acts on the share task stored by the task-list observer. It does nothing until a task
         * list containing that task has arrived.
         */
        fun completeTask() {
            val taskBean = activeVm.taskLiveData.get() ?: return
            ActiveHelper.handleTask(
                this@ActiveActivity,
                taskBean,
                activeVm.selectedTaskId.get() ?: -1,
                {
                    activeVm.loadTasks()
                    activeVm.selectedTaskId.get()?.let {
                        activeVm.loadUserOilInfo(it)
                    }
                },
            )
        }
    }

}
