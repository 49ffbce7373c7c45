/*
 * Builds one RecyclerView ListAdapter for the feed by routing each row to a delegate adapter
 * chosen by the item's type. The delegates are shared across all rows of their kind. Before each
 * bind, the manager pushes the current session id and launcher into the delegate. Creation is
 * chosen by view type ordinal and binding by the item's class, and both choices must agree for the
 * casts in the bind branches to hold. The view model supplies the data each row needs: filter
 * names, the dynamic banner placement id, SDK renderers, banner providers and error state. On
 * detach, the adapter forwards cleanup to every delegate.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DynamicBuzzBannerAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.HtmlAdView
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.ad.SdkBannerAdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.error.FeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.error.RetryFeedErrorViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FilterAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.filter.OnFilterChangedListener
import com.zenvitec.buzzad.benefit.presentation.feed.privacy.FeedPrivacyPolicyBanner
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener

/**
 * The view model drives the state behind each row, and the three listeners receive the feed's
 * outward events. The error view holder is asked for its view when an error row is created.
 */
class FeedAdapterManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var sessionId: String?,
    config: FeedConfig,
    private val viewModel: FeedAdViewModel,
    nativeAdEventListener: NativeAdEventListener,
    private val filterEventListener: FilterEventListener,
    private val uiChangedListener: UiChangedListener,
    private val errorViewHolder: FeedErrorViewHolder,
) {

    /**
     * The two SDK delegates are created here directly, unlike the native, CPS and article
     * delegates, which come from the config.
     */
    val sdkAdsAdapter = SdkAdsAdapter()
    val sdkBannerAdsAdapter = SdkBannerAdsAdapter()
    /**
     * If the config supplies no launcher, the one held by the global BuzzAdBenefitBase instance is
     * used instead.
     */
    private var launcher: Launcher =
        config.getLauncher() ?: BuzzAdBenefitBase.getInstance().launcher

    /**
     * The event listener set here is cleared again in onDetachedFromRecyclerView, and no code
     * shown sets it back.
     */
    val adsAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder> =
        config.buildAdsAdapter().apply {
            onNativeAdEventListener = nativeAdEventListener
        }
    val cpsAdsAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder> =
        config.buildCpsAdsAdapter().apply {
            onNativeAdEventListener = nativeAdEventListener
        }

    val articlesAdapter: ArticlesAdapter<*> = config.buildArticlesAdapter()
    /**
     * Nullable and reassignable because refresh swaps in a new adapter, and the filter rows and
     * the init observer always read whichever instance is current.
     */
    var filterAdapter: FilterAdapter? = buildFilterAdapter(context, config)

    val dynamicBuzzBannerAdapter = DynamicBuzzBannerAdapter()

    init {
        // Bind reads the placement id later, so updates reach the next bind of the banner row
        // rather than rows that are already bound.
        viewModel.feedDynamicBannerPlacementId.observe(lifecycleOwner) { placementId ->
            dynamicBuzzBannerAdapter.placementId = placementId
        }
        // One observer serves every filter adapter; it updates whichever one is current.
        viewModel.filterNames.observe(lifecycleOwner) { filterNames ->
            filterAdapter?.setFilters(filterNames.map { FeedFilter(it, it) })
        }
    }

    /**
     * The adapter is themed by the config's unit id and wired to the view model before it is
     * returned.
     */
    private fun buildFilterAdapter(context: Context, config: FeedConfig): FilterAdapter =
        FilterAdapter(context, FeedThemeManager.get(config.unitId)).apply {
            setFilters(listOf())

            setOnFilterChangedListener(
                object : OnFilterChangedListener {
                    override fun onFilterChanged(filter: FeedFilter) {
                        // The filter's type is compared with the view model's current filter.
                        // Example: if "All" is current and the user taps "All", no click event
                        // fires, but onFilterChanged("All") still runs.
                        val selectedFilter = filter.type
                        val currentFilter = viewModel.currentFilter.value
                        if (selectedFilter != currentFilter) {
                            filterEventListener.onClicked(filter)
                        }

                        // Runs on every tap, including a reselection, so the view model decides
                        // what a repeated selection does.
                        viewModel.onFilterChanged(selectedFilter)
                    }
                })

            // The adapter starts with an empty filter list. It takes the latest filterNames value
            // here, and later emissions reach it through the observer registered in init.
            viewModel.filterNames.value?.let { filterNames ->
                setFilters(filterNames.map { FeedFilter(it, it) })
            }
        }

    fun onTabSelected() {
        viewModel.onTabSelected()
    }

    /**
     * The single adapter handed to the RecyclerView, which delegates every row to one of the
     * adapters above.
     */
    val listAdapter: ListAdapter<FeedListItem, RecyclerView.ViewHolder> =
        object :
            ListAdapter<FeedListItem, RecyclerView.ViewHolder>(
                object : DiffUtil.ItemCallback<FeedListItem>() {

                    // Identity is full equality of the item. Any field change therefore makes
                    // DiffUtil treat the row as removed and reinserted rather than changed in
                    // place.
                    override fun areItemsTheSame(
                        oldItem: FeedListItem,
                        newItem: FeedListItem
                    ): Boolean = oldItem == newItem

                    // && binds tighter than ||, so this checks three alternatives: matching ad
                    // ids, matching article ids, or equal filter lists. Every other item type
                    // returns false and is always rebound once DiffUtil finds the two items the
                    // same.
                    override fun areContentsTheSame(
                        oldItem: FeedListItem,
                        newItem: FeedListItem
                    ): Boolean =
                        oldItem is FeedListItem.AdHolder &&
                            newItem is FeedListItem.AdHolder &&
                            oldItem.ad.id == newItem.ad.id ||
                            oldItem is FeedListItem.Article &&
                            newItem is FeedListItem.Article &&
                            oldItem.nativeArticle.id == newItem.nativeArticle.id ||
                            oldItem is FeedListItem.Filter &&
                            newItem is FeedListItem.Filter &&
                            oldItem.filters == newItem.filters
                }
            ) {
            // Each branch casts the holder to the type its delegate created in onCreateViewHolder.
            // That cast relies on getItemViewType matching the item's class.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = getItem(position)

                when {
                    item is FeedListItem.Article -> {
                        // The delegates are shared by all rows, so the session id and launcher are
                        // reset before every bind instead of once at setup.
                        articlesAdapter.sessionId = sessionId
                        articlesAdapter.launcher = launcher
                        articlesAdapter.onBindViewHolder(holder as ArticlesAdapter.ArticleViewHolder, item.nativeArticle)
                    }

                    item is FeedListItem.SdkAd -> {
                        // The ad is bound only after the view model has attempted to load it.
                        // Otherwise the bind starts loadSdkAds and leaves the holder as it is.
                        if (viewModel.isLoadAttemptedSdkAd(item.nativeAd)) {
                            sdkAdsAdapter.sessionId = sessionId
                            sdkAdsAdapter.launcher = launcher
                            sdkAdsAdapter.onBindViewHolder(
                                holder,
                                viewModel.getSdkRenderer(item.nativeAd),
                                item.nativeAd
                            )
                        } else {
                            viewModel.loadSdkAds()
                        }
                    }

                    item is FeedListItem.SdkBanner -> {
                        sdkBannerAdsAdapter.sessionId = sessionId
                        sdkBannerAdsAdapter.launcher = launcher
                        // A banner request failure is reported to the view model with the item, so
                        // the view model can act on that row. Success needs no handling here.
                        sdkBannerAdsAdapter.onBindViewHolder(
                            holder as SdkBannerAdsAdapter.ViewHolder,
                            item.nativeAd,
                            viewModel.getBannerProvider(item),
                            object : SdkBannerAdsAdapter.SdkBannerRequestListener {
                                override fun onSuccess() {
                                }

                                override fun onError() {
                                    viewModel.onBannerError(item)
                                }
                            }
                        )
                    }

                    item is FeedListItem.FeedDynamicBanner -> {
                        // Receives this list's position, not a position within the delegate's own
                        // data.
                        dynamicBuzzBannerAdapter.onBindViewHolder(holder as DynamicBuzzBannerAdapter.ViewHolder, position)
                    }

                    item is FeedListItem.Filter -> {
                        // If no filter adapter exists, the row is left unbound.
                        filterAdapter?.onBindViewHolder(holder, position)
                    }

                    // Nothing to bind here, because the privacy banner is fully set up and themed
                    // when it is created.
                    item is FeedListItem.PrivacyPolicy -> {
                    }

                    // The HtmlAdView is found by id inside the inflated row, so the layout must
                    // contain a view with that id of that type.
                    item is FeedListItem.HtmlAd -> {
                        val htmlAdView = holder.itemView.findViewById<View>(R.id.htmlView) as HtmlAdView

                        htmlAdView.setSessionId(sessionId)
                        htmlAdView.launcher = launcher
                        // Stays hidden until the HTML content has loaded
                        holder.itemView.visibility = View.GONE
                        // Each bind reports onHtmlLoading, and exactly one of the load or failure
                        // callbacks reports onHtmlLoadFinished.
                        viewModel.onHtmlLoading()
                        // The listener is attached before show so that callbacks caused by show
                        // are not missed. Replacing it on rebind means a recycled row only reports
                        // its latest ad.
                        htmlAdView.setOnHtmlAdEventListener(object : HtmlAdView.HtmlAdEventListener {
                            override fun onHtmlLoaded() {
                                holder.itemView.visibility = View.VISIBLE
                                viewModel.onHtmlLoadFinished()
                            }

                            override fun onHtmlLoadFailed(throwable: Throwable) {
                                holder.itemView.visibility = View.GONE
                                viewModel.onHtmlLoadFinished()
                            }

                            override fun onImpressed() {}

                            override fun onClicked() {}
                        })
                        htmlAdView.show(item.ad)
                    }

                    // CPS ads use their own delegate so they can be laid out apart from regular
                    // native ads.
                    item is FeedListItem.CpsAd -> {
                        cpsAdsAdapter.sessionId = sessionId
                        cpsAdsAdapter.launcher = launcher

                        cpsAdsAdapter.onBindViewHolder(holder as AdsAdapter.NativeAdViewHolder, item.nativeAd)
                    }

                    // The CpsAd branch comes earlier in the when, so an item matching both checks
                    // is bound by cpsAdsAdapter.
                    item is FeedListItem.NativeAdHolder -> {
                        adsAdapter.sessionId = sessionId
                        adsAdapter.launcher = launcher

                        adsAdapter.onBindViewHolder(holder as AdsAdapter.NativeAdViewHolder, item.nativeAd)
                    }

                    item is FeedListItem.ErrorView -> {
                        // The error type may be null if the view model holds no error.
                        val adErrorType: AdError.AdErrorType? = viewModel.error.value?.adErrorType
                        // A retry holder is updated even when the type is null, and it also
                        // receives the retry count. Other holders are updated only when a type
                        // exists.
                        if (errorViewHolder is RetryFeedErrorViewHolder) {
                            errorViewHolder.updateErrorView(
                                adErrorType,
                                viewModel.retryCount
                            )
                        } else if (adErrorType != null) {
                            errorViewHolder.updateErrorView(adErrorType)
                        }
                    }
                }

            }

            // The view type is the ordinal of FeedListItem.ViewType, because getItemViewType
            // returns the item's viewType. Reordering that enum changes which branch each row
            // reaches.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                when {
                    viewType == FeedListItem.ViewType.ARTICLE.ordinal -> {
                        articlesAdapter.onCreateViewHolder(parent, viewType)
                    }

                    viewType == FeedListItem.ViewType.SDK_AD.ordinal -> {
                        sdkAdsAdapter.onCreateViewHolder(parent, viewType)
                    }

                    viewType == FeedListItem.ViewType.SDK_BANNER.ordinal -> {
                        sdkBannerAdsAdapter.onCreateViewHolder(parent, viewType)
                    }

                    viewType == FeedListItem.ViewType.FEED_DYNAMIC_BANNER.ordinal -> {
                        dynamicBuzzBannerAdapter.onCreateViewHolder(parent, viewType)
                    }

                    viewType == FeedListItem.ViewType.FILTER.ordinal -> {
                        // Throws if a filter row is created while filterAdapter is null.
                        filterAdapter?.onCreateViewHolder(parent, viewType)!!
                    }

                    viewType == FeedListItem.ViewType.PRIVACY_POLICY.ordinal -> {
                        object : RecyclerView.ViewHolder(
                            FeedPrivacyPolicyBanner(parent.context).apply {
                                /**
                                 * The theme comes from the constructor's config, so refresh does
                                 * not change it.
                                 */
                                buzzAdTheme = FeedThemeManager.get(config.unitId)
                            }
                        ) {}
                    }

                    viewType == FeedListItem.ViewType.HTML_AD.ordinal -> {
                        // attachToRoot is false because the RecyclerView attaches the view itself.
                        val htmlView =
                            LayoutInflater.from(parent.context).inflate(
                                R.layout.bzv_view_html_view,
                                parent,
                                false
                            )
                        object : RecyclerView.ViewHolder(htmlView) {}
                    }

                    viewType == FeedListItem.ViewType.CPS_AD.ordinal -> {
                        cpsAdsAdapter.onCreateViewHolder(parent, viewType)
                    }

                    viewType == FeedListItem.ViewType.ERROR_VIEW.ordinal -> {
                        // Requires the manager's context to be an Activity, or the cast throws.
                        val errorView = errorViewHolder.getErrorView(context as Activity)

                        if (errorViewHolder is RetryFeedErrorViewHolder) {
                            // Only retry holders get their button tinted with the theme's primary
                            // color.
                            errorViewHolder.setRetryButtonColorBackground(FeedThemeManager.get(config.unitId).colorPrimary)
                        }

                        // The row spans the full list width and is as tall as its content.
                        errorView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        object : RecyclerView.ViewHolder(errorView) {}
                    }

                    else -> adsAdapter.onCreateViewHolder(parent, viewType)
                }

            // Forwards the detach to every delegate and clears the native and CPS event listeners
            // before the base class runs.
            override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
                adsAdapter.onDetachedFromRecyclerView(recyclerView)
                adsAdapter.onNativeAdEventListener = null
                cpsAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                cpsAdsAdapter.onNativeAdEventListener = null
                sdkBannerAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                articlesAdapter.onDetachedFromRecyclerView(recyclerView)
                sdkAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                filterAdapter?.onDetachedFromRecyclerView(recyclerView)
                sdkBannerAdsAdapter.onDetachedFromRecyclerView(recyclerView)
                super.onDetachedFromRecyclerView(recyclerView)
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                super.onViewRecycled(holder)

                // Banner holders go to their delegate for cleanup. Otherwise, a row whose root
                // view is an HtmlAdView is destroyed.
                if (holder is SdkBannerAdsAdapter.ViewHolder) {
                    sdkBannerAdsAdapter.onViewRecycled(holder)
                } else if (holder.itemView is HtmlAdView) {
                    (holder.itemView as HtmlAdView).onDestroy()
                }

                // Both native delegates share one holder class, so the view type decides which
                // delegate recycles the holder.
                if (holder is AdsAdapter.NativeAdViewHolder) {
                    if (holder.itemViewType == FeedListItem.ViewType.CPS_AD.ordinal) {
                        cpsAdsAdapter.onViewRecycled(holder)
                    } else {
                        adsAdapter.onViewRecycled(holder)
                    }
                }
            }

            // Returns the value that onCreateViewHolder compares against the ViewType ordinals.
            override fun getItemViewType(position: Int): Int = getItem(position).viewType
        }

    /**
     * Only the filter adapter is rebuilt with the new config. The other delegates, and the theme
     * used for privacy and error rows, keep the constructor's config. The observer in init then
     * feeds filter names to the new instance.
     */
    fun refresh(context: Context, config: FeedConfig) {
        filterAdapter = buildFilterAdapter(context, config)
    }

    /**
     * Called from the filter adapter only when the tapped filter differs from the view model's
     * current one.
     */
    interface FilterEventListener {
        fun onClicked(filter: FeedFilter)
    }

    interface UiChangedListener {
        fun onUiChanged()
    }

    companion object
}
