/*
 * Holds one ad's detail record as a serializable data class whose fields are all nullable, so a
 * partial record can still be built; toString is overridden to print every field under the label
 * AdH5DetailBean.
 */
package app.ad.bean

import java.io.Serializable

data class AdDetailBean(
        var id: Int?,
        var title: String?,
        var putPosition: String?,
        var status: Int?,
        var views: Long?,
        var shareEnable: Int?,
        var shareTitle: String?,
        var shareDescribe: String?,
        var shareImg: String?,
        var content: String?,
        var delFlag: Int?,
        var createUserId: Long?,
        var createUserName: String?,
        var createTime: Long?
) : Serializable {
    /**
     * The printed prefix is AdH5DetailBean, not the class name, so logs show that label.
     */
    override fun toString(): String {
        return "AdH5DetailBean(id=$id, title=$title, putPosition=$putPosition, status=$status, views=$views, shareEnable=$shareEnable, shareTitle=$shareTitle, shareDescribe=$shareDescribe, shareImg=$shareImg, content=$content, delFlag=$delFlag, createUserId=$createUserId, createUserName=$createUserName, createTime=$createTime)"
    }
}
