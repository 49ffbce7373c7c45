/*
 * Binds one survey answer row that pairs a checkbox with a free-text field and a length label
 * shown as (n/100). Typing writes straight into item.answer.text and updates the label. Checking
 * enables the field and unchecking empties it, and either way the answer is then passed to
 * onClick. The previous watcher and checkbox listener are detached before the new item's values
 * are set, so a recycled holder does not write into the item it showed before.
 */
package com.prinorio.custom.viewholder

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ViewHolderSurveyContentEditBinding
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.model.SurveyUi

class SurveyContentEtcViewHolder(
    private val binding: ViewHolderSurveyContentEditBinding,
    private val onClick: (ReasonForWithdrawal) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val FORMAT_COUNT = "(%d/100)"
    }

    /**
     * Holds the watcher attached by the last bind so the next bind can detach it. It is null
     * before the first bind.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(item: SurveyUi.AnswerEdit) {
        binding.viewHolderSurveyContentEtcTitle.text = item.answer.content
        // The old watcher captured the previous item, so removing it first stops setText below
        // from copying this item's text into that earlier answer.
        textWatcher?.let { binding.viewHolderSurveyContentEtcEditText.removeTextChangedListener(it) }
        binding.viewHolderSurveyContentEtcEditText.setText(item.answer.text)
        binding.viewHolderSurveyContentEtcEditText.isEnabled = item.answer.isCheck
        binding.viewHolderSurveyContentEtcEditText.isSelected = item.answer.isCheck
        binding.viewHolderSurveyContentEtcEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.viewHolderSurveyContentEtcEditCount.text = FORMAT_COUNT.format(s?.length ?: 0)
                item.answer.text = s?.toString() ?: ""
            }
            override fun afterTextChanged(s: Editable?) { }
        }.also { textWatcher = it })
        // Clearing the listener before setting isChecked stops the previous item's listener from
        // firing, which would change that answer and call onClick for it.
        binding.viewHolderSurveyContentEtcCheckBox.setOnCheckedChangeListener(null)
        binding.viewHolderSurveyContentEtcCheckBox.isChecked = item.answer.isCheck
        binding.viewHolderSurveyContentEtcCheckBox.setOnCheckedChangeListener { _, checked ->
            item.answer.isCheck = checked
            binding.viewHolderSurveyContentEtcEditText.isEnabled = checked
            binding.viewHolderSurveyContentEtcEditText.isSelected = checked
            // Unchecking discards any text typed for this answer
            if (!checked) {
                item.answer.text = ""
                binding.viewHolderSurveyContentEtcEditText.text.clear()
            }
            onClick(item.answer)
        }
    }
}
