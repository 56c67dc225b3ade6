/*
 * Shows oil detail entries for one activity. It reads the activity id from the intent (falling
 * back to -1), stores it in OilViewModel, and loads both the user's oil info and the detail list.
 * The list's load-more listener reloads details for the stored id. Each time oilDetails emits, the
 * adapter receives the new list. A null or empty list shows a placeholder whose text and image
 * depend on network connectivity; otherwise the recycler's state view is switched off.
 */
package com.quavibex.user.active.oil.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.active.databinding.ActivityOilDetailBinding
import app.activity.OilViewModel
import app.adapter.OilDetailAdapter
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.utils.NetworkUtils
import com.quavibex.user.BR
import com.quavibex.user.active.R
import com.quavibex.widget.group.PlaceholderView
import com.xiaojinzi.component.anno.RouterAnno
import me.jingbin.library.ByRecyclerView

@RouterAnno(hostAndPath = "active/ui/OilDetailActivity")
class OilDetailActivity : BaseActivity() {
    private lateinit var viewModel: OilViewModel
    /**
     * Created with the activity so the same instance is bound in getDataBindingConfig and fed in
     * observeList.
     */
    private val adapter = OilDetailAdapter()

    /**
     * Built on the first empty result and reused afterwards.
     */
    private var placeholderView: PlaceholderView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEmptyState()
        observeList()
        loadData()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        return DataBindingConfig(R.layout.activity_oil_detail, BR.vm, viewModel)
            .addBindingParam(BR.click, View.OnClickListener { finish() })
            .addBindingParam(BR.layoutManager, layoutManager)
            .addBindingParam(
                BR.loadMoreListener,
                ByRecyclerView.OnRefreshListener {
                    // Reloads with the stored activity id, or 0 if none is stored.
                    viewModel.loadOilDetail((viewModel.activityId.get() ?: 0))
                }
            )
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(OilViewModel::class.java)
    }

    private fun setupEmptyState() {
    }

    /**
     * 观察数据源变化
     */
    private fun observeList() {
        viewModel.oilDetails.observe(this) { list ->
            adapter.setNewData(list)
            // Null counts as size 0, so both null and empty lists show the placeholder.
            if ((list?.size ?: 0) <= 0) {
                showPlaceholder()
            } else {
                val binding = getBinding() as ActivityOilDetailBinding
                // With data present, the state view is disabled so the list items show.
                binding.recyclerView.setStateViewEnabled(false, true)
            }
        }
    }

    private fun showPlaceholder() {
        val themedDrawable: Drawable?
        val tip: String
        // When connected, an empty list is treated as genuinely having no entries; otherwise the
        // network error text and image are used.
        if (NetworkUtils.isConnected()) {
            tip = getString(R.string.empty_oil_detail)
            themedDrawable = ContextCompat.getDrawable(this,R.drawable.place_holder_empty_oil)
        } else {
            tip = getString(R.string.net_error)
            themedDrawable = ContextCompat.getDrawable(this,R.drawable.place_holder_error_net)
        }

        if (placeholderView == null) {
            placeholderView = PlaceholderView(this)
        }
        placeholderView?.apply {
            setText(tip)
            setImgSrc(themedDrawable)
        }

        val binding = getBinding() as ActivityOilDetailBinding
        binding.recyclerView.setStateView(placeholderView)
    }

    private fun loadData() {
        // -1 is used when no activeId extra is passed; it is stored so load-more reuses the same
        // id.
        val activeId = intent.getIntExtra("activeId", -1)
        viewModel.activityId.set(activeId)
        viewModel.loadUserOilInfo(activeId)
        viewModel.loadOilDetail(activeId)
    }
}
