/*
 * Shows the pick-sharing posts written by one user as a paged list and keeps that list in step
 * with edits made elsewhere in the app. The user key comes in through the fragment arguments. The
 * first page is requested once the activity exists, and later pages are requested as the scroll
 * listener reaches the end. Every response and every event bus message changes the shared items
 * list and then passes the index and the whole list to the adapter. All subscriptions go into the
 * base class disposables.
 */
package com.prinorio.ui.user.otherUser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PickSharingAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.CommonRepository
import com.prinorio.network.respone.picksharing.PickSharingListResponse
import com.prinorio.util.RxEventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_pick_origin.view.*

class PickShareOriginFragment: BaseFragment() {

    companion object {
        private const val ARGU_USER_KEY = "user_key"
        /**
         * Use this factory so the user key survives fragment recreation through the arguments
         * bundle.
         */
        fun newInstance(userKey: String): PickShareOriginFragment {
            val fragment = PickShareOriginFragment()
            val bundle = Bundle().apply {
                putString(ARGU_USER_KEY, userKey)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    val TAG = this::class.java.simpleName
    lateinit var adapter: PickSharingAdapter
    // Page numbering starts at 1, and page 1 is the only page that clears the accumulated items
    // before adding new ones.
    var page = 1
    var userKey = ""
    // Holds every loaded page in order, so an adapter index always matches a position in this
    // list.
    private var items = arrayListOf<PickSharingListResponse.PickInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_pick_origin, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument becomes an empty key, and the request is still sent with it.
        userKey = arguments?.getString(ARGU_USER_KEY, "") ?: ""

        // The adapter is lateinit, so it must be created before the request below can deliver a
        // response or the events below can touch it.
        initRecyclerView()
        initEvent()
        requestGetPickOriginList()

        // The page-view event is logged only when the viewed user is the logged-in user.
        if (userKey == ScoreApp.getPreference().getLoginTypeUserKey()) {
            FBUtil.createPVEventData(context, "MY_픽공유_게시글")
        }
    }

    private fun initRecyclerView() {
        adapter = PickSharingAdapter()
        view.pickOriginRecyclerView.adapter = adapter
        view.pickOriginRecyclerView.addOnScrollListener(pageScrollListener)
        pageScrollListener.setPreLoading(20)
        view.topMove.setOnClickListener {
            view.pickOriginRecyclerView.apply {
                // Stopping the scroll first keeps an ongoing fling from carrying the list away
                // from position 0 after the jump.
                stopScroll()
                layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun initEvent() {
        // A delete event carries a seq; the matching item is removed from items first and then
        // from the adapter at the same index.
        disposables.add(RxEventBus.receiveDeleteEvent()
            .subscribe { item ->
                items.firstOrNull { item == it.seq }?.let { pick ->
                    items.indexOf(pick).let { index ->
                        items.removeAt(index)
                        adapter.removeItem(index, items)
                    }
                }
            }
        )

        // Count events carry a map from seq to the new value, and only the first item whose seq is
        // a key gets updated.
        disposables.add(RxEventBus.receiveViewCntEvent()
            .subscribe { item ->
                items.firstOrNull { item.containsKey(it.seq) }?.let { pick ->
                    pick.view_cnt = item[pick.seq]
                    val index = items.indexOf(pick)
                    adapter.updateItem(index, items)
                }
            }
        )

        disposables.add(RxEventBus.receiveCommentCtnEvent()
            .subscribe { item ->
                items.firstOrNull { item.containsKey(it.seq) }?.let { pick ->
                    pick.comment_cnt = item[pick.seq]
                    val index = items.indexOf(pick)
                    adapter.updateItem(index, items)
                }
            }
        )

        disposables.add(RxEventBus.receiveLikeEvent()
            .subscribe { item ->
                items.firstOrNull { item.containsKey(it.seq) }?.let { pick ->
                    pick.like_yn = item[pick.seq]
                    // The like count moves by one toward the new state. For example, 5 becomes 6
                    // when like_yn turns true. A null count stays null.
                    if (pick.like_yn == true) {
                        pick.like_cnt = pick.like_cnt?.plus(1)
                    }
                    else {
                        pick.like_cnt = pick.like_cnt?.minus(1)
                    }
                    val index = items.indexOf(pick)
                    adapter.updateItem(index, items)
                }
            }
        )
    }

    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off until the response turns it back on from is_more, so the same
            // page is not requested twice while scrolling.
            setPagingEnable(false)
            ++page
            requestGetPickOriginList()
        }

        override fun onTop(isTop: Boolean) {
            if (isTop) {
                view.topMove.visibility = View.GONE
            }
            else {
                view.topMove.visibility = View.VISIBLE
            }
        }

    }

    /**
     * 픽공유 작성글 List api call
     */
    private fun requestGetPickOriginList() {
        val disposable = CommonRepository().getPickWritingList(userKey, page.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        // A successful response with null data leaves the list and the empty
                        // message as they were.
                        response.data?.let { data ->
                            if (page == 1) {
                                items.clear()
                            }

                            // A null is_more is treated as false, so no further pages are
                            // requested.
                            pageScrollListener.setPagingEnable(data.is_more ?: false)
                            data.list?.let {
                                items.addAll(it)
                                // The adapter always gets the full accumulated list, not just the
                                // new page.
                                adapter.replaceAll(items)
                            }

                            if (items.isEmpty()) {
                                view.emptyMsg.visibility = View.VISIBLE
                            }
                            else {
                                view.emptyMsg.visibility = View.GONE
                            }
                        }
                    }
                    else {
                        // On a failure code the adapter is emptied while items keeps its contents.
                        adapter.clear()
                        view.emptyMsg.visibility = View.VISIBLE
                        Log.e(TAG, "response fail code: ${response.code} msg : ${response.message}")
                    }
                },
                { throwable ->
                    throwable?.printStackTrace()
                    // A network error keeps what is already shown and shows the empty message only
                    // if nothing has loaded yet.
                    if (items.isEmpty()) {
                        view.emptyMsg.visibility = View.VISIBLE
                    }
                    else {
                        view.emptyMsg.visibility = View.GONE
                    }
                }
            )

        disposables.add(disposable)
    }
}
