package com.prinorio.ui.detail.potential

import androidx.databinding.ObservableField

/**
 * Values for the top score view, held in ObservableFields so bound views refresh on each set. Each
 * field is null until it is first set.
 */
class TopScoreInfo {
    /**
     * 홈 팀명
     */
    val homeNameField = ObservableField<String>()

    /**
     * 원정 팀명
     */
    val awayNameField = ObservableField<String>()

    /**
     * 홈 팀 스코어
     */
    val homeScoreField = ObservableField<String>()

    /**
     * 원정 팀 스코어
     */
    val awayScoreField = ObservableField<String>()

    /**
     * 홈 팀 순위
     */
    val homeSeqField = ObservableField<String>()

    /**
     * 원정 팀 순위
     */
    val awaySeqField = ObservableField<String>()

    /**
     * 상태 설명
     */
    val stateField = ObservableField<String>()

    /**
     * 경기 날짜, 시간
     */
    val dateField = ObservableField<String>()

    /**
     * bold 표시 상태 (기본값 s)
     */
    var mBoldState: String = "s"
}
