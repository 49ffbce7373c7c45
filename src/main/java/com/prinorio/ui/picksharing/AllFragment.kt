/*
 * Shows a paged list of shared picks under a horizontal strip of rankers, with a sort filter, a
 * week filter and a button that jumps back to the top. requestAllList fetches one page for the
 * current sort, week and page values. Its response refreshes the week filter options and the rank
 * strip, removes blocked users, flags rankers, and appends the result to items before handing it
 * to the adapter. Changing a filter, pulling to refresh, or getting an OK result for request 3002
 * resets page to 1 and scrolls to the top. Event-bus subscriptions patch the loaded items in place
 * when deletes, views, comments or likes happen elsewhere.
 */
package com.prinorio.ui.picksharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.adapter.PickSharingAdapter
import com.prinorio.custom.adapter.PickSharingRankAdapter
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.databinding.FragmentAllBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import com.prinorio.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllFragment : BaseFragment(), View.OnClickListener {
    private val TAG = this::class.java.simpleName

    private var sortFilterDialog: FilterDialog? = null
    private var weekFilterDialog: FilterDialog? = null
    /**
     * Filled from each response's week_list and passed by reference to weekFilterDialog; empty
     * until the first successful response.
     */
    private val weekFilterList = ArrayList<FilterDialog.FilterModel>()

    /**
     * sort, week and page are the query sent on every request; week stays empty until the user
     * picks a week, and page is 1-based.
     */
    private var sort = SORT_TYPE_MOST_RECENT
    private var week = ""
    private var page = 1

    private lateinit var binding: FragmentAllBinding
    private lateinit var adapter: PickSharingAdapter
    private lateinit var rankAdapter: PickSharingRankAdapter

    /**
     * Pages accumulate here; it is cleared only when page 1 loads, and every adapter update
     * receives this whole list.
     */
    private var items = arrayListOf<PickSharingListResponse.PickInfo>()
    /**
     * Holds the rank list from the latest response that had one, so setRanker can flag matching
     * picks on any page.
     */
    private val rankerList = arrayListOf<PickSharingListResponse.RankInfo>()

    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging stays off until the response re-enables it from is_more, or a failure
            // re-enables it after rolling page back.
            setPagingEnable(false)
            page++
            requestAllList()
        }

        // The top button is hidden while the list is at the top and shown otherwise.
        override fun onTop(isTop: Boolean) {
            if (isTop) {
                binding.allTopBtn.visibility = View.GONE
            } else {
                binding.allTopBtn.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val SORT_TYPE_MOST_RECENT = "date" //최신순
        const val SORT_TYPE_MOST_LIKELY = "like" //공감순
        const val SORT_TYPE_MOST_VIEW = "view"   //조회순
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.filterContainerBtn.setOnClickListener(this)
        binding.weekFilterContainerBtn.setOnClickListener(this)
        binding.allTopBtn.setOnClickListener(this)
        // Starts over from page 1; isRefreshing goes back to false as soon as the request is
        // queued, not when it completes.
        binding.allSwipeRefresh.setOnRefreshListener {
            binding.allSwipeRefresh.isRefreshing = true
            page = 1
            requestAllList()
            binding.allSwipeRefresh.isRefreshing = false
        }

        // Each app bar offset change repositions the top button so it follows the bar's bottom
        // edge.
        binding.allRankAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            moveTopBtn(appBarLayout, verticalOffset)
        }

        // Both adapters are lateinit and must exist before the first requestAllList, which runs
        // last.
        initRankRecyclerView()
        initRecyclerView()
        initEvent()
        initFilter()
        requestAllList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Only an OK result with request code 3002, while the fragment is attached,
                // reloads page 1 with refresh set to true; any other OK result is ignored, and
                // non-OK results go to super.
                if (requestCode == 3002 && isAdded) {
                    binding.allRecyclerView.run {
                        layoutManager?.let {
                            stopScroll()
                            it.scrollToPosition(0)
                        }
                    }
                    page = 1
                    requestAllList(true)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filterContainerBtn -> {
                sortFilterDialog?.show()
            }
            R.id.weekFilterContainerBtn -> {
                // The week dialog opens only after a response has supplied at least one week
                // option.
                if (weekFilterList.isEmpty()) return
                weekFilterDialog?.show()
            }
            R.id.allTopBtn -> {
                binding.allRecyclerView.run {
                    layoutManager?.let {
                        stopScroll()
                        it.scrollToPosition(0)
                        // The app bar is expanded as well, so the rank strip comes back into view
                        // together with the first row.
                        binding.allRankAppBar.setExpanded(true)
                    }
                }
            }
        }
    }

    private fun initRankRecyclerView() {
        rankAdapter = PickSharingRankAdapter()

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        context?.getDrawable(R.drawable.divider_f1f1f1)?.also {
            divider.setDrawable(it)
        }

        binding.allRankRecyclerView.apply {
            addItemDecoration(divider)
            this.layoutManager = layoutManager
            adapter = rankAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 마지막 붙어있는지 판단
                    val lastVisible = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition() ?: 0
                    // 첫번째 붙어있는지 판단
                    val firstVisible = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() ?: 9
                    // 총 스크롤 아이템 판단
                    val itemTotalCount = (recyclerView.adapter?.itemCount ?: 0) - 1

                    if (firstVisible == 0) {
                        binding.leftAlpha.visibility = View.GONE
                    } else {
                        binding.leftAlpha.visibility = View.VISIBLE
                    }
                    if (lastVisible == itemTotalCount) {
                        binding.rightAlpha.visibility = View.GONE
                    } else {
                        binding.rightAlpha.visibility = View.VISIBLE
                    }

                }
            })
        }
    }

    private fun initRecyclerView() {
        adapter = PickSharingAdapter()

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.getDrawable(R.drawable.divider_f1f1f1)?.also {
            divider.setDrawable(it)
        }

        pageScrollListener.apply {
            setPreLoading(20)
        }

        binding.allRecyclerView.apply {
            addOnScrollListener(pageScrollListener)
            addItemDecoration(divider)
            this.layoutManager = layoutManager
            adapter = this@AllFragment.adapter
        }
    }

    private fun initEvent() {
        disposables.add(
            RxEventBus.receiveDeleteEvent().subscribe {
                // A delete event carries a seq; nothing happens unless an item with that seq is
                // loaded, and only the first match is removed.
                val pickInfo = items.firstOrNull { info -> info.seq == it } ?: return@subscribe
                val index = items.indexOf(pickInfo)
                items.removeAt(index)
                adapter.removeItem(index, items)
            }
        )
        disposables.add(
            RxEventBus.receiveViewCntEvent().subscribe {
                // These events carry a map from seq to new value; only the first loaded item whose
                // seq is a key gets the value assigned.
                val pickInfo = items.firstOrNull { info -> it.containsKey(info.seq) } ?: return@subscribe
                pickInfo.view_cnt = it[pickInfo.seq]
                adapter.updateItem(items.indexOf(pickInfo), items)
            }
        )
        disposables.add(
            RxEventBus.receiveCommentCtnEvent().subscribe {
                val pickInfo = items.firstOrNull { info -> it.containsKey(info.seq) } ?: return@subscribe
                pickInfo.comment_cnt = it[pickInfo.seq]
                adapter.updateItem(items.indexOf(pickInfo), items)
            }
        )
        disposables.add(
            RxEventBus.receiveLikeEvent().subscribe {
                val pickInfo = items.firstOrNull { info -> it.containsKey(info.seq) } ?: return@subscribe
                pickInfo.like_yn = it[pickInfo.seq]
                // like_cnt moves by one in the direction of the new like state, and stays null if
                // it was null.
                if (pickInfo.like_yn == true) {
                    pickInfo.like_cnt = pickInfo.like_cnt?.plus(1)
                } else {
                    pickInfo.like_cnt = pickInfo.like_cnt?.minus(1)
                }
                adapter.updateItem(items.indexOf(pickInfo), items)
            }
        )
    }

    private fun initFilter() {
        val sortFilterList = ArrayList<FilterDialog.FilterModel>().apply {
            add(FilterDialog.FilterModel(toResString(R.string.most_recent), SORT_TYPE_MOST_RECENT))
            add(FilterDialog.FilterModel(toResString(R.string.most_likely), SORT_TYPE_MOST_LIKELY))
            add(FilterDialog.FilterModel(toResString(R.string.most_view), SORT_TYPE_MOST_VIEW))
        }

        // Both dialogs are created only when a context exists; without one, the filter buttons
        // open nothing.
        context?.let { ctx ->
            sortFilterDialog = FilterDialog(ctx, sortFilterList, object : FilterDialog.ActionFilter {
                // Picking a sort scrolls to the top, resets to page 1 and reloads. The week button
                // is shown for the like and view sorts and hidden for date, but week keeps its
                // last value and is still sent.
                override fun clickFilter(title: String, type: String) {
                    binding.allRecyclerView.run {
                        layoutManager?.let {
                            stopScroll()
                            it.scrollToPosition(0)
                        }
                    }
                    page = 1
                    sort = type
                    binding.filterTitle.text = title
                    requestAllList()
                    if (type.equals(SORT_TYPE_MOST_LIKELY, ignoreCase = true)) {
                        binding.weekFilterContainerBtn.visibility = View.VISIBLE
                        FBUtil.createClickEventData(context, "공감순_픽공유")
                    } else if (type.equals(SORT_TYPE_MOST_VIEW, ignoreCase = true)) {
                        binding.weekFilterContainerBtn.visibility = View.VISIBLE
                        FBUtil.createClickEventData(context, "조회순_픽공유")
                    } else {
                        binding.weekFilterContainerBtn.visibility = View.GONE
                        FBUtil.createClickEventData(context, "최신순_픽공유")
                    }
                    sortFilterDialog?.dismiss()
                }
            })

            weekFilterDialog = FilterDialog(ctx, weekFilterList, object : FilterDialog.ActionFilter {
                // Picking a week keeps the current sort, resets to page 1 and reloads.
                override fun clickFilter(title: String, type: String) {
                    binding.allRecyclerView.run {
                        layoutManager?.let {
                            stopScroll()
                            it.scrollToPosition(0)
                        }
                    }
                    page = 1
                    week = type
                    binding.weekFilterTitle.text = title
                    requestAllList()
                    weekFilterDialog?.dismiss()
                    FBUtil.createClickEventData(context, "날짜변경_픽공유")
                }
            })
        }
    }

    private fun requestAllList(refresh: Boolean = false) {
        // requestPage records the page this request was for. If page has changed by the time the
        // response arrives, for example through a reset to 1 or another paging step, the stale
        // success result is dropped.
        val requestPage = page
        if (page == 1) {
            // The loading dialog is shown only for first-page loads, but it is hidden on every
            // handled outcome.
            showLoadingDialog(true)
        }
        disposables.add(
            CommonRepository().getPickSharingList(sort, page.toString(), week, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (requestPage != page) return@subscribe
                    if (response.isSuccess) {
                        response.data?.run {
                            // A null week_list leaves the previous options in place; entries with
                            // an empty key or an empty title are skipped. If no week is chosen
                            // yet, the title shows the first option while week itself stays empty.
                            week_list?.let { weekList ->
                                weekFilterList.clear()
                                weekList.forEach {
                                    val key = it.key
                                    if (!key.isNullOrEmpty()) {
                                        val filterTitle = it.filterTitle
                                        if (!filterTitle.isNullOrEmpty()) {
                                            weekFilterList.add(FilterDialog.FilterModel(filterTitle, key))
                                        }
                                    }
                                }
                                if (week.isEmpty()) {
                                    weekFilterList.firstOrNull()?.let {
                                        binding.weekFilterTitle.text = it.title
                                    }
                                }
                            }

                            // A missing rank list hides the strip, and so does an empty one inside
                            // showRankList. Either way the list is stored before picks are flagged
                            // below.
                            rankList?.let {
                                rankerList.clear()
                                rankerList.addAll(it)
                                showRankList(it)
                            } ?: run {
                                binding.allRankContainer.visibility = View.GONE
                            }

                            // The clear happens here, after rank handling and before the new page
                            // is appended, so page 1 replaces the list and later pages add to it.
                            if (page == 1) {
                                items.clear()
                            }

                            // A null is_more counts as no more pages.
                            pageScrollListener.setPagingEnable(is_more ?: false)

                            list?.let {
                                // Blocked users are removed from the response list before flagging
                                // and appending, so they never reach items.
                                removeBlockUser(it)
                                setRanker(it)
                                items.addAll(it)
                                adapter.replaceAll(items)
                            }

                            // The empty view follows the accumulated items, so an empty later page
                            // does not show it if earlier pages loaded rows.
                            if (items.isEmpty()) {
                                binding.allEmptyView.visibility = View.VISIBLE
                            } else {
                                binding.allEmptyView.visibility = View.GONE
                            }
                        }
                    } else {
                        // An unsuccessful first page empties the list; a later page keeps what is
                        // loaded.
                        if (page == 1) {
                            items.clear()
                            adapter.clear()
                        }
                        binding.allEmptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        Log.e(TAG, "response fail code: ${response.code} msg : ${response.message}")
                    }
                    // This line is not reached when a stale response returns early above.
                    showLoadingDialog(false)
                }, { throwable ->
                    throwable?.printStackTrace()
                    // A failed later page rolls page back, so the next scroll asks for the same
                    // page again. For example, if page 3 fails, page returns to 2 and paging is
                    // re-enabled; a failed page 1 stays at 1.
                    if (requestPage == page && page > 1) {
                        page--
                        pageScrollListener.setPagingEnable(true)
                    }
                    if (items.isEmpty()) {
                        binding.allEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.allEmptyView.visibility = View.GONE
                    }
                    showLoadingDialog(false)
                })
        )
    }

    /**
     * A pick is flagged when its user_key equals any user_key in rankerList; picks are flagged but
     * never unflagged here.
     */
    private fun setRanker(list: ArrayList<PickSharingListResponse.PickInfo>) {
        rankerList.forEach { rankInfo ->
            list.filter { pickInfo ->
                pickInfo.user_key == rankInfo.user_key
            }.forEach {
                it.ranker = true
            }
        }
    }

    /**
     * Matches are collected first and removed afterwards, so the list is never changed while it is
     * being filtered. The response's own list is changed in place.
     */
    private fun removeBlockUser(list: ArrayList<PickSharingListResponse.PickInfo>) {
        val blockUserList = BlockUserDataHandler.searchAllBlockUser()
        val removeList = arrayListOf<PickSharingListResponse.PickInfo>()
        blockUserList.forEach { blockUser ->
            list.filter { pickInfo ->
                pickInfo.user_key == blockUser.userKey
            }.forEach {
                removeList.add(it)
            }
        }
        removeList.forEach {
            list.remove(it)
        }
    }

    private fun showRankList(rankList: ArrayList<PickSharingListResponse.RankInfo>) {
        // An empty list hides the strip and leaves the rank adapter holding its previous items.
        if (rankList.isEmpty()) {
            binding.allRankContainer.visibility = View.GONE
            return
        }
        binding.allRankContainer.visibility = View.VISIBLE
        rankAdapter.replaceAll(rankList)
    }

    private fun moveTopBtn(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The cast requires the top button's parent to be a ConstraintLayout.
        val layout = binding.allTopBtn.parent as ConstraintLayout
        val constraintSet = ConstraintSet().apply {
            clone(layout).also {
                // AppBarLayout reports verticalOffset as 0 when fully expanded and negative as it
                // collapses, so the sum is the visible height of the bar. With a height of 600 and
                // an offset of -200, the top margin becomes 400 + 50 = 450.
                val diffValue = appBarLayout.height + verticalOffset
                setMargin(R.id.allTopBtn, ConstraintSet.TOP, diffValue + 50)
                applyTo(layout)
            }
        }
    }
}
