/*
 * Lists message categories, each with a numeric id, a display name and an icon drawable, and finds
 * one by id.
 */
package app.message3

import com.quavibex.user.R

enum class MessageType(val msgTypeId:Int,val msgTypeName:String,val msgTypeRes:Int) {
    MSG_INSURE(1,"保险业务",R.drawable.msg_insure),
    MSG_SYSTEM(5,"系统消息",R.drawable.msg_system),
    MSG_FANLI(6,"保险返利",R.drawable.msg_money),
    MSG_PRAISE(11,"赞与评论",R.drawable.msg_praise),
    MSG_FINANCE_WAGES(12,"金融返息",R.drawable.msg_finance_wages),
    MSG_SYSTEM_CONFIG(14,"系统消息",R.drawable.msg_system),
    MSG_INSURE_CASE(13,"保险报案",R.drawable.msg_insure_case)

    ;

    /**
     * As an instance method it must be called on some constant; a null or unmatched id gives null.
     */
    fun fromId(id:Int?):MessageType?{
        if(id==null) return null
        return values().firstOrNull { id==it.msgTypeId}
    }
}
