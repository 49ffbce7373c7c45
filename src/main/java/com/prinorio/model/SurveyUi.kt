/*
 * Sealed survey rows: Question wraps a question, while Answer and AnswerEdit each wrap a
 * withdrawal reason.
 */
package com.prinorio.model

import com.prinorio.domain.ReasonForWithdrawal

sealed class SurveyUi {
    class Question(
        val question: com.prinorio.model.Question
    ) : SurveyUi()

    class Answer(
        val answer: ReasonForWithdrawal
    ) : SurveyUi()

    class AnswerEdit(
        val answer: ReasonForWithdrawal
    ) : SurveyUi()
}
