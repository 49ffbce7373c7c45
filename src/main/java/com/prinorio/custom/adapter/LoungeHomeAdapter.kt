/*
 * Builds a home screen list whose first three rows are fixed sections (a two-row horizontal video
 * grid, a block of sport rank buttons and a vertical news list). Every later row is either a
 * Taboola classic widget or an empty placeholder. The caller fills the rows with setItem and must
 * call setListener before any row is bound, because each section holder hands that lateinit
 * listener to its own click handlers and nested adapters. getItemViewType picks the type from the
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the row's
 * item to the list type that section expects. Section holders build their nested RecyclerView on
 * first bind and reuse its adapter afterwards.
 */
package com.prinorio.custom.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.custom.decoration.GridHorizontalDecoration
import com.prinorio.databinding.EmptyViewBinding
import com.prinorio.databinding.HolderTaboolaBinding
import com.prinorio.databinding.LoungeHomeNewsHolderBinding
import com.prinorio.databinding.LoungeHomeRankHolderBinding
import com.prinorio.databinding.LoungeHomeVideoHolderBinding
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.network.respone.lounge.NewsListItem

class LoungeHomeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One entry per row, and indices 0, 1 and 2 must hold the video list, the String list and the
     * NewsListItem list in that order. The generic casts in onBindViewHolder only check for
     * ArrayList, so a wrong element type fails later, inside the nested adapters.
     */
    private var mItems: ArrayList<Any> = arrayListOf()

    /**
     * Read on every bind of the three section rows, so binding before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick

    /**
     * Positions 0 to 2 always get their section type, whatever they hold. From position 3 on, the
     * element's class decides. For example, [videos, ranks, news, widgetProps, "x"] gives 1000,
     * 1001, 1002, 3000, 1003.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_VIDEO
            1 -> TYPE_RANK
            2 -> TYPE_NEWS
            else -> when (mItems[position]) {
                is PlacementInfo.ClassicWidgetProperties -> TYPE_TABOOLA
                else -> TYPE_EMPTY
            }
        }
    }

    /**
     * The count includes the three section rows, so a list shorter than three shows only the first
     * sections.
     */
    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType, so
     * the casts below line up with the fixed positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoSectorViewHolder -> {
                val item = mItems[position] as ArrayList<WChannelVedioListModel.Data.VideoList>
                holder.setListener(clickListener)
                holder.bind(item, position)
            }
            is RankSectorViewHolder -> {
                val item = mItems[position] as ArrayList<String>
                holder.setListener(clickListener)
                holder.bind(item, position)
            }
            is NewsSectorViewHolder -> {
                val item = mItems[position] as ArrayList<NewsListItem>
                holder.setListener(clickListener)
                holder.bind(item, position)
            }
            is TabbolaHolder -> {
                // The raw item is passed, and TabbolaHolder does its own type check.
                holder.bind(mItems[position])
            }
            else -> EmptyViewHolder(holder.itemView)
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself. TYPE_EMPTY and any unknown type fall through to the empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> {
                val video = LoungeHomeVideoHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoSectorViewHolder(video)
            }
            TYPE_RANK -> {
                val rank = LoungeHomeRankHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RankSectorViewHolder(rank)
            }
            TYPE_NEWS -> {
                val news = LoungeHomeNewsHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewsSectorViewHolder(news)
            }
            TYPE_TABOOLA -> {
                val taboola = HolderTaboolaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TabbolaHolder(taboola)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding.root)
            }
        }
    }

    /**
     * Keeps the caller's list object rather than copying it, and does not notify, so the
     * RecyclerView shows the new rows only after the caller signals a data change.
     */
    fun setItem(items: ArrayList<Any>) {
        this.mItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }

    class TabbolaHolder(val binding: com.prinorio.databinding.HolderTaboolaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Anything that is not ClassicWidgetProperties leaves the row untouched.
         */
        fun bind(item: Any?) {
            if (item is PlacementInfo.ClassicWidgetProperties) {
                // A recycled holder may still contain the unit from an earlier bind, so it is
                // cleared before a new one is added.
                binding.taboolaRoot.removeAllViews()

                // A new classic page and unit are created on every bind, so scrolling a widget row
                // back into view builds and fetches it again.
                val tblPage = Taboola.getClassicPage("https://www.publisher.example", "category")
                // The properties object only serves as the type check above. The placement name,
                // mode and position passed to build are fixed literals.
                val classicUnit = item.let {
                    tblPage.build(binding.root.context,
                        "section front TN", /* String with value of placement name of the created unit*/
                        "thumbs-feed-01", /* String with value of mode name of the created unit*/
                        1, /* Int with value of position on screen*/
                        object : TBLClassicListener() {

                            // Failures are only logged, so the row stays as an empty container.
                            override fun onAdReceiveFail(error: String?) {
                                super.onAdReceiveFail(error)
                                Log.e("Taboola", "onAdReceiveFail: $error")
                            }

                            override fun onAdReceiveSuccess() {
                                super.onAdReceiveSuccess()
                                Log.e("Taboola", "onAdReceiveSuccess")
                            }
                        }) /* TBLClassicListener listener*/
                }

                // The unit is attached to the container first. The as? cast skips fetchContent
                // when the built view is not a TBLClassicUnit.
                binding.taboolaRoot.addView(classicUnit)

                (classicUnit as? TBLClassicUnit)?.fetchContent()

            }
        }
    }

    class VideoSectorViewHolder(val binding: LoungeHomeVideoHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Must be set before bind, because bind passes it to the nested LoungeVideoAdapter.
         */
        lateinit var clickListener: OnRecyclerItemClick

        /**
         * On a rebind the existing nested adapter gets the new list and listener. Only the first
         * bind configures the RecyclerView, so the decoration and layout manager are not added
         * twice.
         */
        fun bind(item: ArrayList<WChannelVedioListModel.Data.VideoList>, position: Int) {
            when (binding.videoRecycler.adapter) {
                is LoungeVideoAdapter -> {
                    (binding.videoRecycler.adapter as LoungeVideoAdapter).setItem(item)
                    (binding.videoRecycler.adapter as LoungeVideoAdapter).setListener(clickListener)
                    // Assigning the same adapter again makes the RecyclerView discard its current
                    // child views and lay out the new items from scratch.
                    binding.videoRecycler.adapter = binding.videoRecycler.adapter
                }
                else -> {
                    binding.videoRecycler.apply {
                        // Disabled so the inner grid does not take part in the outer list's nested
                        // scrolling.
                        isNestedScrollingEnabled = false
                        val top = binding.root.context.resources.getDimensionPixelSize(R.dimen.grid_top)
                        val center = binding.root.context.resources.getDimensionPixelSize(R.dimen.grid_center)
                        this.addItemDecoration(
                            GridHorizontalDecoration(
                                top,
                                center
                            )
                        )

                        // Two horizontal rows; each item is sized from the list width.
                        val layoutManager = object : GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false) {
                            // Sizes every child to the list width: width = (list width − 6 ×
                            // center) / 2 spans, and height = width / 1.25. With width 1080 and
                            // center 20, each item is (1080 − 120) / 2 = 480 wide and 384 high.
                            // Returning true accepts the mutated params.
                            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                                lp?.width = (width - center * 6) / spanCount
                                if (lp != null) lp.height = (lp.width / 1.25).toInt()
                                return true
                            }
                        }

                        this.layoutManager = layoutManager


                        // Items and listener are set before the adapter is attached, so its first
                        // layout already has data.
                        val adapter = LoungeVideoAdapter()
                        adapter.setItem(item)
                        adapter.setListener(clickListener)
                        this.adapter = adapter
                    }
                }
            }


            // Replaced on every bind, so the lambda always captures the current position and list.
            binding.videoMoreBtn.setOnClickListener { view ->
                videoClick(this, position, item, view)
            }
        }

        private fun videoClick(
            holder: VideoSectorViewHolder,
            position: Int,
            item: ArrayList<WChannelVedioListModel.Data.VideoList>,
            view: View,
        ) {
            // Reports the tapped view, the row position and the whole video list.
            holder.clickListener.onItemClick(view, position, item)
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }

    /**
     * Holds eight sport buttons that all report the same position and String list, so only the
     * clicked View tells the receiver which sport was tapped.
     */
    class RankSectorViewHolder(val binding: LoungeHomeRankHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        /**
         * The listeners are reassigned on each bind so a recycled holder reports the current list.
         */
        fun bind(item: ArrayList<String>, position: Int) {
            binding.soccerRankBtn.setOnClickListener { view ->
                rankClick0(this, position, item, view)
            }

            binding.baseballRankBtn.setOnClickListener { view ->
                rankClick1(this, position, item, view)
            }

            binding.basketballRankBtn.setOnClickListener { view ->
                rankClick2(this, position, item, view)
            }

            binding.volleyballRankBtn.setOnClickListener { view ->
                rankClick3(this, position, item, view)
            }

            binding.icehockeyRankBtn.setOnClickListener { view ->
                rankClick4(this, position, item, view)
            }

            binding.footballRankBtn.setOnClickListener { view ->
                rankClick5(this, position, item, view)
            }

            binding.tenisRankBtn.setOnClickListener { view ->
                rankClick6(this, position, item, view)
            }

            binding.esportsRankBtn.setOnClickListener { view ->
                rankClick7(this, position, item, view)
            }

        }
        /**
         * rankClick0 to rankClick7 have identical bodies, and each forwards its button view to the
         * shared listener.
         */
        private fun rankClick0(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick1(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick2(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick3(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick4(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick5(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick6(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }
        private fun rankClick7(
            holder: RankSectorViewHolder,
            position: Int,
            item: ArrayList<String>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }

    class NewsSectorViewHolder(val binding: LoungeHomeNewsHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Must be set before bind, because bind hands it to the nested LoungeNewsAdapter.
         */
        lateinit var clickListener: OnRecyclerItemClick

        /**
         * Same pattern as the video section: reuse the nested adapter if one exists, otherwise
         * build a vertical list once.
         */
        fun bind(item: ArrayList<NewsListItem>, position: Int) {
            when (binding.newsRecycler.adapter) {
                is LoungeNewsAdapter -> {
                    (binding.newsRecycler.adapter as LoungeNewsAdapter).setItem(item)
                    (binding.newsRecycler.adapter as LoungeNewsAdapter).setListener(clickListener)
                    // Reassigning the same adapter forces the inner list to lay out the new items
                    // from scratch.
                    binding.newsRecycler.adapter = binding.newsRecycler.adapter
                }
                else -> {
                    binding.newsRecycler.apply {
                        // Turned off so the inner vertical list does not take part in the outer
                        // list's nested scrolling.
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(
                            binding.root.context,
                            RecyclerView.VERTICAL,
                            false
                        )
                        val adapter = LoungeNewsAdapter()
                        adapter.setItem(item)
                        adapter.setListener(clickListener)
                        this.adapter = adapter
                    }
                }
            }

            // Reports the tapped "more" view with this row's position and the full news list.
            binding.newsMoreBtn.setOnClickListener { view ->
                newsItemClick(this, position, item, view)
            }
        }

        private fun newsItemClick(
            holder: NewsSectorViewHolder,
            position: Int,
            item: ArrayList<NewsListItem>,
            view: View,
        ) {
            holder.clickListener.onItemClick(view, position, item)
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. They only need
     * to be distinct from each other.
     */
    companion object {
        const val TYPE_VIDEO = 1000
        const val TYPE_RANK = 1001
        const val TYPE_NEWS = 1002
        const val TYPE_EMPTY = 1003
        const val TYPE_TABOOLA = 3000
    }
}
