package mainpage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.log.BitmapReader
import app.log.Logger
import app.log.ScreenUtils
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.R
import com.quavibex.user.WelcomePageActivity

private const val PARAM1_KEY = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [WelcomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WelcomeFragment : BaseFragment() {
    // TODO: Rename and change types of parameters
    private var position: Int? = null
    private lateinit var viewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so an arguments bundle without it shows
            // the first image.
            position = it.getInt(PARAM1_KEY)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenWidth:Int = ScreenUtils.getScreenWidth()
        val screenHeight:Int = ScreenUtils.getScreenHeight()
        // Floating-point division, so a portrait screen such as 1080x2340 keeps its fractional
        // ratio for the comparison with the picture ratio.
        val screenRate = screenWidth.toDouble()/screenHeight
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // Only bounds are decoded here, so no pixels are allocated while the size is read.
        options.inJustDecodeBounds = true
        val res = this.resources
        // position must be set through newInstance; with no arguments at all, !! throws.
        BitmapFactory.decodeResource(res, WelcomePageActivity.guideImages[position!!], options)

        val picWidth = options.outWidth.toDouble()
        val picRate = picWidth/options.outHeight

        var finalWidth:Double = screenWidth.toDouble()
        var finalHeight:Double = screenHeight.toDouble()

        //屏幕比例不大于图片比例时，按屏幕宽度等比缩放
        if (screenRate <= picRate){
            Logger.d3("图片设置","screenRate <= picRate")
            finalHeight = finalWidth/picRate
            requireView().findViewById<ImageView>(R.id.stepImg).background = res.getDrawable(WelcomePageActivity.guideImages[position!!])
        }else{
            //否则主动裁剪图片
            Logger.d3("图片设置","screenRate > picRate")
            val ori:Bitmap = BitmapReader.ReadBitmapById(context, WelcomePageActivity.guideImages[position!!])
            // The crop keeps the full picture width and takes a top slice whose height matches the
            // screen ratio.
            val newBitmap = Bitmap.createBitmap(ori,0,0,picWidth.toInt() , (picWidth/screenRate).toInt())
            // ori is recycled once newBitmap is made and must not be drawn afterwards.
            ori.recycle()
            requireView().findViewById<ImageView>(R.id.stepImg).background = BitmapDrawable(newBitmap)
        }
        val params = requireView().findViewById<ImageView>(R.id.stepImg).layoutParams
        params.width = finalWidth.toInt()
        params.height = finalHeight.toInt()
        requireView().findViewById<ImageView>(R.id.stepImg).layoutParams = params
    }

    // Generate page config by this method.
    override fun getDataBindingConfig(): DataBindingConfig {
        // The ViewModel must already be set by x() before this runs, or the lateinit access
        // throws.
        return DataBindingConfig(
            R.layout.fragment_welcome,
            140,
            viewModel
        )
    }

    // Obtain ViewModel by this method.
    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(WelcomeViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory{
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param position Index into [WelcomePageActivity.guideImages].
         * @return A new instance of fragment WelcomeFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(position: Int) =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM1_KEY, position)
                }
            }
    }

}
