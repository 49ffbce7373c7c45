/*
 * Records clicked preview seq values in the string set ScoreApp.preference.clickedPreview and
 * checks membership; this object only adds entries.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object PreviewClickHistoryDataHandler{

    fun insertClickHistory(seq: String) {
        val historySet = ScoreApp.preference.clickedPreview
        historySet.add(seq)
        ScoreApp.preference.clickedPreview = historySet
    }

    fun hasBeenClicked(seq: String) : Boolean {
        return ScoreApp.preference.clickedPreview.contains(seq)
    }

}
