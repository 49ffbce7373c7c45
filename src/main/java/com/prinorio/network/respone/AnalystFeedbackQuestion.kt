/*
 * Pairs one feedback question with its answer and require_type, all nullable.
 */
package com.prinorio.network.respone

data class AnalystFeedbackQuestion(
    val require_type: String?,
    val question: String?,
    val answer: AnalystFeedbackAnswer?
)
