/*
 * Fluent builder that gathers the container, context, ad data and callback, then hands itself to
 * SplashAdView. context and layoutContainer are lateinit: both must be set before build, because
 * SplashAdView's constructor reads them and would throw UninitializedPropertyAccessException
 * otherwise.
 */
package ad.splash

import android.content.Context
import android.view.ViewGroup
import com.quavibex.user.ad.AdShowBean

class SplashAdBuilder {
    lateinit var layoutContainer: ViewGroup
    var adBean: AdShowBean? = null
    var listener: AdCallback? = null
    lateinit var context: Context

    /**
     * Building inflates the ad layout and adds it to the container at once.
     */
    fun build() : SplashAdView{
        return SplashAdView(this)
    }

    fun withAdBean(adBean: AdShowBean?) : SplashAdBuilder {
        this.adBean = adBean
        return this
    }

    fun withListener(listener: AdCallback?) : SplashAdBuilder {
        this.listener = listener
        return this
    }

    fun withContext(context: Context) : SplashAdBuilder {
        this.context = context
        return this
    }

    fun withLayoutContainer(layoutContainer: ViewGroup) : SplashAdBuilder {
        this.layoutContainer = layoutContainer
        return this
    }
}
