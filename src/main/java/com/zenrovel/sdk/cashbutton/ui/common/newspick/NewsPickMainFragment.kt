/*
 * Shows a paged news list inside the dashboard activity, and opens one item's detail screen by
 * itself when the activity holds a pending landing ID. Pages come from ApiNews.getNewsList. The
 * first request runs once views are bound, and later ones come from the load-more scroller. Each
 * success sets currentPage and hasMore from the response before the adapter replaces or extends
 * its rows. The adapter reads the fragment's rewarded IDs, hasMore flag and parent activity.
 * Landing scrolls the target row into view and then clicks that row's content view in code.
 */
package com.zenrovel.sdk.cashbutton.ui.common.newspick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.miscellaneous.RecyclerViewScroller
import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.ResNewsList
import com.zenrovel.sdk.cashbutton.core.entity.network.response.news.item.NewsItemEntity
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NewsPickViewParcel
import com.zenrovel.sdk.cashbutton.core.extension.getStrokePointIconDrawable
import com.zenrovel.sdk.cashbutton.core.itemdecoration.VerticalDividerItemDecoration
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiNews
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowNewsPickBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyNewsPickMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.toPX
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment

internal class NewsPickMainFragment : MainBaseFragment<AvtcbLyNewsPickMainFragmentBinding>() {

    /**
     * IDs read from preferences when the fragment is built and read again in onResume. Rows whose
     * newsID is in this list are drawn at 0.3 alpha.
     */
    private var rewarded: List<String> = PrefRepository.NewsPick.rewarded
    private val mAdapter = NewsPickListAdapter()
    /**
     * Page number sent with the next request. It starts at 1 and is only advanced by a successful
     * response, to that response's page plus one.
     */
    private var currentPage = 1
    /**
     * Once a response reports no more pages, requestNewsPicks returns at once, so the scroller,
     * retry and landing paths all stop fetching.
     */
    private var hasMore = true

    companion object {
        const val NAME: String = "NewsPickMainFragment"
        const val CODE: String = "00000"

        fun createInstance(): NewsPickMainFragment {
            return NewsPickMainFragment()
        }
    }

