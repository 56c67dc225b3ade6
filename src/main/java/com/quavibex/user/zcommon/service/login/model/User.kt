/*
 * Holds one user's account profile as 23 nullable, mutable fields that start out null after the
 * no-argument constructor. update merges only the non-null arguments into the instance.
 * hasChangesFrom applies the same skip-null rule, so a caller can pass the same named arguments to
 * it first and then to update to learn whether the merge changes anything. equals and hashCode
 * both cover the same 23 fields, which keeps equal instances hashing alike. The class also
 * implements Android's Parcelable through the companion object.
 */
package com.quavibex.user.zcommon.service.login.model

import android.os.Parcel
import android.os.Parcelable
import marker.DataModelMarker
@DataModelMarker
class User() : Parcelable {
    /**
     * Every field defaults to null, so a User built with User() has no values until fields are
     * assigned or update is called.
     */
    var id: Int? = null //用户主键Id
    var type: Int? = null //账户类型
    var name: String? = null //业务账号姓名
    var nickName: String? = null //昵称
    var accountNo: String? = null //业务账号
    var telephone: String? = null //手机号
    var avatarUrl: String? = null //头像
    var isFaceRecognize: Int? = null //人脸识别状态
    var authStatus: Int? = null //实名认证状态
    var isInitPassword: Int? = null //是否初始密码
    var identityType: Int? = null
    var status: Int? = null //是否冻结
    var userType: Int? = null //用户类型
    var cardNo: String? = null //实名认证身份证号
    var cardNoView: String? = null //视图层显示用的身份证号
    /**
     * plus is compared in equals and hasChangesFrom through UserPlusBean's own equals, so those
     * results depend on how that class defines equality.
     */
    var plus: UserPlusBean? = null //个人信息扩展信息
    var cardStartDate: String? = null //身份证有效期开始日期
    var cardEndDate: String? = null //身份证有效期结束日期

    var address: String? = null //新链寻址地址
    var parentIdPath: String? = null //绑定平台ID

    var isNewLinkAuth: Int? = null //是否填写新链认证绑定码
    var newLinkUserId: String? = null //新链绑定码
    var newLinkUserPhone: String? = null //绑定的手机号

    /**
     * 用传入的非空属性值更新当前实例，空参数保持原值
     */
    fun update(
        id: Int? = null,
        type: Int? = null,
        name: String? = null,
        nickName: String? = null,
        accountNo: String? = null,
        telephone: String? = null,
        avatarUrl: String? = null,
        isFaceRecognize: Int? = null,
        authStatus: Int? = null,
        isInitPassword: Int? = null,
        identityType: Int? = null,
        status: Int? = null,
        userType: Int? = null,
        cardNo: String? = null,
        cardNoView: String? = null,
        plus: UserPlusBean? = null,
        cardStartDate: String? = null,
        cardEndDate: String? = null,
        address: String? = null,
        parentIdPath: String? = null,
        isNewLinkAuth: Int? = null,
        newLinkUserId: String? = null,
        newLinkUserPhone: String? = null
    ) {
        // Each step assigns a field only when its argument is non-null. Because null means "keep
        // the current value", update can never clear a field back to null. For example,
        // update(name = "B") changes only name and leaves the other 22 fields as they were.
        id?.let { this.id = it }
        type?.let { this.type = it }
        name?.let { this.name = it }
        nickName?.let { this.nickName = it }
        accountNo?.let { this.accountNo = it }
        telephone?.let { this.telephone = it }
        avatarUrl?.let { this.avatarUrl = it }
        isFaceRecognize?.let { this.isFaceRecognize = it }
        authStatus?.let { this.authStatus = it }
        isInitPassword?.let { this.isInitPassword = it }
        identityType?.let { this.identityType = it }
        status?.let { this.status = it }
        userType?.let { this.userType = it }
        cardNo?.let { this.cardNo = it }
        cardNoView?.let { this.cardNoView = it }
        plus?.let { this.plus = it }
        cardStartDate?.let { this.cardStartDate = it }
        cardEndDate?.let { this.cardEndDate = it }
        address?.let { this.address = it }
        parentIdPath?.let { this.parentIdPath = it }
        isNewLinkAuth?.let { this.isNewLinkAuth = it }
        newLinkUserId?.let { this.newLinkUserId = it }
        newLinkUserPhone?.let { this.newLinkUserPhone = it }
    }

