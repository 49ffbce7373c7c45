/*
 * Shows one paged feed section, shopping or content depending on the creation argument, in a list
 * whose rows open either a browser or an in-app detail screen. Loading starts once view binding
 * completes. The device advertising ID is requested first, then ApiFeed is asked for a page at the
 * stored cursor, and each response replaces or extends feedList through the inner adapter.
 * Scrolling near the end fetches the next page after a one-second delay. Each idle scroll or
 * loaded page sends impression URLs for the visible rows that are not yet recorded. A broadcast
 * receiver, registered in onCreate and removed in onDestroy, marks a row completed when a
 * reward-send action arrives.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedADType
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.entity.miscellaneous.RecyclerViewScroller
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedItemsData
import com.zenrovel.sdk.cashbutton.core.entity.parcel.FeedViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeGetTaskQueue
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.network.showToast
import com.zenrovel.sdk.cashbutton.core.platform.IDeviceADIDListener
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiFeed
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedListFragmentBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowFeedContentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedSectionFragment
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedViewActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Relies on MainBaseFragment for binding, weakActivity, weakParentActivity, loadingDialog and
 * glider. The binding is used only from onCompleteViewBinding on, and each asynchronous callback
 * rechecks that the activity is alive before touching the UI.
 */
internal class FeedShoppingListFragment : MainBaseFragment<AvtcbLyFeedListFragmentBinding>() {

    /**
     * The feed section this list shows: shopping, or content when FeedContentListFragment made it.
     */
    private val section: FeedSectionType
        get() = if (arguments?.getInt(SECTION) == FeedSectionType.CONTENT.value) FeedSectionType.CONTENT else FeedSectionType.SHOPPING

    /**
     * The receiver both filters on this action and matches it in onReceive. It follows section, so
     * arguments must be set before onCreate registers the receiver, as createInstance does.
     */
    private val rewardSendAction: String
        get() = if (section == FeedSectionType.CONTENT) FlowerBroadcast.ACTION_NAME_FEED_CONTENT_REWARD_SEND
        else FlowerBroadcast.ACTION_NAME_FEED_SHOPPING_REWARD_SEND

    companion object {
        /**
         * Bundle key under which createInstance stores FeedSectionType.value. When arguments are
         * absent, section resolves to SHOPPING.
         */
        private const val SECTION = "feed:section"

        /**
         * Passes the section through arguments, so it is readable in onCreate and kept when the
         * fragment is recreated. Omitting it gives a shopping list.
         */
        fun createInstance(section: FeedSectionType = FeedSectionType.SHOPPING) = FeedShoppingListFragment().apply {
            arguments = Bundle().apply { putInt(SECTION, section.value) }
        }

        /**
         * Prefix used by each LogTracer message in this file.
         */
        internal const val NAME = "Feed#FeedShoppingListFragment"
        internal const val CODE = "00000"
    }

    /**
     * Most recently created impression queue. Each loadImpression call that sends URLs replaces
     * it, and onDestroy disposes whichever one is held at that point.
     */
    private var impressionTaskQueue: EnvelopeGetTaskQueue? = null
    /**
     * Chooses append over replace in updateData. The first load-more sets it to true, and nothing
     * in this file sets it back, so every later response is appended.
     */
    private var isAppend: Boolean = false
    /**
     * Guards unregisterReceiver so it only calls Context.unregisterReceiver after registerReceiver
     * has run.
     */
    private var isRegisterReceiver = false
    /**
     * Impression URLs whose queue has reported completion. loadImpression creates it lazily, and
     * onDestroy clears it and sets it to null.
     */
    private var loadedImpressionUrl: MutableList<String>? = null
    /**
     * Told whether the first page came back empty. It is set in onCompleteViewBinding and is null
     * when the fragment has no parent.
     */
    var feedSectionFragment: FeedSectionFragment? = null

    var feedListAdapter = FeedListAdapter()
    /**
     * Backing list for the adapter. updateData either swaps in the response list or appends to it,
     * and every adapter method indexes into it.
     */
    private var feedList: MutableList<FeedItemsData> = mutableListOf()
    /**
     * Sent with each getList call and replaced by the cursor of each successful response.
     */
    private var cursor: String = ""

