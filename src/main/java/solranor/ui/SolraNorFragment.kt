/*
 * Shows the products of one category in a two-column staggered grid through data binding. The
 * category id travels in the arguments set by newInstance and is copied into the view model in
 * onCreate. onViewCreated then observes the products LiveData and starts the fetch, and each
 * emitted list is pushed into productAdapter. hotVm is lateinit, so initViewModel must have run
 * before onCreate reads it.
 */
package solranor.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.machine.adapter.SolraNorAdapter
import app.widget.SpaceDecoration2
import com.kunminx.architecture.ui.page.BaseFragment
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.BR
import com.quavibex.user.machine.R
import com.quavibex.user.machine.model.SolraNorProductBean

class SolraNorFragment : BaseFragment() {

    companion object Factory {
        const val COLUMN_ID = "columnId"

        @JvmStatic
        fun newInstance(columnId: Int): SolraNorFragment {
            val fragment = SolraNorFragment()
            val args = Bundle()

            args.putInt(COLUMN_ID, columnId)
            fragment.arguments = args

            return fragment
        }
    }

    private val productAdapter = SolraNorAdapter()

    lateinit var hotVm: SolraNorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, categoryId stays null and fetchProducts does nothing.
        arguments?.let {
            hotVm.categoryId = it.getInt(COLUMN_ID)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeProducts()
        loadProducts()
    }

    private fun observeProducts() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed, even if the fragment lives on.
        hotVm.products.observe(viewLifecycleOwner) { onProductsChanged(it) }
    }

    private fun onProductsChanged(list: List<SolraNorProductBean>?) {
        productAdapter.setItems(list)
    }

    private fun loadProducts() {
        hotVm.fetchProducts()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val decoration = SpaceDecoration2(2, 11f, 11f)
        // The view model is bound as vm, and the layout manager, adapter and decoration are passed
        // to the layout as extra binding variables.
        return DataBindingConfig(R.layout.fragment_hot_machine, BR.vm, hotVm)
            .addBindingParam(BR.layoutManager, layoutManager)
            .addBindingParam(BR.adapter, productAdapter)
            .addBindingParam(BR.decoration, decoration)
    }

    override fun initViewModel() {
        hotVm = getFragmentScopeViewModel(SolraNorViewModel::class.java)
    }
}
