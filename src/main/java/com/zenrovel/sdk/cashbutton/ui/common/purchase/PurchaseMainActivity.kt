/*
 * Lists purchasable pick items fetched from the server and opens a detail screen for one of them,
 * either when its row is tapped or on its own when the launching parcel names a landing item.
 * onCreate reads the UseCashParcel, sets up the list and calls requestPickItems. On success that
 * call builds a section adapter and, when a landing ID is present, either smooth-scrolls toward it
 * or calls landingDetailForScrollPosition at once. The scroll listener calls
 * landingDetailForScrollPosition again each time scrolling goes idle, so the landing row is
 * clicked once it sits in view. A cash-update event refreshes the header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.purchase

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
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.ItemPickType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickItems
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.PickParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.entity.pick.PickGroupEntity
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start as startTransition
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiUseCash
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowPurchaseContentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyPurchaseMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toLocale
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.pick.PickViewActivity

/**
 * Screen with a header and a single list of purchase rows; the landing flow below depends on the
 * adapter being set before any scroll-idle callback can act.
 */
internal class PurchaseMainActivity : AppBaseActivity<AvtcbLyPurchaseMainActivityBinding>() {

    companion object {
        const val NAME = "PurchaseMainActivity"
        const val CODE = "00000"

        /**
         * The extra key must match the one onCreate reads, or parcel stays null and neither the
         * title change nor landing happens. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
         * existing instance in the task instead of stacking a second copy.
         */
        fun start(activity: Activity, parcel: UseCashParcel) {
            val intent = Intent(activity, PurchaseMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("parcel:UseCashParcel", parcel)
            }
            activity.startTransition(intent, ActivityTransitionType.NONE.value, false)
        }
    }

    /**
     * Null until onCreate reads the extra; landingItemID inside it is set to null once the landing
     * row has been clicked, so it acts as a one-shot request.
     */
    var parcel: UseCashParcel? = null

    private var adapter: PurchaseSectionAdapter? = null
    /**
     * Only ACTION_NAME_CASH_UPDATE is handled, and only while the activity is available, so events
     * arriving after teardown do not touch the header.
     */
    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    if (this@PurchaseMainActivity.available) {
                        LogTracer.i { "$activityName -> Flower.ACTION_NAME_CASH_UPDATE" }
                        binding?.avtCpPmaHeader?.refreshBalance()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns at once when the item request has not succeeded yet (no adapter) or there is no
     * pending landing ID. The work is posted to the list with zero delay so it runs after the
     * pending layout pass, when child views and positions are settled.
     */
    internal fun landingDetailForScrollPosition() {
        val purchaseAdapter = adapter ?: return
        val landingID = parcel?.landingItemID ?: return
        binding?.avtCpPmaPurchaseItemList?.requestListPostDelayed({
            val landingPosition = purchaseAdapter.getPositionForPurchaseID(landingID)
            // getPositionForPurchaseID gives -1 when no section holds the ID, so nothing happens
            // for an unknown landing item.
            if (landingPosition > -1) {
                try {
                    val layoutManager = binding?.avtCpPmaPurchaseItemList?.listLayoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val childCount = layoutManager.childCount
                        // Position window check: with the first completely visible item at 3 and 5
                        // children laid out, positions up to 8 pass and anything further waits for
                        // a later idle callback.
                        if (landingPosition <= layoutManager.findFirstCompletelyVisibleItemPosition() + childCount) {
                            val sectionEntity = purchaseAdapter.getPurchaseItemEntity(landingPosition)
                            // Re-reads the entity at that position and compares IDs so a click is
                            // only simulated on the row that really holds the landing item.
                            if (sectionEntity != null && landingID == sectionEntity.pickItemID) {
                                // Cleared before the click so later scroll-idle callbacks do not
                                // open the detail screen again.
                                parcel?.landingItemID = null
                                val firstView = layoutManager.findViewByPosition(landingPosition)
                                // callOnClick fires the listener set in bindContent, which calls
                                // showPickDetail; findViewByPosition gives null for a position
                                // that is not laid out, and then no click happens.
                                firstView?.findViewById<LinearLayout>(R.id.avt_cp_lrpcl_wrap_content)?.callOnClick()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure in the landing step is only logged, so the list stays usable.
                    LogTracer.e { "$activityName -> landingDetailForScrollPosition -> Landing -> Exception { $e }" }
                }
            }
        }, 0L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same key that start() writes.
        parcel = extraParcel("parcel:UseCashParcel")
        // The title is replaced only when the parcel says the screen was opened from the use-cash
        // menu; otherwise the header keeps its default title.
        this.parcel?.let { if (it.fromUseCashMenu) binding?.avtCpPmaHeader?.updateTitleText(getInAppPointName(getString(R.string.zenrovel_string_use))) }

        // Header
        binding?.avtCpPmaHeader?.actionBack { finish() }

        // Purchase Items
        binding?.avtCpPmaPurchaseItemList?.setListLayoutManager(LinearLayoutManager(this))
        binding?.avtCpPmaPurchaseItemList?.setListHasFixedSize(false)
        binding?.avtCpPmaPurchaseItemList?.setListAddOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle is the point where scrolling toward the landing row has ended, so the
                    // landing check is retried here.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@PurchaseMainActivity.landingDetailForScrollPosition()
                    }
                }
            })
        // The list starts in LOADING; the retry action reissues the same request.
        binding?.avtCpPmaPurchaseItemList?.setStatus(ComplexListView.ComplexStatus.LOADING)
        binding?.avtCpPmaPurchaseItemList?.actionRetry { this.requestPickItems() }
        requestPickItems()
    }

