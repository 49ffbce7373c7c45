/*
 * Binds a survey answer row, syncing its checkbox with the answer's isCheck flag and reporting
 * each toggle through the callback.
 */
package com.prinorio.custom.viewholder

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ViewHolderSurveyContentBinding
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.model.SurveyUi

class SurveyContentViewHolder(
    private val binding: ViewHolderSurveyContentBinding,
    private val onClick: (ReasonForWithdrawal) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SurveyUi.Answer) {
        binding.viewHolderSurveyContentTitle.text = item.answer.content
        // Cleared first so setting isChecked below does not fire the listener of a previously
        // bound item when this row is recycled.
        binding.viewHolderSurveyContentCheckBox.setOnCheckedChangeListener(null)
        binding.viewHolderSurveyContentCheckBox.isChecked = item.answer.isCheck

        binding.viewHolderSurveyContentCheckBox.setOnCheckedChangeListener { _: CompoundButton, isChecked ->
            item.answer.isCheck = isChecked
            onClick(item.answer)
        }
    }
}