    override fun onCompleteViewBinding() {
        // If the parent is not the dashboard activity, nothing below runs: no layout manager, no
        // adapter and no first request.
        val activity = weakParentActivity?.get() as? AvtDashBoardMainActivity ?: return
        val layoutManager = LinearLayoutManager(activity)
        val scroller = object : RecyclerViewScroller(layoutManager) {
            override fun onLoadMore(current_page: Int, total_item_count: Int, view: RecyclerView?) {
                if (hasMore) {
                    // The fetch runs one second after the scroller fires. available is checked
                    // again when it runs, because the fragment may be gone by then.
                    binding?.avtCpNpmfWrapList?.postDelayed({
                        if (available) {
                            requestNewsPicks()
                        }
                    }, 1000)
                }
            }
        }
        binding?.avtCpNpmfWrapList?.setListLayoutManager(layoutManager)
        binding?.avtCpNpmfWrapList?.setListAddOnScrollListener(scroller)
        binding?.avtCpNpmfWrapList?.setListHasFixedSize(false)
        binding?.avtCpNpmfWrapList?.setListAdapter(mAdapter)
        binding?.avtCpNpmfWrapList?.setListAddItemDecoration(
            VerticalDividerItemDecoration(
                activity,
                R.drawable.avtcb_d_v_l_dfe4e9_s24_t5_b5,
                11.toPX.toInt(),
                false
            )
        )
        // Registered after the load-more scroller, this second listener retries landing each time
        // scrolling settles. That lets a landing target reached by smooth scroll be clicked once
        // it stops.
        binding?.avtCpNpmfWrapList?.setListAddOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && available) {
                    landingDetailForScrollPosition()
                }
            }
        })

        binding?.avtCpNpmfWrapList?.setStatus(ComplexListView.ComplexStatus.LOADING)
        // Retry calls the same requestNewsPicks, so it asks again for the page in currentPage.
        binding?.avtCpNpmfWrapList?.actionRetry {
            if (available) {
                requestNewsPicks()
            }
        }
        // The first fetch asks for page 1, which the adapter treats as a fresh set.
        requestNewsPicks()
    }

    /**
     * Returns without effect unless the parent is the dashboard activity and it holds a landing
     * ID.
     */
    private fun landingDetailForScrollPosition() = weakParentActivity?.get()?.let weakParentActivity@{ parentActivity ->
        if (parentActivity !is AvtDashBoardMainActivity) return@weakParentActivity
        val landingAdvertiseID = parentActivity.landingAdvertiseID ?: return@weakParentActivity

        binding?.avtCpNpmfWrapList?.requestListPostDelayed(
            action = {
                val index = mAdapter.indexOfNewsID(landingAdvertiseID)
                if (index > -1) {
                    // Any exception in the lookup is caught here and logged, so landing never
                    // aborts the scroll callback.
                    runCatching {
                        val listLayoutManager = binding?.avtCpNpmfWrapList?.getListLayoutManager()
                        val linearLayoutManager = listLayoutManager as? LinearLayoutManager

                        if (linearLayoutManager != null) {

                            val firstItemVisible = linearLayoutManager.childCount
                            val lastItemVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                            // The index passes when it is at most the attached child count plus
                            // the first fully visible position. For example, with 5 attached
                            // children and position 3 fully visible first, indices 0 through 8
                            // pass.
                            if (index <= (firstItemVisible + lastItemVisible)) {
                                if (landingAdvertiseID == mAdapter.getNewsItem(index).newsID) {
                                    val childView = linearLayoutManager.findViewByPosition(index)
                                    // The pending ID is cleared before the click, so each landing
                                    // opens the detail screen at most once. A row not laid out yet
                                    // keeps it for a later idle scroll.
                                    if (childView != null) parentActivity.landingAdvertiseID = null
                                    val wrapContent: RelativeLayout? = childView?.findViewById(R.id.avt_cp_lrbpl_wrap_content)
                                    // Clicking the row's content view runs the same listener as a
                                    // user tap, which starts the detail activity.
                                    wrapContent?.callOnClick()
                                }
                            }
                        }
                    }.onFailure {
                        LogTracer.e {
                            StringBuilder().apply {
                                append("${NAME} -> landingDetailForScrollPosition -> Landing -> Exception { $it }")
                            }.toString()
                        }
                    }
                }
            },
            delay = 0,
        )
    }

    private fun requestNewsPicks() {
        if (!hasMore) {
            LogTracer.i { "${NAME} -> requestNewsPicks hasMore $hasMore" }
            return
        }
        LogTracer.i { "${NAME} -> requestNewsPicks currentPage : $currentPage, hasMore : $hasMore" }
        // The dialog is shown for every page request, and it is dismissed in both callbacks only
        // while the fragment is still available.
        loadingDialog?.show()

        ApiNews.getNewsList(currentPage, object : IEnvelopeCallback<ResNewsList> {
            override fun onSuccess(responseData: ResNewsList) {
                if (available.not()) return
                loadingDialog?.dismiss()

                // The next page is derived from the page the server answered with, not from the
                // one requested. A response for page 3 makes the next request ask for page 4.
                currentPage = responseData.page + 1
                hasMore = responseData.hasMore

                // Page 1 replaces all rows; any other page appends to them.
                mAdapter.updateNewsList(responseData.page == 1, responseData)
                val activity = weakParentActivity?.get() ?: return
                if (activity !is AvtDashBoardMainActivity) return
                // Landing is tried after every successful page, so a target on a later page is
                // found once that page arrives.
                val landingAdvertiseID = activity.landingAdvertiseID ?: return
                binding?.avtCpNpmfWrapList?.requestListPost {
                    try {
                        val index = mAdapter.indexOfNewsID(landingAdvertiseID)

                        val linearLayoutManager =
                            binding?.avtCpNpmfWrapList?.getListLayoutManager() as? LinearLayoutManager
                        // If the target index is at or beyond the attached child count, the list
                        // smooth-scrolls there and the idle listener finishes the landing.
                        // Otherwise landing is tried now. With 6 children, index 10 scrolls and
                        // index 2 lands directly. A missing target (-1) falls to landing, which
                        // ignores it.
                        if (index >= linearLayoutManager?.childCount ?: 0) {
                            binding?.avtCpNpmfWrapList?.setListSmoothScrollToPosition(index)
                        } else {
                            landingDetailForScrollPosition()
                        }
                    } catch (e: Exception) {
                        LogTracer.e { "${NAME} -> requestPickItems -> Landing -> Exception { $e }" }
                    }
                }
            }

            override fun onFailure(exception: EnvelopeFailure) {
                if (available.not()) return
                // On failure, currentPage and hasMore stay unchanged, so a retry or the next
                // load-more asks for the same page. A failed first page shows the error state with
                // its retry; a later page leaves the rows shown.
                loadingDialog?.dismiss()
                if (currentPage == 1) binding?.avtCpNpmfWrapList?.setStatus(ComplexListView.ComplexStatus.ERROR)
                LogTracer.e { "${NAME} -> requestNewsPicks -> failure $exception" }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // Re-reading the stored IDs and rebinding every row makes rewards saved while the
            // fragment was paused show as dimmed rows on resume.
            rewarded = PrefRepository.NewsPick.rewarded
            mAdapter.notifyDataSetChanged()
        }
    }

    fun refresh() {
        LogTracer.i { "${NAME} -> requestNewsPicks -> refresh()" }

    }

    inner class NewsPickListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Last page response received. Its cash and scroll values are passed to the detail screen
         * for whichever row is tapped.
         */
        private var newsList: ResNewsList? = null
        /**
         * Rows across all loaded pages, in arrival order. Positions in this list are the adapter
         * positions used by landing.
         */
        private val items: MutableList<NewsItemEntity> = mutableListOf()

        fun getNewsList(): ResNewsList? {
            return newsList
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                AvtcbLyListRowNewsPickBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as ItemViewHolder, position)
        }

        override fun getItemCount(): Int = items.count()

        fun bindItem(holder: ItemViewHolder, position: Int) {
            // Rows are left unbound once the fragment is no longer available.
            if (available) {
                holder.bindView(items[position], position)
            }
        }

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowNewsPickBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bindView(item: NewsItemEntity, position: Int) {
                itemBinding.root.alpha = if (isRewarded(position)) 0.3f else 1f
                itemBinding.avtCpLrnplTvTitle.text = item.title
                itemBinding.avtCpLrnplTvGroup.text = item.author
                itemBinding.avtCpLrnplTvDate.text = item.pubDate?.toString("yyyy.MM.dd HH:mm") ?: ""
                glider?.load(item.image)
                    ?.centerCrop()?.placeholder(
                        itemBinding.avtCpLrnplIvThumbnail.getStrokePointIconDrawable(R.color.avt_theme_212121, R.color.avt_theme_FFFFFF)
                    )?.into(itemBinding.avtCpLrnplIvThumbnail)
                itemBinding.avtCpLrnplIvThumbnail.clipToOutline = true
                // The loading indicator shows only on the last row and only while more pages
                // remain. With 20 rows and hasMore true, only position 19 shows it.
                itemBinding.avtCpLrnplLyLoading.toVisible(position == (itemCount - 1) && hasMore)

                itemBinding.avtCpLrbplWrapContent.setOnClickListener {
                    // Taps do nothing until a page response has been stored.
                    val newsList = newsList ?: return@setOnClickListener
                    weakParentActivity?.get()?.let weakParentActivity@{
                        if (it !is AvtDashBoardMainActivity) return@weakParentActivity
                        NewsPickViewActivity.start(
                            activity = it,
                            parcel = NewsPickViewParcel(
                                newsID = item.newsID,
                                rewardCash = newsList.cash,
                                scrollOffeset = newsList.scroll
                            )
                        )
                    }
                }
            }
        }

        fun updateNewsList(isNewSet: Boolean, newsList: ResNewsList) {
            this.newsList = newsList
            if (isNewSet) {
                items.clear()
            }
            items.addAll(newsList.newsItems)
            notifyDataSetChanged()
        }

        fun indexOfNewsID(newsID: String): Int {
            // Returns the first matching position, or -1 when no loaded row has this ID.
            return items.indexOfFirst { it.newsID == newsID }
        }

        fun getNewsItem(index: Int): NewsItemEntity {
            // The caller must pass a valid index; an out-of-range one throws.
            return items[index]
        }

        private fun isRewarded(position: Int): Boolean {
            // Looks up by adapter position, so it must run against the same items list that was
            // bound.
            val newsID = items[position].newsID
            return rewarded.contains(newsID)
        }
    }

}
