/*
 * Turns a list of sports toto matches into flat lists of typed rows for several screens. Building
 * a Proto copies the incoming list, then flags the first match of each run of equal
 * schedule_info_seq as a header. The to...List methods read that flag to place group headers, toto
 * notices and banners. The flag is set on the match objects themselves, so anyone else holding
 * them sees it too.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.network.respone.proto.TotoCarryInfoUiModel

@JvmInline
value class Proto private constructor(private val matches: List<SportsTotoMatch>) {

    init {
        setupWinnerHeader()
    }

    companion object {
        /**
         * Record rows use a 30-row banner cycle starting at the 7th match; header-based lists use
         * a 10-header cycle starting at the 3rd header.
         */
        private const val HOUSE_BANNER_CYCLE = 30
        private const val HOUSE_BANNER_FIRST_POSITION = 7
        private const val HOUSE_BANNER_FIRST_WINNER_POSITION = 3
        private const val HOUSE_BANNER_WINNER_CYCLE = 10

        val EMPTY: Proto = Proto(emptyList())

        fun of(matches: List<SportsTotoMatch>?): Proto {
            // A null list gives an empty Proto.
            return Proto(matches?.toList() ?: emptyList())
        }
    }

    // Marks the first match of each schedule group as a header.
    private fun setupWinnerHeader() {
        var prevDate: String? = null
        matches.forEach { match ->
            if (!match.schedule_info_seq.equals(prevDate)) {
                match.isHeader = true
                prevDate = match.schedule_info_seq
            }
        }
    }

    fun isEmpty(): Boolean = matches.isEmpty()

    fun toList(): List<SportsTotoMatch> {
        return matches.toList()
    }

    fun toWinnerList(banners: List<BannerInfo>?, totoList: List<TotoCarryInfoUiModel>): List<ProtoUI> {
        val items = mutableListOf<ProtoUI>()
        // Starts at 7 so the third header reaches 10. Headers 1 and 2 raise count to 8 and 9, the
        // banner goes before header 3 and count resets to 0, and the next banner goes before
        // header 13.
        var count = HOUSE_BANNER_WINNER_CYCLE - HOUSE_BANNER_FIRST_WINNER_POSITION

        matches.forEach { match ->
            if (match.isHeader) {
                count++
                if (count == HOUSE_BANNER_WINNER_CYCLE) {
                    if (!banners.isNullOrEmpty()) {
                        items += ProtoUI.Banner(banners)
                        count = 0
                    }
                }
                items += ProtoUI.HeaderToWinner(match)
                // Without a target game number, the first totoList entry with the same
                // schedule_info_seq is shown as is; if none matches, no notice is added.
                if (match.totoTargetGameNo.isNullOrEmpty()) {
                    for (uiModel in totoList) {
                        if (match.schedule_info_seq == uiModel.scheduleInfoSeq) {
                            items += ProtoUI.TotoNotification(uiModel)
                            break
                        }
                    }
                } else {
                    var carryOverCount = ""
                    var expectMoney = ""

                    // There is no break, so the last matching entry wins; with no match, or null
                    // fields, both values stay empty strings.
                    for (uiModel in totoList) {
                        if (match.schedule_info_seq == uiModel.scheduleInfoSeq) {
                            carryOverCount = uiModel.carryOverCount?: ""
                            expectMoney = uiModel.expectMoney ?: ""
                        }
                    }

                    // Built from the match's own target fields, marked as not carried over, with
                    // an empty start date.
                    items += ProtoUI.TotoNotification(
                        TotoCarryInfoUiModel(
                            isTotoCarryOver = false,
                            category = match.totoTargetCategory,
                            scheduleInfoSeq = match.schedule_info_seq,
                            gameInfo = match.totoTargetGameNo,
                            sDate = "",
                            eDate = match.totoTargetEDate,
                            roundInfo = match.totoTargetRound,
                            carryOverCount = carryOverCount,
                            expectMoney = expectMoney
                        )
                    )
                }
            }
            items += ProtoUI.Winner(match)
        }
        return items
    }

    fun toFavoritesList(banners: List<BannerInfo>?, totoList: List<TotoCarryInfoUiModel>): List<ProtoUI> {
        val items = mutableListOf<ProtoUI>()
        var count = HOUSE_BANNER_WINNER_CYCLE - HOUSE_BANNER_FIRST_WINNER_POSITION

        matches.forEach { match ->
            if (match.isHeader) {
                count++
                if (count == HOUSE_BANNER_WINNER_CYCLE) {
                    if (!banners.isNullOrEmpty()) {
                        items += ProtoUI.Banner(banners)
                        count = 0
                    }
                }
                items += ProtoUI.HeaderToWinner(match)
                // Unlike toWinnerList, the notice always comes from the first matching totoList
                // entry, whatever totoTargetGameNo holds.
                for (uiModel in totoList) {
                    if (match.schedule_info_seq == uiModel.scheduleInfoSeq) {
                        items += ProtoUI.TotoNotification(uiModel)
                        break
                    }
                }
            }

            items += ProtoUI.Winner(match)
        }
        return items
    }

    fun toSearchList(word: String): List<ProtoUI> {
        val items = mutableListOf<ProtoUI>()

        val protoList = mutableListOf<SportsTotoMatch>()

        matches.forEach { item ->
            if (item.search_keyword?.split("|")?.toSet()?.contains(word) == true) {
                protoList.add(item)
            }
        }

        protoList.forEach { item ->
            if (item.isHeader) {
                items += ProtoUI.HeaderToWinner(item)
            }
            items += ProtoUI.Winner(item)
        }
        return items
    }

    fun toRecordList(banners: List<BannerInfo>?): List<ProtoUI> {

        val items = mutableListOf<ProtoUI>()
        // Counts every match from 23, so the banner comes before the 7th match and then before
        // every 30th after it.
        var count = HOUSE_BANNER_CYCLE - HOUSE_BANNER_FIRST_POSITION

        matches.forEach { match ->
            count++
            if (count == HOUSE_BANNER_CYCLE) {
                if (!banners.isNullOrEmpty()) {
                    items += ProtoUI.Banner(banners)
                    count = 0
                }
            }
            items += ProtoUI.Record(match)
        }
        return items
    }
}
