package mainpage

import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * 二手农机页（首页底部 FINANCE 标签）：MainActivity 以 FlutterBoost 默认引擎和
 * flutter://secondhand_machine/list 构建的 Flutter 页面容器。
 */
class SecondhandMachineFragment : FlutterBoostFragment()
