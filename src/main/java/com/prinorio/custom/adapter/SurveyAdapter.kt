/*
 * Shows a survey as a RecyclerView list of question titles, selectable answers and an editable
 * answer, built from submitted SurveyUi lists that are diffed with SurveyDiff. Each item's subtype
 * picks a layout id that doubles as its view type. onCreateViewHolder inflates the binding that
 * matches that id, and onBindViewHolder casts the item back to the subtype its holder expects. The
 * onClick callback goes only to the two answer holders, so title rows never report a
 * ReasonForWithdrawal.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.viewholder.SurveyContentEtcViewHolder
import com.prinorio.custom.viewholder.SurveyContentViewHolder
import com.prinorio.custom.viewholder.SurveyTitleViewHolder
import com.prinorio.databinding.ViewHolderSurveyContentBinding
import com.prinorio.databinding.ViewHolderSurveyContentEditBinding
import com.prinorio.databinding.ViewHolderSurveyTitleBinding
import com.prinorio.domain.ReasonForWithdrawal
import com.prinorio.model.SurveyUi

/**
 * onClick is handed to each answer and editable-answer holder once, when the holder is created,
 * not on every bind.
 */
class SurveyAdapter(private val onClick: (ReasonForWithdrawal) -> Unit) :
    ListAdapter<SurveyUi, RecyclerView.ViewHolder>(SurveyDiff) {

    /**
     * Layout resource ids serve as view types because they are distinct ints. The when has no
     * else, so a new SurveyUi subtype won't compile until it gets a layout here and a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SurveyUi.Question -> R.layout.view_holder_survey_title
            is SurveyUi.Answer -> R.layout.view_holder_survey_content
            is SurveyUi.AnswerEdit -> R.layout.view_holder_survey_content_edit
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder class is created for exactly one view type. A holder
        // of any other class is left unbound.
        when (holder) {
            is SurveyTitleViewHolder -> holder.bind(getItem(position) as SurveyUi.Question)
            is SurveyContentViewHolder -> holder.bind(getItem(position) as SurveyUi.Answer)
            is SurveyContentEtcViewHolder ->  holder.bind(getItem(position) as SurveyUi.AnswerEdit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.view_holder_survey_title -> {
                val binding = ViewHolderSurveyTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                SurveyTitleViewHolder(binding)
            }
            R.layout.view_holder_survey_content -> {
                val binding = ViewHolderSurveyContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                SurveyContentViewHolder(binding, onClick)
            }
            R.layout.view_holder_survey_content_edit -> {
                val binding = ViewHolderSurveyContentEditBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                SurveyContentEtcViewHolder(binding, onClick)
            }
            else -> error("SurveyAdapter onCreateViewHolder type error")
        }
    }

}
