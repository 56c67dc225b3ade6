package app.binding2

import androidx.databinding.BindingAdapter
import app.log.Logger
import com.airbnb.lottie.LottieAnimationView
import e3.g_2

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

        // Nothing loads unless executeAnim is true; a null path is ignored.
        if (executeAnim) {

            filePath?.let {

                com.airbnb.lottie.a_2.e(view.context, it).f { composition ->

                    playComposition(view, composition)

                }

            }

        }

    }


    private fun playComposition(view: LottieAnimationView, composition: g_2) {

        view.composition = composition

        view.B()

    }

}
