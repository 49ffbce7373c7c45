/*
 * Shows a list of replies in a RecyclerView. Each row gets a profile image, nickname, comment and
 * relative date, plus either a delete button or report and block buttons. replaceAll fills the
 * internal list, and removeItem drops a single reply by its seq. On every bind, the adapter hands
 * its OnRecyclerItemClick to the holder, and the holder forwards button taps to it. setListener
 * must therefore be called before the first bind.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.AlertInterface
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutReplyNewBinding
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import io.reactivex.disposables.CompositeDisposable

class PickReplyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AlertInterface {
    private val TAG = "PickReplyAdapter"
    private val items = arrayListOf<PickDetailReplyResponse.Reply>()
    /**
     * Declared lateinit and read on every bind, so binding before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick
    private val disposable = CompositeDisposable()

    companion object {
        const val TYPE_REPLY = 1001
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate the same layout, so every view type ends up as a ReplyViewHolder.
        return when (viewType) {
            TYPE_REPLY -> ReplyViewHolder(
                LayoutReplyNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ReplyViewHolder(
                LayoutReplyNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReplyViewHolder -> {
                // Holders are recycled between rows, so the listener is handed over again on each
                // bind.
                holder.setListener(clickListener)
                val reply = items[position]
                holder.bind(reply)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns the single type for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_REPLY
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.dispose()
    }

    /**
     * Copies the entries into the internal list, so later changes to the caller's list do not
     * reach the adapter until this is called again. Every row is then redrawn.
     */
    fun replaceAll(list: ArrayList<PickDetailReplyResponse.Reply>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ReplyViewHolder(val binding: LayoutReplyNewBinding) :
        RecyclerView.ViewHolder(binding.root), AlertInterface {
        lateinit var clickListener: OnRecyclerItemClick

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * Every visibility and color below is set in both branches, so a recycled holder never
         * keeps the state of the reply it showed before.
         */
        fun bind(item: PickDetailReplyResponse.Reply) {
            binding.replyProfileContainer.init(
                item.profile_thumb,
                if (item.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL,
                item.summary_class
            )
            binding.replyNickName.text = item.nickname
            binding.replyComment.text = item.comment
            binding.replyDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, item.r_date)

            // The user's own reply shows only delete. Anyone else's reply shows report, block and
            // the separator bar.
            if(CommonUtils.isMine(item.user_key)){
                binding.replyReport.visibility = View.GONE
                binding.replyBlock.visibility = View.GONE
                binding.replyBar2.visibility = View.GONE
                binding.replyDelete.visibility = View.VISIBLE
            }else{
                binding.replyReport.visibility = View.VISIBLE
                binding.replyBlock.visibility = View.VISIBLE
                binding.replyBar2.visibility = View.VISIBLE
                binding.replyDelete.visibility = View.GONE
            }

            if (item.is_manager == true) {
                binding.replyNickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
                binding.replyManagerImg.visibility = View.VISIBLE
            } else {
                binding.replyNickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                binding.replyManagerImg.visibility = View.GONE
            }

            // All four buttons pass position 0, so the receiver must tell the actions apart by the
            // clicked view and take the reply from the item argument.
            binding.replyDelete.setOnClickListener {
                clickListener.onItemClick(it, 0, item)
            }

            binding.replyProfileContainer.setOnClickListener {
                clickListener.onItemClick(it, 0, item)
            }
            binding.replyReport.setOnClickListener {
                clickListener.onItemClick(it, 0, item)
            }
            binding.replyBlock.setOnClickListener {
                clickListener.onItemClick(it, 0, item)
            }

            // The profile container also opens the other user's screen, passing the reply's user
            // key, nickname and thumbnail.
            binding.replyProfileContainer.let { component ->
                component.setOnSingleClickListener {
                    with(binding.root.context) {
                        ActivityUtil.startOtherUserActivity(
                            this,
                            item.user_key,
                            item.nickname,
                            item.profile_thumb
                        )
                    }
                }
            }

        }
    }

    /**
     * Stores the listener that each holder receives when it is bound.
     */
    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    /**
     * Removes the first reply whose seq matches. An unknown seq changes nothing.
     */
    fun removeItem(seq: String) {
        val reply = items.find { it.seq == seq }
        reply?.let {
            val index = items.indexOf(it)
            items.removeAt(index)
            this.notifyItemRemoved(index)
            // For example, with five replies and index 2 removed, the list holds four, so this
            // refreshes four rows starting at position 1.
            this.notifyItemRangeChanged(1, items.size)
        }

    }


}
