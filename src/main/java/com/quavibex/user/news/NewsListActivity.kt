/*
 * Shows news as a pager of types that fills once the type list loads. The pager adapter is created
 * while the binding config is built and takes the taskId extra, or -1 when it is absent. onCreate
 * starts loading types, and for each emitted list it hands the list to the adapter and to
 * updateCounts.
 */
package com.quavibex.user.news

import android.os.Bundle
import android.view.View
import app.news.config.NewsCodes
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.xiaojinzi.component.anno.RouterAnno
import news.DictTypeViewModel
import news.ui.NewsPagerAdapter

@RouterAnno(hostAndPath = "news/NewsListActivity")
class NewsListActivity : BaseActivity() {
    private lateinit var viewModel: DictTypeViewModel
    private var adapter: NewsPagerAdapter?  = null

    override fun getDataBindingConfig(): DataBindingConfig {
        val intExtra = intent.getIntExtra("taskId", -1)
        // adapter stays null until this runs, which is why the observer uses a safe call.
        adapter = NewsPagerAdapter(supportFragmentManager, 1, intExtra)
        return DataBindingConfig(R.layout.activity_news_list,NewsCodes.viewModel,viewModel)
            .addBindingParam(NewsCodes.pagerAdapter,adapter!!)
            .addBindingParam(NewsCodes.clickListener,object : View.OnClickListener{
                // The control bound through clickListener only closes the activity.
                override fun onClick(v: View?) {
                    finish()
                }

            })

    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(DictTypeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadDictTypes()
        viewModel.dictTypes.observe(this){
            adapter?.setTypes(it)
            viewModel?.updateCounts(it)
        }
    }
}
