/*
 * Shows the paged list of picks the user has liked, loads it from CommonRepository and keeps it in
 * step with like, view-count and comment-count events from RxEventBus. onActivityCreated wires the
 * top button, swipe refresh, recycler view and event subscriptions, then asks for page 1.
 * requestLickPickList fetches the current page on an IO thread, then on the main thread removes
 * blocked users' rows, adds the rest to items and hands the whole list to the adapter. Scrolling
 * moves page forward; refresh, a RESULT_OK result for request 3002 and each like event reset it to
 * 1. Every subscription is added to disposables.
 */
package com.prinorio.ui.picksharing

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.adapter.PickSharingAdapter
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.databinding.FragmentLikePickBinding
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.picksharing.PickSharingListResponse.PickInfo
import com.prinorio.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LikePickFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built from the runtime class name and used when logging failed responses.
     */
    private val TAG = javaClass.simpleName

    private lateinit var adapter: PickSharingAdapter
    private lateinit var binding: FragmentLikePickBinding
    /**
     * All rows loaded so far, in page order. The adapter is given this whole list on each load,
     * and the event handlers find rows in it by seq.
     */
    private var items = arrayListOf<PickInfo>()

    /**
     * One-based number of the last page requested. Loading page 1 shows the loading dialog and, on
     * success, replaces items instead of adding to them.
     */
    var page: Int = 1

    private val pageScrollListener = object : PageScrollListener() {
        // The scroll-to-top button is hidden while the list is at its top and shown once it has
        // scrolled away.
        override fun onTop(isTop: Boolean) {
            if (isTop) {
                binding.likePickTopBtn.visibility = View.GONE
            } else {
                binding.likePickTopBtn.visibility = View.VISIBLE
            }
        }

        override fun onNextPaging() {
            // Paging is switched off before the request so further scroll callbacks cannot ask for
            // the next page while this one is loading. It is switched back on from the
            // response's is_more flag, or when the request for that page fails.
            setPagingEnable(false)
            page++
            requestLickPickList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLikePickBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.likePickTopBtn.setOnClickListener(this)
        binding.likePickSwipeRefresh.setOnRefreshListener {
            binding.likePickSwipeRefresh.isRefreshing = true
            page = 1
            requestLickPickList()
            // The request is asynchronous, so the refresh indicator is turned off as soon as it is
            // sent, not when the data arrives.
            binding.likePickSwipeRefresh.isRefreshing = false
        }

        initRecyclerView()
        initEvent()
        requestLickPickList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 3002 is acted on. Other RESULT_OK codes do nothing, and
        // any other result code goes to super.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    3002 -> {
                        val layoutManager = binding.likePickRecyclerView.layoutManager
                        if (layoutManager != null) {
                            // Stopping the scroll first keeps a running fling from carrying the
                            // list away from the top after the jump.
                            binding.likePickRecyclerView.stopScroll()
                            layoutManager.scrollToPosition(0)
                        }
                        page = 1
                        requestLickPickList()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.likePickTopBtn -> {
                val layoutManager = binding.likePickRecyclerView.layoutManager
                if (layoutManager != null) {
                    binding.likePickRecyclerView.stopScroll()
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    private fun initRecyclerView() {
        adapter = PickSharingAdapter()

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The custom divider drawable is used only when a context exists and the drawable
        // resolves; otherwise the decoration keeps its default.
        context?.let { context ->
            context.getDrawable(R.drawable.divider_f1f1f1)?.let { drawable ->
                divider.setDrawable(drawable)
            }
        }

        pageScrollListener.setPreLoading(20)
        binding.likePickRecyclerView.addOnScrollListener(pageScrollListener)
        binding.likePickRecyclerView.addItemDecoration(divider)
        binding.likePickRecyclerView.setLayoutManager(manager)
        binding.likePickRecyclerView.adapter = adapter
    }

    private fun initEvent() {
        // The same like event is also received by the subscription further down, so each like
        // event both updates the matching row and reloads page 1.
        disposables.add(
            RxEventBus.receiveLikeEvent()
                .subscribe {
                    page = 1
                    requestLickPickList()
                }
        )

        disposables.add(
            RxEventBus.receiveViewCntEvent()
                .subscribe {
                    // The event is a map keyed by seq. Only the first row whose seq is a key gets
                    // updated. For example, {5: 12} sets view_cnt to 12 on the row with seq 5, and
                    // the adapter redraws that row's index.
                    val info = items.firstOrNull { item ->
                        it.containsKey(item.seq)
                    }
                    info?.apply {
                        view_cnt = it[seq]
                        adapter.updateItem(items.indexOf(this), items)
                    }
                }
        )

        disposables.add(
            RxEventBus.receiveCommentCtnEvent()
                .subscribe {
                    val info = items.firstOrNull { info ->
                        it.containsKey(info.seq)
                    }

                    info?.apply {
                        comment_cnt = it[seq]
                        adapter.updateItem(items.indexOf(this), items)
                    }
                }
        )

        disposables.add(
            RxEventBus.receiveLikeEvent()
                .subscribe {
                    val info = items.firstOrNull { info ->
                        it.containsKey(info.seq)
                    }

                    info?.apply {
                        // The like count moves by one in the direction of the new flag: true with
                        // like_cnt 3 gives 4. A null flag counts as false and takes one off, and a
                        // null like_cnt stays null.
                        like_yn = it[seq]

                        if (like_yn == true) {
                            like_cnt = like_cnt?.plus(1)
                        } else {
                            like_cnt = like_cnt?.minus(1)
                        }
                        adapter.updateItem(items.indexOf(this), items)
                    }
                }
        )
    }

    fun requestLickPickList() {
        // The page is captured at call time so that a response can be checked against the page
        // being shown when it arrives.
        val requestPage = page
        if (page == 1) {
            showLoadingDialog(true)
        }

        disposables.add(
            CommonRepository().getPickLikeList(page.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Stale responses are dropped. A page 3 response that arrives after a
                        // refresh has reset page to 1 is ignored, and so is its dialog close.
                        if (requestPage != page) {
                            return@subscribe
                        }
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                if (page == 1) {
                                    items.clear()
                                }

                                // Paging comes back on only when is_more is true; a missing flag
                                // is read as no more pages.
                                pageScrollListener.setPagingEnable(data.is_more ?: false)
                                data.list?.let { list ->
                                    removeBlockUser(list)
                                    items.addAll(list)
                                    adapter.replaceAll(items)
                                }

                                if (items.isEmpty()) {
                                    binding.likePickEmptyView.visibility = View.VISIBLE
                                } else {
                                    binding.likePickEmptyView.visibility = View.GONE
                                }
                            }
                        } else {
                            // A failed response for page 1 empties both the list and the adapter.
                            // A failure on a later page keeps the rows already shown.
                            if (page == 1) {
                                items.clear()
                                adapter.clear()
                            }
                            if (items.isEmpty()) {
                                binding.likePickEmptyView.visibility = View.VISIBLE
                            } else {
                                binding.likePickEmptyView.visibility = View.GONE
                            }

                            Log.e(TAG, "response fail code: ${it.code} msg : ${it.message}")
                        }

                        showLoadingDialog(false)
                    },
                    {
                        it?.printStackTrace()
                        // On an error, page is moved back only if it is still the page this
                        // request asked for and is above 1. Paging is then switched on so the next
                        // scroll retries it: page 4 failing sets page to 3, and the next scroll
                        // asks for 4 again.
                        if (requestPage == page && page > 1) {
                            page--
                            pageScrollListener.setPagingEnable(true)
                        }
                        if (items.isEmpty()) {
                            binding.likePickEmptyView.visibility = View.VISIBLE
                        } else {
                            binding.likePickEmptyView.visibility = View.GONE
                        }
                        showLoadingDialog(false)
                    }
                )
        )
    }

    /**
     * Changes the given list in place. For each blocked user it collects the rows whose user_key
     * matches that userKey, then removes them once the search is done, so the list is not changed
     * while it is being filtered.
     */
    private fun removeBlockUser(list: ArrayList<PickInfo>) {
        val blockList = BlockUserDataHandler.searchAllBlockUser()
        val removeItems = ArrayList<PickInfo>()
        blockList.forEach { item ->
            removeItems.addAll(list.filter { info ->
                info.user_key == item.userKey
            })
        }
        removeItems.forEach {
            list.remove(it)
        }
    }
}