    /**
     * Expects the string extras feed_participated and feed_item_position. When the first parses as
     * true, the row at that position is marked completed and cash is synchronized. Missing extras
     * do nothing. A position that is not a number, or is out of range, throws inside runCatching
     * and is dropped. For example, extras "true" and "3" complete row 3.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            when (intent.action) {
                rewardSendAction -> {
                    // Updates are skipped when the activity reference is cleared or isAlive
                    // reports false.
                    val activity = weakActivity?.get() ?: return
                    if (activity.isAlive.not()) return

                    val isParticipate = intent.extras?.getString("feed_participated")
                    val itemPosition = intent.extras?.getString("feed_item_position")
                    runCatching {
                        if (isParticipate == null || itemPosition == null) return@runCatching
                        // toBoolean accepts only "true", ignoring case. Any other text counts as
                        // false and leaves the row unchanged.
                        if (isParticipate.toBoolean()) {
                            feedListAdapter.setCompleted(itemPosition.toInt())

                            AppDataStore.Cash.synchronization()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { "$NAME -> onCreate" }
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime and paired with unregisterReceiver in
        // onDestroy. registerReceiver already logs its own failures, and this runCatching keeps
        // anything else from aborting onCreate.
        runCatching { registerReceiver() }
    }

    override fun onCompleteViewBinding() {
        LogTracer.i { "$NAME -> onCompleteViewBinding" }

        // If the activity is gone, the list stays unconfigured and no feed request is made.
        val activity = this.weakActivity?.get() ?: return
        if (activity.isAlive.not()) return

        // The nullable cast gives null when there is no parent fragment. A parent of another type
        // would throw here.
        this.feedSectionFragment = this.parentFragment as FeedSectionFragment?

        val layoutManager = LinearLayoutManager(activity)

        this.binding?.avtCpFeedList?.apply {
            setListHasFixedSize(true)
            setListLayoutManager(layoutManager)

            // adapter setting
            setListAdapter(feedListAdapter)

            // RecyclerViewScroller calls onLoadMore with the same layoutManager the list uses. The
            // page and count arguments are not read here.
            setListAddOnScrollListener(object : RecyclerViewScroller(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Must be set before the response arrives, so updateData appends the next page
                    // instead of replacing the list.
                    this@FeedShoppingListFragment.isAppend = true

                    loadingDialog?.show(false)

                    // The next page is requested one second later on the main thread while the
                    // loading dialog shows. requestNextPage dismisses the dialog right after
                    // dispatching the request, not when the response lands.
                    val handlerMain = Handler(Looper.getMainLooper())
                    handlerMain.postDelayed({ requestNextPage() }, 1000L)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    kotlin.runCatching {
                        // Impressions are sent only when scrolling settles, using the visible
                        // range at that moment. Rows flung past mid-scroll are therefore not
                        // reported.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            dynamicLoadImpression(this@apply)
                        }
                    }.onFailure {
                        LogTracer.i { "$NAME -> FeedViewHolder::onScrollStateChanged -> ::${it.printStackTrace()}" }
                    }
                }
            })

            // 25 is converted to pixels through PlatformExtension. The decoration applies it only
            // above the first row.
            setListAddItemDecoration(SpacesItemDecoration(with(PlatformExtension) { 25.toPX }.toInt()))

            // setLimitTrackingView later switches this status to EMPTY when no advertising ID is
            // available.
            setStatus(ComplexListView.ComplexStatus.LOADING)
        }

        // 처음 데이터 호출
        this.requestFeed()
    }

    /**
     * Registers actionReceiver for rewardSendAction only. The flag-taking overload exists from
     * Android 13 (TIRAMISU), and RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    private fun registerReceiver() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context?.registerReceiver(
                    this.actionReceiver,
                    IntentFilter().apply {
                        this.addAction(rewardSendAction)
                    }, Context.RECEIVER_NOT_EXPORTED
                )
            } else this.context?.registerReceiver(
                this.actionReceiver, IntentFilter().apply {
                    this.addAction(rewardSendAction)
                }
            )
        }.onFailure {
            LogTracer.e { "$NAME -> registerReceivers #Exception: $it" }
        }.onSuccess {
            LogTracer.i { "$NAME -> registerReceivers #Success" }
        }
        this.isRegisterReceiver = true
    }

    /**
     * The flag is cleared only after the call returns, and an exception is logged instead of
     * crashing. When context is already null, the call is skipped but the flag is still cleared.
     */
    private fun unregisterReceiver() {
        LogTracer.i { "$NAME -> unregisterReceivers" }
        if (this.isRegisterReceiver) {
            runCatching {
                this.context?.unregisterReceiver(actionReceiver)
                this.isRegisterReceiver = false
            }.onFailure {
                LogTracer.e { "$NAME -> unregisterReceivers -> exception: $it" }
            }
        }
    }

