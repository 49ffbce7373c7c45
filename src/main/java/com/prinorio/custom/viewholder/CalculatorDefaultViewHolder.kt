/*
 * Binds one saved group row. The title is built from the category, round and group number,
 * followed by the combination text and the save time. A select toggle keeps its state on the item
 * itself and reports each change to the optional listener.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.CalculatorSaveListAdapter
import com.prinorio.databinding.LayoutCalculatorDefaultBinding
import com.prinorio.extension.toResString
import com.prinorio.room.TotoMatchExpectedGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalculatorDefaultViewHolder(private val binding: LayoutCalculatorDefaultBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The kk pattern gives hours 1–24, and the Korean locale spells the weekday shown in (E). One
     * formatter is created per holder and reused on every bind.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yy.MM.dd(E) kk:mm", Locale.KOREAN)

    fun bind(
        item: TotoMatchExpectedGroup,
        listener: CalculatorSaveListAdapter.OnActionListener?
    ) {
        // Only bk1, bs1 and sc1 map to titles; any other category fills the title slot of the
        // format string with an empty string.
        val cateGoryTitle: String
        if(item.category == "bk1"){
            cateGoryTitle = R.string.basketball_win_5_lose_title.toResString()
        }else if(item.category == "bs1"){
            cateGoryTitle = R.string.baseball_win_1_lose_title.toResString()
        }else if(item.category == "sc1"){
            cateGoryTitle = R.string.soccer_win_draw_lose_title.toResString()
        }else{
            cateGoryTitle = ""
        }

        binding.title.text =
            binding.root.context.getString(R.string.group_title_format, cateGoryTitle, item.round, item.groupNo)
        binding.combinationTitle.text = binding.root.context.getString(
            R.string.group_combination_format,
            item.combination
        )

        val date = Date(item.saveDate)
        binding.saveDate.text = binding.root.context.getString(
            R.string.save_date_title,
            format.format(date)
        )

        binding.selectBtn.isSelected = item.isSelected
        // The new state is stored on the item before the view is updated, so it survives
        // rebinding. When onCheck runs, it.isSelected already equals the new value: for example,
        // false flips to true and onCheck receives true.
        binding.selectBtn.setOnClickListener {
            item.isSelected = !it.isSelected
            binding.selectBtn.isSelected = item.isSelected
            listener?.onCheck(item, it.isSelected)
        }
        binding.root.setOnClickListener {
            listener?.onClick(item)
        }
    }
}
