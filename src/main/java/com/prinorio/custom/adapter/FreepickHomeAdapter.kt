/*
 * Feeds a single mixed list of home-screen models into one RecyclerView, where each element's
 * runtime class decides which row layout and holder render it. getItemViewType maps the class to a
 * type code, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * element and the shared click listener to that holder. Rows that hold their own inner lists build
 * their child adapter once and reuse it on rebind. The click listener must be set before the first
 * bind, because every holder except the Taboola and empty ones reads it.
 */
package com.prinorio.custom.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.HolderFreepickHomeAiBinding
import com.prinorio.databinding.HolderFreepickHomeEvideoBinding
import com.prinorio.databinding.HolderFreepickHomePickrankBinding
import com.prinorio.databinding.HolderFreepickHomePickshareBinding
import com.prinorio.databinding.HolderFreepickHomeTitleBinding
import com.prinorio.databinding.HolderTaboolaBinding
import com.prinorio.model.AiHome
import com.prinorio.model.EContentsHome
import com.prinorio.model.PickBest
import com.prinorio.model.PickHome
import com.prinorio.model.TitleHome
import com.prinorio.network.respone.freepick.RankHome
import com.prinorio.ui.main.freepick.FreePickConstant
import com.prinorio.util.GlideUtil

class FreepickHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Elements are nullable: a null entry becomes an empty row, and any class not handled in
     * getItemViewType also falls through to an empty row.
     */
    private var freepickItems = ArrayList<Any?>()
    /**
     * Shared by all holders. Reading it before setListener runs throws, so a Title, Rank, Share,
     * AI or E-Contents row must not be bound first.
     */
    lateinit var clickListener: OnRecyclerItemClick

    /**
     * These codes only link getItemViewType to onCreateViewHolder. The codes that holders pass to
     * child adapters come from FreePickConstant, except that TYPE_PICK_SHARE is also reused there.
     */
    companion object {
        const val TYPE_PICK_SHARE = 1000
        const val TYPE_PICK_RANK = 1001
        const val TYPE_AI = 1002
        const val TYPE_ECONTENTS = 1003
        const val TYPE_TITLE = 1004
        const val TYPE_EMPTY = 2000
        const val TYPE_TABOOLA = 3000
    }

    /**
     * Keeps the caller's list reference rather than a copy and does not notify, so the caller has
     * to trigger a refresh after replacing the data.
     */
    fun setItem(items: ArrayList<Any?>) {
        freepickItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    /**
     * Unknown codes, including 0 from the base getItemViewType and TYPE_EMPTY for null entries,
     * all reach the else branch and get an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PICK_SHARE -> {
                PickShareHomeHolder(
                    HolderFreepickHomePickshareBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_PICK_RANK -> {
                PickRankHolder(
                    HolderFreepickHomePickrankBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_AI -> {
                AiHomeHolder(
                    HolderFreepickHomeAiBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_ECONTENTS -> {
                EContentsHomeHolder(
                    HolderFreepickHomeEvideoBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_TITLE -> {
                TitleHolder(
                    HolderFreepickHomeTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            TYPE_TABOOLA -> {
                TabbolaHolder(
                    HolderTaboolaBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                EmptyViewHolder(
                    EmptyLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).root
                )
            }
        }
    }

    /**
     * Dispatch is by holder class rather than by view type, so each branch relies on
     * getItemViewType having given this position a holder that matches its element's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleHolder -> {
                holder.setListener(clickListener)
                holder.bind(freepickItems[position], position)
            }

            is PickRankHolder -> {
                holder.setListener(clickListener)
                holder.bind(freepickItems[position], position)
            }

            is PickShareHomeHolder -> {
                holder.setListener(clickListener)
                holder.bind(freepickItems[position])
            }

            is AiHomeHolder -> {
                holder.setListener(clickListener)
                holder.bind(freepickItems[position])
            }

            is EContentsHomeHolder -> {
                holder.setListener(clickListener)
                holder.bind(freepickItems[position])
            }

            is TabbolaHolder -> {
                // Taboola rows take no click listener; the ad unit handles its own interaction.
                holder.bind(freepickItems[position])
            }

            else -> {
                // The empty row needs no data, so nothing is bound to it.
                EmptyViewHolder(holder.itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checked in order against the element at this position. A String, for example, matches no
        // branch and gets the base type 0.
        return when (freepickItems[position]) {
            is PickHome -> TYPE_PICK_SHARE

            is AiHome -> TYPE_AI

            is EContentsHome -> TYPE_ECONTENTS

            is TitleHome -> TYPE_TITLE

            is RankHome -> TYPE_PICK_RANK

            is PlacementInfo.ClassicWidgetProperties -> TYPE_TABOOLA

            null -> TYPE_EMPTY

            else -> {
                // The base adapter returns 0 here, which no constant uses, so such rows are drawn
                // as empty.
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return freepickItems.size
    }

    // 픽 공유하기 홈
    class PickShareHomeHolder(val binding: HolderFreepickHomePickshareBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept as fields so the tab-button lambdas created on the first bind see the lists from
         * the most recent bind, not the ones captured when the buttons were wired.
         */
        var best1List: List<PickBest> = emptyList()
        var best2List: List<PickBest> = emptyList()
        /**
         * Updated on every bind for the same reason: the button listeners report this object and
         * are never reattached.
         */
        lateinit var boundPickHome: PickHome

        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * The first bind creates the child adapter and wires both tab buttons. Later binds, such
         * as a recycled holder or a refresh, only swap the list, because the adapter is already a
         * BestPickAdapter.
         */
        fun bind(item: Any?) {
            if (item != null) {
                val pickHome = item as PickHome
                boundPickHome = pickHome

                // Lets the outer list scroll without the inner recycler taking the nested scroll.
                binding.pickRecycler.isNestedScrollingEnabled = false
                when (val adapter = binding.pickRecycler.adapter) {
                    is BestPickAdapter -> {

                        var bestList: List<PickBest> = emptyList()

                        best1List = pickHome.best_1
                        best2List = pickHome.best_2

                        val isBest1Empty = best1List!!.isNullOrEmpty()
                        val isBest2Empty = best2List!!.isNullOrEmpty()

                        var type = TYPE_PICK_SHARE

                        // best_1이 비어 있고 best_2만 있을 때는 best_2를 먼저 보여줌
                        if (isBest1Empty && !isBest2Empty) {
                            bestList = pickHome.best_2
                            type = FreePickConstant.TYPE_ROUND_HIT
                        } else {
                            bestList = pickHome.best_1
                            type = TYPE_PICK_SHARE
                        }

                        // Drives the layout's tab-selection state through data binding.
                        binding.type = type

                        // 목록이 없을 때 안내 문구 띄우기
                        if (bestList!!.isEmpty()) {
                            binding.emptyTxt.visibility = View.VISIBLE
                            binding.pickRecycler.visibility = View.GONE
                        } else {
                            binding.emptyTxt.visibility = View.GONE
                            binding.pickRecycler.visibility = View.VISIBLE
                        }
                        adapter.setItem(bestList)
                        // The child adapter keeps its original click listener; only the data and
                        // category change here.
                        adapter.setCategoryType(type)
                        adapter.notifyDataSetChanged()
                    }

                    else -> {
                        // Reached only when no BestPickAdapter is attached yet, which is normally
                        // the holder's first bind.
                        binding.pickRecycler.layoutManager =
                            LinearLayoutManager(binding.root.context).also {
                                it.orientation = LinearLayoutManager.VERTICAL
                            }
                        var bestList: List<PickBest> = emptyList()

                        best1List = pickHome.best_1
                        best2List = pickHome.best_2

                        val isBest1Empty = best1List!!.isNullOrEmpty()
                        val isBest2Empty = best2List!!.isNullOrEmpty()

                        var type = TYPE_PICK_SHARE

                        // Same choice as on the reuse path: best_2 leads only when best_1 is empty
                        // and best_2 is not.
                        if (isBest1Empty && !isBest2Empty) {
                            bestList = pickHome.best_2
                            type = FreePickConstant.TYPE_ROUND_HIT
                        } else {
                            bestList = pickHome.best_1
                            type = TYPE_PICK_SHARE
                        }

                        binding.type = type

                        if (bestList!!.isEmpty()) {
                            binding.emptyTxt.visibility = View.VISIBLE
                            binding.pickRecycler.visibility = View.GONE
                        } else {
                            binding.emptyTxt.visibility = View.GONE
                            binding.pickRecycler.visibility = View.VISIBLE
                        }

                        val bestAdapter = BestPickAdapter().also {
                            it.setItem(bestList)
                            it.setListener(clickListener)
                            it.setCategoryType(type)
                        }

                        // Once attached, this adapter makes later binds take the reuse branch
                        // above.
                        binding.pickRecycler.adapter = bestAdapter
                        // The imminent-hit tab always shows best_1 from the latest bind. It
                        // repeats the empty-text switch because the list can be empty even when
                        // the other tab's list is not.
                        binding.imminentHitBtn.setOnClickListener {
                            binding.type = FreePickConstant.TYPE_IMMINENT_HIT
                            bestAdapter.setItem(best1List)
                            bestAdapter.setCategoryType(FreePickConstant.TYPE_IMMINENT_HIT)
                            bestAdapter.notifyDataSetChanged()
                            // 목록이 없을 때 안내 문구 띄우기
                            if (best1List!!.isEmpty()) {
                                binding.emptyTxt.visibility = View.VISIBLE
                                binding.pickRecycler.visibility = View.GONE
                            } else {
                                binding.emptyTxt.visibility = View.GONE
                                binding.pickRecycler.visibility = View.VISIBLE
                            }
                            // Position 0 is passed instead of the adapter position, and the whole
                            // PickHome is the payload, so the receiver tells the tabs apart by the
                            // view.
                            clickListener.onItemClick(it, 0, boundPickHome)
                        }
                        // Mirror of the imminent-hit tab for best_2.
                        binding.roundHitBtn.setOnClickListener {
                            binding.type = FreePickConstant.TYPE_ROUND_HIT
                            bestAdapter.setItem(best2List)
                            bestAdapter.setCategoryType(FreePickConstant.TYPE_ROUND_HIT)
                            bestAdapter.notifyDataSetChanged()
                            // 목록이 없을 때 안내 문구 띄우기
                            if (best2List!!.isEmpty()) {
                                binding.emptyTxt.visibility = View.VISIBLE
                                binding.pickRecycler.visibility = View.GONE
                            } else {
                                binding.emptyTxt.visibility = View.GONE
                                binding.pickRecycler.visibility = View.VISIBLE
                            }
                            clickListener.onItemClick(it, 0, boundPickHome)
                        }
                    }
                }
            }
        }
    }

    // Pick Rank
    class PickRankHolder(val binding: HolderFreepickHomePickrankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * Shows the hit, result and like leaders together; any of the three may be null, and Glide
         * receives a null thumbnail in that case.
         */
        fun bind(item: Any?, position: Int) {
            if (item != null) {
                val rankItem = item as RankHome
                binding.hitItem = rankItem.hit
                binding.resultItem = rankItem.result
                binding.likeItem = rankItem.like

                GlideUtil.loadImageCircleSize(
                    binding.hitRankProfile,
                    rankItem.hit?.profileThumb,
                    30
                )

                GlideUtil.loadImageCircleSize(
                    binding.resultRankProfile,
                    rankItem.result?.profileThumb,
                    30
                )

                GlideUtil.loadImageCircleSize(
                    binding.likeRankProfile,
                    rankItem.like?.profileThumb,
                    30
                )

                // Clears old listeners first. A recycled holder would otherwise keep a listener,
                // and the previous row's item, on a slot that is null this time.
                binding.hitRankRoot.setOnClickListener(null)
                binding.resultRankRoot.setOnClickListener(null)
                binding.likeRankRoot.setOnClickListener(null)
                rankItem.hit?.let {
                    // The position is captured at bind time, so it is stale if rows move without a
                    // rebind.
                    binding.hitRankRoot.setOnClickListener { v ->
                        clickListener.onItemClick(v, position, it)
                    }
                }

                rankItem.result?.let {
                    binding.resultRankRoot.setOnClickListener { v ->
                        clickListener.onItemClick(v, position, it)
                    }
                }

                rankItem.like?.let {
                    binding.likeRankRoot.setOnClickListener { v ->
                        clickListener.onItemClick(v, position, it)
                    }
                }
            }
        }
    }

    // 적중 AI 예상픽
    class AiHomeHolder(val binding: HolderFreepickHomeAiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * Builds the HomeAiAdapter on the first bind and only refreshes its list afterward; the
         * click listener given to it at creation is kept for the holder's lifetime.
         */
        fun bind(item: Any?) {
            if (item != null) {
                val rankItem = item as AiHome
                binding.aiRecycler.isNestedScrollingEnabled = false
                when (val adapter = binding.aiRecycler.adapter) {
                    is HomeAiAdapter -> {
                        adapter.setItem(rankItem.list)
                        adapter.notifyDataSetChanged()
                    }

                    else -> {
                        // Vertical layout is set only once, together with the adapter, since both
                        // stay on the recycler.
                        binding.aiRecycler.layoutManager =
                            LinearLayoutManager(binding.root.context).also {
                                it.orientation = LinearLayoutManager.VERTICAL
                            }

                        val aiAdapter = HomeAiAdapter().also {
                            it.setItem(rankItem.list)
                            it.setListener(clickListener)
                        }

                        binding.aiRecycler.adapter = aiAdapter
                    }
                }
            }
        }
    }

    // E-Contents
    class EContentsHomeHolder(val binding: HolderFreepickHomeEvideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * An empty list shows the placeholder image and returns before the child adapter is
         * touched, so any adapter already attached keeps its previous data while hidden.
         */
        fun bind(item: Any?) {
            if (item != null) {
                val rankItem = item as EContentsHome

                if (rankItem.list.isEmpty()) {
                    binding.emptyImg.visibility = View.VISIBLE
                    binding.eRecycler.visibility = View.GONE
                    return
                } else {
                    binding.emptyImg.visibility = View.GONE
                    binding.eRecycler.visibility = View.VISIBLE
                }

                binding.eRecycler.isNestedScrollingEnabled = false
                // Same create-once, refresh-later pattern as the AI row.
                when (val adapter = binding.eRecycler.adapter) {
                    is HomeEContentsAdapter -> {
                        adapter.setItem(rankItem.list)
                        adapter.notifyDataSetChanged()
                    }

                    else -> {
                        binding.eRecycler.layoutManager =
                            LinearLayoutManager(binding.root.context).also {
                                it.orientation = LinearLayoutManager.VERTICAL
                            }

                        val eContentsAdapter = HomeEContentsAdapter().also {
                            it.setItem(rankItem.list)
                            it.setListener(clickListener)
                        }

                        binding.eRecycler.adapter = eContentsAdapter
                    }
                }
            }
        }
    }

    class TabbolaHolder(val binding: HolderTaboolaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Any other item type leaves the row as it was. The element's properties are not read;
         * page URL, placement, mode and position are fixed literals.
         */
        fun bind(item: Any?) {
            if (item is PlacementInfo.ClassicWidgetProperties) {
                // Removes the unit left by an earlier bind so that recycled holders do not stack
                // ad views.
                binding.taboolaRoot.removeAllViews()
                val classicPage =
                    Taboola.getClassicPage("https://www.publisher.example", "category")

                // A new classic unit is built and fetched on every bind, so each rebind of this
                // row triggers a fresh content request.
                val classicUnit = classicPage.build(
                    binding.root.context,
                    /* Placement */        "section front TN",
                    /* Mode */             "thumbs-feed-01",
                    /* Position */         1,
                    /* Listener */         object : TBLClassicListener() {
                        // Failures are only logged, so the container stays empty when no content
                        // arrives.
                        override fun onAdReceiveFail(errorMsg: String) {
                            super.onAdReceiveFail(errorMsg)
                            Log.e("Taboola", "onAdReceiveFail: $errorMsg")
                        }

                        override fun onAdReceiveSuccess() {
                            super.onAdReceiveSuccess()
                            Log.e("Taboola", "onAdReceiveSuccess")
                        }
                    }
                )

                // Added to the container before fetchContent so the loaded content has a view in
                // the layout to fill.
                binding.taboolaRoot.addView(classicUnit)
                classicUnit.fetchContent()
            }
        }
    }

    class TitleHolder(val binding: HolderFreepickHomeTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        /**
         * The "more" click reports the whole TitleHome together with the bind-time position, so
         * the receiver can see which section header was tapped.
         */
        fun bind(item: Any?, position: Int) {
            if (item != null && item is TitleHome) {
                binding.title = item.title
                binding.moreRoot.setOnClickListener {
                    clickListener.onItemClick(it, position, item)
                }
            }
        }
    }
}
