/*
 * Fills a RecyclerView from a list whose index fixes each row's role. Slot 0 holds the analyst
 * list (or null), slot 1 a Banner, slot 2 a MatchItem, slot 3 a PastInfo, and slot 4 a
 * match-analysis or betting-line card; any other slot or type renders an empty row.
 * getItemViewType picks a type from the position plus a runtime type check. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item and a listener to the holder.
 * The nested holders build their inner RecyclerView on first bind and, on later binds, only swap
 * data and call notifyDataSetChanged.
 */
package com.prinorio.ui.main.analysis.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.adapter.viewholder.EmptyHolder
import com.prinorio.custom.decoration.HorizontalDecoration
import com.prinorio.custom.viewholder.BettingLineFreeViewHolder
import com.prinorio.custom.viewholder.MatchAnalysisFreeViewHolder
import com.prinorio.databinding.EmptyViewBinding
import com.prinorio.databinding.LayoutBettingLineFreeBinding
import com.prinorio.databinding.LayoutMatchAnalysisFreeBinding
import com.prinorio.databinding.PreviewHomeAnalysisHolderBinding
import com.prinorio.databinding.PreviewHomeAnalystHolderBinding
import com.prinorio.databinding.PreviewHomeBannerHolderBinding
import com.prinorio.databinding.PreviewHomeFreeHolderBinding
import com.prinorio.model.Banner
import com.prinorio.model.BettingLineContent
import com.prinorio.model.MatchAnalysisContent
import com.prinorio.model.MatchItem
import com.prinorio.model.MyAnalystList
import com.prinorio.model.PastInfo
import com.prinorio.ui.housebanner.MainBanner
import com.prinorio.ui.main.analysis.AnalysisContentsAdapter

/**
 * Fixed-slot adapter where each position has a set role. `listener` goes to the match and
 * betting-line holders. `clickListener` goes to the analyst, banner, analysis and free holders.
 */
