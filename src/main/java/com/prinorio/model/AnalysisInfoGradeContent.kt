/*
 * Pairs a sports label with styled, mutable text held in a SpannableStringBuilder.
 */
package com.prinorio.model

import android.text.SpannableStringBuilder

import java.io.Serializable

data class AnalysisInfoGradeContent(
    val sports: String,
    var content: SpannableStringBuilder
): Serializable
