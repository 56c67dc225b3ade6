/*
 * Collects dependency definitions for a container. Bean shortcuts go into rootScope, and custom
 * scopes go into a list. single and factory build a BeanDefinition for T and save it straight into
 * rootScope. createOptions merges the module-level flags with the per-call flags. The scope
 * declarators build a ScopeDefinition, run the caller's DSL block against it, and then append it
 * to scopes. The plus operators let modules be combined into ordered lists.
 */
package app.di

import app.key.Key
import app.key.TypeKey
import definition.BeanDefinition
import definition.Kind
import definition.Options
import dsl.ScopeDsl
import parameter.ParametersHolder
import scope.Scope
import scope.ScopeDefinition

/**
 * 依赖注入模块：根作用域及自定义作用域的声明
 */
class DiModule(
    val createAtStart: Boolean,
    val override: Boolean
) {
    var started: Boolean = false
    //作用域容器，根
    val rootScope: ScopeDefinition = ScopeDefinition.root()
    val scopes: ArrayList<ScopeDefinition> = ArrayList()



    /**
     * Create new scopes
     * 自定义作用域的作用域Qualifier是T
     */
    inline fun <reified T> declareScope(
        scopeSet: ScopeDsl.() -> Unit
    ) {
        // Each scope's qualifier is the class of T, so two declareScope calls with the same T add
        // two separate definitions with equal qualifiers to the list.
        val qualify = TypeKey(T::class)
        val s = ScopeDefinition(qualify)
        val scopeDsl = ScopeDsl(s)
        // The block runs before the scope is added, so the definition is fully populated when it
        // enters scopes.
        scopeDsl.scopeSet()
        scopes.add(s)
    }
    /**
     * 由指定的Qualify确定作用域
     */
    fun declareQualifiedScope(
        qualifier: Key,
        scopeSet: ScopeDsl.() -> Unit
    ) {
        val scope = ScopeDefinition(qualifier)
        ScopeDsl(scope).run {
            scopeSet()
        }
        scopes.add(scope)
    }



    /// 以下是BeanDefinition声明的便捷方法
    /**
     * 声明singleBeanDefinition
     */
    inline fun <reified T:Any> single(
        qualifier: Key? = null,
        createdAtStart: Boolean = false,
        override: Boolean = false,
        noinline definition: Scope.(ParametersHolder) -> T
    ): BeanDefinition<T> {
        //便捷方法，默认创建在 rootScope 下
        val scope = rootScope
        // Flags are ORed, e.g. module createAtStart true with createdAtStart false still yields
        // true; a per-call false cannot turn a module-level true off.
        val options = createOptions(override, createdAtStart)
        val beanDefinition = BeanDefinition(scope, T::class, qualifier, definition, Kind.Single, emptyList(), options)
        scope.save(beanDefinition)
        return beanDefinition
    }
    inline fun <reified T : Any> factory(
        qualifier: Key? = null,
        override: Boolean = false,
        noinline definition: Scope.(ParametersHolder) -> T
    ): BeanDefinition<T> {
        //便捷方法，默认创建在 rootScope 下
        val scope = rootScope
        // Factories pass no createdAtStart, so only the module's createAtStart decides that
        // option.
        val options = createOptions(override)
        val beanDefinition = BeanDefinition(scope, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
        scope.save(beanDefinition)
        return beanDefinition
    }


    fun createOptions(override: Boolean, createdAtStart: Boolean = false) =
        Options(
            this.createAtStart or createdAtStart,
            this.override or override,
        )

    /**
     * The result keeps this module first, followed by the given modules in their order.
     */
    operator fun plus(modules: List<DiModule>): List<DiModule> {
        return listOf(this).plus(modules)
    }

    operator fun plus(module: DiModule): List<DiModule> {
        return listOf(this, module)
    }

}
