/*
 * Lists coupons and lets the user claim them. On creation it puts a shimmering skeleton over the
 * list, asks the view model to load coupons and observes the coupons it publishes. Each update
 * hides the skeleton, fills the shared adapter, and then either shows a placeholder or turns off
 * the list's state view. A coupon click goes through onCouponClaimed, which calls receiveCoupon
 * and, on success, marks the row as claimed and shows the discount in a dialog. Pull-to-refresh
 * reloads through the same loadCoupons path.
 */
package com.quavibex.user.tools.coupon

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.DialogFactory
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.utils.NetworkUtils
import com.quavibex.user.tools.R
import com.quavibex.widget.group.PlaceholderView
import com.quavibex.znet.model.NetResult
import com.xiaojinzi.component.anno.RouterAnno
import app.log.Logger
import app.log.ToastUtils
import app.jalvoria.ToolsCodes
import java.math.BigDecimal
import me.jingbin.library.ByRecyclerView
import app.coupon.CouponAdapter
import app.coupon.CouponViewModel
import app.databinding.DrawCouponBinding
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton

@RouterAnno(hostAndPath = "draw/coupon/list/activity")
class DrawCouponActivity : BaseActivity() {

    /**
     * Assigned in initViewModel. It must be set before getDataBindingConfig or onCreate reads it,
     * or the lateinit access throws.
     */
    private lateinit var viewModel : CouponViewModel
    /**
     * Skeleton covering the list until coupons arrive; every coupons update hides it.
     */
    private var loadService: SkeletonScreen? = null
    /**
     * Created on the first empty result and reused after that.
     */
    private var placeholderView: PlaceholderView? = null

    /**
     * One adapter serves both the skeleton and the real list. Its click callback passes the coupon
     * and its row index.
     */
    private val adapter = CouponAdapter { bean: CouponBean?, position: Int ->
        onCouponClaimed(bean, position)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies pending binding values, such as the layout manager, at once, so the list is set
        // up before the skeleton attaches to it.
        getBinding().executePendingBindings()
        initLoadService()
        viewModel.loadCoupons()
        observeCoupons()

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val layoutManagerWithNumColumns = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        return DataBindingConfig(
            R.layout.activity_draw_coupon,
            ToolsCodes.viewModel,
            viewModel
        )
            .addBindingParam(ToolsCodes.backClick, View.OnClickListener {
                finish()
            })
            .addBindingParam(ToolsCodes.refreshListener, object : ByRecyclerView.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.loadCoupons()
                }
            })
            .addBindingParam(ToolsCodes.layoutManager, layoutManagerWithNumColumns)
    }

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(CouponViewModel::class.java)
    }

    /**
     * Claims the coupon by its id. On success it sets status to 2 and redraws only that row. On
     * error it shows the server message, or a fallback toast if there is none.
     */
    private fun onCouponClaimed(bean: CouponBean?, position: Int) {
        viewModel.receiveCoupon(bean?.id) { result ->
            Logger.d("领取成功")
            if (result is NetResult.Success) {
                bean!!.status = 2
                adapter.notifyItemChanged(position)
                // The discount is multiplied by ten and trailing zeros are stripped: 0.85 becomes
                // 8.50 and then 8.5. A null discount becomes 0.
                showDiscountDialog("${(bean.couponDiscount?: BigDecimal(0)).multiply(BigDecimal(10)).stripTrailingZeros()}折")
            } else if (result is NetResult.Error) {
              val s =  result.exception.errorMessage
                ToastUtils.showLong(s?:"领取失败")
            }
        }
    }

    private fun showDiscountDialog(message:String) {
        // The dialog closes on back press but not on a touch outside, and it is destroyed when
        // dismissed.
        DialogFactory.ConfirmDialogBuilder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(DrawCouponResultDialog(this,message))
            .show()
    }

    private fun initLoadService() {
        val binding = getBinding() as DrawCouponBinding
        loadService = Skeleton.bind(binding.rvList)
            .adapter(adapter)
            .shimmer(true)
            .load(R.layout.layout_by_default_item_skeleton)
            .angle(30)
            .frozen(false)
            .color(R.color.white)
            .duration(1500)
            .count(10)
            .show()
    }

    @SuppressLint("MissingPermission")
   private fun observeCoupons() {
        viewModel.coupons.observe(this) { response: List<CouponBean>? ->
            loadService?.hide()
            adapter.setNewData(response)
            // A null list counts as size 0, so both null and empty show the placeholder. Otherwise
            // the state view is turned off so the rows are visible.
            if ((response?.size ?: 0) <= 0) {
                showPlaceholder()
            } else {
                (getBinding() as DrawCouponBinding).rvList.setStateViewEnabled(false,true)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun showPlaceholder() {
        val emptyText: String
        val emptyImg: Drawable?
        if (NetworkUtils.isConnected()) {
            emptyText = getString(R.string.empty_coupon)
            emptyImg = ContextCompat.getDrawable(this, R.drawable.place_holder_empty_card)
        } else {
            emptyText = getString(R.string.net_error)
            emptyImg = ContextCompat.getDrawable(this, R.drawable.place_holder_error_net)
        }

        if (placeholderView == null)
            placeholderView = PlaceholderView(this)

        placeholderView?.run {
            setText(emptyText)
            setImgSrc(emptyImg)
        }
        val binding = getBinding() as DrawCouponBinding
        // Sets the placeholder as the list's state view.
        binding.rvList.setStateView(placeholderView)
    }
}
