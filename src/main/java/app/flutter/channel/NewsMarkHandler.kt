/*
 * Opens the news detail for the "putId" argument, converted from a string to Long, then replies
 * null. A missing putId is passed on as null.
 */
package app.flutter.channel

import com.quavibex.user.zcommon.service.news.wrap.NewsServiceImpWarp

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NewsMarkHandler : ChannelHandler() {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val putId = call.argument<String>("putId")?.toLong()
        NewsServiceImpWarp.openNewsDetail(putId)
        result.success(null)
    }
}
