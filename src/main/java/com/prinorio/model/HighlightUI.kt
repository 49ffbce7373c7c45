/*
 * Closed set of row kinds for a detail record list. Each class variant wraps exactly one model,
 * schedule entry, lineup entry, section title or Taboola unit, while FooterMargin is a data-free
 * singleton.
 */
package com.prinorio.model

import com.taboola.android.TBLClassicUnit
import com.prinorio.model.detailrecord.ItemHighlight
import com.prinorio.model.detailrecord.ItemPS
import com.prinorio.model.detailrecord.ItemStartEnd
import com.prinorio.model.detailrecord.ItemWiseFactContent
import com.prinorio.network.respone.detailrecord.NextGame
import com.prinorio.network.respone.detailrecord.NextGameThree
import com.prinorio.network.respone.detailrecord.NextTeam
import com.prinorio.network.respone.detailrecord.Starting

sealed class HighlightUI {
    class AfterGameSchedule(val afterGame: NextGameThree) : HighlightUI()
    object FooterMargin: HighlightUI()
    class Highlight(val itemHighlight: ItemHighlight) : HighlightUI()
    class NextGameSchedule(val nextGame: NextGame) : HighlightUI()
    /**
     * Holds a pair of nullable next-team entries, so either side may be absent.
     */
    class NextGameScheduleJP(val nextGame: Pair<NextTeam?, NextTeam?>) : HighlightUI()
    class Penalty(val itemPS: ItemPS) : HighlightUI()
    class Section(val section: String?) : HighlightUI()

    /**
     * Holds the same nullable title as Section, but is a distinct type so it can be matched
     * separately.
     */
    class SectionLeft(val section: String?) : HighlightUI()

    class StartEndMark(val itemStartEnd: ItemStartEnd) : HighlightUI()
    class StartingPlayer(val startingPlayer: Starting) : HighlightUI()

    class TaboolaFooter(val taboolaUnit: TBLClassicUnit) : HighlightUI()

    class WiseFactContent(val wiseFactContent: ItemWiseFactContent) : HighlightUI()
}