    /**
     * Two users are equal only when each of the 23 fields matches under Kotlin's null-aware ==, so
     * two fields that are both null count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // User is final because it is not declared open, so this class check admits only other
        // User instances, including when other is null.
        if (javaClass != other?.javaClass) return false

        // The smart cast is safe here because the class check above has already returned for
        // anything that is not a User.
        other as User

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (nickName != other.nickName) return false
        if (accountNo != other.accountNo) return false
        if (telephone != other.telephone) return false
        if (avatarUrl != other.avatarUrl) return false
        if (isFaceRecognize != other.isFaceRecognize) return false
        if (authStatus != other.authStatus) return false
        if (isInitPassword != other.isInitPassword) return false
        if (identityType != other.identityType) return false
        if (status != other.status) return false
        if (userType != other.userType) return false
        if (cardNo != other.cardNo) return false
        if (cardNoView != other.cardNoView) return false
        if (plus != other.plus) return false
        if (cardStartDate != other.cardStartDate) return false
        if (cardEndDate != other.cardEndDate) return false
        if (address != other.address) return false
        if (parentIdPath != other.parentIdPath) return false
        if (isNewLinkAuth != other.isNewLinkAuth) return false
        if (newLinkUserId != other.newLinkUserId) return false
        if (newLinkUserPhone != other.newLinkUserPhone) return false

        return true
    }

    /**
     * Combines the same 23 fields in the same order as equals, using the usual multiply-by-31
     * fold. Int fields add their own value and null adds 0. For example, with id = 5, type = 2 and
     * everything else null, the fold gives 5, then 31*5+2 = 157, and each later step multiplies by
     * 31 and adds 0. Int arithmetic wraps on overflow, which is acceptable for a hash.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (type ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (telephone?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (isFaceRecognize ?: 0)
        result = 31 * result + (authStatus ?: 0)
        result = 31 * result + (isInitPassword ?: 0)
        result = 31 * result + (identityType ?: 0)
        result = 31 * result + (status ?: 0)
        result = 31 * result + (userType ?: 0)
        result = 31 * result + (cardNo?.hashCode() ?: 0)
        result = 31 * result + (cardNoView?.hashCode() ?: 0)
        result = 31 * result + (plus?.hashCode() ?: 0)
        result = 31 * result + (cardStartDate?.hashCode() ?: 0)
        result = 31 * result + (cardEndDate?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (parentIdPath?.hashCode() ?: 0)
        result = 31 * result + (isNewLinkAuth ?: 0)
        result = 31 * result + (newLinkUserId?.hashCode() ?: 0)
        result = 31 * result + (newLinkUserPhone?.hashCode() ?: 0)
        return result
    }

    /**
     * 比较当前实例与传入的属性值，判断是否有变化（空参数不会触发变化判断）
     * @return true表示有变化，false表示无变化
     */
    fun hasChangesFrom(
        id: Int? = null,
        type: Int? = null,
        name: String? = null,
        nickName: String? = null,
        accountNo: String? = null,
        telephone: String? = null,
        avatarUrl: String? = null,
        isFaceRecognize: Int? = null,
        authStatus: Int? = null,
        isInitPassword: Int? = null,
        identityType: Int? = null,
        status: Int? = null,
        userType: Int? = null,
        cardNo: String? = null,
        cardNoView: String? = null,
        plus: UserPlusBean? = null,
        cardStartDate: String? = null,
        cardEndDate: String? = null,
        address: String? = null,
        parentIdPath: String? = null,
        isNewLinkAuth: Int? = null,
        newLinkUserId: String? = null,
        newLinkUserPhone: String? = null
    ): Boolean {
        // The clauses are joined with short-circuit ||, so evaluation stops at the first non-null
        // argument that differs from its field. A null argument never counts as a change. For
        // example, when name is "A", hasChangesFrom(name = "A") returns false, hasChangesFrom(name
        // = "B") returns true, and a call with no arguments returns false.
        return (id != null && this.id != id) ||
                (type != null && this.type != type) ||
                (name != null && this.name != name) ||
                (nickName != null && this.nickName != nickName) ||
                (accountNo != null && this.accountNo != accountNo) ||
                (telephone != null && this.telephone != telephone) ||
                (avatarUrl != null && this.avatarUrl != avatarUrl) ||
                (isFaceRecognize != null && this.isFaceRecognize != isFaceRecognize) ||
                (authStatus != null && this.authStatus != authStatus) ||
                (isInitPassword != null && this.isInitPassword != isInitPassword) ||
                (identityType != null && this.identityType != identityType) ||
                (status != null && this.status != status) ||
                (userType != null && this.userType != userType) ||
                (cardNo != null && this.cardNo != cardNo) ||
                (cardNoView != null && this.cardNoView != cardNoView) ||
                (plus != null && this.plus != plus) ||
                (cardStartDate != null && this.cardStartDate != cardStartDate) ||
                (cardEndDate != null && this.cardEndDate != cardEndDate) ||
                (address != null && this.address != address) ||
                (parentIdPath != null && this.parentIdPath != parentIdPath) ||
                (isNewLinkAuth != null && this.isNewLinkAuth != isNewLinkAuth) ||
                (newLinkUserId != null && this.newLinkUserId != newLinkUserId) ||
                (newLinkUserPhone != null && this.newLinkUserPhone != newLinkUserPhone)
    }

    /**
     * Returns 0, the standard Parcelable value for contents that carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single Int and nothing else into the parcel; createFromParcel reads that same
     * single Int back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcelable mechanism looks up when recreating objects.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Reads back the single Int that writeToParcel writes, which keeps the parcel's read
            // position in step with what was written.
            parcel.readInt()
            return User()
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed-array unparceling.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
