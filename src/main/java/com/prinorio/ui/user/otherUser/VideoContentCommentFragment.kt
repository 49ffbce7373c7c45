/*
 * Shows a paged list of one user's match comments, read from the fragment arguments.
 * onActivityCreated sets up the adapter and scroll listener and asks for page 1; the listener
 * raises the page and asks again while scrolling. Every response or error updates the shared page,
 * items and pagingEnable state, and the adapter is refilled from items each time. A top-move
 * button appears only away from the top and scrolls back to the first row. A screen-view event is
 * logged only when the key is the logged-in user's own.
 */
package com.prinorio.ui.user.otherUser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.databinding.FragmentVideoContentCommentBinding
import com.prinorio.databinding.ListItemPickCommentBinding
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.VideoCommentResponse
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class VideoContentCommentFragment : BaseFragment() {
    private val TAG = "VideoContentCommentFragment"
    /**
     * One-based page number sent with each request; a successful page 1 starts items over.
     */
    private var page = 1
    /**
     * Every row loaded so far; the adapter keeps its own list, refilled from this one.
     */
    private val items = arrayListOf<VideoCommentResponse.Comment>()
    /**
     * Set in onCreateView, so anything that touches the views must run after that.
     */
    private lateinit var binding: FragmentVideoContentCommentBinding
    private lateinit var adapter: VideoCommentAdapter
    private var userKey = ""

    /**
     * The whole list is reloaded from page 1 only when the fragment is created; paging only moves
     * forward, except that a page that failed is asked for again.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is turned off before the request so further scroll events cannot ask for the
            // same page twice. A successful response turns it back on, and so does an error.
            pagingEnable = false
            page++
            requestVideoCommentList()
        }

        // The button is hidden at the top and shown anywhere else.
        override fun onTop(isTop: Boolean) {
            if (isTop) {
                binding.topMove.setVisibility(View.GONE)
            } else {
                binding.topMove.setVisibility(View.VISIBLE)
            }
        }
    }

    companion object {
        private const val ARGU_USER_KEY = "user_key"
        fun newInstance(userKey: String) = VideoContentCommentFragment().apply {
            arguments = Bundle().apply {
                putString(ARGU_USER_KEY, userKey)
            }
        }
    }

    /**
     * Holds its own list; replaceAll and clear redraw every row instead of animating changes.
     */
    class VideoCommentAdapter() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var list = arrayListOf<VideoCommentResponse.Comment>()

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ListItemPickCommentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CommentViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The given list replaces the whole content, but only one removal is announced, so it must
         * equal the old list minus the row at position.
         */
        fun removeItem(position: Int, list: ArrayList<VideoCommentResponse.Comment>) {
            this.list.clear()
            this.list.addAll(list)
            notifyItemRemoved(position)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceAll(items: ArrayList<VideoCommentResponse.Comment>) {
            list.clear()
            list.addAll(items)
            notifyDataSetChanged()
        }

        fun clear() {
            list.clear()
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CommentViewHolder) {
                holder.bind(list[position])
            }
        }

        class CommentViewHolder(val binding: ListItemPickCommentBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: VideoCommentResponse.Comment) {
                with(binding) {
                    // This row layout is shared with other comment lists; here the profile image
                    // is hidden and the nick field carries a match summary.
                    ivProfile.visibility = View.GONE
                    extraComment.setText(R.string.match)
                    // Gives month/day without zero padding, a space, the home name, "vs" with no
                    // spaces, the away name, and a trailing space.
                    tvNick.text = CommonUtils.convertDateFormat(
                        item.game_date, "yyyy-MM-dd HH:mm:ss", "M/d", Locale.KOREA
                    ) + " " + item.home_team_name + "vs" + item.away_team_name + " "
                    tvTime.text =
                        CommonUtils.getPeriodTimeGenerator(binding.root.context, item.r_date)
                    // With the Korean locale, the weekday in parentheses is a Korean abbreviation.
                    tvDate.text = CommonUtils.convertDateFormat(
                        item.r_date, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd(EEE)", Locale.KOREA
                    )
                    tvContent.text = item.comment
                }
            }
        }
    }

    /**
     * stopScroll comes first so a running fling cannot carry the list away from row 0 after the
     * jump.
     */
    private fun onTopClick(view: View) = with(binding) {
        videoCommentRecyclerView.apply {
            stopScroll()
            layoutManager?.scrollToPosition(0)
        }
    }

    private fun initRecyclerView() {
        adapter = VideoCommentAdapter()
        binding.videoCommentRecyclerView.adapter = adapter
        binding.videoCommentRecyclerView.addOnScrollListener(pageScrollListener)
        pageScrollListener.preLoading = 20
        binding.topMove.setOnClickListener(::onTopClick)

    }

    private fun requestVideoCommentList() {
        // A new data source and service are built for each call. The request runs on the io
        // scheduler, and results come back on the main thread because both handlers touch views.
        // The subscription joins the disposables held by the base class.
        disposables.add(CommonRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).getVideoCommentList(
            userKey, page.toString()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result -> handleVideoCommentResponse(result) }, { e -> handleRequestError(e) }))
    }

    private fun handleVideoCommentResponse(response: VideoCommentResponse) = with(adapter) {
        if (response.isSuccess) {
            response.data?.let { data ->
                if (page == 1) {
                    items.clear()
                }
                // A missing is_more counts as no more pages.
                pageScrollListener.pagingEnable = data.is_more ?: false

                // A null list leaves items unchanged, but the empty message below is still
                // updated.
                data.list?.let { content ->
                    items.addAll(content)
                    adapter.replaceAll(items)
                }
                if (items.isEmpty()) {
                    binding.emptyMsg.visibility = View.VISIBLE
                } else {
                    binding.emptyMsg.visibility = View.GONE
                }
            }
        } else {
            // Clears only the adapter's rows; items keeps its rows, so a later successful page
            // redraws them along with the new ones.
            adapter.clear()
            binding.emptyMsg.visibility = View.VISIBLE
            Logger.t(TAG).i("response fail code: " + response.code + " msg : " + response.message)
        }
    }

    private fun handleRequestError(e: Throwable?) {
        e?.printStackTrace()

        // After an error, rows already shown stay. The empty message appears only if nothing has
        // loaded. The failed page is stepped back and paging switched on, so it is asked again.
        if (page > 1) page--
        pageScrollListener.pagingEnable = true
        if (items.isEmpty()) {
            binding.emptyMsg.visibility = View.VISIBLE
        } else {
            binding.emptyMsg.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key must be read before the first request, which sends it.
        userKey = arguments?.getString(ARGU_USER_KEY, "") ?: ""
        initRecyclerView()
        requestVideoCommentList()
        // Logged only when the user is looking at their own history.
        if (userKey == ScoreApp.preference.loginTypeUserKey)
            FBUtil.createPVEventData(this.context, "MY_e승부예측_댓글 ")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here, before onActivityCreated uses it for the list and the buttons.
        binding = FragmentVideoContentCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
