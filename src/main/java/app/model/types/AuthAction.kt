/*
 * Lists authentication scenarios, each pairing a short code with a display name.
 */
package app.model.types

/** 认证模式 */
enum class AuthAction(val CODE: String, val CODE_NAME: String) {
    LI("LI", "用户登录"),
    FP("FP", "找回密码"),
    CP("CP", "修改密码"),
    CM("CM", "变更手机号"),
    BM("BM", "绑定手机号"),
    RNA("RNA", "实名认证"),
}
