/*
 * Shows the list of pick items and a ranking of recent winners, and can jump straight to one
 * pick's detail screen. onCreate reads a UseCashParcel from the intent, sets up both lists and
 * then starts the winner request and the pick-items request. When the parcel carries a
 * landingItemID, a successful pick load posts PickItemsScrollTask. That task either scrolls, so
 * the idle scroll listener later calls landingDetailForScrollPosition, or calls it directly. That
 * method queues LandingScrollTask, which clicks the row and clears the ID. The event observer
 * refreshes the header balance when it receives cash-update actions.
 */
package com.zenrovel.sdk.cashbutton.ui.common.pick

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.ItemPickType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickItems
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickWinners
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.item.PickItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.PickParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.entity.pick.PickGroupEntity
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiUseCash
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowPickContentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyPickMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToHtml
import com.zenrovel.sdk.cashbutton.support.CommonExtension.getToLocale
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toFeedTime
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.roulette.WinnerDisplayAdapter
import org.joda.time.DateTime

class PickMainActivity : AppBaseActivity<AvtcbLyPickMainActivityBinding>() {
    companion object {
        const val NAME: String = "PickMainActivity"
        /**
         * Adds FLAG_ACTIVITY_CLEAR_TOP. The extra key must match the one read in onCreate, or
         * parcel stays null and no landing or title change happens.
         */
        fun start(activity: Activity, parcel: UseCashParcel) {
            val intent = Intent(activity, PickMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("parcel:UseCashParcel", parcel)
            activity.start(intent, ActivityTransitionType.NONE.value, false)
        }

        internal const val CODE: String = "00000"
    }
    /**
     * Public so LandingScrollTask can clear landingItemID. A non-null landingItemID means a
     * landing is still pending.
     */
    var parcel: UseCashParcel? = null
    /**
     * Assigned in onCreate before requestWinner runs. The winner RecyclerView and
     * WinnerDisplayAdapter share it. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Stays null until the first successful pick response, and each later success replaces it.
     * Landing does nothing while it is null.
     */
    private var pickAdapter: PickSectionAdapter? = null
    /**
     * Set only when the winner response holds at least one winner, and released in onDestroy.
     */
    private var winnerDisplayAdapter: WinnerDisplayAdapter? = null

    // Gives the landing task access to the protected binding
    internal val pickBinding: AvtcbLyPickMainActivityBinding?
        get() = binding

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            when (action) {
                FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                    // Cash updates that arrive while the activity is not available are dropped
                    // without touching views.
                    if (available.not()) {
                        return
                    }
                    LogTracer.i { CashUpdateLog(activity = this@PickMainActivity).invoke() }
                    binding?.avtCpPmaHeader?.refreshBalance()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Called by the idle scroll listener and by PickItemsScrollTask. It returns early when the
     * adapter, the parcel or landingItemID is null. Once LandingScrollTask clears the ID, later
     * idle scrolls therefore do nothing.
     */
    fun landingDetailForScrollPosition() {
        val adapter = pickAdapter ?: return
        val parcel = parcel ?: return
        val pickItemId = parcel.landingItemID ?: return
        binding?.avtCpPmaPickItemList?.requestListPostDelayed(action = LandingScrollTask(adapter, pickItemId, this@PickMainActivity), 0L)
    }

    /**
     * Also used by the retry action. Each success replaces the adapter. A failure dismisses the
     * loading dialog and shows the list's error state, which offers the retry.
     */
    private fun requestPickItems() {
        // Both callbacks dismiss this dialog.
        loadingDialog?.show()
        ApiUseCash.getPickItems(type = ItemPickType.PICK, response = object : IEnvelopeCallback<ResPickItems> {
            override fun onSuccess(success: ResPickItems) {
                loadingDialog?.dismiss()
                // Adapter positions are indexes into the list that makePickList returns, and both
                // scroll tasks rely on this.
                pickAdapter = PickSectionAdapter(sections = PickGroupEntity.makePickList(picks = success.pickList))
                pickAdapter?.let { adapter ->
                    binding?.avtCpPmaPickItemList?.setListAdapter(adapter = adapter)
                    // The scroll task is posted only after setListAdapter, so its position lookup
                    // sees the new adapter.
                    val pickItemId = parcel?.landingItemID
                    if (pickItemId != null) {
                        binding?.avtCpPmaPickItemList?.requestListPost(action = PickItemsScrollTask(adapter, pickItemId, binding!!.avtCpPmaPickItemList, this@PickMainActivity))
                    }
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                loadingDialog?.dismiss()
                // The error state offers the retry that onCreate wires to requestPickItems.
                binding?.avtCpPmaPickItemList?.setStatus(ComplexListView.ComplexStatus.ERROR)
            }

        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing extra yields null. An extra of another type would throw ClassCastException.
        this.parcel = extraParcel(key = "parcel:UseCashParcel") as UseCashParcel?
        if (this.parcel?.fromUseCashMenu == true) {
            // The title changes only when fromUseCashMenu is true. A null parcel keeps the
            // layout's default.
            binding?.avtCpPmaHeader?.updateTitleText(getString(R.string.zenrovel_string_use).getInAppPointName())
        }

        binding?.avtCpPmaHeader?.actionBack {
            finish()
        }
        // This manager belongs to the winner list. The pick list gets its own LinearLayoutManager,
        // and LandingScrollTask reads that one.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.avtCpPmaRcvWinnerList?.let {
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
            // Users cannot scroll or tap the winner list.
            it.addOnItemTouchListener(ListTouchBlocker())
        }
        binding?.avtCpPmaPickItemList?.let {
            it.setListLayoutManager(LinearLayoutManager(this))
            it.setListHasFixedSize(false)
            it.setListAddOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle fires after the smooth scroll started by PickItemsScrollTask settles,
                    // and the landing is retried then.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        landingDetailForScrollPosition()
                    }
                }
            })
            // The list shows LOADING until requestPickItems sets the adapter or fails.
            it.setStatus(ComplexListView.ComplexStatus.LOADING)
            it.actionRetry {
                requestPickItems()
            }
        }
        // The two requests run independently, so their callbacks may arrive in either order.
        requestWinner()
        requestPickItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // destroyed() is guarded so a throwable from it is logged rather than crashing
            // onDestroy.
            winnerDisplayAdapter?.destroyed()
        } catch (exception: Throwable) { LogTracer.e { DestroyExceptionLog(exception).invoke() } }
    }

    private fun requestWinner() {
        // Asks for up to 50 winners from offset 0, with no pick filter. Every failure, empty
        // result or exception leaves the list hidden and the empty-text view shown.
        ApiUseCash.getPickWinners(
            pickItemID = null,
            offset = 0,
            limit = 50,
            response = object : IEnvelopeCallback<ResPickWinners> {
                override fun onFailure(failure: EnvelopeFailure) {
                    binding?.avtCpPmaRcvWinnerList?.toVisible(isVisible = false)
                    binding?.avtCpPmaTvWinnerListNull?.toVisible(isVisible = true)
                }

                override fun onSuccess(success: ResPickWinners) {
                    // onFailure touches views without this check. onSuccess skips all work when
                    // the activity is not available.
                    if (available.not()) {
                        return
                    }
                    if (success.winnerList.size > 0) {
                        try {
                            winnerDisplayAdapter =
                                WinnerDisplayAdapter(context = this@PickMainActivity, layoutManager = layoutManager)
                            winnerDisplayAdapter?.let { adapter ->
                                binding?.avtCpPmaRcvWinnerList?.toVisible(isVisible = true)
                                binding?.avtCpPmaTvWinnerListNull?.toVisible(isVisible = false)
                                binding?.avtCpPmaRcvWinnerList?.adapter = adapter
                                // Winners are converted to ranking form before being handed to the
                                // adapter.
                                adapter.setWinners(
                                    winners = WinnerDisplayAdapter.convertWinnerToRanking(
                                        winners = success.winnerList
                                    ).toMutableList()
                                )
                            } ?: run {
                                binding?.avtCpPmaRcvWinnerList?.toVisible(isVisible = false)
                                binding?.avtCpPmaTvWinnerListNull?.toVisible(isVisible = true)
                            }
                        } catch (exception: Throwable) {
                            binding?.avtCpPmaRcvWinnerList?.toVisible(isVisible = false)
                            binding?.avtCpPmaTvWinnerListNull?.toVisible(isVisible = true)
                        }
                    } else {
                        binding?.avtCpPmaRcvWinnerList?.toVisible(isVisible = false)
                        binding?.avtCpPmaTvWinnerListNull?.toVisible(isVisible = true)
                    }
                }
            }
        )
    }


    /**
     * Shows one row per section, all with a single view type, so an adapter position equals an
     * index in sections.
     */
    inner class PickSectionAdapter(private val sections: ArrayList<PickGroupEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Returns null for a section without contentItem. An index outside sections throws
         * IndexOutOfBoundsException.
         */
        fun getPickItemEntity(scrollPosition: Int): PickItemEntity? = sections[scrollPosition].contentItem

        /**
         * Scans in order and returns the position of the first item with this ID, or -1. For
         * example, with items with IDs "x", none and "y", ID "y" gives 2 and ID "z" gives -1. The
         * position comes from indexOf, which matches by equals.
         */
        fun getPositionForPickID(pickItemID: String): Int {
            this.sections.forEach { entity ->
                val item = entity.contentItem
                if (item != null && (item.pickItemID == pickItemID)) {
                    return this.sections.indexOf(entity)
                }
            }
            return -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = AvtcbLyListRowPickContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewContentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A section with no contentItem leaves its holder unbound.
            this.sections[position].contentItem?.let { (holder as ItemViewContentViewHolder).bindContent(entity = it) }
        }

        override fun getItemCount(): Int = this.sections.size

        /**
         * Pairs the row's shop, name and amount views with transition names from resources, so
         * they animate into PickViewActivity. The PickParcel copies the entity's fields for the
         * detail screen.
         */
        fun showPickDetail(entity: PickItemEntity, binding: AvtcbLyListRowPickContentBinding) {
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this@PickMainActivity,
                (Pair.create(binding.avtCpLrpclTvShop, getString(R.string.zenrovel_transition_name_pick_shop))),
                (Pair.create(binding.avtCpLrpclTvName, this@PickMainActivity.getString(R.string.zenrovel_transition_name_pick_name))),
                (Pair.create(binding.avtCpLrpclTvAmount, this@PickMainActivity.getString(R.string.zenrovel_transition_name_pick_amount)))
            )
            PickViewActivity.start(
                activity = this@PickMainActivity,
                parcel = PickParcel(
                    pickItemID = entity.pickItemID,
                    brandName = entity.brandName,
                    title = entity.title,
                    amount = entity.amount,
                    imageUrl = entity.imageUrl,
                    absolute = entity.absolute
                ),
                bundle = options?.toBundle()
            )
        }

        inner class ItemViewContentViewHolder(private val itemBinding: AvtcbLyListRowPickContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bindContent(entity: PickItemEntity) {
                itemBinding.avtCpLrpclTvShop.text = entity.brandName
                itemBinding.avtCpLrpclTvName.text = entity.title
                // With no win time, the current date is shown as year.month.day.
                itemBinding.avtCpLrpclTvWinnerDatetime.text = entity.winDateTime?.toFeedTime() ?: DateTime().toString("yyyy.MM.dd")
                // Both branches set the visibility of the separator and the datetime, because
                // holders are reused across rows with and without a winner.
                if (entity.nickname.isEmpty()) {
                    itemBinding.avtCpLrpclTvWinner.text = getToHtml(
                        text = getString(R.string.zenrovel_string_who_won_null)
                    )
                    itemBinding.avtCpLrpclTvWinnerSeparator.visibility = View.GONE
                    itemBinding.avtCpLrpclTvWinnerDatetime.visibility = View.GONE
                } else {
                    itemBinding.avtCpLrpclTvWinner.text = getToHtml(
                        text = getString(R.string.zenrovel_string_who_won).format(entity.nickname)
                    )
                    itemBinding.avtCpLrpclTvWinnerSeparator.visibility = View.VISIBLE
                    itemBinding.avtCpLrpclTvWinnerDatetime.visibility = View.VISIBLE
                }
                itemBinding.avtCpLrpclTvEntryCount.text = getToHtml(
                    text = getString(R.string.zenrovel_string_pick_entry_count).format(entity.entryCount)
                )
                itemBinding.avtCpLrpclTvAmount.text = entity.amount.getToLocale()
                itemBinding.avtCpLrpclTvAmount.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF)
                this@PickMainActivity.glider?.load(entity.imageUrl)?.into(itemBinding.avtCpLrpclIvImage)
                itemBinding.avtCpLrpclIvImage.setBackgroundResource(R.drawable.avtcb_shp_rt_pick_item_t01)
                // LandingScrollTask triggers this same listener through callOnClick on
                // avt_cp_lrpcl_wrap_content.
                itemBinding.avtCpLrpclWrapContent.setOnClickListener { showPickDetail(entity = entity, binding = itemBinding) }
            }
        }
    }
}
