/*
 * Feeds a game's cheer feed into a RecyclerView, mixing user cheers, admin cheers, live comments,
 * daily news and Taboola ad slots in one list. getItemViewType picks a view-type constant from
 * each item's class and fields, onCreateItemViewHolder turns that constant into a holder built
 * from the matching binding, and onBindItemViewHolder passes the item to that holder's own bind.
 * Besides the item list, the only adapter state is the current user's id from setMyUserId, which
 * decides which cheers get the "my cheer" row. replaceAll swaps the whole list and redraws it.
 */
package com.prinorio.ui.detail

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.custom.adapter.WrapperRecyclerViewAdapter
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.CommentAdminRowBinding
import com.prinorio.databinding.CommentListRowBinding
import com.prinorio.databinding.HolderTaboolaWidgetBinding
import com.prinorio.databinding.ListItemCheerLiveCommentBinding
import com.prinorio.model.DailyNews
import com.prinorio.model.cheer.Cheer
import com.prinorio.ui.detail.news.DailyNewsViewHolder
import com.prinorio.util.CommonUtils
import com.prinorio.util.ScreenUtils

class GameDetailAdapter(var mActionListener: OnActionListener?) : WrapperRecyclerViewAdapter() {

    /**
     * Compared case-insensitively with each cheer's userKey; while it is null or empty, no cheer
     * is classed as the user's own.
     */
    private var mMyId: String? = null

    /**
     * Checks run in a fixed order, so a cheer that has a liveCommentType and is also from an admin
     * becomes VIEW_TYPE_LIVE_COMMENT. Example: userKey "ab", mMyId "AB", not admin and no live
     * type gives VIEW_TYPE_MY_CHEER. Items of any other class fall back to VIEW_TYPE_CHEER.
     */
    override fun getItemViewType(position: Int): Int {
        when (val cheer = getItem(position)) {
            is Cheer -> {
                val userKey = cheer.userKey
                if (!TextUtils.isEmpty(cheer.liveCommentType)) {
                    return VIEW_TYPE_LIVE_COMMENT
                }
                // Admin status wins over ownership, so an admin's own cheer still uses the admin
                // row.
                if (cheer.isAdmin) {
                    return VIEW_TYPE_ADMIN_CHEER
                }
                if (!userKey.isNullOrEmpty()) {
                    if (!mMyId.isNullOrEmpty()) {
                        if (userKey.equals(mMyId, ignoreCase = true)) {
                            return VIEW_TYPE_MY_CHEER
                        }
                    }
                }
                return VIEW_TYPE_CHEER
            }

            is DailyNews -> {
                return VIEW_TYPE_DAILY_NEWS
            }

            is PlacementInfo.CheerFeedProperties -> {
                return VIEW_TYPE_TABOOLA
            }

            else -> return VIEW_TYPE_CHEER
        }
    }

    /**
     * Each holder checks the item's type inside bind(), so this only relies on the holder being a
     * BaseViewHolder.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a BaseViewHolder is logged and left unbound instead of throwing.
        if (holder is BaseViewHolder) {
            holder.bind(
                    this.getItem(position),
                    position
            )
        } else {
            Log.e(TAG, "onBindViewHolder() : instance exception")
        }
    }

    /**
     * Header and footer binding do nothing, and the matching create methods below return null.
     */
    override fun onBindHeaderViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {}

    override fun onBindFooterViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {}

    /**
     * Must handle every constant that getItemViewType returns. VIEW_TYPE_CHEER and any unknown
     * type fall to else, which builds the same CommentHolder as VIEW_TYPE_MY_CHEER but with the
     * flag false.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_DAILY_NEWS -> return DailyNewsViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cheer_daily_news_row, parent, false)
            )

            VIEW_TYPE_ADMIN_CHEER -> return AdminCheerViewHolder(
                    CommentAdminRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            VIEW_TYPE_MY_CHEER -> return CommentHolder(
                    CommentListRowBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false), true, mActionListener
            )

            VIEW_TYPE_TABOOLA -> return TabbolaHolder(
                    HolderTaboolaWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            VIEW_TYPE_LIVE_COMMENT -> return CheerLiveCommentItemHolder(
                    ListItemCheerLiveCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false), mActionListener
            )

            else -> return CommentHolder(
                    CommentListRowBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false), false, mActionListener
            )
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Clears and refills the backing list, then redraws every row; cheers must be non-null because
     * of the !!.
     */
    fun replaceAll(cheers: ArrayList<Any>?) {
        mData.clear()
        mData.addAll(cheers!!)
        notifyDataSetChanged()
    }

