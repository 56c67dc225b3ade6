package mainpage

import android.view.MotionEvent
import app.page.TouchEventDispatcher
import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * 二手农机页（首页底部 FINANCE 标签）：MainActivity 以 FlutterBoost 默认引擎和
 * flutter://secondhand_machine/list 构建的 Flutter 页面容器。Like the other tab pages it is a
 * TouchEventDispatcher, which MainActivity hides and shows when tabs change; it needs no touches.
 */
class SecondhandMachineFragment : FlutterBoostFragment(), TouchEventDispatcher {
    override fun dispatchTouchEvent(ev: MotionEvent?) {
    }
}