    /**
     * Releases the latest impression queue, the recorded URLs, the receiver, then the feed data.
     * All four steps share one runCatching, so an exception in an earlier step skips the later
     * ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            this.impressionTaskQueue?.dispose()
            this.impressionTaskQueue = null

            this.loadedImpressionUrl?.clear()
            this.loadedImpressionUrl = null

            this.unregisterReceiver()

            this.feedList.clear()
        }
    }

    /**
     * Fetches one page: first the advertising ID, then ApiFeed.getList with the stored cursor and
     * the section's placement ID. isReload is false for the initial call from
     * onCompleteViewBinding and true for pages requested by requestNextPage. It decides whether
     * the parent hears about emptiness and which rows get impressions after the update.
     */
    private fun requestFeed(isReload: Boolean = false) {
        // The ADID lookup uses the parent activity. The callbacks below re-read weakActivity
        // because they may run after the screen is gone.
        val mainActivity = this.weakParentActivity?.get() ?: return
        if (mainActivity.isAlive.not()) return

        PlatformDeviceManager.requestDeviceADID(mainActivity, false,
            object : IDeviceADIDListener {
                override fun onFailure() {
                    val activity = this@FeedShoppingListFragment.weakActivity?.get() ?: return
                    if (activity.isAlive.not()) return

                    InnerToastView.show(
                        activity,
                        R.string.zenrovel_string_turn_off_personal_optimization_selection_for_ads2
                    )
                    // Without an advertising ID no feed is requested; the list shows its empty
                    // state after the toast.
                    this@FeedShoppingListFragment.feedListAdapter.setLimitTrackingView()
                }

                override fun onSuccess(adid: String) {
                    val activity = this@FeedShoppingListFragment.weakActivity?.get() ?: return
                    if (activity.isAlive.not()) return

                    // deviceAdid is read from PrefRepository.Account, not from the adid argument.
                    // The birthday is the birth year formatted into a string-resource pattern.
                    ApiFeed.getList(
                        deviceAdid = PrefRepository.Account.adid,
                        targetFill = AppConstants.Setting.Feed.listLimitCount,
                        cursor = this@FeedShoppingListFragment.cursor,
                        placementID = if (section == FeedSectionType.CONTENT) PrefRepository.App.feedContentMID else PrefRepository.App.feedShoppingMID,
                        birthday = activity.getString(R.string.zenrovel_string_feed_request_param_birthday)
                            .format(PrefRepository.Account.birthYear),
                        gender = PrefRepository.Account.gender.value,
                        response = object : IEnvelopeCallback<ResFeedListEntity> {
                            override fun onSuccess(success: ResFeedListEntity) {
                                runCatching {
                                    // The cursor is stored first, so the next load-more continues
                                    // from this response even if a later step throws.
                                    this@FeedShoppingListFragment.cursor = success.feedList.cursor
                                    val fillContents = success.feedList.items
                                    // Only the first page reports emptiness to the parent section,
                                    // so an empty later page does not mark the whole section
                                    // empty.
                                    when (isReload) {
                                        true -> {}
                                        else -> {
                                            if (section == FeedSectionType.CONTENT) {
                                                this@FeedShoppingListFragment.feedSectionFragment?.setContentListEmpty(fillContents.isEmpty())
                                            } else {
                                                this@FeedShoppingListFragment.feedSectionFragment?.setShoppingListEmpty(
                                                    value = fillContents.isEmpty()
                                                )
                                            }
                                        }
                                    }

                                    // updateData receives a fresh copy and replaces or appends
                                    // depending on isAppend.
                                    feedListAdapter.updateData(fillContents.toMutableList())

                                    // Posted to the list so the visible positions are read after
                                    // the new data has been laid out.
                                    this@FeedShoppingListFragment.binding?.avtCpFeedList?.post {
                                        val layoutManager =
                                            this@FeedShoppingListFragment.binding?.avtCpFeedList?.listLayoutManager
                                        if (layoutManager != null && layoutManager is LinearLayoutManager) {
                                            // After a later page, only the range now on screen is
                                            // reported. loadImpression drops URLs already
                                            // recorded.
                                            if (isReload) {
                                                val firstVisiblePos =
                                                    layoutManager.findFirstVisibleItemPosition()
                                                val lastVisiblePos =
                                                    layoutManager.findLastVisibleItemPosition()
                                                LogTracer.i {
                                                    "$NAME -> { firstVisiblePos: $firstVisiblePos / lastVisiblePos: $lastVisiblePos }"
                                                }

                                                // An empty list gives -1 for both positions. The
                                                // loop then visits -1, getItem returns null, and
                                                // nothing is sent.
                                                if (firstVisiblePos <= lastVisiblePos) {
                                                    for (position in firstVisiblePos..lastVisiblePos) {
                                                        feedListAdapter.getItem(position)?.let { item ->
                                                            this@FeedShoppingListFragment.loadImpression(item.impressionUrls)
                                                        }
                                                    }
                                                }
                                            } else {
                                                val lastVisiblePos =
                                                    layoutManager.findLastVisibleItemPosition()
                                                LogTracer.i {
                                                    "$NAME -> { lastVisiblePos: $lastVisiblePos }"
                                                }
                                                // For the first page every row from 0 through the
                                                // last visible one is reported, so four rows on
                                                // screen means positions 0 to 3. An empty list
                                                // returns -1 and skips the loop.
                                                if (lastVisiblePos >= 0) {
                                                    for (position in 0..lastVisiblePos) {
                                                        feedListAdapter.getItem(position)?.let { item ->
                                                            this@FeedShoppingListFragment.loadImpression(item.impressionUrls)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            LogTracer.e {
                                                "$NAME -> requestFeed # LayoutManager is null"
                                            }
                                        }
                                    }
                                }
                                    .onFailure {
                                        // Errors while applying the page are logged and not
                                        // rethrown.
                                        LogTracer.i { "$NAME -> requestFeed # $it #" }
                                    }
                            }

                            // Request errors surface as a toast through EnvelopeFailure. The
                            // cursor and the list keep their previous values.
                            override fun onFailure(failure: EnvelopeFailure) {
                                val activity = this@FeedShoppingListFragment.weakActivity?.get() ?: return
                                if (activity.isAlive.not()) return

                                failure.showToast(activity)
                            }
                        }
                    )
                }
            })
    }

    /**
     * Called from the delayed load-more callback. When the activity reference is gone, nothing is
     * requested and the dialog is not dismissed here.
     */
    private fun requestNextPage() {
        this.weakActivity?.get()?.let { activity ->
            if (activity.isAlive.not()) return

            // isReload true marks a follow-up page: no emptiness report, and impressions only for
            // the visible range.
            this.requestFeed(isReload = true)
            this.loadingDialog?.dismiss()
        }
    }

    /**
     * Reports impressions for each row from the first to the last visible position of a
     * LinearLayoutManager; a missing or other layout manager is only logged. For example, with
     * rows 5 to 8 visible, the unrecorded URLs of items 5, 6, 7 and 8 are sent.
     */
    private fun dynamicLoadImpression(listView: ComplexListView) {
        val layoutManager = listView.listLayoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePos = layoutManager.findLastVisibleItemPosition()

            LogTracer.i {
                "$NAME -> { firstVisiblePos: $firstVisiblePos, lastVisiblePos: $lastVisiblePos }"
            }

            if (firstVisiblePos <= lastVisiblePos) {
                for (position in firstVisiblePos..lastVisiblePos) {
                    this@FeedShoppingListFragment.feedListAdapter.getItem(
                        position
                    )?.let { item ->
                        this@FeedShoppingListFragment.loadImpression(item.impressionUrls)
                    }
                }
            }
        } else {
            LogTracer.e {
                "$NAME -> FeedViewHolder::onScrollStateChanged -> :: layoutManager is null"
            }
        }
    }

    /**
     * Sends the impression URLs not yet recorded through a new EnvelopeGetTaskQueue. A URL counts
     * as recorded only after its queue calls onComplete. For example, with [a] recorded and [a, b]
     * passed in, only [b] is queued, and after completion the recorded list is [a, b].
     */
    private fun loadImpression(impressionUrls: List<String>?) {
        // Created lazily, which also covers calls made after onDestroy set it to null.
        if (loadedImpressionUrl == null) {
            loadedImpressionUrl = mutableListOf()
        }

        // Null or empty input leaves the recorded list created but starts no queue.
        if (impressionUrls.isNullOrEmpty()) return

        // only urls that were not sent yet
        val loadImpressionList = if (this.loadedImpressionUrl.isNullOrEmpty()) {
            // Nothing is recorded yet, so every URL is sent as given, duplicates included.
            impressionUrls.toMutableList()
        } else {
            // Keeps only URLs absent from the recorded list, in their input order.
            val list = mutableListOf<String>()
            impressionUrls.forEach { urlString ->
                loadedImpressionUrl?.let {
                    if (it.contains(urlString).not()) list.add(urlString)
                }
            }
            list
        }

        if (loadImpressionList.isNotEmpty()) {
            // The queue gets its own copy. loadImpressionList is kept so onComplete can record
            // exactly what was sent.
            EnvelopeGetTaskQueue(loadImpressionList.toMutableList(), object : EnvelopeGetTaskQueue.IQueueCallback {
                override fun onComplete() {
                    LogTracer.i { "$NAME -> FeedViewHolder::viewBind -> EnvelopeGetTaskQueue::onComplete" }
                    for (value in loadImpressionList) {
                        this@FeedShoppingListFragment.loadedImpressionUrl?.add(value)
                    }
                }
            }).also {
                // Only this latest queue stays reachable for onDestroy to dispose.
                this.impressionTaskQueue = it
            }.execute()
        }
    }

    /**
     * As an inner class, it reads and replaces the fragment's feedList directly and uses the
     * fragment's binding, isAppend, section and weak activity.
     */
    inner class FeedListAdapter : RecyclerView.Adapter<FeedListAdapter.FeedViewHolder>() {
        /**
         * Changes the list view's status to EMPTY rather than the adapter data. It does nothing
         * once the binding is gone.
         */
        fun setLimitTrackingView() {
            val binding = this@FeedShoppingListFragment.binding ?: return
            binding.avtCpFeedList.setStatus(ComplexListView.ComplexStatus.EMPTY)
        }

        /**
         * Returns null for any position outside the list. A position past the end fails the size
         * check; a negative one such as -1 passes it but throws, and the catch turns that into
         * null.
         */
        fun getItem(position: Int): FeedItemsData? {
            try {
                if (feedList.size > 0 && feedList.size - 1 >= position) return feedList[position]
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Replacing keeps the passed list itself as feedList, so the caller hands over ownership.
         * The full notify rebinds every row.
         */
        fun updateData(feedItems: MutableList<FeedItemsData>) {
            when (this@FeedShoppingListFragment.isAppend) {
                true -> this@FeedShoppingListFragment.feedList.addAll(feedItems)
                else -> this@FeedShoppingListFragment.feedList = feedItems
            }
            this.notifyDataSetChanged()
        }

        /**
         * Marks one row completed and rebinds it. Unlike getItem, it throws for an out-of-range
         * position, which the receiver's runCatching absorbs.
         */
        fun setCompleted(itemPosition: Int) {
            feedList[itemPosition].apply { this.isCompleted = true }
            notifyItemChanged(itemPosition)
        }

        override fun getItemCount(): Int = feedList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
            val binding = AvtcbLyListRowFeedContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return FeedViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
            // The position passed here is captured by the row's click listener and later used for
            // setCompleted and FeedViewParcel.
            holder.viewBind(feedList[position], position)
        }

        inner class FeedViewHolder(private val itemBinding: AvtcbLyListRowFeedContentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Reward of the item most recently bound to this holder.
             */
            var reward = 0

            /**
             * Binds one row. Images, texts, badges and the click listener all depend on a creative
             * being present, while the reward count is set in every case.
             */
            fun viewBind(entity: FeedItemsData, position: Int) {
                this.reward = entity.reward

                entity.creative?.let { creative ->

                    glider?.let { requestManager ->

                        requestManager.load(creative.imageUrl)?.let { glide ->
                            glide.apply(
                                RequestOptions()
                                    .transform(
                                        RoundedCorners(with(PlatformExtension) { 4.toPX }.toInt())
                                    )
                            )?.let { load ->
                                load.into(itemBinding.itemMainImage)
                            }
                        }

                    }

                    // The icon gets the same corner rounding as the main image, with radius 4
                    // converted through PlatformExtension.toPX.
                    glider?.let { requestManager ->

                        requestManager.load(creative.iconUrl)?.let { glide ->
                            glide.apply(
                                RequestOptions()
                                    .transform(
                                        RoundedCorners(with(PlatformExtension) { 4.toPX }.toInt())
                                    )
                            )?.let { load ->
                                load.into(itemBinding.itemIconImage)
                            }
                        }

                    }

                    itemBinding.itemMainTitle.text = creative.title
                    itemBinding.itemDescription.text = creative.description

                    itemBinding.itemRewardIcon.setFillPointIcon(
                        R.color.avt_theme_0091EA,
                        R.color.avt_theme_FFFFFF
                    )

                    // Completed rows swap the reward badge for the participated badge. Both
                    // branches set both views because a recycled holder keeps its earlier
                    // visibility.
                    if (entity.isCompleted) {
                        itemBinding.rewardContainer.visibility = View.GONE
                        itemBinding.rewardParticipatedContainer.visibility = View.VISIBLE
                    } else {
                        itemBinding.rewardContainer.visibility = View.VISIBLE
                        itemBinding.rewardParticipatedContainer.visibility = View.GONE
                    }

                    itemBinding.root.let { view ->
                        view.setOnClickListener {
                            // CPC and CPM items open their click URL in a browser and can count as
                            // participated right away. Every other type opens FeedViewActivity
                            // with the row position and section.
                            when (entity.type) {
                                FeedADType.CPC,
                                FeedADType.CPM -> {
                                    val activity =
                                        this@FeedShoppingListFragment.weakActivity?.get()
                                            ?: return@setOnClickListener
                                    if (activity.isAlive.not()) return@setOnClickListener

                                    // The row is marked participated and completed only when a
                                    // default browser exists, and the toast appears only the first
                                    // time.
                                    if (BenefitBehavior.hasDefaultBrowser(activity)) {
                                        LogTracer.e {
                                            "$NAME -> synchronization -> item<click> -> entity.isParticipate ${entity.isParticipate}"
                                        }

                                        if (entity.isParticipate.not()) {
                                            InnerToastView.show(
                                                context = activity,
                                                message = activity.getString(R.string.zenrovel_string_reward_feed_request_complete_message)
                                            )
                                        }

                                        entity.isParticipate = true
                                        // Uses the position from bind time, which matches feedList
                                        // as long as the data has not changed since this bind.
                                        this@FeedListAdapter.setCompleted(position)
                                    }

                                    // Cash is synchronized a second later whether or not a browser
                                    // was found.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            synchronizeCash()
                                        },
                                        1000L
                                    )

                                    // Launch failures, such as no activity able to view the URL,
                                    // are swallowed by runCatching.
                                    runCatching {
                                        val intent = Intent(Intent.ACTION_VIEW).apply {
                                            this.data = Uri.parse(creative.clickUrl)
                                        }
                                        this@FeedShoppingListFragment.startActivity(intent)
                                    }
                                }

                                else -> {
                                    val activity =
                                        this@FeedShoppingListFragment.weakActivity?.get()
                                            ?: return@setOnClickListener
                                    if (activity.isAlive.not()) return@setOnClickListener

                                    // The placement ID follows the same section rule as the list
                                    // request, so the detail screen reports against the same
                                    // placement.
                                    FeedViewActivity.start(
                                        activity,
                                        FeedViewParcel(
                                            PrefRepository.Account.adid,
                                            creative.title,
                                            entity.id,
                                            entity.payload,
                                            if (section == FeedSectionType.CONTENT) PrefRepository.App.feedContentMID else PrefRepository.App.feedShoppingMID,
                                            entity.rewardCondition,
                                            entity.checkParticipationUrl,
                                            position,
                                            section
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Set outside the creative block, so the count updates even for items without a
                // creative.
                itemBinding.itemRewardCount.text = entity.reward.toString()
            }

            private fun synchronizeCash() {
                AppDataStore.Cash.synchronization()
            }
        }

    }

    /**
     * Adds space above the first row only; other rows get no offset.
     */
    inner class SpacesItemDecoration(
        private val space: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // getChildAdapterPosition gives -1 for a view without an adapter position, which
            // matches no case and adds no offset.
            when (parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.top = space
                }
            }
        }
    }
}
