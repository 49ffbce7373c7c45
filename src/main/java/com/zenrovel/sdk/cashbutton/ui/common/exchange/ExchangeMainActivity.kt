/*
 * Shows the list of exchange products and opens the confirm screen for a chosen product,
 * optionally opening one product automatically when the launch parcel carries a landing item ID.
 * onCreate reads the parcel, sets up the list view and asks ApiExchange for the products; on
 * success a ProductListAdapter is attached. If a landing ID is present, the list either opens that
 * row at once or smooth-scrolls to it first and lets the idle-scroll listener open it. Opening a
 * row, by tap or by landing, goes through showProductDetail. The parcel's landingItemID is state
 * shared by these steps and is cleared once the row is opened.
 */
package com.zenrovel.sdk.cashbutton.ui.common.exchange

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.item.ExchangeItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.ExchangeProductParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiExchange
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyExchangeMainActivityBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowExchangeProductBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class ExchangeMainActivity : AppBaseActivity<AvtcbLyExchangeMainActivityBinding>() {

    companion object {
        const val NAME: String = "ExchangeMainActivity"
        const val CODE: String = "00000"

        /**
         * Launches this screen with FLAG_ACTIVITY_CLEAR_TOP and no transition animation; the extra
         * key must match the one onCreate reads back with extraParcel.
         */
        fun start(activity: Activity, parcel: UseCashParcel) {
            val intent = Intent(activity, ExchangeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("parcel:UseCashParcel", parcel)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    /**
     * Read in onCreate; its landingItemID is set to null after the landing row is opened, so the
     * automatic open happens at most once.
     */
    var parcel: UseCashParcel? = null
    private var productListAdapter: ProductListAdapter? = null

    /**
     * Refreshes the header balance on a cash-update action, but only while the activity is still
     * available; other actions are just logged.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (available) {
                        LogTracer.i { "${activityName} -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpEmaHeader?.refreshBalance()
                    }
                }

                else -> LogTracer.i { "${NAME}::When@else" }
            }
        }
    }

    /**
     * Opens the landing product's row by clicking it in code, once that row is likely on screen.
     * It returns early without an adapter or a landing ID and runs the lookup in a post with zero
     * delay, so it sees the laid-out list.
     */
    internal fun landingDetailForScrollPosition() {
        if (!available) return
        val productListAdapter = this.productListAdapter ?: return
        val parcelLandingItemID = this.parcel?.landingItemID ?: return
        binding?.avtCpEmaExchangeItemList?.requestListPostDelayed({
            val position = productListAdapter.getPositionForProductID(parcelLandingItemID)
            // A result of -1 means the ID is not in the list, and nothing happens.
            if (position > -1) {
                runCatching {
                    val layoutManager = (this@ExchangeMainActivity.binding?.avtCpEmaExchangeItemList?.getListLayoutManager() as? LinearLayoutManager)
                        ?: return@runCatching
                    // Skips rows past the visible window, e.g. first fully visible position 3 and
                    // 6 children accept positions up to 9, while position 12 returns and waits for
                    // a later idle scroll.
                    if (position > PlatformExtension.run { layoutManager.getChildCount() } + layoutManager.findFirstCompletelyVisibleItemPosition()) {
                        return@runCatching
                    }
                    val item = productListAdapter.getProductItemEntity(position)
                    // The ID check guards against the adapter returning a different row; clearing
                    // the landing ID first keeps later idle scrolls from opening the row again.
                    if (parcelLandingItemID == item.exchangeItemID) {
                        this@ExchangeMainActivity.parcel?.landingItemID = null
                        // Clicking the row's wrap view runs the same listener as a user tap, which
                        // leads to showProductDetail.
                        layoutManager.findViewByPosition(position)
                            ?.findViewById<LinearLayout>(R.id.avt_cp_lrbpl_wrap_content)?.callOnClick()
                    }
                }.onFailure {
                    LogTracer.e { "${activityName} -> landingDetailForScrollPosition -> Landing -> Exception { $it }" }
                }
            }
        }, 0L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so the list stays open.
        if (resultCode == RESULT_CANCELED) return
        // Only request code 30001 closes this screen; other codes leave it open.
        if (requestCode == 30001) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before requestProductList, whose success callback reads parcel for the
        // landing ID.
        parcel = extraParcel<UseCashParcel>("parcel:UseCashParcel")
        // Only when the launch came from the use-cash menu does the header title change.
        if ((this.parcel?.fromUseCashMenu == true)) {
            binding?.avtCpEmaHeader?.updateTitleText(
                title = getString(R.string.zenrovel_string_use)
                    .getInAppPointName()
            )
        }
        binding?.avtCpEmaExchangeItemList?.setListLayoutManager(LinearLayoutManager(this))
        binding?.avtCpEmaExchangeItemList?.listHasFixedSize = true
        // Second half of the landing path: once a smooth scroll started by requestProductList
        // settles, landingDetailForScrollPosition gets another chance to find the row on screen.
        binding?.avtCpEmaExchangeItemList?.setListAddOnScrollListener(onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@ExchangeMainActivity.landingDetailForScrollPosition()
                }
            }
        })
        // The list shows its loading state until requestProductList sets ERROR or attaches an
        // adapter.
        binding?.avtCpEmaExchangeItemList?.status = ComplexListView.ComplexStatus.LOADING
        // The retry action requests the list again with the same dismiss-on-finish callback as the
        // first request.
        binding?.avtCpEmaExchangeItemList?.actionRetry {
            this.requestProductList {
                if (this.available) {
                    loadingDialog?.dismiss()
                }
            }
        }
        binding?.avtCpEmaTitle
            ?.text = getString(R.string.zenrovel_string_use_cash_exchange_menu_title, AppConstants.Setting.AppInfo.currencyName)

        binding?.avtCpEmaHeader?.actionBack {
            finish()
        }
        this.requestProductList {
            if (this.available) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Fetches the products and wires them into the list. nextWorker runs on both success and
     * failure, but neither runs if the activity is no longer available when the response arrives.
     */
    private fun requestProductList(nextWorker: () -> Unit) {
        ApiExchange.getList(object : IEnvelopeCallback<ResExchangeListEntity> {
            override fun onFailure(failure: EnvelopeFailure) {
                if (!this@ExchangeMainActivity.available) return
                // done nextWorker
                nextWorker.invoke()
                // A failed request leaves the list in its error state, where the retry action can
                // request it again.
                binding?.avtCpEmaExchangeItemList?.status = ComplexListView.ComplexStatus.ERROR
            }

            override fun onSuccess(success: ResExchangeListEntity) {
                if (!this@ExchangeMainActivity.available) return
                // done nextWorker
                nextWorker.invoke()

                // Each success builds a new adapter, replacing any earlier one on both the field
                // and the list.
                this@ExchangeMainActivity.productListAdapter = ProductListAdapter(success.exchangeList)
                val productListAdapter = this@ExchangeMainActivity.productListAdapter ?: return
                binding?.avtCpEmaExchangeItemList?.listAdapter = productListAdapter

                // Without a landing ID the work ends once the adapter is attached.
                val parcelLandingItemID = this@ExchangeMainActivity.parcel?.landingItemID ?: return
                binding?.avtCpEmaExchangeItemList?.requestListPost {
                    runCatching {
                        if (!this@ExchangeMainActivity.available) return@requestListPost
                        val position = productListAdapter.getPositionForProductID(parcelLandingItemID)
                        // Positions at or beyond the current child count are treated as off screen
                        // and scrolled to first. E.g. with 5 children, position 8 scrolls and the
                        // idle listener opens it later, while position 2 opens at once. An unknown
                        // ID gives -1, which takes the direct branch and is then ignored there.
                        if (position >= ((this@ExchangeMainActivity.binding?.avtCpEmaExchangeItemList?.getListLayoutManager() as? LinearLayoutManager)?.childCount ?: 0)) {
                            this@ExchangeMainActivity.binding?.avtCpEmaExchangeItemList?.setListSmoothScrollToPosition(position)
                        } else {
                            this@ExchangeMainActivity.landingDetailForScrollPosition()
                        }
                    }.onFailure {
                        LogTracer.e { "${NAME} -> requestProductList -> Landing -> Exception { $it }" }
                    }
                }
            }
        })
    }

    inner class ProductListAdapter(private val productList: List<ExchangeItemEntity>) : RecyclerView.Adapter<ProductListAdapter.ItemViewHolder>() {

        /**
         * Returns the index of the first product with this exchange item ID, or -1 when no product
         * has it.
         */
        fun getPositionForProductID(exchangeID: String): Int {
            for (product in productList) {
                if (product.exchangeItemID == exchangeID) {
                    return this.productList.indexOf(product)
                }
            }
            return -1
        }

        /**
         * Starts ExchangeConfirmActivity with a shared-element transition linking this row's icon,
         * title and cash views to the transition names from resources. The parcel copies the
         * entity, including the bgResId that bindView assigned.
         */
        fun showProductDetail(entity: ExchangeItemEntity, binding: AvtcbLyListRowExchangeProductBinding) {
            ActivityOptions.makeSceneTransitionAnimation(
                this@ExchangeMainActivity,
                Pair.create(binding.avtCpLrbplIvIcon, getString(R.string.zenrovel_transition_name_exchange_image)),
                Pair.create(binding.avtCpLrbplTvWon, getString(R.string.zenrovel_transition_name_exchange_won)),
                Pair.create(binding.avtCpLrbplTvCash, getString(R.string.zenrovel_transition_name_exchange_cash))
            ).apply {
                ExchangeConfirmActivity.start(
                    this@ExchangeMainActivity,
                    parcel = ExchangeProductParcel(
                        id = entity.exchangeItemID,
                        title = entity.title,
                        exchangeAmount = entity.exchangeAmount,
                        useAmount = entity.useAmount,
                        imageUrl = entity.imageUrl,
                        iconBgResId = entity.bgResId
                    ),
                    options = this?.toBundle()
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(AvtcbLyListRowExchangeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(this.productList[position])
        }

        override fun getItemCount() = productList.size

        /**
         * Throws for a position outside the list; landingDetailForScrollPosition calls it inside
         * runCatching, so such an error is logged.
         */
        fun getProductItemEntity(scrollPosition: Int): ExchangeItemEntity {
            return this.productList[scrollPosition]
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowExchangeProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bindView(entity: ExchangeItemEntity) {
                glider?.load(entity.imageUrl)?.into(itemBinding.avtCpLrbplIvIcon)
                itemBinding.avtCpLrbplTvWon.text = entity.title
                itemBinding.avtCpLrbplTvCash.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
                itemBinding.avtCpLrbplTvCash.text = String.format(getString(R.string.zenrovel_string_banking_product_cash), entity.useAmount)
                // Background tier by exchange amount: below 5000 uses t03, 5000 to 9999 uses t02,
                // 10000 and above uses t04, e.g. 7000 gives t02. It is written onto the entity so
                // showProductDetail can pass it on.
                entity.bgResId = if (entity.exchangeAmount < 5000) R.drawable.avtcb_shp_rt_pick_item_t03 else if (entity.exchangeAmount < 10000) R.drawable.avtcb_shp_rt_pick_item_t02 else R.drawable.avtcb_shp_rt_pick_item_t04
                itemBinding.avtCpLrbplIvIcon.setBackgroundResource(entity.bgResId)

                // The wrap view is also the view the landing path clicks, so taps and automatic
                // opening share this listener.
                itemBinding.avtCpLrbplWrapContent.setOnClickListener {
                    showProductDetail(entity = entity, binding = itemBinding)
                }
            }
        }
    }
}
