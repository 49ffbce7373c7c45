/*
 * Holds a survey question row and, on bind, shows only the question's title text in its title
 * view.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.ViewHolderSurveyTitleBinding
import com.prinorio.model.SurveyUi

class SurveyTitleViewHolder(private val binding: ViewHolderSurveyTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SurveyUi.Question) {
        binding.viewHolderSurveyTitle.text = item.question.title
    }
}
