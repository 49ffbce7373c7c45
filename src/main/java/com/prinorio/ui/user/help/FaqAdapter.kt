/*
 * Shows FAQ entries as a question with an answer that opens and closes when the row is tapped. The
 * open state is kept in each ContentInfo's isSelect flag, so a row rebinds in the same state. Rows
 * toggle their own views without notifying the adapter.
 */
package com.prinorio.ui.user.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutFaqItemBinding
import com.prinorio.network.respone.FaqResponse.ContentInfo

class FaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * replaceAll copies the entries into this list, so the caller can add or remove entries later
     * without affecting the adapter. The ContentInfo objects themselves are shared, so toggles
     * change the caller's objects too.
     */
    private var list: ArrayList<ContentInfo> = arrayListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates FaqViewHolder, so this check always passes.
        if (holder is FaqViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutFaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            FaqViewHolder(binding)
        }
    }

    fun replaceAll(list: ArrayList<ContentInfo>) {
        this.list.clear()
        this.list.addAll(list)
        // Rebinds every row, so each row shows its entry's saved open state.
        notifyDataSetChanged()
    }

    class FaqViewHolder(val binding: LayoutFaqItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContentInfo) {
            binding.apply {
                faqItemTitle.text = item.question
                faqItemContent.text = item.answer

                // Visibility is set on every bind because a recycled holder keeps the previous
                // item's visibility.
                if(item.isSelect) {
                    faqItemContentContainer.visibility = View.VISIBLE
                } else {
                    faqItemContentContainer.visibility = View.GONE
                }

                //아이템 선택
                root.setOnClickListener {
                    // Each bind sets a new listener, so a tap toggles the item currently shown in
                    // this row.
                    if(item.isSelect) {
                        item.isSelect = false
                        faqItemContentContainer.visibility = View.GONE
                    } else {
                        item.isSelect = true
                        faqItemContentContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
