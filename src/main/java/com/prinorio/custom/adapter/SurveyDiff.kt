/*
 * Tells ListAdapter how to diff SurveyUi lists. A row's identity comes from the question's no or
 * the answer's seq, and its contents come from the equality of the wrapped question or answer.
 */
package com.prinorio.custom.adapter

import androidx.recyclerview.widget.DiffUtil

import com.prinorio.model.SurveyUi

object SurveyDiff: DiffUtil.ItemCallback<SurveyUi>() {
    override fun areItemsTheSame(oldItem: SurveyUi, newItem: SurveyUi): Boolean {
        return when {
            // Items of different subtypes never match. An Answer and an AnswerEdit that share a
            // seq therefore count as a removal plus an insertion, not a change.
            oldItem is SurveyUi.Question && newItem is SurveyUi.Question ->
                oldItem.question.no == newItem.question.no

            oldItem is SurveyUi.Answer && newItem is SurveyUi.Answer ->
                oldItem.answer.seq == newItem.answer.seq

            oldItem is SurveyUi.AnswerEdit && newItem is SurveyUi.AnswerEdit ->
                oldItem.answer.seq == newItem.answer.seq

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: SurveyUi, newItem: SurveyUi): Boolean {
        return when {
            // Checked only after areItemsTheSame returned true. Any difference under the wrapped
            // object's equals causes a rebind.
            oldItem is SurveyUi.Question && newItem is SurveyUi.Question ->
                oldItem.question == newItem.question

            oldItem is SurveyUi.Answer && newItem is SurveyUi.Answer ->
                oldItem.answer == newItem.answer

            oldItem is SurveyUi.AnswerEdit && newItem is SurveyUi.AnswerEdit ->
                oldItem.answer == newItem.answer

            else -> false
        }
    }
}
