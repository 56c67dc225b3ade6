/*
 * Binds TaskBean rows from one fixed layout and calls the constructor's clickListener when a row's
 * status button is tapped. Each bind fills the name, score and action text, then chooses an icon
 * by matching taskId against TaskType entries. It next restyles the status button by whether
 * status equals 1, and shows a progress count for tasks allowed more than once.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView

import com.quavibex.user.active.R
import com.quavibex.user.active.oil.bean.TaskBean

import app.activity.TaskType

import app.util.ViewUtils

import me.jingbin.library.adapter.BaseRecyclerAdapter
import me.jingbin.library.adapter.BaseByViewHolder

class TaskListAdapter(val clickListener : (TaskBean)-> Unit) :

    BaseRecyclerAdapter<TaskBean>(R.layout.item_active_task_layout) {

    override fun bindView(holder: BaseByViewHolder<TaskBean>?, bean: TaskBean?, position: Int) {

        ViewUtils.setOnClickListener(holder?.getView<TextView>(R.id.tv_status) as TextView?) {
            // Null beans are ignored, so the callback always receives a non-null TaskBean.
            bean?.let { clickListener(it) }
        }
        holder?.setText(R.id.tv_name, bean?.taskName)
        holder?.setText(R.id.tv_integral, "+" + bean?.score)
        holder?.setText(R.id.tv_status, bean?.actionName)

        val taskId = bean?.taskId
        val status = bean?.status == 1 //状态
        // A taskId matching no TaskType entry sets no icon and keeps actionName as the status
        // text.
        when (taskId) {
            TaskType.TASK_INVITE.taskId -> {
                holder?.setImageResource(R.id.iv_icon, R.drawable.active_icon_invite)
                if (status) {
                    holder?.setText(R.id.tv_status, "已签到")
                }
            }
            TaskType.TASK_SIGN.taskId -> {
                holder?.setImageResource(R.id.iv_icon, R.drawable.active_icon_sign)
                if (status) {
                    holder?.setText(R.id.tv_status, "已完成")
                }
            }
            TaskType.TASK_MACHINE.taskId -> {
                holder?.setImageResource(R.id.iv_icon, R.drawable.active_icon_machine)
                if (status) {
                    holder?.setText(R.id.tv_status, "已完成")
                }
            }
            TaskType.TASK_NEWS.taskId -> {
                holder?.setImageResource(R.id.iv_icon, R.drawable.active_icon_news)
                if (status) {
                    holder?.setText(R.id.tv_status, "已完成")
                }
            }
            TaskType.TASK_CALC.taskId -> {
                holder?.setImageResource(R.id.iv_icon, R.drawable.active_icon_calc)
                if (status) {
                    holder?.setText(R.id.tv_status, "已完成")
                }
            }
        }

        // Styling runs for every row regardless of taskId: status 1 gets the stroked background
        // with coloured text, anything else gets the filled background with white text.
        if (status) {
            holder?.setBackgroundResource(R.id.tv_status, R.drawable.shape_fff3615_stroke)
            holder?.setTextColor(R.id.tv_status, Color.parseColor("#FF3615"))
        } else {
            holder?.setBackgroundResource(R.id.tv_status, R.drawable.shape_fff3615_17)
            holder?.setTextColor(R.id.tv_status, Color.WHITE)
        }

        val limitTimes = bean?.taskTimes?.toInt()
        limitTimes?.let {
            // Cleared first so a recycled view drops an old count. Example: finishTimes 1 and
            // taskTimes 3 show (1/3), while taskTimes 1 leaves the field empty.
            holder?.setText(R.id.tv_number, "")
            if (it > 1) {
                holder?.setText(R.id.tv_number, "(" + bean?.finishTimes + "/" + bean?.taskTimes + ")")
            }
        }
    }

}
