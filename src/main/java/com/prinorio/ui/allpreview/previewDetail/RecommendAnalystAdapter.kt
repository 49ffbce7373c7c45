/*
 * Shows a list of recommended analysts, each row with a nickname, a circular profile image and a
 * coloured ring picked by sports code. Callers replace the whole list through addAll, which leads
 * to onCreateViewHolder and onBindViewHolder running for the rows. Each bind copies the current
 * click listener into the row, and a tap on the row hands that row's analyst back through
 * ItemClickListener.
 */
package com.prinorio.ui.allpreview.previewDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ListItemRecommendAnalystBinding
import com.prinorio.network.respone.preview.RecommendAnalystResponse
import com.prinorio.util.GlideUtil

class RecommendAnalystAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; only addAll changes it, and it clears the list before refilling
     * it.
     */
    private var datas = ArrayList<RecommendAnalystResponse.RecommendAnalyst>()
    var mClickListener : ItemClickListener? = null

    interface ItemClickListener{
        fun onClickBadgeImage(info: RecommendAnalystResponse.RecommendAnalyst)
    }

    class RecommendViewHolder(val binding: ListItemRecommendAnalystBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is captured when the row is bound. A listener set later reaches a row only
         * once that row is bound again, for example after addAll.
         */
        fun bind(info: RecommendAnalystResponse.RecommendAnalyst, mClickListener: ItemClickListener?){
            val ivCircle = binding.ivProfile
            val ctx = ivCircle.context

            // Sports values other than these four clear the background, so a reused row does not
            // keep the background from the item it showed before.
            when(info.sports){
                "vl"-> {
                    ivCircle.background = ctx.getDrawable(R.drawable.oval_018b70)
                    binding.ivMove.background = ctx.getDrawable(R.drawable.oval_018b70)
                }
                "sc"-> {
                    ivCircle.background = ctx.getDrawable(R.drawable.oval_black)
                    binding.ivMove.background = ctx.getDrawable(R.drawable.oval_black)
                }
                "bs"-> {
                    ivCircle.background = ctx.getDrawable(R.drawable.oval_ff3237)
                    binding.ivMove.background = ctx.getDrawable(R.drawable.oval_ff3237)
                }
                "bk"-> {
                    ivCircle.background = ctx.getDrawable(R.drawable.oval_f07c2e)
                    binding.ivMove.background = ctx.getDrawable(R.drawable.oval_f07c2e)
                }
                else -> {
                    ivCircle.background = null
                    binding.ivMove.background = null
                }
            }

            binding.badgeName.text = info.nickname
            // The profile image goes into ivCircle, the same view whose background holds the
            // sports ring.
            GlideUtil.loadImageCircle(ivCircle, info.profile_img)

            binding.root.setOnClickListener{
                mClickListener?.onClickBadgeImage(info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRecommendAnalystBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return RecommendViewHolder(binding)
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RecommendViewHolder,
        // whatever the view type.
        val message = datas[position]
        (holder as RecommendViewHolder).bind(message, mClickListener)
    }

    /**
     * Replaces rather than appends: the old rows are cleared first, then notifyDataSetChanged
     * rebinds every visible row. An empty list leaves the adapter with no rows.
     */
    fun addAll(list: ArrayList<RecommendAnalystResponse.RecommendAnalyst>){
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        mClickListener = itemClickListener
    }
}
