/*
 * Shared no-argument action that shows a long toast after a send.
 */
package app.jsbridge

import app.log.ToastUtils

val SendSuccessAction: () -> Unit = {
    ToastUtils.showLong("发送成功")
}
