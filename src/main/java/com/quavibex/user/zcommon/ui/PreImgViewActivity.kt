/*
 * Shows a swipeable gallery of images that arrive as a JSON string extra, starting from an index
 * sent in a second extra. onCreate runs loadExtras first, which parses the list into images and
 * seeds the PagingViewModel's pageIndex and pageCount. setupViewPager then builds a
 * PhotoPagerAdapter over that same list and copies each selected page back into pageIndex.
 * getDataBindingConfig reads the lateinit preImgVm, so initViewModel must already have run when it
 * is called.
 */
package com.quavibex.user.zcommon.ui

import ui.photo.PhotoPagerAdapter
import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager.widget.ViewPager
import app.ad.bean.UploadFile
import com.quavibex.user.BR
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.zcommon.R
import app.log.GsonHolder
import app.viewmodel3.PagingViewModel

class PreImgViewActivity : BaseActivity() {
    private lateinit var preImgVm: PagingViewModel
    private var adapter: PhotoPagerAdapter? = null
    /**
     * Starts empty, so a missing or blank data extra leaves an empty pager and a pageCount of 0.
     */
    private var images = arrayListOf<UploadFile>()
    companion object {
        const val EXTRA_DATA = "data"
        const val EXTRA_POSITION = "positon"
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_pre_img_view, BR.preImgVm, preImgVm)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initViewModel() {
        preImgVm = getActivityScopeViewModel(PagingViewModel::class.java)
    }
    private fun loadExtras() {
     // Without a position extra the index defaults to 0.
     val position=   intent.getIntExtra(EXTRA_POSITION,0)
        preImgVm.pageIndex.set(position)
        val data=  intent.getStringExtra(EXTRA_DATA)
        if (!TextUtils.isEmpty(data)){
            // The TypeToken subclass keeps the element type, which a plain ArrayList class object
            // would lose to erasure.
            var type=ImageListTypeToken().type

          images=  GsonHolder.getInstance().fromJson<ArrayList<UploadFile>>(data,type)
        }
        preImgVm.pageCount.set(images.size)
    }
    private fun setupViewPager() {
        // Runs after loadExtras, so the adapter gets the parsed list rather than the empty
        // default.
        adapter = PhotoPagerAdapter(this,images)
        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the bound page index in step with swipes; the other two callbacks are left
                // empty.
                preImgVm.pageIndex.set(position)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the adapter needs images to be filled first.
        loadExtras()
        setupViewPager()
    }



    inner class ClickProxy() {

        //返回
        fun onBackClick() {
            finish()
        }
       }

}
