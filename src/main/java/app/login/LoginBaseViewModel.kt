package app.login

import androidx.lifecycle.ViewModel

/**
 * View model bound to captcha_img_layout (variable captchaModel). The layout binds no expression
 * to it, so it carries no state of its own.
 */
open class LoginBaseViewModel : ViewModel()