    /**
     * Only stores the id without notifying, so rows already shown keep their view type until the
     * list is changed or redrawn, for example by replaceAll.
     */
    fun setMyUserId(myUserKey: String?) {
        mMyId = myUserKey
    }

    internal class AdminCheerViewHolder(val binding: CommentAdminRowBinding) : BaseViewHolder(
            binding.root
    ) {
        private val TAG = AdminCheerViewHolder::class.java.simpleName

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.comment_admin_row
        }

        override fun bind(
                data: Any,
                position: Int
        ) {
            // Exceptions from the time or link helpers are printed and swallowed, so one bad item
            // cannot break list binding.
            try {
                // An item that is not a Cheer is logged and skipped, so a recycled row keeps its
                // previous text.
                if (data !is Cheer) {
                    Log.e(TAG, "bind() : nullpointerException")
                    return
                }
                binding.tvFormatTime.text =
                        CommonUtils.getPeriodTimeGenerator(binding.root.context, data.date)
                // Removes any long-press handler, so admin rows do not react to long clicks.
                itemView.setOnLongClickListener(null)
                binding.tvComment.text = data.comment.orEmpty()
                binding.tvComment.linksClickable = true
                CommonUtils.setTextViewLink(binding.tvComment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal class TabbolaHolder(val binding: HolderTaboolaWidgetBinding) : BaseViewHolder(
            binding.root
    ) {
        override fun bind(
                data: Any?,
                position: Int
        ) {
            // Holders are recycled, so the widget is created only while the container is empty;
            // later binds of the same holder reuse the widget already inside it.
            if (data is PlacementInfo.CheerFeedProperties) {
                if (binding.taboolaRoot.childCount == 0) {
                    Log.e(
                            TAG,
                            "taboolaRoot.child count 0, taboola add"
                    )
                    //taboola add
                    val tblClassicPage =
                            Taboola.getClassicPage("https://www.matchhub.example", "article")
                    tblClassicPage.setPublisher("YOUR_TABOOLA_PUBLISHER_ID")
                    tblClassicPage.setTargetType("mix")

                    // The listener grows the container to 300 dp only after content arrives, so a
                    // failed fetch leaves it at its layout height.
                    val tblClassicUnit = tblClassicPage.build(
                            binding.root.context, "mid article widget 1x1", "thumbs-mid-01",
                            0, object : TBLClassicListener() {
                        override fun onAdReceiveFail(error: String?) {
                            super.onAdReceiveFail(error)
                            Log.e("Taboola", "onAdReceiveFail: $error")
                        }

                        override fun onAdReceiveSuccess() {
                            super.onAdReceiveSuccess()
                            Log.e("Taboola", "onAdReceiveSuccess")
                            val params = binding.taboolaRoot.layoutParams
                            params.height =
                                    ScreenUtils.dpToPixel(
                                            binding.taboolaRoot.context,
                                            300
                                    )
                            binding.taboolaRoot.layoutParams = params
                        }
                    }
                    )
                    binding.taboolaRoot.addView(tblClassicUnit)
                    tblClassicUnit.fetchContent()
                } else {
                    Log.e(
                            TAG,
                            "binding.taboolaRoot.childCount taboola already added"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Each item type needs a distinct value, returned by getItemViewType and matched in
         * onCreateItemViewHolder; a value with no branch there gets a plain comment row.
         */
        private const val VIEW_TYPE_CHEER = 0
        private const val VIEW_TYPE_MY_CHEER = 1
        private const val VIEW_TYPE_ADMIN_CHEER = 2
        private const val VIEW_TYPE_DAILY_NEWS = 3
        private const val VIEW_TYPE_LIVE_COMMENT = 8
        private const val VIEW_TYPE_TABOOLA = 9

        private const val TAG = "GameDetailAdapter"
    }
}
