/*
 * Holds the match-header fields bound to views, filled by LiveCommentViewModel; mBoldState is a
 * plain field, so bindings aren't notified when it changes.
 */
package com.prinorio.ui.detail.liveComment

import androidx.databinding.ObservableField

class TopScoreInfo {
    val homeNameField: ObservableField<String> = ObservableField()
    val awayNameField: ObservableField<String> = ObservableField()
    val homeScoreField: ObservableField<String> = ObservableField()
    val awayScoreField: ObservableField<String> = ObservableField()
    val homeSeqField: ObservableField<String> = ObservableField()
    val awaySeqField: ObservableField<String> = ObservableField()
    val stateField: ObservableField<String> = ObservableField()
    val dateField: ObservableField<String> = ObservableField()
    var mBoldState: String? = "s"
}