class PreviewHomeAdapter(var listener: PaidContentAdapter.OnActionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids run from 1000 to 1007; onCreateViewHolder builds real holders only for 1000 to
     * 1005, so TYPE_TOTO and TYPE_EMPTY both end in the else branch and produce an EmptyHolder.
     */
    companion object {
        const val TYPE_MY_ANALYST = 1000
        const val TYPE_BANNER = 1001
        const val TYPE_ANALYSIS = 1002
        const val TYPE_FREE = 1003
        const val TYPE_MATCH = 1004
        const val TYPE_BETTINGLINE = 1005
        const val TYPE_TOTO = 1006
        const val TYPE_EMPTY = 1007
    }

    /**
     * Typed Any? because every slot carries a different model and slot 0 may be null, which the
     * analyst holder turns into its empty button.
     */
    private var mItems = arrayListOf<Any?>()

    /**
     * The same instance is forwarded to each slot holder on every bind, and from there into the
     * inner adapters they create.
     */
    lateinit var clickListener: OnRecyclerItemClick

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Position decides first and the item's class only refines it. For example, position 1 with a
     * Banner whose list is null gives TYPE_BANNER, because null?.isEmpty() == true is false.
     * Position 1 with an empty list, or holding a non-Banner, gives TYPE_EMPTY. Position 0 is
     * TYPE_MY_ANALYST even for a null item.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mItems[position]
        return when (position) {
            0 -> TYPE_MY_ANALYST
            1 -> {
                if (item is Banner) {
                    // only an empty (non-null) banner list falls back to the empty view
                    if (item.list?.isEmpty() == true) {
                        TYPE_EMPTY
                    } else {
                        TYPE_BANNER
                    }
                } else {
                    TYPE_EMPTY
                }
            }

            // Slots 2 and 3 are not type-checked here; their holders' bind does nothing when the
            // item is not a MatchItem or PastInfo, leaving the row as last drawn.
            2 -> TYPE_ANALYSIS
            3 -> TYPE_FREE
            4 -> {
                if (item is MatchAnalysisContent) {
                    TYPE_MATCH
                } else if (item is BettingLineContent) {
                    TYPE_BETTINGLINE
                } else {
                    TYPE_EMPTY
                }
            }

            else -> TYPE_EMPTY
        }

    }

    /**
     * setListener must be called before the first bind of the analyst, banner, analysis or free holders.
     * Their lateinit clickListener is read during bind and throws if unset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type of
        // this same position, so each branch meets the item kind that getItemViewType checked.
        when (holder) {
            is PreviewHomeAnalystHolder -> {
                val item = mItems[position]
                // The listener is set before bind because bind reads clickListener when it first
                // creates the inner adapter; for the banner holder it is read only when a click
                // happens.
                holder.setListener(clickListener)
                holder.bind(item, position)
            }

            is PreviewHomeBannerHolder -> {
                val item = mItems[position]
                holder.setListener(clickListener)
                holder.bind(item, position)
            }

            is PreviewHomeAnalysisHolder -> {
                val item = mItems[position]
                holder.setListener(clickListener)
                holder.bind(item, position)
            }

            is PreviewHomeFreeHolder -> {
                val item = mItems[position]
                holder.setListener(clickListener)
                holder.bind(item, position)
            }

            is MatchAnalysisFreeViewHolder -> {
                val item = mItems[position]
                // This cast holds because TYPE_MATCH was returned only for a MatchAnalysisContent
                // at this position. If the list is replaced without a notify, the holder can meet
                // another item type and the cast throws ClassCastException.
                holder.bind(item as MatchAnalysisContent, listener)
            }

            is BettingLineFreeViewHolder -> {
                val item = mItems[position]
                holder.bind(item as BettingLineContent, listener)

            }

            is EmptyHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return when (viewType) {
            TYPE_MY_ANALYST -> {
                val binding = PreviewHomeAnalystHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PreviewHomeAnalystHolder(binding)
            }

            TYPE_BANNER -> {
                val binding = PreviewHomeBannerHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PreviewHomeBannerHolder(binding)

            }

            TYPE_ANALYSIS -> {
                val binding = PreviewHomeAnalysisHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PreviewHomeAnalysisHolder(binding)
            }

            TYPE_FREE -> {
                val binding = PreviewHomeFreeHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PreviewHomeFreeHolder(binding)
            }

            TYPE_MATCH -> {
                val binding = LayoutMatchAnalysisFreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MatchAnalysisFreeViewHolder(binding)
            }

            TYPE_BETTINGLINE -> {
                val binding = LayoutBettingLineFreeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BettingLineFreeViewHolder(binding)
            }

            else -> {
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyHolder(binding)
            }
        }
    }

    /**
     * Keeps the caller's list by reference and does not notify. The caller must trigger a notify
     * afterwards, and later changes to that list show up on the next bind.
     */
    fun setItem(items: ArrayList<Any?>) {
        mItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    /**
     * Returns the live backing list, not a copy, so edits to it go straight into the adapter.
     */
    fun getItems(): ArrayList<Any?> {
        return mItems
    }

    /**
     * Holder for slot 0: a horizontal strip of analysts, or an empty-state button when the slot is
     * null.
     */
    class PreviewHomeAnalystHolder(val binding: PreviewHomeAnalystHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener: OnRecyclerItemClick

        /**
         * A non-null item must be a List; any other non-null value makes the cast below throw. The
         * element type is not checked at runtime.
         */
        fun bind(item: Any?, position: Int) {
            if (item != null) {
                binding.analystRoot.visibility = View.VISIBLE
                binding.emptyViewBtn.visibility = View.GONE

                @Suppress("UNCHECKED_CAST")
                item as List<MyAnalystList>

                // Reusing the existing adapter keeps a second HorizontalDecoration from being
                // stacked on each rebind, since addItemDecoration accumulates. The reused adapter
                // keeps the listener it was given at creation.
                if (binding.analystRecycler.adapter is MyAnalystAdapter) {

                    val adapter = (binding.analystRecycler.adapter as MyAnalystAdapter)
                    adapter.setItem(item)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.analystRoot.visibility = View.VISIBLE
                    binding.emptyViewBtn.visibility = View.GONE

                    binding.analystRecycler.layoutManager =
                        LinearLayoutManager(binding.root.context).apply {
                            this.orientation = LinearLayoutManager.HORIZONTAL
                        }

                    // Item spacing (dp_7), leading inset (dp_12) and trailing inset (dp_18) are
                    // resolved to pixels for the current display density before being passed to
                    // the decoration.
                    val realSize = binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dp_7
                    )
                    val start = binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dp_12
                    )
                    val end = binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dp_18
                    )
                    binding.analystRecycler.addItemDecoration(
                        HorizontalDecoration(
                            start = start,
                            end = end,
                            realSize = realSize
                        )
                    )

                    // The adapter captures clickListener once, here; later calls to this holder's
                    // setListener do not reach it.
                    binding.analystRecycler.adapter = MyAnalystAdapter().apply {
                        setItem(item)
                        setListener(clickListener)
                    }
                }
            } else {
                binding.analystRoot.visibility = View.GONE
                binding.emptyViewBtn.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind so a click reports the most recently bound
            // position. It is attached even while the button is hidden.
            binding.emptyViewBtn.setOnClickListener {
                onEmptyViewClick(this, position, it)

            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        companion object {
            private fun onEmptyViewClick(
                holder: PreviewHomeAnalystHolder,
                position: Int,
                view: View
            ) {
                with(holder) {
                    notifyEmptyViewClick(holder, position, view)

                }


            }

            private fun notifyEmptyViewClick(
                holder: PreviewHomeAnalystHolder,
                position: Int,
                view: View
            ) {
                // Sends a fresh Any() as the payload, so the receiver can tell this click apart
                // only by the view or the position.
                holder.clickListener.onItemClick(view, position, Any())

            }

        }
    }

    /**
     * Holder for slot 1, which renders the banner list in a MainBanner placed inside
     * bannerItemLayout.
     */
    class PreviewHomeBannerHolder(val binding: PreviewHomeBannerHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        /**
         * Only a Banner with a non-null list changes the row. A null list, or any other item,
         * leaves the previous banner view and click listener in place.
         */
        fun bind(item: Any?, position: Int) {
            if (item is Banner) {

                val banner = item.list

                binding.apply {
                    if (banner != null) {
                        // Clearing first means each rebind holds exactly one MainBanner instead of
                        // appending another.
                        bannerItemLayout.removeAllViews()
                        val view = MainBanner(root.context).apply {
                            this.setBannerInfo(banner)
                        }
                        bannerItemLayout.addView(view)
                        // The click target is the whole container, and it reports the position and
                        // Banner captured at this bind.
                        bannerItemLayout.setOnClickListener {
                            onBannerClick(this@PreviewHomeBannerHolder, position, item, it)
                        }
                    }
                }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        companion object {
            private fun onBannerClick(
                holder: PreviewHomeBannerHolder,
                position: Int,
                banner: Banner,
                view: View
            ) {
                with(holder) {
                    notifyBannerClick(holder, position, banner, view)

                }
            }

            /**
             * banner is typed Any, so the Banner reaches onItemClick as a plain payload that the
             * receiver must cast.
             */
            private fun notifyBannerClick(
                holder: PreviewHomeBannerHolder,
                position: Int,
                banner: Any,
                view: View
            ) {
                holder.clickListener.onItemClick(view, position, banner)
            }

        }

    }

    /**
     * Holder for slot 2: three tab buttons above a vertical list of the MatchItem's entries, with
     * every click reported through clickListener.
     */
    class PreviewHomeAnalysisHolder(val binding: PreviewHomeAnalysisHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        fun bind(item: Any?, position: Int) {
            // binding.type is assigned for the layout's binding expressions; any item other than a
            // MatchItem leaves the holder untouched.
            if (item is MatchItem) {
                binding.type = item.type
                val pair = item.matchItem

                if (binding.analystRecycler.adapter is AnalysisContentsAdapter) {

                    val adapter = (binding.analystRecycler.adapter as AnalysisContentsAdapter)
                    adapter.setItem(pair)
                    adapter.notifyDataSetChanged()

                } else {
                    binding.analystRecycler.apply {
                        layoutManager = LinearLayoutManager(binding.root.context).apply {
                            this.orientation = LinearLayoutManager.VERTICAL
                        }
                        // Nested scrolling is off, so the inner vertical list scrolls with the
                        // outer RecyclerView instead of handling touches itself.
                        this.isNestedScrollingEnabled = false
                        val adapter = AnalysisContentsAdapter()
                        adapter.setItem(pair)
                        adapter.setListener(clickListener)
                        setAdapter(adapter)
                    }
                }
                // All three buttons pass the same MatchItem, so the receiver must tell the tabs
                // apart by the clicked view. bind never touches the button styles; they change
                // only through these clicks.
                binding.analysisBtn.setOnClickListener {
                    onAnalysisClick(this, position, item, it)
                }

                binding.bettingBtn.setOnClickListener {
                    onBettingClick(this, position, item, it)
                }

                binding.totoBtn.setOnClickListener {
                    onTotoClick(this, position, item, it)
                }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        companion object {
            private fun onAnalysisClick(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: MatchItem,
                view: View
            ) {
                with(holder) {
                    selectAnalysis(holder, position, item, view)

                }
            }

            private fun onTotoClick(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: MatchItem,
                view: View
            ) {
                with(holder) {
                    selectToto(holder, position, item, view)

                }

            }

            private fun onBettingClick(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: MatchItem,
                view: View
            ) {
                with(holder) {
                    selectBetting(holder, position, item, view)

                }

            }

            /**
             * Marks the analysis tab as selected with the outlined drawable and grey100 text, and
             * gives the other two the flat grey005 background with grey020 text. It then reports
             * the click. selectBetting and selectToto do the same for their own button.
             */
            private fun selectAnalysis(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: Any,
                view: View
            ) {
                with(holder) {
                    binding.analysisBtn.apply {
                        this.setBackgroundResource(R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)
                        this.setTextColor(view.context.getColor(R.color.grey100))
                    }

                    binding.bettingBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    binding.totoBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    holder.clickListener.onItemClick(view, position, item)
                }

            }

            /**
             * Same pattern as selectAnalysis, except bettingBtn gets the outlined selected style.
             */
            private fun selectBetting(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: Any,
                view: View
            ) {
                with(holder) {
                    binding.analysisBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    binding.bettingBtn.apply {
                        this.setBackgroundResource(R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)
                        this.setTextColor(view.context.getColor(R.color.grey100))
                    }

                    binding.totoBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    holder.clickListener.onItemClick(view, position, item)
                }

            }

            /**
             * Same pattern again, with totoBtn as the selected button.
             */
            private fun selectToto(
                holder: PreviewHomeAnalysisHolder,
                position: Int,
                item: Any,
                view: View
            ) {
                with(holder) {
                    binding.analysisBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    binding.bettingBtn.apply {
                        this.setBackgroundResource(R.color.grey005)
                        this.setTextColor(view.context.getColor(R.color.grey020))
                    }

                    binding.totoBtn.apply {
                        this.setBackgroundResource(R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000)
                        this.setTextColor(view.context.getColor(R.color.grey100))
                    }

                    holder.clickListener.onItemClick(view, position, item)
                }

            }

        }

    }

    /**
     * Holder for slot 3: PastInfo.pastInfo shown as a horizontal strip of titles.
     */
    class PreviewHomeFreeHolder(val binding: PreviewHomeFreeHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        fun bind(item: Any?, position: Int) {
            if (item is PastInfo) {
                // Reusing the adapter avoids adding a second dp_3 decoration on each rebind. It
                // also means the listener passed at first creation stays in use.
                if (binding.anlalysisTitleRecycler.adapter is AnalysisTtileAdapter) {
                    val adapter = (binding.anlalysisTitleRecycler.adapter as AnalysisTtileAdapter)
                    adapter.setItem(item.pastInfo)
                    adapter.notifyDataSetChanged()
                } else {
                    val realSize = binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.dp_3
                    )

                    // Zero start and end insets, so only the dp_3 gap between items is applied.
                    binding.anlalysisTitleRecycler.addItemDecoration(
                        HorizontalDecoration(
                            start = 0,
                            end = 0,
                            realSize = realSize
                        )
                    )

                    binding.anlalysisTitleRecycler.apply {
                        layoutManager = LinearLayoutManager(binding.root.context).apply {
                            this.orientation = LinearLayoutManager.HORIZONTAL

                        }
                        val adapter = AnalysisTtileAdapter()
                        adapter.setItem(item.pastInfo)
                        adapter.setListener(clickListener)
                        setAdapter(adapter)

                    }
                }

            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }


    }

}
