/*
 * Shows a ranked list of users in a RecyclerView, with one of three row layouts chosen by each
 * entry's rank: rank 1, ranks 2 and 3, and all other ranks. getItemViewType maps the rank to a
 * view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the
 * holder class to fill it. The list changes only through replaceAll, which swaps the whole
 * contents and redraws every row. Tapping a row opens that user's screen, but only when the user
 * key, nickname and thumbnail are all non-empty.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutRankOneBinding
import com.prinorio.databinding.LayoutRankOtherBinding
import com.prinorio.databinding.LayoutRankTwoThreeBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.picksharing.PickSharingListResponse.RankInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil

class PickSharingRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the rows. replaceAll copies elements into it, so later changes to
     * the caller's list are not seen here.
     */
    private val items = arrayListOf<RankInfo>()

    override fun getItemViewType(position: Int): Int {
        // Any rank other than 1, 2 or 3 gets the other layout, including 0 or negative values. For
        // example, rank 5 gives TYPE_RANK_OTHER.
        return when(items[position].rank){
            1 -> TYPE_RANK_ONE
            2, 3 -> TYPE_RANK_TWO_THREE
            else -> TYPE_RANK_OTHER
        }
    }

    /**
     * Only the two view types checked here have their own layouts. Every other value inflates the
     * other-rank layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1등
        if (viewType == TYPE_RANK_ONE){
            val binding = LayoutRankOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankOneViewHolder(binding)
        }else if(viewType == TYPE_RANK_TWO_THREE){
        // 2, 3등
            val binding = LayoutRankTwoThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankTwoThreeViewHolder(binding)
        }else{
        // 나머지
            val binding = LayoutRankOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankOtherHolder(binding)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not position. Each holder comes from onCreateViewHolder,
        // so one of the three branches always matches.
        when(holder){
            // 1등
            is RankOneViewHolder -> {
                holder.bind(items[position])
            }
            // 2, 3등
            is RankTwoThreeViewHolder -> {
                holder.bind(items[position])
            }
            // 나머지
            is RankOtherHolder -> {
                holder.bind(items[position])
            }
        }
    }

    inner class RankOneViewHolder (val binding: LayoutRankOneBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Image and name are set on every bind because recycled holders still show the previous
         * row's data.
         */
        fun bind(item: RankInfo) = with(binding){
            GlideUtil.loadImageCircle(allRankGoldProfileImg, item.profile_thumb)
            allRankGoldName.text = item.nickname
            // 항목 클릭 시 해당 사용자 화면으로 이동
            root.setOnClickListener{
                // All three fields are passed on with !!, so each must be non-empty. If any is
                // null or empty, the tap does nothing.
                if (!item.user_key.isNullOrEmpty() && !item.nickname.isNullOrEmpty() && !item.profile_thumb.isNullOrEmpty()){
                    ActivityUtil.startOtherUserActivity(
                        binding.root.context.getActivity(),
                        item.user_key!!,
                        item.nickname!!,
                        item.profile_thumb!!
                    )
                }
            }
        }
    }

    inner class RankTwoThreeViewHolder (val binding: LayoutRankTwoThreeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RankInfo) = with(binding){
            // Ranks 2 and 3 share one layout, and the rank picks the trophy and ring drawables.
            // getItemViewType sends only ranks 2 and 3 here.
            when(item.rank){
                2 -> {
                    GlideUtil.loadImage(allRankSilverTrophy, R.drawable.ic_icn_rank_silver)
                    GlideUtil.loadImage(allRankSilverProfileBg, R.drawable.oval_transparent_c7c7c7)
                    GlideUtil.loadImageCircle(allRankSilverProfileImg, item.profile_thumb)
                    allRankSilverName.text = item.nickname
                }
                3 -> {
                    // Rank 3 reuses the silver-named views, giving them the bronze trophy and a
                    // different ring colour.
                    GlideUtil.loadImage(allRankSilverTrophy, R.drawable.ic_icn_rank_bronze)
                    GlideUtil.loadImage(allRankSilverProfileBg, R.drawable.oval_transparent_ae7f71)
                    GlideUtil.loadImageCircle(allRankSilverProfileImg, item.profile_thumb)
                    allRankSilverName.text = item.nickname
                }
            }
            // 항목 클릭 시 해당 사용자 화면으로 이동
            root.setOnClickListener{
                if (item.user_key.isNullOrEmpty().not() && item.nickname.isNullOrEmpty().not() && item.profile_thumb.isNullOrEmpty().not()){
                    ActivityUtil.startOtherUserActivity(
                        binding.root.context.getActivity(),
                        item.user_key!!,
                        item.nickname!!,
                        item.profile_thumb!!
                    )
                }
            }
        }
    }

    inner class RankOtherHolder (val binding: LayoutRankOtherBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RankInfo) = with(binding){
            GlideUtil.loadImageCircle(allRankBronzeProfileImg, item.profile_thumb)
            allRankBronzeName.text = item.nickname
            // The rank number is shown as text, so rank 7 shows "7".
            allRankBronzeNumber.text = item.rank.toString()
            // 항목 클릭 시 해당 사용자 화면으로 이동
            root.setOnClickListener{
                if (item.user_key.isNullOrEmpty().not() && item.nickname.isNullOrEmpty().not() && item.profile_thumb.isNullOrEmpty().not()){
                    ActivityUtil.startOtherUserActivity(
                        binding.root.context.getActivity(),
                        item.user_key!!,
                        item.nickname!!,
                        item.profile_thumb!!
                    )
                }
            }
        }
    }

    /**
     * Clears the old rows before copying the new ones, so nothing is duplicated.
     * notifyDataSetChanged then rebinds all visible rows.
     */
    fun replaceAll(list: ArrayList<RankInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder. They only need
     * to differ from one another.
     */
    companion object{
        const val TYPE_RANK_ONE = 1
        const val TYPE_RANK_TWO_THREE = 2
        const val TYPE_RANK_OTHER = 3
    }

}
