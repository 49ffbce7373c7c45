/*
 * Shows a list of banking products fetched from the server, lets the user open a confirm screen
 * for one, and can open one automatically when the start parcel carries a landing ID that matches
 * a product's cash value. start puts the parcel in the intent, and onCreate reads it, sets up the
 * list and requests the products. On success the adapter is installed and one of two things
 * happens: a maintenance popup is shown, or the list is steered toward the landing product. When
 * scrolling settles, landingDetailForScrollPosition clicks that product's row, which starts
 * BankingConfirmActivity with shared-element transitions. The parcel's landingItemID is the shared
 * state, and it is cleared after the first landing so the detail opens only once.
 */
package com.zenrovel.sdk.cashbutton.ui.common.banking

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResProductEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item.ProductItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.BankingProductParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiBanking
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyBankingMainActivityBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowBankingProductBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class BankingMainActivity : AppBaseActivity<AvtcbLyBankingMainActivityBinding>() {
    companion object {
        const val NAME = "BankingMainActivity"
        const val CODE = "00000"

        /**
         * Uses FLAG_ACTIVITY_CLEAR_TOP so an existing instance in the task is brought forward with
         * the activities above it cleared. The extra key must match the key read in onCreate.
         */
        fun start(activity: Activity, parcel: UseCashParcel) {
            val intent = Intent(activity, BankingMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("parcel:UseCashParcel", parcel)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    /**
     * Read once in onCreate; its landingItemID is set to null after a landing so later idle scroll
     * events do nothing.
     */
    private var parcel: UseCashParcel? = null

    private var productListAdapter: ProductListAdapter? = null
    /**
     * Reacts only to cash update actions, refreshing the header balance while the activity is
     * still available; every other action is ignored.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available) {
                        binding?.avtCpBmaHeader?.refreshBalance()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are ignored, so only a non-canceled result for request 30001 closes
        // this screen.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            30001 -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parcel = extraParcel("parcel:UseCashParcel")
        // The title is replaced only when opened from the use-cash menu; a missing parcel keeps
        // the default title.
        if (parcel?.fromUseCashMenu == true) {
            binding?.avtCpBmaHeader?.updateTitleText(getInAppPointName(getString(R.string.zenrovel_string_use)))
        }

        binding?.avtCpBmaBankingItemList?.setListLayoutManager(LinearLayoutManager(this))
        binding?.avtCpBmaBankingItemList?.setListHasFixedSize(true)
        binding?.avtCpBmaBankingItemList?.setListAddOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Compares against the AbsListView idle constant, which has the same value (0) as
                // RecyclerView's idle state, so landing is attempted each time a scroll comes to
                // rest.
                val scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                if (newState == scrollState) {
                    landingDetailForScrollPosition()
                }
            }
        })
        // The list shows loading until a response replaces it with the adapter content or the
        // ERROR state.
        binding?.avtCpBmaBankingItemList?.setStatus(ComplexListView.ComplexStatus.LOADING)
        // Retry reruns the same request with the same completion step, dismissing the loading
        // dialog if the activity is still available.
        binding?.avtCpBmaBankingItemList?.actionRetry {
            requestProductList {
                if (available) {
                    loadingDialog?.dismiss()
                }
            }
        }

        ViewExtension.run {
            // The maintenance popup stays hidden until a response reports the service as
            // unavailable.
            binding?.avtCpBmaLyInspectPopupContainer?.toVisible(false)
        }
        binding?.avtCpBmaHeader?.actionBack { this.finish() }

        requestProductList {
            if (available) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * nextWorker runs first on both success and failure, and only while the activity is available;
     * a response that arrives after the activity is gone is dropped entirely.
     */
    private fun requestProductList(nextWorker: () -> Unit) {
        ApiBanking.getProduct(object : IEnvelopeCallback<ResProductEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (available) {
                    nextWorker()
                    binding?.avtCpBmaBankingItemList?.setStatus(ComplexListView.ComplexStatus.ERROR)
                }
            }

            override fun onSuccess(success: ResProductEntity) {
                if (available) {
                    // progress
                    nextWorker()
                    // initialize local data
                    productListAdapter = ProductListAdapter(success.productList)
                    // set adapter
                    binding?.avtCpBmaBankingItemList?.setListAdapter(productListAdapter)
                    // check available
                    val inspect = success.inspect
                    // During maintenance the adapter is already set, but the popup covers it, its
                    // close button finishes the activity, and the return skips the landing scroll.
                    if (!inspect.available) {
                        // inspect
                        binding?.avtCpBmaIvInspectText?.text =
                            inspect.maintenanceMsg
                        ViewExtension.run {
                            binding?.avtCpBmaLyInspectPopupContainer?.toVisible(true)
                        }
                        binding?.avtCpBmaTvInspectClose?.setOnClickListener {
                            this@BankingMainActivity.finish()
                        }
                        return
                    }
                    // check scroll landing
                    productListAdapter?.let {
                        // Nothing happens without a landing ID. The work is posted to the list so
                        // it runs after layout, when childCount reflects the rows on screen.
                        parcel?.landingItemID?.let { id ->
                            binding?.avtCpBmaBankingItemList?.requestListPost {
                                try {
                                    val scrollPosition = it.getPositionForProductID(id.toInt())
                                    // A position below the number of attached rows is treated as
                                    // already visible and landed at once. Example: with 5 rows
                                    // attached, position 3 lands now, while position 12
                                    // smooth-scrolls and lands when the scroll turns idle. A
                                    // missing product gives -1, which also takes the first branch
                                    // and is then rejected there.
                                    if (scrollPosition < (binding?.avtCpBmaBankingItemList?.getListLayoutManager() as? LinearLayoutManager)?.childCount ?: 0) {
                                        landingDetailForScrollPosition()
                                    } else {
                                        binding?.avtCpBmaBankingItemList?.setListSmoothScrollToPosition(scrollPosition)
                                    }
                                } catch (e: Throwable) {
                                    // Any failure in the lookup or scroll is logged and swallowed,
                                    // so the list stays usable.
                                    LogTracer.e { "$NAME -> requestProductList -> Exception { $e }" }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on every idle scroll and after the initial post, but acts only while an adapter and a
     * landing ID both exist. The delayed post of 0 ms defers the check until after the current
     * layout pass.
     */
    private fun landingDetailForScrollPosition() {
        productListAdapter?.let adapter@{ adapter ->
            parcel?.landingItemID?.let landing@{ landingID ->
                binding?.avtCpBmaBankingItemList?.let { listView ->
                    listView.requestListPostDelayed({
                        if (available) {
                            val scrollPosition = adapter.getPositionForProductID(landingID.toInt())
                            // -1 means no product has that cash value, so there is nothing to
                            // open.
                            if (scrollPosition <= -1) return@requestListPostDelayed
                            try {
                                (binding?.avtCpBmaBankingItemList?.getListLayoutManager() as? LinearLayoutManager)?.let { listLayoutManager ->
                                    PlatformExtension.run {
                                        val firstVisibleItemPosition = listLayoutManager.findFirstCompletelyVisibleItemPosition()
                                        // Estimates the last visible index as the first fully
                                        // visible index plus childCount. Example: first 2 with 6
                                        // children gives 8, so positions up to 8 qualify.
                                        val lastVisiblePosition = firstVisibleItemPosition + listLayoutManager.childCount
                                        if (scrollPosition <= lastVisiblePosition) {
                                            val productItemEntity = adapter.getProductItemEntity(scrollPosition)
                                            // Re-checks that the product at that position still
                                            // has the landing cash value before opening it.
                                            if (landingID.toInt() == productItemEntity.cash) {
                                                // Cleared before the click, so the following idle
                                                // events cannot open the detail a second time.
                                                parcel?.landingItemID = null
                                                listLayoutManager.findViewByPosition(scrollPosition)?.let {
                                                    // Simulates a tap on the row wrapper, which runs
                                                    // that row's click listener and so
                                                    // showProductDetail. If the row view is not laid
                                                    // out, nothing is opened, but the ID has already
                                                    // been cleared.
                                                    it.findViewById<LinearLayout>(R.id.avt_cp_lrbpl_wrap_content)?.callOnClick()
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                LogTracer.e { "$NAME -> landingDetailForScrollPosition -> Exception { $e }" }
                            }
                        }
                    }, 0)
                }
            }
        }
    }

    /**
     * Inner class, so it can start activities and load icons through the enclosing activity.
     */
    inner class ProductListAdapter(private val productList: List<ProductItemEntity>) : RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {
        /**
         * Linear search for the first product whose cash equals the argument. It returns its
         * index, or -1 when none matches or the list is empty.
         */
        fun getPositionForProductID(cash: Int): Int {
            var scrollPosition = -1
            for (entity in productList) {
                if (entity.cash == cash) {
                    scrollPosition = productList.indexOf(entity)
                    break
                }
            }
            return scrollPosition
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(AvtcbLyListRowBankingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(productList[position])
        }

        override fun getItemCount(): Int = productList.size

        /**
         * No bounds check; callers pass a position obtained from getPositionForProductID that has
         * already been checked against -1.
         */
        fun getProductItemEntity(scrollPosition: Int): ProductItemEntity = productList[scrollPosition]

        /**
         * Pairs the row's icon, won text and cash text with named transitions for the scene
         * animation.
         */
        fun showProductDetail(entity: ProductItemEntity, rowBinding: AvtcbLyListRowBankingProductBinding) {
            val option = ActivityOptions.makeSceneTransitionAnimation(
                this@BankingMainActivity,
                Pair.create(rowBinding.avtCpLrbplIvIcon, this@BankingMainActivity.getString(R.string.zenrovel_transition_name_banking_image)),
                Pair.create(rowBinding.avtCpLrbplTvWon, this@BankingMainActivity.getString(R.string.zenrovel_transition_name_banking_won)),
                Pair.create(rowBinding.avtCpLrbplTvCash, this@BankingMainActivity.getString(R.string.zenrovel_transition_name_banking_cash)),
            )
            // bgResId is the value bindView stored on this entity, so the confirm screen gets the
            // background chosen for the row.
            BankingConfirmActivity.start(
                this@BankingMainActivity,
                BankingProductParcel(entity.name, entity.won, entity.cash, entity.iconUrl, entity.bgResId),
                option?.toBundle()
            )
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowBankingProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bindView(entity: ProductItemEntity) {
                // The icon load is skipped when glider is null.
                glider?.load(entity.iconUrl)?.into(itemBinding.avtCpLrbplIvIcon)
                itemBinding.avtCpLrbplTvWon.text = entity.name
                // cash
                itemBinding.avtCpLrbplTvCash.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
                // The cash value is formatted into the product cash string resource after the
                // point icon is applied.
                itemBinding.avtCpLrbplTvCash.text = String.format(this@BankingMainActivity.getString(R.string.zenrovel_string_banking_product_cash), entity.cash)

                // background drawable
                entity.bgResId =
                    if (entity.won < 5000) R.drawable.avtcb_shp_rt_pick_item_t03
                    else if (entity.won < 10000) R.drawable.avtcb_shp_rt_pick_item_t02
                    else R.drawable.avtcb_shp_rt_pick_item_t04
                // The background is picked by won and also stored on the entity. Below 5000 uses
                // t03, 5000 to 9999 uses t02, and 10000 or more uses t04; for example, 7000 gives
                // t02.
                itemBinding.avtCpLrbplIvIcon.setBackgroundResource(entity.bgResId)

                // Passes this row's binding so the transition starts from the exact views that
                // were tapped.
                itemBinding.avtCpLrbplWrapContent.setOnClickListener {
                    this@ProductListAdapter.showProductDetail(entity, itemBinding)
                }
            }
        }
    }
}
