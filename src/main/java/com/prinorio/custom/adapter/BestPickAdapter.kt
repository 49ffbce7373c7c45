/*
 * Shows a list whose entries are either PickBest rows or anything else, which gets an empty
 * layout; the view type is picked per position by checking the entry's class. The adapter keeps
 * the items, a category type and a click listener, and pushes the listener and category into each
 * PickBest holder just before binding it. The holder formats the return and hit rates, colours and
 * labels the bet rate, shows or hides the hit mark by category, and wires a profile tap plus an
 * item-click callback. setListener must run before the first PickBest row binds, and setItem does
 * not refresh the list.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemHomePickshareBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.model.PickBest
import com.prinorio.util.ActivityUtil

class BestPickAdapter : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val TYPE_BEST_PICK = 1000
        const val TYPE_EMPTY = 2000
    }

    /**
     * Read in onBindViewHolder for every PickBest row, so binding before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick

    /**
     * Holds mixed entries; a null list gives a count of zero.
     */
    private var pickBestItems: List<Any?>? = ArrayList()
    private var categoryType = TYPE_BEST_PICK

    class BestPickHolder(val binding: ItemHomePickshareBinding) : ViewHolder(binding.root) {
        lateinit var clickListener: OnRecyclerItemClick
        /**
         * The holder's own copy, overwritten by the adapter on every bind.
         */
        private var categoryType = TYPE_BEST_PICK

        fun bind(item: Any?, position: Int) {
            if (item != null) {

                // Safe in practice because this holder is created only for positions whose entry
                // is a PickBest.
                val pickBest: PickBest = item as PickBest

                binding.item = pickBest

                // A null or empty rate shows "-"; otherwise the raw string is formatted with the
                // percent_int resource.
                binding.pickSharingLowRateReturn.text = if (pickBest.returnRate.isNullOrEmpty().not()) {
                    val text = binding.root.context.getString(R.string.percent_int)
                    String.format(text, pickBest.returnRate)
                } else {
                    "-"
                }

                binding.pickSharingLowRateHit.text = if (pickBest.hitRate.isNullOrEmpty().not()) {
                    val text = binding.root.context.getString(R.string.percent_int)
                    String.format(text, pickBest.hitRate)
                } else {
                    "-"
                }

                when {
                    // Branches are checked from low to high, e.g. a rate of 7.5 fails the first
                    // test and gets the middle background.
                    pickBest.betRate.toFloatSafe() <= 5 ->
                        binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_low_bg)
                    pickBest.betRate.toFloatSafe() <= 10 ->
                        binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_middle_bg)
                    pickBest.betRate.toFloatSafe() <= 20 ->
                        binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_high_bg)
                    else ->
                        binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_ultra_high_bg)
                }

                // The 1000 test comes first so 1500 shows "999배+" rather than "100배+"; 250 shows
                // "100배+", and below 100 the format depends on whether betGameCount is 1.
                binding.pickSharingRowRate.text = when {
                    pickBest.betRate.toFloatSafe() >= 1000 ->
                        "999배+"
                    pickBest.betRate.toFloatSafe() >= 100 ->
                        "100배+"
                    pickBest.betGameCount.toIntSafe() == 1 ->
                        binding.root.context.resources.getString(
                            R.string.pick_sharing_rate_2value,
                            pickBest.betRate.toFloatSafe()
                        )
                    else ->
                        binding.root.context.resources.getString(
                            R.string.pick_sharing_rate_value,
                            pickBest.betRate.toFloatSafe()
                        )
                }

                // The hit mark is hidden only when the category is TYPE_BEST_PICK.
                binding.hitMark.visibility = if (TYPE_BEST_PICK == categoryType) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                val stroke = if (pickBest.isAdmin) {
                    ProfileImageView.Stroke.ADMIN
                } else {
                    ProfileImageView.Stroke.NORMAL
                }

                binding.pickSharingLowProfileContainer.init(pickBest.profileThumb, stroke, pickBest.summaryClass)

                // Both handlers are reset on each bind, so a recycled row always acts on its
                // current item; a tap on the root opens that user's profile.
                binding.root.setOnSingleClickListener {
                    ActivityUtil.startOtherUserActivity(
                        binding.root.context,
                        pickBest.userKey,
                        pickBest.nickname,
                        pickBest.profileThumb
                    )
                }

                binding.homePickRoot.setOnClickListener {
                    // Passes the position and item captured at bind time.
                    clickListener.onItemClick(it, position, pickBest)
                }

            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }

        fun setCategoryType(type: Int) {
            this.categoryType = type
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Any view type other than TYPE_BEST_PICK inflates the empty layout.
        if (viewType == TYPE_BEST_PICK) {
            val binding =
                ItemHomePickshareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return BestPickHolder(binding)
        } else {
            val binding =
                EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(binding.root)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is BestPickHolder) {
            // Listener and category are set before bind because bind reads both.
            holder.setListener(clickListener)
            holder.setCategoryType(categoryType)
            holder.bind(pickBestItems?.get(position), position)
        } else if (holder is EmptyViewHolder) {
            holder.bind(pickBestItems?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        return pickBestItems?.size ?: 0
    }

    /**
     * Null entries and non-PickBest entries both map to TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            pickBestItems?.get(position) is PickBest -> TYPE_BEST_PICK
            else -> TYPE_EMPTY
        }
    }

    /**
     * Affects only rows bound afterwards, since nothing is notified.
     */
    fun setCategoryType(type: Int) {
        this.categoryType = type
    }

    /**
     * Keeps the given reference and sends no change notice, so visible rows stay as they are until
     * a notify call.
     */
    fun setItem(items: List<Any?>?) {
        this.pickBestItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }
}
