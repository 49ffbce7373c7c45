/*
 * Shows a paged list of the comments a user left on shared picks, loaded from the remote data
 * source one page at a time as the list scrolls. onViewCreated reads the user key from the
 * arguments, sets up the RecyclerView and its scroll listener, then requests page 1. Bus events
 * for deletions and new comments reset page to 1 and reload. The fragment collects rows from all
 * loaded pages in items and passes the whole list to the adapter after each response. The scroll
 * listener's paging flag gates requests: it is off while a page is loading, then set from the
 * server's is_more flag or turned back on after an error.
 */
package com.prinorio.ui.user.otherUser

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.data.source.remote.FreepickRemoteDataSourceImpl
import com.prinorio.databinding.FragmentPickCommnetBinding
import com.prinorio.databinding.ListItemPickCommentBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.picksharing.PickShareCommentResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.RxEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class PickShareCommnetFragment : BaseFragment() {
    val TAG = "PickShareCommnetFragment"
    /**
     * Rows from every page loaded since the last page-1 reload; they are cleared only when a
     * successful page-1 response arrives.
     */
    private val items = arrayListOf<PickShareCommentResponse.Content>()

    private var userKey = ""
    /**
     * 1-based page number sent to the server; onNextPaging increments it and the bus events reset
     * it to 1.
     */
    private var page = 1

    private lateinit var binding: FragmentPickCommnetBinding
    private lateinit var adapter: PickShareCommentAdapter

    companion object {
        private const val ARGU_USER_KEY = "user_key"

        /**
         * The user key is kept in the arguments bundle so it is still there when the fragment is
         * recreated; onViewCreated reads it back and uses an empty string if it is missing.
         */
        fun newInstance(userKey: String) =
            PickShareCommnetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGU_USER_KEY, userKey)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPickCommnetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userKey = (arguments?.getString(ARGU_USER_KEY, "") ?: "")
        initRecyclerView()
        requestGetPickCommentList()
        // The page-view analytics event is logged only when the list belongs to the logged-in
        // user.
        if (userKey == ScoreApp.preference.loginTypeUserKey) {
            FBUtil.createPVEventData(context, "활동내역_픽공유댓글")
        }
        // Deletions and new comments elsewhere both trigger a reload from the first page.
        disposables.add(
            RxEventBus.receiveDeleteEvent().subscribe {
                page = 1
                requestGetPickCommentList()
            }
        )
        disposables.add(
            RxEventBus.receiveCommentEvent().subscribe {
                page = 1
                requestGetPickCommentList()
            }
        )
    }

    private fun initRecyclerView() {
        // 픽공유 댓글 리스트
        adapter = PickShareCommentAdapter()
        binding.pickCommentRecyclerView.adapter = adapter
        binding.pickCommentRecyclerView.addOnScrollListener(pageScrollListener)
        pageScrollListener.setPreLoading(20)

        binding.topMove.setOnClickListener {
            // Stopping the scroll first keeps a fling that is still running from moving the list
            // away from position 0 after the jump.
            binding.pickCommentRecyclerView.stopScroll()
            binding.pickCommentRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }

    class PickShareCommentAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var list = arrayListOf<PickShareCommentResponse.Content>()

        /**
         * The given rows are copied into list rather than the reference being kept, so later
         * changes to the fragment's items appear only after the next call.
         */
        fun replaceAll(items: ArrayList<PickShareCommentResponse.Content>) {
            list.clear()
            list.addAll(items)
            notifyDataSetChanged()
        }

        fun removeItem(position: Int, list: ArrayList<PickShareCommentResponse.Content>) {
            this.list.clear()
            this.list.addAll(list)
            notifyItemRemoved(position)
        }

        fun clear() {
            list.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemPickCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return CommentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates CommentViewHolder, so this check always passes.
            if (holder is CommentViewHolder) {
                holder.bind(list[position])
            }
        }

        override fun getItemCount(): Int = list.size

        class CommentViewHolder(val binding: ListItemPickCommentBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PickShareCommentResponse.Content) = binding.run {
                GlideUtil.loadImageCircle(this.ivProfile, item.origin_profile_thumb)
                this.tvNick.text = item.origin_nickname
                // tvTime shows the time elapsed since r_date, while tvDate formats origin_r_date
                // (expected as yyyy-MM-dd HH:mm:ss) into a Korean-locale month, day and weekday
                // label, so the two fields show different dates.
                this.tvTime.text = CommonUtils.getPeriodTimeGenerator(this.root.context, item.r_date)
                this.tvDate.text = CommonUtils.convertDateFormat(item.origin_r_date, "yyyy-MM-dd HH:mm:ss", "MM월 dd일(EEE)", Locale.KOREA)
                this.tvContent.text = item.comment
                this.root.setOnClickListener { view ->
                    // 픽상세로 이동
                    if (item.isPrivate()) {
                        Toast.makeText(view.context, "친구 공개 설정된 글입니다.", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    ActivityUtil.startPickDetailActivity(view.context.getActivity(), item.origin_seq, item.origin_nickname, true)
                }
            }
        }
    }

    private val pageScrollListener =
        object : PageScrollListener() {
            override fun onNextPaging() {
                // Paging is switched off before the page number moves on, so further scroll
                // callbacks cannot fire a second request for the same page. It is switched back on
                // from data.is_more in the response, or after a network error so the failed page
                // is asked for again.
                setPagingEnable(false)
                page++
                requestGetPickCommentList()
            }

            // The jump-to-top button is hidden while the list is at its top and shown otherwise.
            override fun onTop(isTop: Boolean) {
                isTop.let {
                    if (it) {
                        binding.topMove.visibility = View.GONE
                    } else {
                        binding.topMove.visibility = View.VISIBLE
                    }
                }
            }
        }

    private fun requestGetPickCommentList() {
        // requestPage holds the page this call asks for, so the error handler can tell whether
        // page has changed since then, for example after a bus event reset it to 1, before rolling
        // it back.
        val requestPage = page
        disposables.add(
            FreepickRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .getPickCommentList(userKey, "$page")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            // If data is null nothing changes, and paging stays off if
                            // onNextPaging had turned it off.
                            it.data?.let { data ->
                                if (page == 1) {
                                    items.clear()
                                }
                                // Paging resumes only when the server reports more pages;
                                // otherwise scrolling to the end sends no further requests.
                                pageScrollListener.setPagingEnable(data.is_more)
                                items.addAll(data.list)
                                // The adapter gets the whole collected list each time and redraws
                                // every row, not only the new ones.
                                adapter.replaceAll(items)
                                if (items.isEmpty()) binding.emptyMsg.visibility = View.VISIBLE else binding.emptyMsg.visibility = View.GONE
                            }
                        } else {
                            // A response with isSuccess false empties the adapter and shows the
                            // empty message, but items and page are left unchanged, so the next
                            // successful response rebuilds from items.
                            adapter.clear()
                            binding.emptyMsg.visibility = View.VISIBLE
                            Log.d(TAG, "response fail code: ${it.code} msg : ${it.message}")
                        }
                    },
                    { throwable: Throwable? ->
                        throwable?.printStackTrace()
                        // Example: onNextPaging moved page from 2 to 3 and that request failed, so
                        // page goes back to 2 and the next scroll asks for page 3 again; page 1 is
                        // never decremented.
                        if (requestPage == page && page > 1) page--
                        pageScrollListener.setPagingEnable(true)
                        if (items.isEmpty()) binding.emptyMsg.visibility = View.VISIBLE else binding.emptyMsg.visibility = View.GONE
                    },
                ),
        )
    }
}
