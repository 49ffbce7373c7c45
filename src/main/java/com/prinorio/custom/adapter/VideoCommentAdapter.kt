/*
 * Shows a video's replies in a RecyclerView, or a single placeholder row when there are none.
 * replaceAll fills the reply list and redraws everything. getItemCount and getItemViewType decide
 * between the placeholder and reply rows, and onCreateViewHolder builds the matching holder. Each
 * ReplyViewHolder keeps the click listener that was set when it was created. Its bind compares the
 * reply's user_key with the logged-in user's key to choose between delete and report, and sends
 * those taps, along with block taps, to that listener.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutEmptyReplyBinding
import com.prinorio.databinding.LayoutReplyBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import io.reactivex.disposables.CompositeDisposable

class VideoCommentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = VideoCommentAdapter::class.java.simpleName

    /**
     * Reply rows in display order. Only replaceAll changes this list.
     */
    private val items = ArrayList<PickDetailReplyResponse.Reply>()

    private val disposable = CompositeDisposable()

    private var onClickListener: OnClickListener? = null

    companion object {
        private const val DEFAULT = 0
        private const val HEADER_EMPTY_VIEW = 1
    }

    /**
     * When the list is empty, the count is 1 rather than 0, so the placeholder row still takes up
     * one position.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            1
        } else {
            items.size
        }
    }

    /**
     * Every position gets the same type. It is the placeholder type while the list is empty and
     * the reply type otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            return HEADER_EMPTY_VIEW
        }
        return DEFAULT
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        disposable.dispose()
    }

    /**
     * Only reply holders are bound. The placeholder has nothing to fill, and items[position] would
     * be out of range while the list is empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReplyViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            HEADER_EMPTY_VIEW -> {
                val binding = LayoutEmptyReplyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return EmptyViewHolder(binding)
            }

            else -> {
                val binding = LayoutReplyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The listener is copied into the holder here. Call setOnClickListener before rows
                // are created, or holders built earlier keep the old or null listener.
                return ReplyViewHolder(binding, onClickListener)
            }
        }
    }

    class EmptyViewHolder(binding: LayoutEmptyReplyBinding) : RecyclerView.ViewHolder(binding.root)

    class ReplyViewHolder(
        val binding: LayoutReplyBinding,
        val onClickListener: OnClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual state (texts, colours, visibility) is set in both branches because holders
         * are recycled. A manager row reused for a normal reply would otherwise keep the manager
         * colour and badge.
         */
        fun bind(item: PickDetailReplyResponse.Reply) {
            binding.run {
                replyProfileContainer.init(
                    item.profile_thumb,
                    if (item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL,
                    item.summary_class
                )
                replyNickName.text = item.nickname
                replyComment.text = item.comment
                replyDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, item.r_date)

                // This is read again on every bind, so the delete/report choice follows whoever is
                // logged in when the row is drawn.
                val loginUserKey = ScoreApp.getPreference().getLoginTypeUserKey()

                // For the user's own reply, the report action turns into delete, and the block
                // button and its separator are hidden.
                if (loginUserKey == item.user_key) {
                    replyReport.setText(R.string.reply_delete)
                    replyBlock.visibility = View.GONE
                    replyBar2.visibility = View.GONE
                } else {
                    replyReport.setText(R.string.reply_report)
                    replyBlock.visibility = View.VISIBLE
                    replyBar2.visibility = View.VISIBLE
                }

                if (item.is_manager == true) {
                    replyNickName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.manager_text_color
                        )
                    )
                    replyManagerImg.visibility = View.VISIBLE
                } else {
                    replyNickName.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                    replyManagerImg.visibility = View.GONE
                }

                // Unlike the nickname tap below, this opens the profile without checking whether
                // the fields are null or empty.
                replyProfileContainer.setOnSingleClickListener {
                    ActivityUtil.startOtherUserActivity(
                        binding.root.context,
                        item.user_key,
                        item.nickname,
                        item.profile_thumb
                    )
                }

                // The profile screen opens only when user_key, nickname and profile_thumb are all
                // present. If any is missing, the tap does nothing.
                replyNickName.setOnClickListener {
                    if (item.user_key.isNullOrEmpty() || item.nickname.isNullOrEmpty() || item.profile_thumb.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    ActivityUtil.startOtherUserActivity(
                        it.context.getActivity(),
                        item.user_key,
                        item.nickname,
                        item.profile_thumb
                    )
                }

                // This uses the loginUserKey captured at bind time, so the tap matches the label
                // shown on the button.
                replyReport.setOnClickListener {
                    if (loginUserKey == item.user_key) {
                        onClickListener?.onDelete(item)
                    } else {
                        onClickListener?.onReport(item)
                    }
                }

                replyBlock.setOnClickListener {
                    onClickListener?.onBlock(item)
                }
            }
        }
    }

    /**
     * The given list's contents are copied in, so later changes to that list do not reach the
     * adapter until replaceAll is called again. An empty list shows the placeholder.
     */
    fun replaceAll(list: ArrayList<PickDetailReplyResponse.Reply>) {
        with(items) {
            clear()
            addAll(list)
        }

        notifyDataSetChanged()
    }

    /**
     * Callbacks for reply actions. Each one receives the tapped reply.
     */
    interface OnClickListener {
        fun onReport(item: PickDetailReplyResponse.Reply)
        fun onDelete(item: PickDetailReplyResponse.Reply)
        fun onBlock(item: PickDetailReplyResponse.Reply)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
