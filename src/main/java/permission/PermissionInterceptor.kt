package permission

import com.hjq.permissions.IPermissionInterceptor

/**
 * The app's permission interceptor for XXPermissions requests. It keeps the library's default
 * handling: request at once and hand the result to the request's callback, which shows the
 * app's own tip dialogs on denial.
 */
class PermissionInterceptor : IPermissionInterceptor