    /**
     * Shows the loading dialog for the request. Both callbacks check available because the
     * response can arrive after the activity is gone.
     */
    private fun requestPickItems() {
        this.loadingDialog?.show()
        ApiUseCash.getPickItems(
            type = ItemPickType.PURCHASE,
            response = object : IEnvelopeCallback<ResPickItems> {
                // Failure only dismisses the dialog; no adapter is set, so landing never starts.
                override fun onFailure(failure: EnvelopeFailure) {
                    if (this@PurchaseMainActivity.available) {
                        this@PurchaseMainActivity.loadingDialog?.dismiss()
                    }
                }

                override fun onSuccess(success: ResPickItems) {
                    if (this@PurchaseMainActivity.available) {
                        this@PurchaseMainActivity.loadingDialog?.dismiss()
                        // Each success builds a new adapter from the grouped sections and replaces
                        // any earlier one.
                        this@PurchaseMainActivity.adapter =
                            PurchaseSectionAdapter(PickGroupEntity.makePurchaseList(success.pickList))
                        this@PurchaseMainActivity.adapter?.let { pickAdapter ->
                            this@PurchaseMainActivity.binding?.avtCpPmaPurchaseItemList?.setListAdapter(pickAdapter)

                            // let is inline, so this return leaves onSuccess entirely when there
                            // is no landing ID, after the adapter has already been set.
                            val landingID =
                                this@PurchaseMainActivity.parcel?.landingItemID ?: return
                            this@PurchaseMainActivity.binding?.avtCpPmaPurchaseItemList?.requestListPost {
                                try {
                                    val landingPosition =
                                        pickAdapter.getPositionForPurchaseID(landingID)
                                    // childCount is the number of rows laid out so far, or 0 when
                                    // the layout manager is not a LinearLayoutManager.
                                    val visibleCount = (this@PurchaseMainActivity.binding?.avtCpPmaPurchaseItemList?.listLayoutManager as? LinearLayoutManager)?.childCount
                                        ?: 0
                                    // With 6 rows laid out, a landing position of 12 starts a
                                    // smooth scroll and the idle listener finishes the job later;
                                    // position 2 goes straight to landingDetailForScrollPosition.
                                    // A missing ID (-1) also takes the direct path, where the -1
                                    // check stops it.
                                    if (landingPosition >= visibleCount) {
                                        this@PurchaseMainActivity.binding?.avtCpPmaPurchaseItemList?.setListSmoothScrollToPosition(landingPosition)
                                        return@requestListPost
                                    }
                                    this@PurchaseMainActivity.landingDetailForScrollPosition()
                                } catch (e: Throwable) {
                                    LogTracer.e { "$activityName -> requestPickItems -> Landing -> Exception { $e }" }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * One row per PickGroupEntity; a section's categoryName, when present, is drawn as a header
     * inside that row rather than as a separate view type.
     */
    inner class PurchaseSectionAdapter(private val sections: ArrayList<PickGroupEntity>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return ItemViewContentViewHolder(
                AvtcbLyListRowPurchaseContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Sections without a contentItem are not bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val section = this.sections[position]
            val contentEntity = section.contentItem ?: return
            (holder as ItemViewContentViewHolder).bindContent(contentEntity, section.categoryName)
        }

        override fun getItemCount(): Int {
            return this.sections.size
        }

        /**
         * No bounds check: an out-of-range position throws, so callers pass positions obtained
         * from getPositionForPurchaseID.
         */
        fun getPurchaseItemEntity(scrollPosition: Int): PickItemEntity? {
            return sections[scrollPosition].contentItem
        }

        /**
         * Linear scan over all sections; when several share the ID, the first one found wins, and
         * -1 means none matched.
         */
        fun getPositionForPurchaseID(pickItemID: String): Int {
            for (section in sections) {
                section.contentItem?.let {
                    if (it.pickItemID == pickItemID) return sections.indexOf(
                        section
                    )
                }
            }
            return -1
        }

        inner class ItemViewContentViewHolder(private val itemBinding: AvtcbLyListRowPurchaseContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bindContent(
                purchaseItem: PickItemEntity,
                categoryName: String?,
            ) {
                // The category header is shown only on rows whose section carries a category name
                // and is hidden otherwise, so recycled rows do not keep a stale header.
                if (categoryName != null) {
                    itemBinding.avtCpLrpclWrapCategory.toVisible(true)
                    itemBinding.avtCpLrpclTvCategoryName.text = categoryName
                } else {
                    itemBinding.avtCpLrpclWrapCategory.toVisible(false)
                }
                itemBinding.avtCpLrpclTvShop.text = purchaseItem.brandName
                itemBinding.avtCpLrpclTvName.text = purchaseItem.title
                // The amount is drawn with a filled point icon in the theme colors, followed by
                // the amount formatted by toLocale.
                itemBinding.avtCpLrpclTvAmount.setFillPointIcon(
                    colorRes = R.color.avt_theme_0091EA,
                    markColor = R.color.avt_theme_FFFFFF
                )
                itemBinding.avtCpLrpclTvAmount.text =
                    purchaseItem.amount.toLocale
                // The image is loaded only when glider is available; otherwise the image view
                // keeps just the background set below.
                this@PurchaseMainActivity.glider?.let {
                    it.load(purchaseItem.imageUrl)?.let { reqBuilder -> reqBuilder.into(itemBinding.avtCpLrpclIvImage) }
                }
                itemBinding.avtCpLrpclIvImage.setBackgroundResource(R.drawable.avtcb_shp_rt_pick_item_t02)
                // This listener is also the one triggered by callOnClick during landing, so manual
                // taps and automatic landing take the same path.
                itemBinding.avtCpLrpclWrapContent.setOnClickListener {
                    showPickDetail(
                        purchaseItem,
                        itemBinding
                    )
                }
            }
        }

        /**
         * Opens PickViewActivity with a shared-element transition for the shop, name and amount
         * views. The transition names come from string resources, and the detail screen has to use
         * the same names for the views to animate across. The PickParcel carries the item's ID,
         * brand, title, amount, image URL and absolute flag.
         */
        fun showPickDetail(
            entity: PickItemEntity,
            binding: AvtcbLyListRowPurchaseContentBinding,
        ) {
            val activityOptionsCompat = ActivityOptions.makeSceneTransitionAnimation(
                this@PurchaseMainActivity,
                Pair.create(
                    binding.avtCpLrpclTvShop,
                    getString(R.string.zenrovel_transition_name_pick_shop)
                ),
                Pair.create(
                    binding.avtCpLrpclTvName,
                    getString(R.string.zenrovel_transition_name_pick_name)
                ),
                Pair.create(
                    binding.avtCpLrpclTvAmount,
                    getString(R.string.zenrovel_transition_name_pick_amount)
                )
            )
            PickViewActivity.start(
                activity = this@PurchaseMainActivity,
                parcel = PickParcel(
                    pickItemID = entity.pickItemID,
                    brandName = entity.brandName,
                    title = entity.title,
                    amount = entity.amount,
                    imageUrl = entity.imageUrl,
                    absolute = entity.absolute
                ),
                bundle = activityOptionsCompat?.toBundle()
            )
        }
    }
}
