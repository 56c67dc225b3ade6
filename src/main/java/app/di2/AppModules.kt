/*
 * Registers the app's dependency bindings: a single LoginRepository, and a OneClickLoginViewModel
 * scoped under the TypeKey of LoginContainerActivity. install adds the service and scope modules
 * to the application.
 */
package app.di2

import app.dsl.createModule
import app.key.TypeKey
import app.key.keyOf
import com.quavibex.user.login.LoginContainerActivity
import dl.ModuleInstaller
import app.router.DiApplication
import login.LoginRepository
import login.OneClickLoginViewModel

object AppModules : ModuleInstaller {

    private val serviceModule = createModule({
        single { LoginRepository() }
    })

    private val scopeModule = createModule({
        scope(TypeKey(LoginContainerActivity::class)) {
            scoped { OneClickLoginViewModel() }
        }
    })

    private val emptyModule = createModule({
        scope(keyOf("sss")) {

        }
    })

    override fun install(app: DiApplication) {
        app.plusModules(listOf(serviceModule, scopeModule))
    }

}
