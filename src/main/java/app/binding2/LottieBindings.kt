/*
 * Loads a Lottie animation from a path given in XML and plays it once loading finishes.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import app.log.Logger
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Lottie 相关绑定
 *
 */

object LottieBindings {


    @BindingAdapter(value = ["bind_file_path", "bind_executeAnim"], requireAll = false)

    @JvmStatic

    fun setAnimationFromFile(

        view: LottieAnimationView,

        filePath: String?,

        executeAnim: Boolean

    ) {

        Logger.d("lottie:filePath:$filePath,anim:$executeAnim")

        // Nothing loads unless bind_executeAnim is true and a path is given. The path goes to
        // fromUrl, and playback waits for its success listener.
        if (executeAnim) {

            filePath?.let {

                LottieCompositionFactory.fromUrl(view.context, it).addListener { composition ->

                    playComposition(view, composition)

                }

            }

        }

    }


    private fun playComposition(view: LottieAnimationView, composition: LottieComposition) {

        // The composition has to be set before playAnimation so there is something to play.
        view.setComposition(composition)

        view.playAnimation()

    }

}
