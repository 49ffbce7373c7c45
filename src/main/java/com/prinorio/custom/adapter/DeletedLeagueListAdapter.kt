/*
 * Shows a list of deleted leagues, one row each with a sport icon, the league's display name and a
 * restore button. The owner fills the rows through replaceAll, which swaps the whole backing list
 * and redraws every row. onCreateViewHolder builds a row from the inflated binding and hands it
 * the listener, and onBindViewHolder fills that row from the item at its position. A tap on
 * restore is passed to the listener together with that row's DeletedLeagueInfo.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.ListItemDeletedLeagueBinding
import com.prinorio.model.live.DeletedLeagueInfo
import com.prinorio.util.GlideUtil

class DeletedLeagueListAdapter(
    private val listener: OnButtonClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through replaceAll, which adds the given elements into
     * this list rather than keeping the caller's list.
     */
    private val items: MutableList<DeletedLeagueInfo> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DeletedLeagueViewHolder) {
            holder.bind(items[position])

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeletedLeagueViewHolder(
            ListItemDeletedLeagueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    /**
     * Clears before adding so the rows match leagueList exactly, and an empty list leaves no rows.
     * notifyDataSetChanged redraws every row because no per-item difference is worked out.
     */
    fun replaceAll(leagueList: List<DeletedLeagueInfo>) {
        items.apply {
            clear()
            addAll(leagueList)
            notifyDataSetChanged()
        }
    }

    class DeletedLeagueViewHolder(
        private val binding: ListItemDeletedLeagueBinding,
        private val listener: OnButtonClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeletedLeagueInfo) {
            // Maps the two-letter sport code to its icon; an unlisted code such as "xx" falls back
            // to the soccer icon.
            GlideUtil.loadImage(
                binding.vSportsIconListItemDeletedLeague,
                when (item.sports) {
                    "sc" -> R.drawable.icn_game_soccer // 축구
                    "bs" -> R.drawable.icn_game_baseball // 야구
                    "bk" -> R.drawable.icn_game_basketball // 농구
                    "vl" -> R.drawable.icn_game_valleyball // 배구
                    "ft" -> R.drawable.icn_game_football // 미식축구
                    "hk" -> R.drawable.icn_game_hockey // 하키
                    "tn" -> R.drawable.icn_game_tennis // 테니스
                    "es" -> R.drawable.icn_game_esports // 이스포츠
                    else -> R.drawable.icn_game_soccer
                }
            )

            binding.apply {
                tvLeagueNameListItemDeletedLeague.text = item.leagueDisplayName
                // The click lambda captures the item passed to this bind call, so a recycled row
                // reports the item it was last bound to. With a null listener the tap does
                // nothing.
                tvRestoreListItemDeletedLeague.setOnClickListener {
                    listener?.onRestoreClicked(item)
                }
            }
        }
    }

    interface OnButtonClickListener {
        fun onRestoreClicked(info: DeletedLeagueInfo)
    }

}
