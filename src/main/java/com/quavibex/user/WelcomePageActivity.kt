/*
 * Guide screen that pages through the welcome images and sets the view model's enabled flag once
 * the last page is selected. The page listener writes the current page index and enabled state
 * into CounterViewModel, which the layout reads through data binding along with ClickProxy.
 */
package com.quavibex.user

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import app.agent.AuditPrefs
import app.agent.CounterViewModel
import app.agent.WelcomePagerAdapter
import app.log.SystemUtils

/**
 * @ClassName WelcomePageActivity
 * @Description 欢迎页
 *
 */
class WelcomePageActivity : BaseActivity() {
    private lateinit var welcomeVm: CounterViewModel

    inner class ClickProxy {
        /**
         * Saves the current version name through AuditPrefs, opens MainActivity, then finishes so
         * that Back cannot return to this screen.
         */
        fun enterMainActivity() {
            val versionName = SystemUtils.getVersionName(this@WelcomePageActivity)
            AuditPrefs.saveKeyAsValue(versionName)
            val intent = Intent(this@WelcomePageActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // welcomeVm is lateinit and must already be assigned by initViewModel when this runs, or
        // the access throws.
        return DataBindingConfig(R.layout.activity_welcome_page, BR.vm, welcomeVm)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initViewModel() {
        welcomeVm = getActivityScopeViewModel(CounterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = WelcomePagerAdapter(supportFragmentManager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                welcomeVm.counter.set(i)
                // Enabled only on the last page: with 4 images, i = 3 gives 4 <= 4, which is true,
                // and i = 2 gives 4 <= 3, which is false.
                welcomeVm.enabled.set(guideImages.size <= i + 1)
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })
        ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * Back presses are ignored on this screen.
     */
    override fun onBackPressed() {
        //do nothing
    }

    companion object {
        /**
         * The size of this list, not the adapter's page count, decides which page turns enabled on
         * in onPageSelected.
         */
        val guideImages = arrayListOf<Int>(
            R.mipmap.wel_1,
            R.mipmap.wel_2,
            R.mipmap.wel_3,
            R.mipmap.wel_4
        )
    }
}
